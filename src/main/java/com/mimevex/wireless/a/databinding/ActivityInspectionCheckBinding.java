/*
 * Inflates the inspection check layout under a LinearLayout root and binds nine children: a
 * ListView, two TextViews, two LinearLayouts, a SwitchButton, two Buttons and a plain View. The
 * inflate overloads pass the root to bind. bind checks those ids in a fixed order, reuses the root
 * as the root field, and throws naming the first id it cannot find. Callers then read the widgets
 * straight from the final fields.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.switchbutton.SwitchButton;

/**
 * Built only by bind through the private constructor, so all eleven references are non-null and
 * belong to one inflated tree.
 */
public final class ActivityInspectionCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView contentLv;

  @NonNull
  public final TextView inspectionCheckQuestionsEmptyTv;

  @NonNull
  public final LinearLayout inspectionDianweiDeviceStopLl;

  @NonNull
  public final SwitchButton inspectionDianweiDeviceStopSb;

  @NonNull
  public final Button inspectionFinishBtn;

  @NonNull
  public final LinearLayout inspectionFinishLl;

  @NonNull
  public final Button inspectionUploadBtn;

  @NonNull
  public final TextView patrolCheckQuestionsDisableTv;

  /**
   * Typed as a plain View, so any view class found under place_holder_view is accepted without a
   * cast failure.
   */
  @NonNull
  public final View placeHolderView;

  /**
   * Same reference as rootView and the value of getRoot. bind sets it from the root, not from a
   * lookup.
   */
  @NonNull
  public final LinearLayout root;

  private ActivityInspectionCheckBinding(@NonNull LinearLayout rootView,
      @NonNull ListView contentLv, @NonNull TextView inspectionCheckQuestionsEmptyTv,
      @NonNull LinearLayout inspectionDianweiDeviceStopLl,
      @NonNull SwitchButton inspectionDianweiDeviceStopSb, @NonNull Button inspectionFinishBtn,
      @NonNull LinearLayout inspectionFinishLl, @NonNull Button inspectionUploadBtn,
      @NonNull TextView patrolCheckQuestionsDisableTv, @NonNull View placeHolderView,
      @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.contentLv = contentLv;
    this.inspectionCheckQuestionsEmptyTv = inspectionCheckQuestionsEmptyTv;
    this.inspectionDianweiDeviceStopLl = inspectionDianweiDeviceStopLl;
    this.inspectionDianweiDeviceStopSb = inspectionDianweiDeviceStopSb;
    this.inspectionFinishBtn = inspectionFinishBtn;
    this.inspectionFinishLl = inspectionFinishLl;
    this.inspectionUploadBtn = inspectionUploadBtn;
    this.patrolCheckQuestionsDisableTv = patrolCheckQuestionsDisableTv;
    this.placeHolderView = placeHolderView;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, so the caller receives a detached root and must
   * add it to a hierarchy itself.
   */
  @NonNull
  public static ActivityInspectionCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attach off and adds the root by hand only when attachToParent is true. A
   * null parent in that case fails at addView.
   */
  @NonNull
  public static ActivityInspectionCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_inspection_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInspectionCheckBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Nine lookups run in declaration order and stop at the first null. If inspection_finish_btn
    // is missing, the first four pass, id keeps inspection_finish_btn, and the last four are
    // skipped.
    missingId: {
      id = R.id.content_lv;
      ListView contentLv = rootView.findViewById(id);
      if (contentLv == null) {
        break missingId;
      }

      id = R.id.inspection_check_questions_empty_tv;
      TextView inspectionCheckQuestionsEmptyTv = rootView.findViewById(id);
      if (inspectionCheckQuestionsEmptyTv == null) {
        break missingId;
      }

      id = R.id.inspection_dianwei_device_stop_ll;
      LinearLayout inspectionDianweiDeviceStopLl = rootView.findViewById(id);
      if (inspectionDianweiDeviceStopLl == null) {
        break missingId;
      }

      id = R.id.inspection_dianwei_device_stop_sb;
      SwitchButton inspectionDianweiDeviceStopSb = rootView.findViewById(id);
      if (inspectionDianweiDeviceStopSb == null) {
        break missingId;
      }

      id = R.id.inspection_finish_btn;
      Button inspectionFinishBtn = rootView.findViewById(id);
      if (inspectionFinishBtn == null) {
        break missingId;
      }

      id = R.id.inspection_finish_ll;
      LinearLayout inspectionFinishLl = rootView.findViewById(id);
      if (inspectionFinishLl == null) {
        break missingId;
      }

      id = R.id.inspection_upload_btn;
      Button inspectionUploadBtn = rootView.findViewById(id);
      if (inspectionUploadBtn == null) {
        break missingId;
      }

      id = R.id.patrol_check_questions_disable_tv;
      TextView patrolCheckQuestionsDisableTv = rootView.findViewById(id);
      if (patrolCheckQuestionsDisableTv == null) {
        break missingId;
      }

      id = R.id.place_holder_view;
      View placeHolderView = rootView.findViewById(id);
      if (placeHolderView == null) {
        break missingId;
      }

      // Runs only after all nine lookups pass. A root that is not a LinearLayout then throws
      // ClassCastException instead of the missing-view error.
      LinearLayout root = (LinearLayout) rootView;

      return new ActivityInspectionCheckBinding((LinearLayout) rootView, contentLv,
          inspectionCheckQuestionsEmptyTv, inspectionDianweiDeviceStopLl,
          inspectionDianweiDeviceStopSb, inspectionFinishBtn, inspectionFinishLl, inspectionUploadBtn,
          patrolCheckQuestionsDisableTv, placeHolderView, root);
    }
    // id still holds the value of the lookup that failed, so the message names that view's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
