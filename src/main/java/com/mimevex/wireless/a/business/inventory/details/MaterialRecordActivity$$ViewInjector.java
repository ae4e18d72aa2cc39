/*
 * Binds pf_records from the source to the target's mPfRecords as a PullToRefreshListView on
 * inject, and sets that field back to null on reset.
 */
package com.mimevex.wireless.a.business.inventory.details;

import android.view.View;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.pulltorefresh.PullToRefreshListView;

public class MaterialRecordActivity$$ViewInjector<T extends com.mimevex.wireless.a.business.inventory.details.MaterialRecordActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when this id is missing, and the field text names mPfRecords in that
    // error.
    view = finder.findRequiredView(source, R.id.pf_records, "field 'mPfRecords'");
    target.mPfRecords = (PullToRefreshListView) finder.castView(view, R.id.pf_records, "field 'mPfRecords'");
  }

  @Override public void reset(T target) {
    target.mPfRecords = null;
  }
}
