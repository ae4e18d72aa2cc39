/*
 * Keeps typed references to the views of the inspection check list layout, whose root is a
 * RelativeLayout. Both inflate overloads build the tree from
 * R.layout.activity_inspection_check_list and pass it to bind. bind finds five children by id and
 * builds the object only when all of them exist. Every field is final, so an instance holds one
 * set of views for its whole life.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.NetRequestView;
import com.mimevex.wireless.fm_library.widget.NoScrollListView;

public final class ActivityInspectionCheckListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NoScrollListView inspectionContent;

  @NonNull
  public final Button inspectionStartBtn;

  @NonNull
  public final LinearLayout inspectionStartLl;

  @NonNull
  public final ScrollView msView;

  @NonNull
  public final NetRequestView netRequestLoadingNr;

  /**
   * Private, so instances come only from bind, which has already found every argument before
   * calling it.
   */
  private ActivityInspectionCheckListBinding(@NonNull RelativeLayout rootView,
      @NonNull NoScrollListView inspectionContent, @NonNull Button inspectionStartBtn,
      @NonNull LinearLayout inspectionStartLl, @NonNull ScrollView msView,
      @NonNull NetRequestView netRequestLoadingNr) {
    this.rootView = rootView;
    this.inspectionContent = inspectionContent;
    this.inspectionStartBtn = inspectionStartBtn;
    this.inspectionStartLl = inspectionStartLl;
    this.msView = msView;
    this.netRequestLoadingNr = netRequestLoadingNr;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInspectionCheckListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never told to attach, so parent only supplies layout params for the root. When
   * attachToParent is true the root is added to parent afterwards, and bind runs in both cases.
   */
  @NonNull
  public static ActivityInspectionCheckListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_inspection_check_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the ids in the order written and stops at the first miss, so at most one missing view
   * is ever reported. The RelativeLayout cast comes after all lookups succeed, so a root of
   * another type throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  public static ActivityInspectionCheckListBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.inspection_content;
      NoScrollListView inspectionContent = rootView.findViewById(id);
      if (inspectionContent == null) {
        break missingId;
      }

      // Example: if inspection_content exists but inspection_start_btn does not, id still holds
      // R.id.inspection_start_btn at the break, so the message names that view.
      id = R.id.inspection_start_btn;
      Button inspectionStartBtn = rootView.findViewById(id);
      if (inspectionStartBtn == null) {
        break missingId;
      }

      id = R.id.inspection_start_ll;
      LinearLayout inspectionStartLl = rootView.findViewById(id);
      if (inspectionStartLl == null) {
        break missingId;
      }

      id = R.id.ms_view;
      ScrollView msView = rootView.findViewById(id);
      if (msView == null) {
        break missingId;
      }

      id = R.id.net_request_loading_nr;
      NetRequestView netRequestLoadingNr = rootView.findViewById(id);
      if (netRequestLoadingNr == null) {
        break missingId;
      }

      return new ActivityInspectionCheckListBinding((RelativeLayout) rootView, inspectionContent,
          inspectionStartBtn, inspectionStartLl, msView, netRequestLoadingNr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
