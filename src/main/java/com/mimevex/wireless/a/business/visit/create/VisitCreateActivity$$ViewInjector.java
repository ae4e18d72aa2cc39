/*
 * Binds the views of the visit-creation screen to fields of the target activity, wires click
 * handlers on four row layouts, and sets every bound field back to null on reset. inject finds
 * each view in source by its resource id, casts it to the field's declared type and assigns it.
 * findRequiredView fails with the given description when an id is missing, so the layout must
 * contain all seventeen ids. Once reset has run, the target's view fields are null.
 */
package com.mimevex.wireless.a.business.visit.create;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.common.widget.MultiInputView;
import com.mimevex.wireless.fm_library.widget.EditItemView;
import com.mimevex.wireless.fm_library.widget.NoScrollGridView;

/**
 * T is bounded to VisitCreateActivity so inject and reset can read and write that activity's
 * package-level view fields directly.
 */
public class VisitCreateActivity$$ViewInjector<T extends com.mimevex.wireless.a.business.visit.create.VisitCreateActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // Each lookup passes a description naming the field, so a view missing from the layout reports
    // which binding failed. castView then converts the found View to the field's type.
    target.mVisitorNameView = finder.castView((View) finder.findRequiredView(source, R.id.report_visitor_name_view, "field 'mVisitorNameView'"), R.id.report_visitor_name_view, "field 'mVisitorNameView'");
    target.mVisitorCompanyView = finder.castView((View) finder.findRequiredView(source, R.id.report_visitor_company_view, "field 'mVisitorCompanyView'"), R.id.report_visitor_company_view, "field 'mVisitorCompanyView'");
    target.mVisitorPhoneView = finder.castView((View) finder.findRequiredView(source, R.id.report_visitor_phone_view, "field 'mVisitorPhoneView'"), R.id.report_visitor_phone_view, "field 'mVisitorPhoneView'");
    target.mVisitorPlateView = finder.castView((View) finder.findRequiredView(source, R.id.report_visitor_plate_view, "field 'mVisitorPlateView'"), R.id.report_visitor_plate_view, "field 'mVisitorPlateView'");
    target.mCallerNameView = finder.castView((View) finder.findRequiredView(source, R.id.report_caller_name_view, "field 'mCallerNameView'"), R.id.report_caller_name_view, "field 'mCallerNameView'");
    target.mCallerPhoneView = finder.castView((View) finder.findRequiredView(source, R.id.report_caller_phone_view, "field 'mCallerPhoneView'"), R.id.report_caller_phone_view, "field 'mCallerPhoneView'");
    target.mVisitTimeView = finder.castView((View) finder.findRequiredView(source, R.id.report_visit_time_view, "field 'mVisitTimeView'"), R.id.report_visit_time_view, "field 'mVisitTimeView'");
    target.mVisitMapView = finder.castView((View) finder.findRequiredView(source, R.id.visitor_map_view, "field 'mVisitMapView'"), R.id.visitor_map_view, "field 'mVisitMapView'");
    target.mVisitDepView = finder.castView((View) finder.findRequiredView(source, R.id.visitor_dep_view, "field 'mVisitDepView'"), R.id.visitor_dep_view, "field 'mVisitDepView'");
    target.mVisitNumberView = finder.castView((View) finder.findRequiredView(source, R.id.visitor_number_view, "field 'mVisitNumberView'"), R.id.visitor_number_view, "field 'mVisitNumberView'");
    target.mVisitIdView = finder.castView((View) finder.findRequiredView(source, R.id.visitor_id_view, "field 'mVisitIdView'"), R.id.visitor_id_view, "field 'mVisitIdView'");
    View view;
    // A row that is both a field and a click target is looked up once into the shared local view.
    // That one reference is used for the cast and for the listener, and the description names both
    // the field and the method.
    view = (View) finder.findRequiredView(source, R.id.visit_time_ll, "field 'mVisitTimeLl' and method 'selectVisitTime'");
    target.mVisitTimeLl = finder.castView(view, R.id.visit_time_ll, "field 'mVisitTimeLl'");
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // handled, so a quick double tap does not open two time pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      // The parameter is the clicked view. Its name shadows the outer finder, and it is not used.
      @Override public void doClick(View finder) {
        target.selectVisitTime();
      }
    });
    // Same pattern as above: the caller row opens the employee picker through selectVisitPerson.
    view = (View) finder.findRequiredView(source, R.id.visit_caller_ll, "field 'mVisitCallerLl' and method 'selectVisitPerson'");
    target.mVisitCallerLl = finder.castView(view, R.id.visit_caller_ll, "field 'mVisitCallerLl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View finder) {
        target.selectVisitPerson();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.visit_dep_ll, "field 'mVisitDepLl' and method 'selectVisitDep'");
    target.mVisitDepLl = finder.castView(view, R.id.visit_dep_ll, "field 'mVisitDepLl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View finder) {
        target.selectVisitDep();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.visit_map_ll, "field 'mVisitMapLl' and method 'selectVisitMap'");
    target.mVisitMapLl = finder.castView(view, R.id.visit_map_ll, "field 'mVisitMapLl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View finder) {
        target.selectVisitMap();
      }
    });
    // The description field and the photo grid are plain bindings with no click handler.
    target.mDescView = finder.castView((View) finder.findRequiredView(source, R.id.report_desc_view, "field 'mDescView'"), R.id.report_desc_view, "field 'mDescView'");
    target.mPhotosGv = finder.castView((View) finder.findRequiredView(source, R.id.material_photos_gv, "field 'mPhotosGv'"), R.id.material_photos_gv, "field 'mPhotosGv'");
  }

  /**
   * Only the field references are cleared. The click listeners set in inject stay attached to the
   * views themselves.
   */
  @Override public void reset(T target) {
    target.mVisitorNameView = null;
    target.mVisitorCompanyView = null;
    target.mVisitorPhoneView = null;
    target.mVisitorPlateView = null;
    target.mCallerNameView = null;
    target.mCallerPhoneView = null;
    target.mVisitTimeView = null;
    target.mVisitMapView = null;
    target.mVisitDepView = null;
    target.mVisitNumberView = null;
    target.mVisitIdView = null;
    target.mVisitTimeLl = null;
    target.mVisitCallerLl = null;
    target.mVisitDepLl = null;
    target.mVisitMapLl = null;
    target.mDescView = null;
    target.mPhotosGv = null;
  }
}
