/*
 * Binds the six views of the ClockPositionActivity layout to the activity's fields, and wires a
 * click on the accuracy row to onSelectVaildRange. ButterKnife.inject in the activity runs inject,
 * and reset clears the same fields again, so both methods must cover the same set of fields.
 */
package com.mimevex.wireless.a.business.clock.setting.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.NetRequestView;
import com.mimevex.wireless.fm_library.widget.swipemenulistview.SwipeMenuNoScrollListView;

public  class ClockPositionActivity$$ViewInjector<T extends com.mimevex.wireless.a.business.clock.setting.activity.ClockPositionActivity> implements ButterKnife.Injector<T> {
    /**
     * Each field is bound in two steps. findRequiredView looks the id up in source and fails with
     * the quoted description if the view is missing. castView then checks the view against the
     * field's type, so a changed id or widget class in the layout fails here, at bind time.
     */
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
      View view;
      view = finder.findRequiredView(source, R.id.location_option_lv, "field 'mLocationLv'");
      target.mLocationLv = (SwipeMenuNoScrollListView) finder.castView(view, R.id.location_option_lv, "field 'mLocationLv'");
      view = finder.findRequiredView(source, R.id.location_accuracy_tv, "field 'mAcurraryTv'");
      target.mAcurraryTv = (TextView) finder.castView(view, R.id.location_accuracy_tv, "field 'mAcurraryTv'");
      view = finder.findRequiredView(source, R.id.location_accuracy_ll, "field 'location_accuracy_ll' and method 'onSelectVaildRange'");
      target.location_accuracy_ll = (LinearLayout) finder.castView(view, R.id.location_accuracy_ll, "field 'location_accuracy_ll'");
      // The debouncing listener ignores a click that arrives while an earlier one is still being
      // handled, so a quick double tap opens the accuracy popup only once.
      view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override public void doClick(
            android.view.View p0
          ) {
            target.onSelectVaildRange();
          }
        });
      view = finder.findRequiredView(source, R.id.location_accuracy_iv, "field 'locationAccuracyIv'");
      target.locationAccuracyIv = (ImageView) finder.castView(view, R.id.location_accuracy_iv, "field 'locationAccuracyIv'");
      view = finder.findRequiredView(source, R.id.nrv_position_item, "field 'nrvPositionItem'");
      target.nrvPositionItem = (NetRequestView) finder.castView(view, R.id.nrv_position_item, "field 'nrvPositionItem'");
      view = finder.findRequiredView(source, R.id.location_option_sv, "field 'locationOptionSv'");
      target.locationOptionSv = (ScrollView) finder.castView(view, R.id.location_option_sv, "field 'locationOptionSv'");
    }

  /**
   * Sets every bound field back to null, so the activity keeps no view references after reset.
   */
  @Override public void reset(T target) {
      target.mLocationLv = null;
      target.mAcurraryTv = null;
      target.location_accuracy_ll = null;
      target.locationAccuracyIv = null;
      target.nrvPositionItem = null;
      target.locationOptionSv = null;
    }
  }
