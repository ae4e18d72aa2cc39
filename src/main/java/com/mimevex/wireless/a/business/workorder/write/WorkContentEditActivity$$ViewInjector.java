/*
 * Binds the two view fields of WorkContentEditActivity from their layout ids and sends taps on the
 * save button to onSave through a debouncing click listener; reset clears the bound fields again.
 */
package com.mimevex.wireless.a.business.workorder.write;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.common.widget.MultiInputView;
import com.mimevex.wireless.fm_library.widget.NoScrollGridView;

public class WorkContentEditActivity$$ViewInjector<T extends com.mimevex.wireless.a.business.workorder.write.WorkContentEditActivity> implements ButterKnife.Injector<T> {
	@Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// findRequiredView looks the view up by id in source, and the description string names the
		// field in the error raised when the view is absent.
		view = finder.findRequiredView(source, R.id.work_order_detail_history_gv, "field 'mGridView'");
		target.mGridView = (NoScrollGridView) finder.castView(view, R.id.work_order_detail_history_gv, "field 'mGridView'");
		view = finder.findRequiredView(source, R.id.work_content_describe_et, "field 'mFailureEt'");
		target.mFailureEt = (MultiInputView) finder.castView(view, R.id.work_content_describe_et, "field 'mFailureEt'");
		// The save button gets only a listener and no field keeps it, so reset has nothing to
		// clear for it.
		view = finder.findRequiredView(source, R.id.work_content_save_btn, "method 'onSave'");
		view.setOnClickListener(
			new DebouncingOnClickListener() {
				@Override public void doClick(
					android.view.View p0
				) {
					target.onSave();
				}
			});
	}

	@Override public void reset(T target) {
		target.mGridView = null;
		target.mFailureEt = null;
	}
}
