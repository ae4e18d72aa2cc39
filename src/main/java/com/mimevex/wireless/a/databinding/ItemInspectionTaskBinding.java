/*
 * Binds the item_inspection_task layout, exposing eight child views, among them a RelativeLayout
 * and a plain View, alongside the LinearLayout root. Inflation and binding run in sequence:
 * inflate builds the tree from the layout resource, bind resolves each child by id in a fixed
 * order, and the private constructor stores the results in final fields. Nothing beyond these view
 * references is kept. A missing child makes bind throw a NullPointerException naming its id rather
 * than return a partly filled binding.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;

public final class ItemInspectionTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View centerLineView;

  @NonNull
  public final LinearLayout inspectionNameLl;

  @NonNull
  public final TextView inspectionNameTv;

  @NonNull
  public final TextView inspectionRectifyTv;

  @NonNull
  public final RelativeLayout inspectionSee;

  @NonNull
  public final TextView inspectionStatusTv;

  @NonNull
  public final TextView inspectionTimeTv;

  @NonNull
  public final TextView switchToDetailTv;

  /**
   * Reached only from bind once all eight lookups succeeded, so no field is ever null.
   */
  private ItemInspectionTaskBinding(@NonNull LinearLayout rootView,
      @NonNull View centerLineView, @NonNull LinearLayout inspectionNameLl,
      @NonNull TextView inspectionNameTv, @NonNull TextView inspectionRectifyTv,
      @NonNull RelativeLayout inspectionSee, @NonNull TextView inspectionStatusTv,
      @NonNull TextView inspectionTimeTv, @NonNull TextView switchToDetailTv) {
    this.rootView = rootView;
    this.centerLineView = centerLineView;
    this.inspectionNameLl = inspectionNameLl;
    this.inspectionNameTv = inspectionNameTv;
    this.inspectionRectifyTv = inspectionRectifyTv;
    this.inspectionSee = inspectionSee;
    this.inspectionStatusTv = inspectionStatusTv;
    this.inspectionTimeTv = inspectionTimeTv;
    this.switchToDetailTv = switchToDetailTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInspectionTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against parent lets the root pick up layout parameters suited to it. Attachment
   * happens separately and requires a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ItemInspectionTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_inspection_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInspectionTaskBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Every null check breaks out of this block, skipping the return, and id then names the first
    // view not found. For example, inspection_see is reported if the layout lacked that
    // RelativeLayout while the four views checked before it were present.
    missingId: {
      id = R.id.center_line_view;
      View centerLineView = rootView.findViewById(id);
      if (centerLineView == null) {
        break missingId;
      }

      id = R.id.inspection_name_ll;
      LinearLayout inspectionNameLl = rootView.findViewById(id);
      if (inspectionNameLl == null) {
        break missingId;
      }

      id = R.id.inspection_name_tv;
      TextView inspectionNameTv = rootView.findViewById(id);
      if (inspectionNameTv == null) {
        break missingId;
      }

      id = R.id.inspection_rectify_tv;
      TextView inspectionRectifyTv = rootView.findViewById(id);
      if (inspectionRectifyTv == null) {
        break missingId;
      }

      id = R.id.inspection_see;
      RelativeLayout inspectionSee = rootView.findViewById(id);
      if (inspectionSee == null) {
        break missingId;
      }

      id = R.id.inspection_status_tv;
      TextView inspectionStatusTv = rootView.findViewById(id);
      if (inspectionStatusTv == null) {
        break missingId;
      }

      id = R.id.inspection_time_tv;
      TextView inspectionTimeTv = rootView.findViewById(id);
      if (inspectionTimeTv == null) {
        break missingId;
      }

      id = R.id.switch_to_detail_tv;
      TextView switchToDetailTv = rootView.findViewById(id);
      if (switchToDetailTv == null) {
        break missingId;
      }

      return new ItemInspectionTaskBinding((LinearLayout) rootView, centerLineView, inspectionNameLl,
          inspectionNameTv, inspectionRectifyTv, inspectionSee, inspectionStatusTv, inspectionTimeTv,
          switchToDetailTv);
    }
    // Reached only through a break, so id is always one of the R.id values assigned above;
    // getResourceName renders it in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
