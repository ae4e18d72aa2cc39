/*
 * Gives typed access to the two text inputs and the save button of the charge-edit layout. inflate
 * reads the layout and passes the root to bind. bind resolves the three ids in turn and constructs
 * the instance only when all of them are present; otherwise it throws, naming the first id that
 * was absent.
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

public final class ActivityChargeEditNewBinding implements ViewBinding {
  /**
   * The LinearLayout root is private and handed out through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText chargeEditChargeEt;

  @NonNull
  public final EditText chargeEditDescribeEt;

  @NonNull
  public final Button chargeEditSaveBtn;

  /**
   * The constructor is private so the only way in is bind, which has verified all three views are
   * non-null.
   */
  private ActivityChargeEditNewBinding(@NonNull LinearLayout rootView,
      @NonNull EditText chargeEditChargeEt, @NonNull EditText chargeEditDescribeEt,
      @NonNull Button chargeEditSaveBtn) {
    this.rootView = rootView;
    this.chargeEditChargeEt = chargeEditChargeEt;
    this.chargeEditDescribeEt = chargeEditDescribeEt;
    this.chargeEditSaveBtn = chargeEditSaveBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChargeEditNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChargeEditNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; the parent only shapes its layout params, and
    // attaching needs a non-null parent in the branch below.
    View root = inflater.inflate(R.layout.activity_charge_edit_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChargeEditNewBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported by its resource name.
    int id;
    // Each break leaves the labeled block with id set to the lookup that failed.
    missingId: {
      id = R.id.charge_edit_charge_et;
      EditText chargeEditChargeEt = rootView.findViewById(id);
      if (chargeEditChargeEt == null) {
        break missingId;
      }

      id = R.id.charge_edit_describe_et;
      EditText chargeEditDescribeEt = rootView.findViewById(id);
      if (chargeEditDescribeEt == null) {
        break missingId;
      }

      id = R.id.charge_edit_save_btn;
      Button chargeEditSaveBtn = rootView.findViewById(id);
      if (chargeEditSaveBtn == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ActivityChargeEditNewBinding((LinearLayout) rootView, chargeEditChargeEt,
          chargeEditDescribeEt, chargeEditSaveBtn);
    }
    // For example, if charge_edit_describe_et is missing, charge_edit_save_btn is never searched
    // for, and the message names charge_edit_describe_et.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
