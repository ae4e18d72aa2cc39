/*
 * Binds the four views of the activity_reset_password layout, three ClearEyeEditText fields and a
 * Button, to final fields under a RelativeLayout root. inflate builds the layout and hands its
 * root to bind. bind looks the views up by ID in the order new2, new, old, button and throws
 * NullPointerException naming the first one it cannot find.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.ClearEyeEditText;

public final class ActivityResetPasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ClearEyeEditText resetPasswordNew2Cet;

  @NonNull
  public final ClearEyeEditText resetPasswordNewCet;

  @NonNull
  public final ClearEyeEditText resetPasswordOldCet;

  @NonNull
  public final Button resetPasswordResetBtn;

  /**
   * Private, so only bind creates instances, and only after all four lookups have returned
   * non-null views.
   */
  private ActivityResetPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull ClearEyeEditText resetPasswordNew2Cet,
      @NonNull ClearEyeEditText resetPasswordNewCet,
      @NonNull ClearEyeEditText resetPasswordOldCet, @NonNull Button resetPasswordResetBtn) {
    this.rootView = rootView;
    this.resetPasswordNew2Cet = resetPasswordNew2Cet;
    this.resetPasswordNewCet = resetPasswordNewCet;
    this.resetPasswordOldCet = resetPasswordOldCet;
    this.resetPasswordResetBtn = resetPasswordResetBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout root rather than the parent,
    // then adds the root to parent only when asked. A null parent with attachToParent true fails
    // at addView.
    View root = inflater.inflate(R.layout.activity_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // After a break, id holds the last ID tried, which names the view that findViewById did not
    // find. The order of the four lookups decides which name is reported when several are missing.
    missingId: {
      id = R.id.reset_password_new2_cet;
      ClearEyeEditText resetPasswordNew2Cet = rootView.findViewById(id);
      if (resetPasswordNew2Cet == null) {
        break missingId;
      }

      id = R.id.reset_password_new_cet;
      ClearEyeEditText resetPasswordNewCet = rootView.findViewById(id);
      if (resetPasswordNewCet == null) {
        break missingId;
      }

      id = R.id.reset_password_old_cet;
      ClearEyeEditText resetPasswordOldCet = rootView.findViewById(id);
      if (resetPasswordOldCet == null) {
        break missingId;
      }

      id = R.id.reset_password_reset_btn;
      Button resetPasswordResetBtn = rootView.findViewById(id);
      if (resetPasswordResetBtn == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a RelativeLayout; any other class throws
      // ClassCastException here, after all four lookups have passed.
      return new ActivityResetPasswordBinding((RelativeLayout) rootView, resetPasswordNew2Cet,
          resetPasswordNewCet, resetPasswordOldCet, resetPasswordResetBtn);
    }
    // getResourceName gives the failed ID in its full package:type/entry form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
