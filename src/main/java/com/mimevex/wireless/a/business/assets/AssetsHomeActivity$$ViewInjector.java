/*
 * Binds an AssetsHomeActivity's views to its fields and hooks up its click handlers through
 * ButterKnife's Injector interface. inject looks up each view by resource id through the finder,
 * casts it into the matching field, and for three views attaches a debouncing listener that calls
 * a method on the target. The quoted description names the field or method when a lookup or cast
 * fails. reset nulls the bound fields again.
 */
package com.mimevex.wireless.a.business.assets;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.NoScrollListView;
import com.github.mikephil.charting.charts.BarChart;

/**
 * The type parameter allows subclasses of AssetsHomeActivity to reuse this injector for the
 * inherited fields.
 */
public class AssetsHomeActivity$$ViewInjector<T extends AssetsHomeActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.actionbar_title_fullscreen_tv, "field 'mTitleTv'");
    target.mTitleTv = finder.castView(view, R.id.actionbar_title_fullscreen_tv, "field 'mTitleTv'");
    // This one view fills mScanLl and also receives the click listener, so view must not be
    // reassigned between the cast and setOnClickListener.
    view = finder.findRequiredView(source, R.id.actionbar_scan_fullscreen_ll, "field 'mScanLl' and method 'qrCodeScan'");
    target.mScanLl = finder.castView(view, R.id.actionbar_scan_fullscreen_ll, "field 'mScanLl'");
    // DebouncingOnClickListener ignores a second tap that arrives before the first has been
    // handled, so qrCodeScan runs once per burst of taps.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.qrCodeScan();
        }
      });
    view = finder.findRequiredView(source, R.id.assert_device_lv, "field 'mAssetLv'");
    target.mAssetLv = finder.castView(view, R.id.assert_device_lv, "field 'mAssetLv'");
    view = finder.findRequiredView(source, R.id.asset_bar_chart, "field 'mBarChart'");
    target.mBarChart = finder.castView(view, R.id.asset_bar_chart, "field 'mBarChart'");
    view = finder.findRequiredView(source, R.id.assert_device_ll, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.assert_device_ll, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.scan_all_list_ll, "field 'mAllScanView' and method 'scanAll'");
    target.mAllScanView = finder.castView(view, R.id.scan_all_list_ll, "field 'mAllScanView'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.scanAll();
        }
      });
    view = finder.findRequiredView(source, R.id.assert_survey_tv, "field 'assert_survey_tv'");
    target.assert_survey_tv = finder.castView(view, R.id.assert_survey_tv, "field 'assert_survey_tv'");
    // The back button has no field; it is looked up only to attach the onBackClick listener.
    view = finder.findRequiredView(source, R.id.actionbar_back_fullscreen_ll, "method 'onBackClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onBackClick();
        }
      });
  }

  /**
   * Only the field references are cleared; the listeners set in inject stay attached to the views.
   */
  @Override public void reset(T target) {
    target.mTitleTv = null;
    target.mScanLl = null;
    target.mAssetLv = null;
    target.mBarChart = null;
    target.mListView = null;
    target.mAllScanView = null;
    target.assert_survey_tv = null;
  }
}
