/*
 * Binds the title, recycler and scan views of WorkOrderActivity to its fields and attaches two
 * click handlers. The scan row is stored in a field and also calls onClick. The back area gets no
 * field and is only wired to onBack. Both handlers are debouncing listeners, which drop a click
 * that arrives too soon after the previous one.
 */
package com.mimevex.wireless.a.business.workorder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mimevex.wireless.a.R;

// Generated code from Butter Knife. Do not modify!
public class WorkOrderActivity$$ViewInjector<T extends WorkOrderActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.actionbar_title_fullscreen_tv, "field 'mTitleTv'");
    target.mTitleTv = finder.castView(view, R.id.actionbar_title_fullscreen_tv, "field 'mTitleTv'");
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerview, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.work_order_scan_ll, "field 'mWorkOrderScan' and method 'onClick'");
    target.mWorkOrderScan = finder.castView(view, R.id.work_order_scan_ll, "field 'mWorkOrderScan'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick();
        }
      });
    // The message names only the method because this view has no field. A missing id still fails
    // here.
    view = finder.findRequiredView(source, R.id.actionbar_back_fullscreen_ll, "method 'onBack'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onBack();
        }
      });
  }

  /**
   * Only the three fields are cleared. The click listeners set on the views stay attached.
   */
  @Override public void reset(T target) {
    target.mTitleTv = null;
    target.mRecyclerView = null;
    target.mWorkOrderScan = null;
  }
}
