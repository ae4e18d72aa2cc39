/*
 * Binds the LinearLayout root of the fragment_my_setting layout and eleven child views, including
 * a SwitchButton from fm_library, into final fields. Callers either inflate, which builds the tree
 * and forwards it to bind, or call bind on an existing tree. bind casts the root before any
 * lookup, then resolves each id in a fixed order. It throws a NullPointerException naming the
 * first id that is absent.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.switchbutton.SwitchButton;

public final class FragmentMySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout settingAboutView;

  @NonNull
  public final LinearLayout settingFeedbackView;

  /**
   * Typed as LinearLayout; the view at this id must be a LinearLayout or a subclass, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final LinearLayout settingLoginOutBtn;

  /**
   * Comes from the fm_library switchbutton package; bind requires the view at setting_push_sb to
   * be that class.
   */
  @NonNull
  public final SwitchButton settingPushSb;

  @NonNull
  public final LinearLayout settingQuickDownloadView;

  @NonNull
  public final LinearLayout settingSafeView;

  @NonNull
  public final TextView settingUpdateTipTv;

  @NonNull
  public final LinearLayout settingUpdateView;

  @NonNull
  public final TextView userClearCacheSizeTv;

  @NonNull
  public final LinearLayout userClearCacheView;

  @NonNull
  public final LinearLayout userPushSettingView;

  private FragmentMySettingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout root,
      @NonNull LinearLayout settingAboutView, @NonNull LinearLayout settingFeedbackView,
      @NonNull LinearLayout settingLoginOutBtn, @NonNull SwitchButton settingPushSb,
      @NonNull LinearLayout settingQuickDownloadView, @NonNull LinearLayout settingSafeView,
      @NonNull TextView settingUpdateTipTv, @NonNull LinearLayout settingUpdateView,
      @NonNull TextView userClearCacheSizeTv, @NonNull LinearLayout userClearCacheView,
      @NonNull LinearLayout userPushSettingView) {
    this.rootView = rootView;
    this.root = root;
    this.settingAboutView = settingAboutView;
    this.settingFeedbackView = settingFeedbackView;
    this.settingLoginOutBtn = settingLoginOutBtn;
    this.settingPushSb = settingPushSb;
    this.settingQuickDownloadView = settingQuickDownloadView;
    this.settingSafeView = settingSafeView;
    this.settingUpdateTipTv = settingUpdateTipTv;
    this.settingUpdateView = settingUpdateView;
    this.userClearCacheSizeTv = userClearCacheSizeTv;
    this.userClearCacheView = userClearCacheView;
    this.userPushSettingView = userPushSettingView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller must place the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, so the addView below is
    // the only attach; parent must be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_my_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMySettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the error.
    int id;
    // id is read only after a break, and every break follows an assignment, so id is always set on
    // the failure path.
    missingId: {
      // The cast happens before any lookup, so a root of the wrong type fails with
      // ClassCastException before any id check runs.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.setting_about_view;
      LinearLayout settingAboutView = rootView.findViewById(R.id.setting_about_view);
      if (settingAboutView == null) {
        break missingId;
      }

      id = R.id.setting_feedback_view;
      LinearLayout settingFeedbackView = rootView.findViewById(R.id.setting_feedback_view);
      if (settingFeedbackView == null) {
        break missingId;
      }

      id = R.id.setting_login_out_btn;
      LinearLayout settingLoginOutBtn = rootView.findViewById(R.id.setting_login_out_btn);
      if (settingLoginOutBtn == null) {
        break missingId;
      }

      id = R.id.setting_push_sb;
      // A null here exits the block with id naming setting_push_sb, and the seven lookups after it
      // are skipped.
      SwitchButton settingPushSb = rootView.findViewById(R.id.setting_push_sb);
      if (settingPushSb == null) {
        break missingId;
      }

      id = R.id.setting_quick_download_view;
      LinearLayout settingQuickDownloadView = rootView.findViewById(R.id.setting_quick_download_view);
      if (settingQuickDownloadView == null) {
        break missingId;
      }

      id = R.id.setting_safe_view;
      LinearLayout settingSafeView = rootView.findViewById(R.id.setting_safe_view);
      if (settingSafeView == null) {
        break missingId;
      }

      id = R.id.setting_update_tip_tv;
      TextView settingUpdateTipTv = rootView.findViewById(R.id.setting_update_tip_tv);
      if (settingUpdateTipTv == null) {
        break missingId;
      }

      id = R.id.setting_update_view;
      LinearLayout settingUpdateView = rootView.findViewById(R.id.setting_update_view);
      if (settingUpdateView == null) {
        break missingId;
      }

      id = R.id.user_clear_cache_size_tv;
      TextView userClearCacheSizeTv = rootView.findViewById(R.id.user_clear_cache_size_tv);
      if (userClearCacheSizeTv == null) {
        break missingId;
      }

      id = R.id.user_clear_cache_view;
      LinearLayout userClearCacheView = rootView.findViewById(R.id.user_clear_cache_view);
      if (userClearCacheView == null) {
        break missingId;
      }

      id = R.id.user_push_setting_view;
      LinearLayout userPushSettingView = rootView.findViewById(R.id.user_push_setting_view);
      if (userPushSettingView == null) {
        break missingId;
      }

      // All eleven lookups passed; the root is supplied twice, once as the getRoot value and once
      // as the root field.
      return new FragmentMySettingBinding((LinearLayout) rootView, root, settingAboutView,
          settingFeedbackView, settingLoginOutBtn, settingPushSb, settingQuickDownloadView,
          settingSafeView, settingUpdateTipTv, settingUpdateView, userClearCacheSizeTv,
          userClearCacheView, userPushSettingView);
    }
    // Converts the failing id to its resource name so the exception message identifies the view by
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
