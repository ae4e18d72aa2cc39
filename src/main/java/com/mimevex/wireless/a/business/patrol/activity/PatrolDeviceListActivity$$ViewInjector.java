/*
 * Binds the spot screen's device list and finish button into the activity's package-private
 * fields. findRequiredView fails at once if either id is missing from the layout. castView
 * converts each found view to the field's type.
 */
package com.mimevex.wireless.a.business.patrol.activity;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.swipemenulistview.SwipeMenuListView;

public class PatrolDeviceListActivity$$ViewInjector<T extends com.mimevex.wireless.a.business.patrol.activity.PatrolDeviceListActivity>
		implements ButterKnife.Injector<T> {

	@Override
	public void inject(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.patrol_dianwei_content_lv, "field 'mContentElv'");
		target.mContentElv = finder.castView(view, R.id.patrol_dianwei_content_lv, "field 'mContentElv'");
		view = finder.findRequiredView(source, R.id.patrol_dianwei_finish_btn, "field 'mSaveBtn'");
		target.mSaveBtn = finder.castView(view, R.id.patrol_dianwei_finish_btn, "field 'mSaveBtn'");
	}

	/**
	 * Nulls both references, so inject must run again before the fields are used.
	 */
	@Override
	public void reset(T target) {
		target.mContentElv = null;
		target.mSaveBtn = null;
	}
}
