/*
 * Binds the activity_visit_create layout, a RelativeLayout root, to eighteen typed public fields:
 * a NoScrollGridView, a MultiInputView, a ScrollView, four LinearLayouts and eleven EditItemViews.
 * inflate creates the tree and hands it to bind, which looks up all eighteen ids in alphabetical
 * order of their names before the private constructor runs. A returned binding therefore has every
 * field set. The first id not found stops the lookups and is reported by resource name in a
 * NullPointerException, so the layout must keep every id, with its view type, for this class to
 * bind.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.common.widget.MultiInputView;
import com.mimevex.wireless.fm_library.widget.EditItemView;
import com.mimevex.wireless.fm_library.widget.NoScrollGridView;

public final class ActivityVisitCreateBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to RelativeLayout, which throws a
   * ClassCastException for any other root type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from R.id.material_photos_gv. Like every public field here it is never null, because
   * bind refuses to construct the binding when any lookup fails.
   */
  @NonNull
  public final NoScrollGridView materialPhotosGv;

  @NonNull
  public final EditItemView reportCallerNameView;

  @NonNull
  public final EditItemView reportCallerPhoneView;

  /**
   * The only MultiInputView field; its id report_desc_view is the fourth one looked up in bind.
   */
  @NonNull
  public final MultiInputView reportDescView;

  /**
   * Typed as ScrollView, so the view with id report_fault_content must be a ScrollView or the
   * assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final ScrollView reportFaultContent;

  @NonNull
  public final EditItemView reportVisitTimeView;

  @NonNull
  public final EditItemView reportVisitorCompanyView;

  @NonNull
  public final EditItemView reportVisitorNameView;

  @NonNull
  public final EditItemView reportVisitorPhoneView;

  @NonNull
  public final EditItemView reportVisitorPlateView;

  /**
   * The four LinearLayout fields visitCallerLl, visitDepLl, visitMapLl and visitTimeLl are looked
   * up one after another in bind, after the report_ views and before the visitor_ views.
   */
  @NonNull
  public final LinearLayout visitCallerLl;

  @NonNull
  public final LinearLayout visitDepLl;

  @NonNull
  public final LinearLayout visitMapLl;

  @NonNull
  public final LinearLayout visitTimeLl;

  @NonNull
  public final EditItemView visitorDepView;

  @NonNull
  public final EditItemView visitorIdView;

  @NonNull
  public final EditItemView visitorMapView;

  @NonNull
  public final EditItemView visitorNumberView;

  /**
   * Argument order matches the lookup order in bind. The call there must keep this order, because
   * many neighbouring parameters share the EditItemView type, so a swap would still compile but
   * bind the wrong views to the fields.
   */
  private ActivityVisitCreateBinding(@NonNull RelativeLayout rootView,
      @NonNull NoScrollGridView materialPhotosGv, @NonNull EditItemView reportCallerNameView,
      @NonNull EditItemView reportCallerPhoneView, @NonNull MultiInputView reportDescView,
      @NonNull ScrollView reportFaultContent, @NonNull EditItemView reportVisitTimeView,
      @NonNull EditItemView reportVisitorCompanyView, @NonNull EditItemView reportVisitorNameView,
      @NonNull EditItemView reportVisitorPhoneView, @NonNull EditItemView reportVisitorPlateView,
      @NonNull LinearLayout visitCallerLl, @NonNull LinearLayout visitDepLl,
      @NonNull LinearLayout visitMapLl, @NonNull LinearLayout visitTimeLl,
      @NonNull EditItemView visitorDepView, @NonNull EditItemView visitorIdView,
      @NonNull EditItemView visitorMapView, @NonNull EditItemView visitorNumberView) {
    this.rootView = rootView;
    this.materialPhotosGv = materialPhotosGv;
    this.reportCallerNameView = reportCallerNameView;
    this.reportCallerPhoneView = reportCallerPhoneView;
    this.reportDescView = reportDescView;
    this.reportFaultContent = reportFaultContent;
    this.reportVisitTimeView = reportVisitTimeView;
    this.reportVisitorCompanyView = reportVisitorCompanyView;
    this.reportVisitorNameView = reportVisitorNameView;
    this.reportVisitorPhoneView = reportVisitorPhoneView;
    this.reportVisitorPlateView = reportVisitorPlateView;
    this.visitCallerLl = visitCallerLl;
    this.visitDepLl = visitDepLl;
    this.visitMapLl = visitMapLl;
    this.visitTimeLl = visitTimeLl;
    this.visitorDepView = visitorDepView;
    this.visitorIdView = visitorIdView;
    this.visitorMapView = visitorMapView;
    this.visitorNumberView = visitorNumberView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVisitCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation passes false for attaching and leaves that to addView, so attachToParent true
   * requires a non-null parent. With false, parent may be null and is used only to supply layout
   * parameters.
   */
  @NonNull
  public static ActivityVisitCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_visit_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If both report_visitor_plate_view and visit_dep_ll are missing, only report_visitor_plate_view
   * is reported, since it is checked first. Adding it back then exposes visit_dep_ll on the next
   * bind.
   */
  @NonNull
  public static ActivityVisitCreateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.material_photos_gv;
      NoScrollGridView materialPhotosGv = rootView.findViewById(id);
      if (materialPhotosGv == null) {
        break missingId;
      }

      id = R.id.report_caller_name_view;
      EditItemView reportCallerNameView = rootView.findViewById(id);
      if (reportCallerNameView == null) {
        break missingId;
      }

      id = R.id.report_caller_phone_view;
      EditItemView reportCallerPhoneView = rootView.findViewById(id);
      if (reportCallerPhoneView == null) {
        break missingId;
      }

      id = R.id.report_desc_view;
      MultiInputView reportDescView = rootView.findViewById(id);
      if (reportDescView == null) {
        break missingId;
      }

      id = R.id.report_fault_content;
      ScrollView reportFaultContent = rootView.findViewById(id);
      if (reportFaultContent == null) {
        break missingId;
      }

      id = R.id.report_visit_time_view;
      EditItemView reportVisitTimeView = rootView.findViewById(id);
      if (reportVisitTimeView == null) {
        break missingId;
      }

      id = R.id.report_visitor_company_view;
      EditItemView reportVisitorCompanyView = rootView.findViewById(id);
      if (reportVisitorCompanyView == null) {
        break missingId;
      }

      id = R.id.report_visitor_name_view;
      EditItemView reportVisitorNameView = rootView.findViewById(id);
      if (reportVisitorNameView == null) {
        break missingId;
      }

      id = R.id.report_visitor_phone_view;
      EditItemView reportVisitorPhoneView = rootView.findViewById(id);
      if (reportVisitorPhoneView == null) {
        break missingId;
      }

      id = R.id.report_visitor_plate_view;
      EditItemView reportVisitorPlateView = rootView.findViewById(id);
      if (reportVisitorPlateView == null) {
        break missingId;
      }

      id = R.id.visit_caller_ll;
      LinearLayout visitCallerLl = rootView.findViewById(id);
      if (visitCallerLl == null) {
        break missingId;
      }

      id = R.id.visit_dep_ll;
      LinearLayout visitDepLl = rootView.findViewById(id);
      if (visitDepLl == null) {
        break missingId;
      }

      id = R.id.visit_map_ll;
      LinearLayout visitMapLl = rootView.findViewById(id);
      if (visitMapLl == null) {
        break missingId;
      }

      id = R.id.visit_time_ll;
      LinearLayout visitTimeLl = rootView.findViewById(id);
      if (visitTimeLl == null) {
        break missingId;
      }

      id = R.id.visitor_dep_view;
      EditItemView visitorDepView = rootView.findViewById(id);
      if (visitorDepView == null) {
        break missingId;
      }

      id = R.id.visitor_id_view;
      EditItemView visitorIdView = rootView.findViewById(id);
      if (visitorIdView == null) {
        break missingId;
      }

      id = R.id.visitor_map_view;
      EditItemView visitorMapView = rootView.findViewById(id);
      if (visitorMapView == null) {
        break missingId;
      }

      id = R.id.visitor_number_view;
      EditItemView visitorNumberView = rootView.findViewById(id);
      if (visitorNumberView == null) {
        break missingId;
      }

      // Every local passed here was checked for null above, so the constructor never receives a
      // null view.
      return new ActivityVisitCreateBinding((RelativeLayout) rootView, materialPhotosGv,
          reportCallerNameView, reportCallerPhoneView, reportDescView, reportFaultContent,
          reportVisitTimeView, reportVisitorCompanyView, reportVisitorNameView,
          reportVisitorPhoneView, reportVisitorPlateView, visitCallerLl, visitDepLl, visitMapLl,
          visitTimeLl, visitorDepView, visitorIdView, visitorMapView, visitorNumberView);
    }
    // Only a break reaches this line, so id names the first view the tree lacked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
