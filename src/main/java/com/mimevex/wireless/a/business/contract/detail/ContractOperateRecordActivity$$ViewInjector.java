/*
 * Binds the operate-record activity's history list view. inject looks up the required view by id
 * and casts it into the activity's field, and reset clears that field so the view is no longer
 * held.
 */
package com.mimevex.wireless.a.business.contract.detail;

import android.view.View;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.NoScrollListView;

public class ContractOperateRecordActivity$$ViewInjector<T extends ContractOperateRecordActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        target.historyLv = (NoScrollListView) finder.castView((View) finder.findRequiredView(source, R.id.contract_detail_history_lv, "field 'historyLv'"), R.id.contract_detail_history_lv, "field 'historyLv'");
    }

    @Override
    public void reset(T target) {
        target.historyLv = null;
    }
}
