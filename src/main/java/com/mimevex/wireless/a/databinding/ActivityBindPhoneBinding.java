/*
 * Holds typed references to the thirteen views of the phone-binding layout, so callers reach each
 * one as a field instead of searching the tree again. Either inflate overload reads the layout
 * resource and hands the root to bind. bind can also take a tree that was inflated elsewhere. It
 * resolves each id once and builds the instance only when every lookup succeeded, so an object of
 * this type never holds a null view. A tree that lacks any of the views makes bind throw instead
 * of returning a partial object.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;

public final class ActivityBindPhoneBinding implements ViewBinding {
  /**
   * The top of the tree is kept private and exposed through getRoot, which returns it typed as
   * RelativeLayout rather than plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public view field is non-null for the life of the instance, because bind stops before
   * construction if any lookup returns null.
   */
  @NonNull
  public final Button bindPhoneBindBtn;

  @NonNull
  public final ImageView bindPhoneCodeClrIv;

  @NonNull
  public final TextView bindPhoneCurPhoneNumTv;

  @NonNull
  public final LinearLayout bindPhoneNewPhoneNumLl;

  @NonNull
  public final LinearLayout bindPhoneOldPhoneNumLl;

  @NonNull
  public final EditText bindPhonePhoneCet;

  @NonNull
  public final ImageView bindPhonePhoneClearIv;

  @NonNull
  public final LinearLayout bindPhonePhoneLl;

  @NonNull
  public final TextView bindPhonePhoneTv;

  @NonNull
  public final TextView bindPhoneTimeTv;

  @NonNull
  public final EditText bindPhoneVerifyCodeCet;

  /**
   * These two are found by id with no narrower type, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View phoneBottomLineView;

  @NonNull
  public final View verifyCodeBottomLineView;

  /**
   * The constructor is private so instances come only from bind, which has already null-checked
   * every argument.
   */
  private ActivityBindPhoneBinding(@NonNull RelativeLayout rootView, @NonNull Button bindPhoneBindBtn,
      @NonNull ImageView bindPhoneCodeClrIv, @NonNull TextView bindPhoneCurPhoneNumTv,
      @NonNull LinearLayout bindPhoneNewPhoneNumLl, @NonNull LinearLayout bindPhoneOldPhoneNumLl,
      @NonNull EditText bindPhonePhoneCet, @NonNull ImageView bindPhonePhoneClearIv,
      @NonNull LinearLayout bindPhonePhoneLl, @NonNull TextView bindPhonePhoneTv,
      @NonNull TextView bindPhoneTimeTv, @NonNull EditText bindPhoneVerifyCodeCet,
      @NonNull View phoneBottomLineView, @NonNull View verifyCodeBottomLineView) {
    this.rootView = rootView;
    this.bindPhoneBindBtn = bindPhoneBindBtn;
    this.bindPhoneCodeClrIv = bindPhoneCodeClrIv;
    this.bindPhoneCurPhoneNumTv = bindPhoneCurPhoneNumTv;
    this.bindPhoneNewPhoneNumLl = bindPhoneNewPhoneNumLl;
    this.bindPhoneOldPhoneNumLl = bindPhoneOldPhoneNumLl;
    this.bindPhonePhoneCet = bindPhonePhoneCet;
    this.bindPhonePhoneClearIv = bindPhonePhoneClearIv;
    this.bindPhonePhoneLl = bindPhonePhoneLl;
    this.bindPhonePhoneTv = bindPhonePhoneTv;
    this.bindPhoneTimeTv = bindPhoneTimeTv;
    this.bindPhoneVerifyCodeCet = bindPhoneVerifyCodeCet;
    this.phoneBottomLineView = phoneBottomLineView;
    this.verifyCodeBottomLineView = verifyCodeBottomLineView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // This returns the same object bind received, so changes made through it show in the displayed
    // layout.
    return rootView;
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. A parent, when given, still supplies the
    // root's layout params, and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_bind_phone, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindPhoneBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported by its resource name.
    int id;
    // The labeled block gives every failed lookup a single exit. Each null check breaks out with
    // id still holding the id just tried, and only the success path returns from inside.
    missingId: {
      // Lookups run in alphabetical order of id name, so the view reported is the alphabetically
      // first one missing, not necessarily the topmost in the layout.
      id = R.id.bind_phone_bind_btn;
      Button bindPhoneBindBtn = rootView.findViewById(id);
      if (bindPhoneBindBtn == null) {
        break missingId;
      }

      id = R.id.bind_phone_code_clr_iv;
      ImageView bindPhoneCodeClrIv = rootView.findViewById(id);
      if (bindPhoneCodeClrIv == null) {
        break missingId;
      }

      id = R.id.bind_phone_cur_phone_num_tv;
      TextView bindPhoneCurPhoneNumTv = rootView.findViewById(id);
      if (bindPhoneCurPhoneNumTv == null) {
        break missingId;
      }

      id = R.id.bind_phone_new_phone_num_ll;
      LinearLayout bindPhoneNewPhoneNumLl = rootView.findViewById(id);
      if (bindPhoneNewPhoneNumLl == null) {
        break missingId;
      }

      id = R.id.bind_phone_old_phone_num_ll;
      LinearLayout bindPhoneOldPhoneNumLl = rootView.findViewById(id);
      if (bindPhoneOldPhoneNumLl == null) {
        break missingId;
      }

      id = R.id.bind_phone_phone_cet;
      EditText bindPhonePhoneCet = rootView.findViewById(id);
      if (bindPhonePhoneCet == null) {
        break missingId;
      }

      id = R.id.bind_phone_phone_clear_iv;
      ImageView bindPhonePhoneClearIv = rootView.findViewById(id);
      if (bindPhonePhoneClearIv == null) {
        break missingId;
      }

      id = R.id.bind_phone_phone_ll;
      LinearLayout bindPhonePhoneLl = rootView.findViewById(id);
      if (bindPhonePhoneLl == null) {
        break missingId;
      }

      id = R.id.bind_phone_phone_tv;
      TextView bindPhonePhoneTv = rootView.findViewById(id);
      if (bindPhonePhoneTv == null) {
        break missingId;
      }

      id = R.id.bind_phone_time_tv;
      TextView bindPhoneTimeTv = rootView.findViewById(id);
      if (bindPhoneTimeTv == null) {
        break missingId;
      }

      id = R.id.bind_phone_verify_code_cet;
      EditText bindPhoneVerifyCodeCet = rootView.findViewById(id);
      if (bindPhoneVerifyCodeCet == null) {
        break missingId;
      }

      id = R.id.phone_bottom_line_view;
      View phoneBottomLineView = rootView.findViewById(id);
      if (phoneBottomLineView == null) {
        break missingId;
      }

      id = R.id.verify_code_bottom_line_view;
      View verifyCodeBottomLineView = rootView.findViewById(id);
      if (verifyCodeBottomLineView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout. Any other root type throws
      // ClassCastException here, after all thirteen lookups have succeeded.
      return new ActivityBindPhoneBinding((RelativeLayout) rootView, bindPhoneBindBtn,
          bindPhoneCodeClrIv, bindPhoneCurPhoneNumTv, bindPhoneNewPhoneNumLl,
          bindPhoneOldPhoneNumLl, bindPhonePhoneCet, bindPhonePhoneClearIv, bindPhonePhoneLl,
          bindPhonePhoneTv, bindPhoneTimeTv, bindPhoneVerifyCodeCet, phoneBottomLineView,
          verifyCodeBottomLineView);
    }
    // This is reached only through a break. For example, if bind_phone_time_tv is absent, the nine
    // earlier lookups succeed, id holds that view's id, and the name comes back in
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups after the failing one are skipped, so only one missing view is reported even when
    // several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
