/*
 * Wraps the patrol_radiobutton layout, whose root is itself an AppCompatRadioButton. The binding
 * holds that single view twice, once as the private root and once as the public field arb. bind
 * performs no child lookups. It only rejects null and casts, and both inflate methods pass their
 * root straight to it.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;

import java.util.Objects;

/**
 * 巡更 patrol_radiobutton Binding (RadioButton)
 */
public final class PatrolRadiobuttonBinding implements ViewBinding {

    @NonNull
    private final AppCompatRadioButton rootView;

    @NonNull
    public final AppCompatRadioButton arb;

    private PatrolRadiobuttonBinding(@NonNull AppCompatRadioButton rootView,
            @NonNull AppCompatRadioButton arb) {
        this.rootView = rootView;
        this.arb = arb;
    }

    @Override
    @NonNull
    public AppCompatRadioButton getRoot() {
        return rootView;
    }

    @NonNull
    public static PatrolRadiobuttonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PatrolRadiobuttonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so that bind receives the radio button itself and not the parent.
        // Attaching is done by addView, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.patrol_radiobutton, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PatrolRadiobuttonBinding bind(@NonNull View rootView) {
        // A null rootView fails here with a NullPointerException whose message is rootView, before
        // any cast is attempted.
        Objects.requireNonNull(rootView, "rootView");

        // A root of any other type throws ClassCastException. arb and rootView are the same
        // object, so a change made through either one shows in the other.
        AppCompatRadioButton arb = (AppCompatRadioButton) rootView;

        return new PatrolRadiobuttonBinding((AppCompatRadioButton) rootView, arb);
    }
}
