/*
 * Binds the fragment_clock layout to a holder of seventeen public views under a ScrollView root:
 * seven text views, four layouts, a history list, a NetRequestView, an ImageView and a
 * CircleImageView. bind resolves them one id at a time in alphabetical field order and stops at
 * the first absent view, throwing with its resource name. The private constructor runs only when
 * every lookup succeeds. The scroll field is never looked up; it is the root itself, so scroll and
 * getRoot return the same object.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.CircleImageView;
import com.mimevex.wireless.fm_library.widget.NetRequestView;
import com.mimevex.wireless.fm_library.widget.NoScrollListView;

public final class FragmentClockBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView ivClockStaus;

  @NonNull
  public final LinearLayout llDateSelect;

  @NonNull
  public final LinearLayout llSignPot;

  @NonNull
  public final LinearLayout llSignWay;

  @NonNull
  public final NoScrollListView lvSignHistory;

  @NonNull
  public final NetRequestView nrvSignHistory;

  @NonNull
  public final RelativeLayout rlSign;

  /**
   * The same ScrollView as rootView. bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TextView tvClockWorkTip;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvSignHint;

  @NonNull
  public final TextView tvSignInOrOut;

  @NonNull
  public final TextView tvSignStatus;

  @NonNull
  public final TextView tvSignTip;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final CircleImageView userPhotoIv;

  /**
   * Argument order must match the call in bind exactly. Seven TextView parameters sit next to each
   * other, so swapping two would still compile but bind the wrong views.
   */
  private FragmentClockBinding(@NonNull ScrollView rootView, @NonNull ImageView ivClockStaus,
      @NonNull LinearLayout llDateSelect, @NonNull LinearLayout llSignPot,
      @NonNull LinearLayout llSignWay, @NonNull NoScrollListView lvSignHistory,
      @NonNull NetRequestView nrvSignHistory, @NonNull RelativeLayout rlSign,
      @NonNull ScrollView scroll, @NonNull TextView tvClockWorkTip, @NonNull TextView tvDate,
      @NonNull TextView tvSignHint, @NonNull TextView tvSignInOrOut, @NonNull TextView tvSignStatus,
      @NonNull TextView tvSignTip, @NonNull TextView tvTime, @NonNull TextView userNameTv,
      @NonNull CircleImageView userPhotoIv) {
    this.rootView = rootView;
    this.ivClockStaus = ivClockStaus;
    this.llDateSelect = llDateSelect;
    this.llSignPot = llSignPot;
    this.llSignWay = llSignWay;
    this.lvSignHistory = lvSignHistory;
    this.nrvSignHistory = nrvSignHistory;
    this.rlSign = rlSign;
    this.scroll = scroll;
    this.tvClockWorkTip = tvClockWorkTip;
    this.tvDate = tvDate;
    this.tvSignHint = tvSignHint;
    this.tvSignInOrOut = tvSignInOrOut;
    this.tvSignStatus = tvSignStatus;
    this.tvSignTip = tvSignTip;
    this.tvTime = tvTime;
    this.userNameTv = userNameTv;
    this.userPhotoIv = userPhotoIv;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root that parent's layout parameters, while adding it to parent is
    // left to the flag below.
    View root = inflater.inflate(R.layout.fragment_clock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClockBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id before the lookup, so after a break id names the missing view. For
    // example, if tv_date is absent, the eight lookups before it pass and the message names
    // tv_date.
    missingId: {
      id = R.id.iv_clock_staus;
      ImageView ivClockStaus = rootView.findViewById(id);
      if (ivClockStaus == null) {
        break missingId;
      }

      id = R.id.ll_date_select;
      LinearLayout llDateSelect = rootView.findViewById(id);
      if (llDateSelect == null) {
        break missingId;
      }

      id = R.id.ll_sign_pot;
      LinearLayout llSignPot = rootView.findViewById(id);
      if (llSignPot == null) {
        break missingId;
      }

      id = R.id.ll_sign_way;
      LinearLayout llSignWay = rootView.findViewById(id);
      if (llSignWay == null) {
        break missingId;
      }

      id = R.id.lv_sign_history;
      NoScrollListView lvSignHistory = rootView.findViewById(id);
      if (lvSignHistory == null) {
        break missingId;
      }

      id = R.id.nrv_sign_history;
      NetRequestView nrvSignHistory = rootView.findViewById(id);
      if (nrvSignHistory == null) {
        break missingId;
      }

      id = R.id.rl_sign;
      RelativeLayout rlSign = rootView.findViewById(id);
      if (rlSign == null) {
        break missingId;
      }

      // Unlike the other steps, this one cannot break out. A root that is not a ScrollView throws
      // ClassCastException after rl_sign is found and before tv_clock_work_tip is checked.
      ScrollView scroll = (ScrollView) rootView;

      id = R.id.tv_clock_work_tip;
      TextView tvClockWorkTip = rootView.findViewById(id);
      if (tvClockWorkTip == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_sign_hint;
      TextView tvSignHint = rootView.findViewById(id);
      if (tvSignHint == null) {
        break missingId;
      }

      id = R.id.tv_sign_in_or_out;
      TextView tvSignInOrOut = rootView.findViewById(id);
      if (tvSignInOrOut == null) {
        break missingId;
      }

      id = R.id.tv_sign_status;
      TextView tvSignStatus = rootView.findViewById(id);
      if (tvSignStatus == null) {
        break missingId;
      }

      id = R.id.tv_sign_tip;
      TextView tvSignTip = rootView.findViewById(id);
      if (tvSignTip == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = rootView.findViewById(id);
      if (userNameTv == null) {
        break missingId;
      }

      id = R.id.user_photo_iv;
      CircleImageView userPhotoIv = rootView.findViewById(id);
      if (userPhotoIv == null) {
        break missingId;
      }

      // The root is cast again here, so rootView and scroll receive one and the same view.
      return new FragmentClockBinding((ScrollView) rootView, ivClockStaus, llDateSelect, llSignPot,
          llSignWay, lvSignHistory, nrvSignHistory, rlSign, scroll, tvClockWorkTip, tvDate,
          tvSignHint, tvSignInOrOut, tvSignStatus, tvSignTip, tvTime, userNameTv, userPhotoIv);
    }
    // Reached only through a break, with id still holding the last lookup tried, which is the view
    // that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers need no try block, and a layout missing a view
    // fails at bind time rather than at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
