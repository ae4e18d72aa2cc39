/*
 * Binds the description-editing layout, a LinearLayout root holding a single MultiInputView.
 * inflate creates the tree and passes it to bind, which finds that one child and throws if it is
 * missing. A returned binding therefore always has a non-null inventoryDescEt.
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
import com.mimevex.wireless.a.common.widget.MultiInputView;

public final class ActivityEditDescBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MultiInputView inventoryDescEt;

  private ActivityEditDescBinding(@NonNull LinearLayout rootView,
      @NonNull MultiInputView inventoryDescEt) {
    this.rootView = rootView;
    this.inventoryDescEt = inventoryDescEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, using the parent only for layout params; the caller chooses whether it is
    // added.
    View root = inflater.inflate(R.layout.activity_edit_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditDescBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only way out of this block without returning is a missing
    // inventory_desc_et, so that is the id the error reports.
    missingId: {
      id = R.id.inventory_desc_et;
      MultiInputView inventoryDescEt = rootView.findViewById(id);
      if (inventoryDescEt == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException before the binding
      // is built.
      return new ActivityEditDescBinding((LinearLayout) rootView, inventoryDescEt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
