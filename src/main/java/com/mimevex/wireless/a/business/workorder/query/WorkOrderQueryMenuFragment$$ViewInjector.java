/*
 * Binds the work-order query filter menu's views to the fragment's package-visible fields and
 * routes their clicks to the fragment's handler methods; reset undoes the field half. The fragment
 * calls ButterKnife.inject from onCreateView, which runs inject against the inflated layout. Each
 * lookup goes through findRequiredView, so a layout that lacks one of these ids fails at inject
 * time, and the quoted string names the field or method in that failure. Views bound to both a
 * field and a method are looked up once and the same instance gets the cast and the listener.
 */
package com.mimevex.wireless.a.business.workorder.query;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.NoScrollGridView;

public class WorkOrderQueryMenuFragment$$ViewInjector<T extends com.mimevex.wireless.a.business.workorder.query.WorkOrderQueryMenuFragment>
		implements ButterKnife.Injector<T> {
	/**
	 * Walks the layout in a fixed order. Each lookup casts the found view to the field's declared
	 * type, and the id and description are passed again so a failed cast can be reported against
	 * the same field.
	 */
	@Override
	public void inject(final ButterKnife.Finder finder, final T target, Object source) {
		target.mPriorityFl = (NoScrollGridView) finder.castView((View) finder.findRequiredView(source,
				R.id.work_order_query_menu_filter_priority_fl, "field 'mPriorityFl'"),
				R.id.work_order_query_menu_filter_priority_fl, "field 'mPriorityFl'");
		target.mStatusFl = (NoScrollGridView) finder.castView(
				(View) finder.findRequiredView(source, R.id.work_order_query_menu_filter_status_fl, "field 'mStatusFl'"),
				R.id.work_order_query_menu_filter_status_fl, "field 'mStatusFl'");
		target.mPositionTv = (TextView) finder.castView(
				(View) finder.findRequiredView(source, R.id.work_order_query_menu_filter_position_view, "field 'mPositionTv'"),
				R.id.work_order_query_menu_filter_position_view, "field 'mPositionTv'");
		target.mWorkTypeTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.work_type_tv, "field 'mWorkTypeTv'"),
				R.id.work_type_tv, "field 'mWorkTypeTv'");
		// The local view is kept so the clear-type text view can be both assigned to mCLearTypeTv
		// and given the clearType click handler without a second lookup.
		View view = (View) finder.findRequiredView(source, R.id.clear_type_tv, "field 'mCLearTypeTv' and method 'clearType'");
		target.mCLearTypeTv = (TextView) finder.castView(view, R.id.clear_type_tv, "field 'mCLearTypeTv'");
		// DebouncingOnClickListener drops repeat clicks that arrive before the previous one has
		// been handled, so a double tap triggers the handler once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(android.view.View p0) {
				target.clearType();
			}
		});
		target.mWorkCodeEv = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.work_order_code, "field 'mWorkCodeEv'"),
				R.id.work_order_code, "field 'mWorkCodeEv'");
		target.mWorkDescEt = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.work_order_desc, "field 'mWorkDescEt'"),
				R.id.work_order_desc, "field 'mWorkDescEt'");
		// The same local is reused for the begin-time label, which is both a field and the trigger
		// for the start-date picker.
		view = (View) finder.findRequiredView(source, R.id.work_order_create_time_start,
				"field 'mBeginTimeTv' and method 'onClickBeginTime'");
		target.mBeginTimeTv = (TextView) finder.castView(view, R.id.work_order_create_time_start, "field 'mBeginTimeTv'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(android.view.View p0) {
				target.onClickBeginTime();
			}
		});
		view = (View) finder.findRequiredView(source, R.id.work_order_create_time_end,
				"field 'mEndTimeTv' and method 'onClickEndTime'");
		target.mEndTimeTv = (TextView) finder.castView(view, R.id.work_order_create_time_end, "field 'mEndTimeTv'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(android.view.View p0) {
				target.onClickEndTime();
			}
		});
		target.mPriorityMore = (ImageView) finder.castView(
				(View) finder.findRequiredView(source, R.id.work_order_query_priority_more, "field 'mPriorityMore'"),
				R.id.work_order_query_priority_more, "field 'mPriorityMore'");
		target.mStatusMore = (ImageView) finder.castView(
				(View) finder.findRequiredView(source, R.id.work_order_query_status_more, "field 'mStatusMore'"),
				R.id.work_order_query_status_more, "field 'mStatusMore'");
		((View) finder.findRequiredView(source, R.id.work_order_query_menu_filter_reset_btn, "method 'onClickReset'"))
				.setOnClickListener(new DebouncingOnClickListener() {
					// The reset, confirm and type-row views have no field on the fragment; only
					// their clicks are bound, to onClickReset, onClickSure and selectType.
					@Override
					public void doClick(android.view.View p0) {
						target.onClickReset();
					}
				});
		((View) finder.findRequiredView(source, R.id.work_order_query_menu_filter_sure_btn, "method 'onClickSure'"))
				.setOnClickListener(new DebouncingOnClickListener() {
					@Override
					public void doClick(android.view.View p0) {
						target.onClickSure();
					}
				});
		((View) finder.findRequiredView(source, R.id.work_type_ll, "method 'selectType'"))
				.setOnClickListener(new DebouncingOnClickListener() {
					@Override
					public void doClick(android.view.View p0) {
						target.selectType();
					}
				});
	}

	/**
	 * Nulls exactly the fields that inject assigned. The listeners stay on the views, so only the
	 * fragment's references are dropped.
	 */
	@Override
	public void reset(T target) {
		target.mPriorityFl = null;
		target.mStatusFl = null;
		target.mPositionTv = null;
		target.mWorkTypeTv = null;
		target.mCLearTypeTv = null;
		target.mWorkCodeEv = null;
		target.mWorkDescEt = null;
		target.mBeginTimeTv = null;
		target.mEndTimeTv = null;
		target.mPriorityMore = null;
		target.mStatusMore = null;
	}
}
