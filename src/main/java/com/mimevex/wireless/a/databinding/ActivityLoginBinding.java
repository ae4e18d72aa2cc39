/*
 * Binds the login layout under a relative layout root: a checkbox, an image view, a button, two
 * text views, two ClearEditText inputs and two linear layouts. inflate builds the tree and hands
 * it to bind. bind checks nine children by id in a fixed order and throws at the first missing
 * one, naming it by its resource name. The root is exposed both through getRoot() and through the
 * root field.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.ClearEditText;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbPrivacy;

  @NonNull
  public final ImageView loginAppIconIv;

  @NonNull
  public final Button loginLoginBtn;

  @NonNull
  public final TextView loginModifyServerIpTv;

  @NonNull
  public final ClearEditText loginUserNameCet;

  @NonNull
  public final LinearLayout loginUserNameLl;

  @NonNull
  public final ClearEditText loginUserPasswordCet;

  @NonNull
  public final LinearLayout loginUserPasswordLl;

  /**
   * root is the same object as rootView; bind assigns it by casting the root view, not by a
   * lookup.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView tvPrivacy;

  /**
   * The constructor is private, so instances come only from bind after every view has been found.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbPrivacy,
      @NonNull ImageView loginAppIconIv, @NonNull Button loginLoginBtn,
      @NonNull TextView loginModifyServerIpTv, @NonNull ClearEditText loginUserNameCet,
      @NonNull LinearLayout loginUserNameLl, @NonNull ClearEditText loginUserPasswordCet,
      @NonNull LinearLayout loginUserPasswordLl, @NonNull RelativeLayout root,
      @NonNull TextView tvPrivacy) {
    this.rootView = rootView;
    this.cbPrivacy = cbPrivacy;
    this.loginAppIconIv = loginAppIconIv;
    this.loginLoginBtn = loginLoginBtn;
    this.loginModifyServerIpTv = loginModifyServerIpTv;
    this.loginUserNameCet = loginUserNameCet;
    this.loginUserNameLl = loginUserNameLl;
    this.loginUserPasswordCet = loginUserPasswordCet;
    this.loginUserPasswordLl = loginUserPasswordLl;
    this.root = root;
    this.tvPrivacy = tvPrivacy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout parameters. The addView below requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its id first, so breaking out of this block leaves id naming the view
    // that failed. When several views are missing, the earliest one in this order is reported.
    missingId: {
      id = R.id.cbPrivacy;
      CheckBox cbPrivacy = rootView.findViewById(id);
      if (cbPrivacy == null) {
        break missingId;
      }

      id = R.id.login_app_icon_iv;
      ImageView loginAppIconIv = rootView.findViewById(id);
      if (loginAppIconIv == null) {
        break missingId;
      }

      id = R.id.login_login_btn;
      Button loginLoginBtn = rootView.findViewById(id);
      if (loginLoginBtn == null) {
        break missingId;
      }

      id = R.id.login_modify_server_ip_tv;
      TextView loginModifyServerIpTv = rootView.findViewById(id);
      if (loginModifyServerIpTv == null) {
        break missingId;
      }

      id = R.id.login_user_name_cet;
      ClearEditText loginUserNameCet = rootView.findViewById(id);
      if (loginUserNameCet == null) {
        break missingId;
      }

      id = R.id.login_user_name_ll;
      LinearLayout loginUserNameLl = rootView.findViewById(id);
      if (loginUserNameLl == null) {
        break missingId;
      }

      id = R.id.login_user_password_cet;
      ClearEditText loginUserPasswordCet = rootView.findViewById(id);
      if (loginUserPasswordCet == null) {
        break missingId;
      }

      id = R.id.login_user_password_ll;
      LinearLayout loginUserPasswordLl = rootView.findViewById(id);
      if (loginUserPasswordLl == null) {
        break missingId;
      }

      // root is cast rather than looked up, so it cannot be missing. A top element that is not a
      // RelativeLayout throws ClassCastException here, before tvPrivacy is checked.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.tvPrivacy;
      TextView tvPrivacy = rootView.findViewById(id);
      if (tvPrivacy == null) {
        break missingId;
      }

      return new ActivityLoginBinding((RelativeLayout) rootView, cbPrivacy, loginAppIconIv,
          loginLoginBtn, loginModifyServerIpTv, loginUserNameCet, loginUserNameLl,
          loginUserPasswordCet, loginUserPasswordLl, root, tvPrivacy);
    }
    // getResourceName maps the numeric id to a name, such as one ending in id/tvPrivacy, which
    // becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
