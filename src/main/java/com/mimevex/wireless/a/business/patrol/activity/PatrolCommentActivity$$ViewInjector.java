/*
 * Binds the comment screen's exception-picker row so that a debounced tap calls the activity's
 * selectRegurlarException. Reset clears nothing because no view fields are bound.
 */
package com.mimevex.wireless.a.business.patrol.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mimevex.wireless.a.R;

public class PatrolCommentActivity$$ViewInjector<T extends com.mimevex.wireless.a.business.patrol.activity.PatrolCommentActivity>
		implements ButterKnife.Injector<T> {

	@Override
	public void inject(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// findRequiredView throws if the layout lacks this id, so every layout used by the screen
		// must contain the row.
		view = finder.findRequiredView(source, R.id.patrol_comment_content_model_ll, "method 'selectRegurlarException'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.selectRegurlarException();
			}
		});
	}

	@Override
	public void reset(T target) {
	}
}
