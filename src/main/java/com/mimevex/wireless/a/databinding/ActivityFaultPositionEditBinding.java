/*
 * Binds R.layout.activity_fault_position_edit, a LinearLayout root with two EditTexts and a
 * LinearLayout row, to three final fields. inflate sends the root to bind, which resolves the
 * children by ID in a fixed order and constructs the holder only when all three exist. Otherwise
 * bind throws a NullPointerException naming the first missing ID.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;

public final class ActivityFaultPositionEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText faultPositionEditDescribleEt;

  @NonNull
  public final EditText faultPositionEditNameEt;

  @NonNull
  public final LinearLayout llName;

  /**
   * Reached only from bind, once all three lookups have succeeded.
   */
  private ActivityFaultPositionEditBinding(@NonNull LinearLayout rootView,
      @NonNull EditText faultPositionEditDescribleEt, @NonNull EditText faultPositionEditNameEt,
      @NonNull LinearLayout llName) {
    this.rootView = rootView;
    this.faultPositionEditDescribleEt = faultPositionEditDescribleEt;
    this.faultPositionEditNameEt = faultPositionEditNameEt;
    this.llName = llName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaultPositionEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout parameters; the caller adds getRoot() to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaultPositionEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only shapes layout parameters; addView below does the attaching, so bind
    // sees this layout's root.
    View root = inflater.inflate(R.layout.activity_fault_position_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaultPositionEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search and left unchanged by the break, so the exception names exactly
    // the view whose lookup returned null.
    missingId: {
      id = R.id.fault_position_edit_describle_et;
      EditText faultPositionEditDescribleEt = rootView.findViewById(id);
      if (faultPositionEditDescribleEt == null) {
        break missingId;
      }

      id = R.id.fault_position_edit_name_et;
      EditText faultPositionEditNameEt = rootView.findViewById(id);
      if (faultPositionEditNameEt == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = rootView.findViewById(id);
      if (llName == null) {
        break missingId;
      }

      // The cast assumes the root element is a LinearLayout.
      return new ActivityFaultPositionEditBinding((LinearLayout) rootView,
          faultPositionEditDescribleEt, faultPositionEditNameEt, llName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
