/*
 * Binds the history list view of WoHistoryRecordActivity to its historyLv field by a required id
 * lookup and cast, and reset nulls that field again; the layout must contain the id or injection
 * fails.
 */
package com.mimevex.wireless.a.business.workorder.write;

import android.view.View;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.NoScrollListView;

public class WoHistoryRecordActivity$$ViewInjector<T extends WoHistoryRecordActivity> implements ButterKnife.Injector<T> {
	@Override
	public void inject(final ButterKnife.Finder finder, final T target, Object source) {
		target.historyLv = (NoScrollListView) finder.castView((View) finder.findRequiredView(source, R.id.work_order_detail_history_lv, "field 'historyLv'"), R.id.work_order_detail_history_lv, "field 'historyLv'");
	}

	@Override
	public void reset(T target) {
		target.historyLv = null;
	}
}
