/*
 * Binds the fragment_entry layout, where the only named view is the root itself: bind casts the
 * given view to RelativeLayout and stores it both as rootView and as entryFl, so the two fields
 * refer to one object.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;

public final class FragmentEntryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout entryFl;

  private FragmentEntryBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout entryFl) {
    this.rootView = rootView;
    this.entryFl = entryFl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEntryBinding bind(@NonNull View rootView) {
    // With no child lookup there is no missing-id path, so the only checks are this null test and
    // the casts below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting throws ClassCastException when the view is not a RelativeLayout.
    RelativeLayout entryFl = (RelativeLayout) rootView;

    return new FragmentEntryBinding((RelativeLayout) rootView, entryFl);
  }
}
