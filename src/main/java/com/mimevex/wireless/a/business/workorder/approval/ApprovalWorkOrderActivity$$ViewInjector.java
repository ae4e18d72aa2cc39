/*
 * Binds the activity's pull-to-refresh list field to the approval_lv view found in the given
 * source on inject, and sets that field back to null on reset.
 */
package com.mimevex.wireless.a.business.workorder.approval;

import android.view.View;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.pulltorefresh.PullToRefreshListView;

public class ApprovalWorkOrderActivity$$ViewInjector<T extends ApprovalWorkOrderActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView throws when approval_lv is missing, so the activity layout must contain
    // that id.
    target.mApprovalOrderLv = (PullToRefreshListView) finder.castView((View) finder.findRequiredView(source, R.id.approval_lv, "field 'mApprovalOrderLv'"), R.id.approval_lv, "field 'mApprovalOrderLv'");
  }

  @Override public void reset(T target) {
    target.mApprovalOrderLv = null;
  }
}
