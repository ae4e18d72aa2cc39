/*
 * Holds typed references to eight views inside a layout with a ScrollView root: three
 * LinearLayouts, an EditText, two TextViews, a NoScrollGridView and a SwitchButton. inflate
 * creates the view tree and hands its root to bind. bind looks up each id in order and either
 * throws a NullPointerException naming the first missing one or passes all references to the
 * private constructor. The fields are final and set once, so a binding always matches the tree it
 * was built from.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.switchbutton.SwitchButton;
import com.mimevex.wireless.fm_library.widget.NoScrollGridView;

public final class ActivityStepsEditBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a ScrollView; bind's cast means this layout must keep a ScrollView
   * as its root.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout stepsContentLl;

  /**
   * bind casts this view to EditText, so a plain TextView under steps_detail_desc_et fails with
   * ClassCastException instead of binding.
   */
  @NonNull
  public final EditText stepsDetailDescEt;

  @NonNull
  public final TextView stepsDetailStepTv;

  @NonNull
  public final TextView stepsDetailTeamTv;

  /**
   * This field and writeOrderStepsSb use view classes from the project's own library; bind only
   * checks that the found views are instances of these classes.
   */
  @NonNull
  public final NoScrollGridView workOrderDetailStepGv;

  @NonNull
  public final LinearLayout workOrderDetailStepsLl;

  @NonNull
  public final LinearLayout writeOrderStepsAllLl;

  @NonNull
  public final SwitchButton writeOrderStepsSb;

  private ActivityStepsEditBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout stepsContentLl, @NonNull EditText stepsDetailDescEt,
      @NonNull TextView stepsDetailStepTv, @NonNull TextView stepsDetailTeamTv,
      @NonNull NoScrollGridView workOrderDetailStepGv, @NonNull LinearLayout workOrderDetailStepsLl,
      @NonNull LinearLayout writeOrderStepsAllLl, @NonNull SwitchButton writeOrderStepsSb) {
    this.rootView = rootView;
    this.stepsContentLl = stepsContentLl;
    this.stepsDetailDescEt = stepsDetailDescEt;
    this.stepsDetailStepTv = stepsDetailStepTv;
    this.stepsDetailTeamTv = stepsDetailTeamTv;
    this.workOrderDetailStepGv = workOrderDetailStepGv;
    this.workOrderDetailStepsLl = workOrderDetailStepsLl;
    this.writeOrderStepsAllLl = writeOrderStepsAllLl;
    this.writeOrderStepsSb = writeOrderStepsSb;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStepsEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStepsEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that inflate returns the ScrollView root rather than
    // parent; parent is still used to build the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_steps_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStepsEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The id assigned just before each search is what survives a break: if steps_detail_step_tv
    // and write_order_steps_sb are both absent, only steps_detail_step_tv is named.
    missingId: {
      id = R.id.steps_content_ll;
      LinearLayout stepsContentLl = (LinearLayout) rootView.findViewById(id);
      if (stepsContentLl == null) {
        break missingId;
      }

      id = R.id.steps_detail_desc_et;
      EditText stepsDetailDescEt = (EditText) rootView.findViewById(id);
      if (stepsDetailDescEt == null) {
        break missingId;
      }

      id = R.id.steps_detail_step_tv;
      TextView stepsDetailStepTv = (TextView) rootView.findViewById(id);
      if (stepsDetailStepTv == null) {
        break missingId;
      }

      id = R.id.steps_detail_team_tv;
      TextView stepsDetailTeamTv = (TextView) rootView.findViewById(id);
      if (stepsDetailTeamTv == null) {
        break missingId;
      }

      id = R.id.work_order_detail_step_gv;
      NoScrollGridView workOrderDetailStepGv = (NoScrollGridView) rootView.findViewById(id);
      if (workOrderDetailStepGv == null) {
        break missingId;
      }

      id = R.id.work_order_detail_steps_ll;
      LinearLayout workOrderDetailStepsLl = (LinearLayout) rootView.findViewById(id);
      if (workOrderDetailStepsLl == null) {
        break missingId;
      }

      id = R.id.write_order_steps_all_ll;
      LinearLayout writeOrderStepsAllLl = (LinearLayout) rootView.findViewById(id);
      if (writeOrderStepsAllLl == null) {
        break missingId;
      }

      id = R.id.write_order_steps_sb;
      SwitchButton writeOrderStepsSb = (SwitchButton) rootView.findViewById(id);
      if (writeOrderStepsSb == null) {
        break missingId;
      }

      // The ScrollView cast of the root comes last, so a wrong root type is detected only after
      // all eight lookups have succeeded.
      return new ActivityStepsEditBinding((ScrollView) rootView, stepsContentLl, stepsDetailDescEt,
          stepsDetailStepTv, stepsDetailTeamTv, workOrderDetailStepGv, workOrderDetailStepsLl,
          writeOrderStepsAllLl, writeOrderStepsSb);
    }
    // Reached only through a break; getResourceName gives the readable package:type/entry name of
    // the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
