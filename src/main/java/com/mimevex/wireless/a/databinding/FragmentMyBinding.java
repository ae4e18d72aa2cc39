/*
 * Binds the views of the fragment_my layout: fifteen child views found by id, plus the
 * LinearLayout root, which is exposed both through getRoot and through the root field. The inflate
 * overloads build the view tree and route it into bind. bind checks each required id in a fixed
 * order and either builds a binding with final fields or throws a NullPointerException naming the
 * first missing id. The fields mix LinearLayout containers, TextViews, a plain View and a
 * CircleImageView. Each lookup's declared type must match the view in the layout, or the typed
 * assignment throws ClassCastException at runtime.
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
import com.mimevex.wireless.fm_library.widget.CircleImageView;

public final class FragmentMyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout homeMyFaultReportView;

  @NonNull
  public final LinearLayout homeMySettingView;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout settingMyDemandLl;

  @NonNull
  public final TextView settingMyDemandTv;

  @NonNull
  public final LinearLayout settingMyReportFaultLl;

  @NonNull
  public final TextView settingMyReportFaultTv;

  @NonNull
  public final TextView settingOutlineDataNewTv;

  @NonNull
  public final TextView userDepartmentTv;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final LinearLayout userOutlineLoadView;

  /**
   * Typed as a plain View, so bind accepts any view type at this id.
   */
  @NonNull
  public final View userPhoneBottomLine;

  @NonNull
  public final TextView userPhoneTipTv;

  @NonNull
  public final LinearLayout userPhoneView;

  /**
   * CircleImageView comes from the fm_library widget package; the layout must declare that class
   * or a subclass at this id, or the typed lookup throws ClassCastException.
   */
  @NonNull
  public final CircleImageView userPhotoIv;

  @NonNull
  public final LinearLayout userResetPasswordView;

  private FragmentMyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout homeMyFaultReportView, @NonNull LinearLayout homeMySettingView,
      @NonNull LinearLayout root, @NonNull LinearLayout settingMyDemandLl,
      @NonNull TextView settingMyDemandTv, @NonNull LinearLayout settingMyReportFaultLl,
      @NonNull TextView settingMyReportFaultTv, @NonNull TextView settingOutlineDataNewTv,
      @NonNull TextView userDepartmentTv, @NonNull TextView userNameTv,
      @NonNull LinearLayout userOutlineLoadView, @NonNull View userPhoneBottomLine,
      @NonNull TextView userPhoneTipTv, @NonNull LinearLayout userPhoneView,
      @NonNull CircleImageView userPhotoIv, @NonNull LinearLayout userResetPasswordView) {
    this.rootView = rootView;
    this.homeMyFaultReportView = homeMyFaultReportView;
    this.homeMySettingView = homeMySettingView;
    this.root = root;
    this.settingMyDemandLl = settingMyDemandLl;
    this.settingMyDemandTv = settingMyDemandTv;
    this.settingMyReportFaultLl = settingMyReportFaultLl;
    this.settingMyReportFaultTv = settingMyReportFaultTv;
    this.settingOutlineDataNewTv = settingOutlineDataNewTv;
    this.userDepartmentTv = userDepartmentTv;
    this.userNameTv = userNameTv;
    this.userOutlineLoadView = userOutlineLoadView;
    this.userPhoneBottomLine = userPhoneBottomLine;
    this.userPhoneTipTv = userPhoneTipTv;
    this.userPhoneView = userPhoneView;
    this.userPhotoIv = userPhotoIv;
    this.userResetPasswordView = userResetPasswordView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the returned root has no parent and the caller
    // decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the view is added at most once, by addView; parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the error.
    int id;
    // Checks run top to bottom, and the first missing id breaks out with id left pointing at it.
    // With home_my_fault_report_view present and home_my_setting_view absent, the break at the
    // second check makes the message name home_my_setting_view.
    missingId: {
      id = R.id.home_my_fault_report_view;
      LinearLayout homeMyFaultReportView = rootView.findViewById(R.id.home_my_fault_report_view);
      if (homeMyFaultReportView == null) {
        break missingId;
      }

      id = R.id.home_my_setting_view;
      LinearLayout homeMySettingView = rootView.findViewById(R.id.home_my_setting_view);
      if (homeMySettingView == null) {
        break missingId;
      }

      // This cast sits between lookups without setting id. A root that is not a LinearLayout
      // therefore throws ClassCastException here, after the first two checks, instead of the
      // missing-view error.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.setting_my_demand_ll;
      LinearLayout settingMyDemandLl = rootView.findViewById(R.id.setting_my_demand_ll);
      if (settingMyDemandLl == null) {
        break missingId;
      }

      id = R.id.setting_my_demand_tv;
      TextView settingMyDemandTv = rootView.findViewById(R.id.setting_my_demand_tv);
      if (settingMyDemandTv == null) {
        break missingId;
      }

      id = R.id.setting_my_report_fault_ll;
      LinearLayout settingMyReportFaultLl = rootView.findViewById(R.id.setting_my_report_fault_ll);
      if (settingMyReportFaultLl == null) {
        break missingId;
      }

      id = R.id.setting_my_report_fault_tv;
      TextView settingMyReportFaultTv = rootView.findViewById(R.id.setting_my_report_fault_tv);
      if (settingMyReportFaultTv == null) {
        break missingId;
      }

      id = R.id.setting_outline_data_new_tv;
      TextView settingOutlineDataNewTv = rootView.findViewById(R.id.setting_outline_data_new_tv);
      if (settingOutlineDataNewTv == null) {
        break missingId;
      }

      id = R.id.user_department_tv;
      TextView userDepartmentTv = rootView.findViewById(R.id.user_department_tv);
      if (userDepartmentTv == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = rootView.findViewById(R.id.user_name_tv);
      if (userNameTv == null) {
        break missingId;
      }

      id = R.id.user_outline_load_view;
      LinearLayout userOutlineLoadView = rootView.findViewById(R.id.user_outline_load_view);
      if (userOutlineLoadView == null) {
        break missingId;
      }

      id = R.id.user_phone_bottom_line;
      // findViewById is generic, so each assignment casts to the declared type; for this View
      // field, any view at the id passes.
      View userPhoneBottomLine = rootView.findViewById(R.id.user_phone_bottom_line);
      if (userPhoneBottomLine == null) {
        break missingId;
      }

      id = R.id.user_phone_tip_tv;
      TextView userPhoneTipTv = rootView.findViewById(R.id.user_phone_tip_tv);
      if (userPhoneTipTv == null) {
        break missingId;
      }

      id = R.id.user_phone_view;
      LinearLayout userPhoneView = rootView.findViewById(R.id.user_phone_view);
      if (userPhoneView == null) {
        break missingId;
      }

      id = R.id.user_photo_iv;
      CircleImageView userPhotoIv = rootView.findViewById(R.id.user_photo_iv);
      if (userPhotoIv == null) {
        break missingId;
      }

      id = R.id.user_reset_password_view;
      LinearLayout userResetPasswordView = rootView.findViewById(R.id.user_reset_password_view);
      if (userResetPasswordView == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; rootView and root are the same object,
      // passed twice.
      return new FragmentMyBinding((LinearLayout) rootView, homeMyFaultReportView,
          homeMySettingView, root, settingMyDemandLl, settingMyDemandTv, settingMyReportFaultLl,
          settingMyReportFaultTv, settingOutlineDataNewTv, userDepartmentTv, userNameTv,
          userOutlineLoadView, userPhoneBottomLine, userPhoneTipTv, userPhoneView, userPhotoIv,
          userResetPasswordView);
    }
    // getResourceName expands id into its full resource name, so the message shows a readable name
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
