/*
 * Wraps a LinearLayout-rooted layout holding an inner LinearLayout and a NoScrollGridView, and
 * exposes the root again as demandCreateAudioRoot. inflate passes the new views to bind, which
 * requires both children and names the first missing one in a NullPointerException.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.NoScrollGridView;

public final class ActivityDemandCreateAudioListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout demandCreateAudioLl;

    @NonNull
    public final NoScrollGridView demandCreateAudioLv;

    @NonNull
    public final LinearLayout demandCreateAudioRoot;

    private ActivityDemandCreateAudioListBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout demandCreateAudioLl,
            @NonNull NoScrollGridView demandCreateAudioLv,
            @NonNull LinearLayout demandCreateAudioRoot) {
        this.rootView = rootView;
        this.demandCreateAudioLl = demandCreateAudioLl;
        this.demandCreateAudioLv = demandCreateAudioLv;
        this.demandCreateAudioRoot = demandCreateAudioRoot;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDemandCreateAudioListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment; the returned root has no container layout params until the
        // caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDemandCreateAudioListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params; attaching is done below, so a true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_demand_create_audio_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDemandCreateAudioListBinding bind(@NonNull View rootView) {
        int id;
        // Order matters for the message: demand_create_audio_ll is checked first, so if both
        // children are missing only that one is named.
        missingId: {
            id = R.id.demand_create_audio_ll;
            LinearLayout demandCreateAudioLl = rootView.findViewById(id);
            if (demandCreateAudioLl == null) {
                break missingId;
            }

            id = R.id.demand_create_audio_lv;
            NoScrollGridView demandCreateAudioLv = rootView.findViewById(id);
            if (demandCreateAudioLv == null) {
                break missingId;
            }

            // The root is cast rather than looked up; it is the same object as rootView and
            // getRoot().
            LinearLayout demandCreateAudioRoot = (LinearLayout) rootView;

            return new ActivityDemandCreateAudioListBinding((LinearLayout) rootView,
                    demandCreateAudioLl, demandCreateAudioLv, demandCreateAudioRoot);
        }
        // Reached only after a break, with id set to the missing child's id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
