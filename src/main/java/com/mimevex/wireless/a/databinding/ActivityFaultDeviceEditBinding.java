/*
 * Binds R.layout.activity_fault_device_edit to one object with a final field per view; its
 * LinearLayout root holds four EditText fields, a save Button and two LinearLayout rows. Either
 * inflate overload inflates the layout and passes its root to bind. bind finds the seven children
 * by ID and constructs the holder only when all of them exist, so a caller never sees a partly
 * filled binding. The first missing ID ends bind with a NullPointerException carrying its resource
 * name.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;

public final class ActivityFaultDeviceEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText faultDeviceEditCodeEt;

  @NonNull
  public final EditText faultDeviceEditDescribleEt;

  @NonNull
  public final EditText faultDeviceEditNameEt;

  @NonNull
  public final EditText faultDeviceEditRepairEt;

  @NonNull
  public final Button faultDeviceEditSaveBtn;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final LinearLayout llName;

  /**
   * Private, so bind is the only way in, and by then all seven views have been found.
   */
  private ActivityFaultDeviceEditBinding(@NonNull LinearLayout rootView,
      @NonNull EditText faultDeviceEditCodeEt, @NonNull EditText faultDeviceEditDescribleEt,
      @NonNull EditText faultDeviceEditNameEt, @NonNull EditText faultDeviceEditRepairEt,
      @NonNull Button faultDeviceEditSaveBtn, @NonNull LinearLayout llCode,
      @NonNull LinearLayout llName) {
    this.rootView = rootView;
    this.faultDeviceEditCodeEt = faultDeviceEditCodeEt;
    this.faultDeviceEditDescribleEt = faultDeviceEditDescribleEt;
    this.faultDeviceEditNameEt = faultDeviceEditNameEt;
    this.faultDeviceEditRepairEt = faultDeviceEditRepairEt;
    this.faultDeviceEditSaveBtn = faultDeviceEditSaveBtn;
    this.llCode = llCode;
    this.llName = llName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaultDeviceEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller must place getRoot() in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaultDeviceEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches directly; a non-null parent only shapes the layout parameters.
    // The explicit addView below does the attaching, so bind gets this layout's root and not the
    // parent.
    View root = inflater.inflate(R.layout.activity_fault_device_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaultDeviceEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order decides which ID the error names. id is assigned before each search and keeps
    // its value when the break jumps out, so if both ll_code and ll_name were missing, the message
    // would name ll_code.
    missingId: {
      id = R.id.fault_device_edit_code_et;
      EditText faultDeviceEditCodeEt = rootView.findViewById(id);
      if (faultDeviceEditCodeEt == null) {
        break missingId;
      }

      id = R.id.fault_device_edit_describle_et;
      EditText faultDeviceEditDescribleEt = rootView.findViewById(id);
      if (faultDeviceEditDescribleEt == null) {
        break missingId;
      }

      id = R.id.fault_device_edit_name_et;
      EditText faultDeviceEditNameEt = rootView.findViewById(id);
      if (faultDeviceEditNameEt == null) {
        break missingId;
      }

      id = R.id.fault_device_edit_repair_et;
      EditText faultDeviceEditRepairEt = rootView.findViewById(id);
      if (faultDeviceEditRepairEt == null) {
        break missingId;
      }

      id = R.id.fault_device_edit_save_btn;
      Button faultDeviceEditSaveBtn = rootView.findViewById(id);
      if (faultDeviceEditSaveBtn == null) {
        break missingId;
      }

      id = R.id.ll_code;
      LinearLayout llCode = rootView.findViewById(id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = rootView.findViewById(id);
      if (llName == null) {
        break missingId;
      }

      // All seven lookups must succeed to get here; the cast assumes the layout root is a
      // LinearLayout.
      return new ActivityFaultDeviceEditBinding((LinearLayout) rootView, faultDeviceEditCodeEt,
          faultDeviceEditDescribleEt, faultDeviceEditNameEt, faultDeviceEditRepairEt,
          faultDeviceEditSaveBtn, llCode, llName);
    }
    // getResourceName maps the integer ID kept from the failed lookup back to its name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
