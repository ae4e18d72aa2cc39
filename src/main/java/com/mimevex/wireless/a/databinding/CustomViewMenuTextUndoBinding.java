/*
 * Wraps the custom_view_menu_text_undo layout. The inflate methods build the view tree from that
 * layout resource and pass its root to bind. bind finds the two text views by id and stores them,
 * with the root, in final fields. The root FrameLayout is kept twice, privately as rootView and
 * publicly as menuTextUndoMainRl, and both refer to the same object. Instances come only from
 * bind, because the constructor is private.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;

public final class CustomViewMenuTextUndoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout menuTextUndoMainRl;

  @NonNull
  public final TextView menuTextUndoNameTv;

  @NonNull
  public final TextView menuTextUndoNumberTv;

  private CustomViewMenuTextUndoBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout menuTextUndoMainRl, @NonNull TextView menuTextUndoNameTv,
      @NonNull TextView menuTextUndoNumberTv) {
    this.rootView = rootView;
    this.menuTextUndoMainRl = menuTextUndoMainRl;
    this.menuTextUndoNameTv = menuTextUndoNameTv;
    this.menuTextUndoNumberTv = menuTextUndoNumberTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewMenuTextUndoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomViewMenuTextUndoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, while a non-null parent still supplies
    // layout params for the root; attaching is done by hand below. When attachToParent is true,
    // parent must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.custom_view_menu_text_undo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomViewMenuTextUndoBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a FrameLayout fails with
      // ClassCastException rather than with a missing-view message.
      FrameLayout menuTextUndoMainRl = (FrameLayout) rootView;

      id = R.id.menu_text_undo_name_tv;
      TextView menuTextUndoNameTv = rootView.findViewById(id);
      if (menuTextUndoNameTv == null) {
        break missingId;
      }

      id = R.id.menu_text_undo_number_tv;
      TextView menuTextUndoNumberTv = rootView.findViewById(id);
      if (menuTextUndoNumberTv == null) {
        break missingId;
      }

      return new CustomViewMenuTextUndoBinding((FrameLayout) rootView, menuTextUndoMainRl,
          menuTextUndoNameTv, menuTextUndoNumberTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
