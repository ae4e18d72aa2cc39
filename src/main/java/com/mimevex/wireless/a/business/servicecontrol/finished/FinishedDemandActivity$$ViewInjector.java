/*
 * Looks up the finished-demand list view in the source, casts it and stores it in the activity's
 * mFinishedLv. The finder treats the view as required, and reset clears the field.
 */
package com.mimevex.wireless.a.business.servicecontrol.finished;

import android.view.View;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;

/**
 * Auto Generation Code
 */

public class FinishedDemandActivity$$ViewInjector<T extends FinishedDemandActivity> implements ButterKnife.Injector<T> {
	@Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.service_demand_finished_home_lv, "field 'mFinishedLv'");
		target.mFinishedLv = finder.castView(view, R.id.service_demand_finished_home_lv, "field 'mFinishedLv'");
	}

	@Override public void reset(T target) {
		target.mFinishedLv = null;
	}
}
