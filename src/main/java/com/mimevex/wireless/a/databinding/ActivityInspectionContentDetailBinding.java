/*
 * Binds the inspection content detail layout, a LinearLayout that includes two sub-layouts. bind
 * finds each included root by its include id and wraps it with that layout's own binding class.
 * Callers therefore reach the nested views through inspectionContentBasicView and
 * inspectionContentLvView rather than through flat fields here.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;

public final class ActivityInspectionContentDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final InspectionContentBasicBinding inspectionContentBasicView;

  @NonNull
  public final InspectionContentLvBinding inspectionContentLvView;

  private ActivityInspectionContentDetailBinding(@NonNull LinearLayout rootView,
      @NonNull InspectionContentBasicBinding inspectionContentBasicView,
      @NonNull InspectionContentLvBinding inspectionContentLvView) {
    this.rootView = rootView;
    this.inspectionContentBasicView = inspectionContentBasicView;
    this.inspectionContentLvView = inspectionContentLvView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInspectionContentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInspectionContentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_inspection_content_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInspectionContentDetailBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the error below can name the missing view.
    int id;
    missingId: {
      // The found view is passed to InspectionContentBasicBinding.bind before the second lookup,
      // so that call runs even when inspection_content_lv_view then turns out to be missing.
      id = R.id.inspection_content_basic_view;
      View inspectionContentBasicView = rootView.findViewById(id);
      if (inspectionContentBasicView == null) {
        break missingId;
      }
      InspectionContentBasicBinding binding_inspectionContentBasicView = InspectionContentBasicBinding.bind(inspectionContentBasicView);

      id = R.id.inspection_content_lv_view;
      View inspectionContentLvView = rootView.findViewById(id);
      if (inspectionContentLvView == null) {
        break missingId;
      }
      InspectionContentLvBinding binding_inspectionContentLvView = InspectionContentLvBinding.bind(inspectionContentLvView);

      // Stores the nested bindings, not the raw included views. The cast requires rootView to be a
      // LinearLayout, otherwise ClassCastException is thrown after both lookups have succeeded.
      return new ActivityInspectionContentDetailBinding((LinearLayout) rootView,
          binding_inspectionContentBasicView, binding_inspectionContentLvView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
