/*
 * Binds the fm_action_bar layout: a LinearLayout root with an app icon, a back area, login and
 * main title texts, and two right-side containers. Unlike the other children, acitonBarLl is not
 * looked up; bind takes the root itself for it, so acitonBarLl and getRoot refer to the same
 * object. The remaining six views are found by ID in order, and the first missing one is reported
 * by name in a NullPointerException.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;

/**
 * A view binding for the layout R.layout.fm_action_bar.
 *
 * @see ViewBinding for further information and to see how to use Binding classes.
 */
public final class FmActionBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, so any change made through this field is a change to the root.
   */
  @NonNull
  public final LinearLayout acitonBarLl;

  @NonNull
  public final ImageView actionbarAppIconIv;

  @NonNull
  public final LinearLayout actionbarBackLl;

  @NonNull
  public final TextView actionbarLoginTitleTv;

  @NonNull
  public final LinearLayout actionbarRightHandleLl;

  @NonNull
  public final LinearLayout actionbarRightLl;

  @NonNull
  public final TextView actionbarTitleTv;

  private FmActionBarBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout acitonBarLl,
      @NonNull ImageView actionbarAppIconIv, @NonNull LinearLayout actionbarBackLl,
      @NonNull TextView actionbarLoginTitleTv, @NonNull LinearLayout actionbarRightHandleLl,
      @NonNull LinearLayout actionbarRightLl, @NonNull TextView actionbarTitleTv) {
    this.rootView = rootView;
    this.acitonBarLl = acitonBarLl;
    this.actionbarAppIconIv = actionbarAppIconIv;
    this.actionbarBackLl = actionbarBackLl;
    this.actionbarLoginTitleTv = actionbarLoginTitleTv;
    this.actionbarRightHandleLl = actionbarRightHandleLl;
    this.actionbarRightLl = actionbarRightLl;
    this.actionbarTitleTv = actionbarTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters here. Attachment, if asked for, happens
    // through addView, so the returned binding is built on the action bar's own root, not on the
    // parent.
    View root = inflater.inflate(R.layout.fm_action_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmActionBarBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      // The root needs no lookup or null check, so this cast is its only failure point, throwing
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout acitonBarLl = (LinearLayout) rootView;

      // Lookups start with the icon. If the icon and the title are both missing, the error names
      // only the icon, because the block exits at the first null.
      id = R.id.actionbar_app_icon_iv;
      ImageView actionbarAppIconIv = rootView.findViewById(R.id.actionbar_app_icon_iv);
      if (actionbarAppIconIv == null) {
        break missingId;
      }

      id = R.id.actionbar_back_ll;
      LinearLayout actionbarBackLl = rootView.findViewById(R.id.actionbar_back_ll);
      if (actionbarBackLl == null) {
        break missingId;
      }

      id = R.id.actionbar_login_title_tv;
      TextView actionbarLoginTitleTv = rootView.findViewById(R.id.actionbar_login_title_tv);
      if (actionbarLoginTitleTv == null) {
        break missingId;
      }

      id = R.id.actionbar_right_handle_ll;
      LinearLayout actionbarRightHandleLl = rootView.findViewById(R.id.actionbar_right_handle_ll);
      if (actionbarRightHandleLl == null) {
        break missingId;
      }

      id = R.id.actionbar_right_ll;
      LinearLayout actionbarRightLl = rootView.findViewById(R.id.actionbar_right_ll);
      if (actionbarRightLl == null) {
        break missingId;
      }

      id = R.id.actionbar_title_tv;
      TextView actionbarTitleTv = rootView.findViewById(R.id.actionbar_title_tv);
      if (actionbarTitleTv == null) {
        break missingId;
      }

      // rootView is cast twice, once for the root field and once for acitonBarLl, and both casts
      // give the same reference.
      return new FmActionBarBinding((LinearLayout) rootView, acitonBarLl, actionbarAppIconIv,
          actionbarBackLl, actionbarLoginTitleTv, actionbarRightHandleLl, actionbarRightLl,
          actionbarTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
