/*
 * Binds the back-password layout, whose root is a RelativeLayout, to a Button and a ClearEditText.
 * Both inflate overloads end in bind, which checks the Button first and then the ClearEditText,
 * and throws naming the first one that is absent.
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
import com.mimevex.wireless.fm_library.widget.ClearEditText;

public final class ActivityBackPasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button backPasswordBackBtn;

  @NonNull
  public final ClearEditText backPasswordContactCet;

  /**
   * Private, so instances come only from bind, after both children have passed its null checks.
   */
  private ActivityBackPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull Button backPasswordBackBtn, @NonNull ClearEditText backPasswordContactCet) {
    this.rootView = rootView;
    this.backPasswordBackBtn = backPasswordBackBtn;
    this.backPasswordContactCet = backPasswordContactCet;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBackPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBackPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching the view, so parent only supplies layout params. The
    // addView below attaches it, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_back_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBackPasswordBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A null lookup breaks out of this labeled block, which skips the return and falls to the
    // exception with id still set. If both views are absent, back_password_back_btn is the one
    // reported.
    missingId: {
      id = R.id.back_password_back_btn;
      Button backPasswordBackBtn = (Button) rootView.findViewById(id);
      if (backPasswordBackBtn == null) {
        break missingId;
      }

      id = R.id.back_password_contact_cet;
      // A view with this id that is not a ClearEditText makes the cast throw ClassCastException
      // before the null check.
      ClearEditText backPasswordContactCet = (ClearEditText) rootView.findViewById(id);
      if (backPasswordContactCet == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivityBackPasswordBinding((RelativeLayout) rootView, backPasswordBackBtn,
          backPasswordContactCet);
    }
    // getResourceName converts the id from the failed lookup into its package:type/entry name, so
    // the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
