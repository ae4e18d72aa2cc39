/*
 * Binds the arrange popup's layout views into the target's fields and attaches its click handlers,
 * looking each id up through the finder and casting it to the field's type. inject must run before
 * the target touches any of these fields, and reset sets the view fields back to null. Every
 * lookup is required, so a missing id stops injection with the quoted description naming the field
 * or method involved.
 */
package com.mimevex.wireless.a.business.home;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.FloatingEditText;
import com.mimevex.wireless.fm_library.widget.NoScrollListView;

public class HomeArrangePopupWindow$$ViewInjector<T extends HomeArrangePopupWindow>
		implements ButterKnife.Injector<T> {
	@Override
	@SuppressWarnings("unchecked")
	public void inject(final ButterKnife.Finder finder, final T target, Object source) {
		// One local is reused for each lookup, so each listener below is attached to the view
		// found just before it.
		View view;
		view = finder.findRequiredView(source, R.id.home_work_order_arrange_need_time_tv,
				"field 'mNeedTimeTv'");
		target.mNeedTimeTv =
				finder.castView(view, R.id.home_work_order_arrange_need_time_tv, "field 'mNeedTimeTv'");
		view =
				finder.findRequiredView(source, R.id.home_work_order_arrange_begin_time_tv,
						"field 'mArriveTimeTv' and method 'clickBeginTime'");
		target.mArriveTimeTv =
				finder.castView(view, R.id.home_work_order_arrange_begin_time_tv, "field 'mArriveTimeTv'");
		// ButterKnife's debouncing listener drops further clicks until the pending one has been
		// handled, so a quick double tap does not open two date pickers.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View p0) {
				target.clickBeginTime();
			}
		});
		view =
				finder.findRequiredView(source, R.id.home_work_order_arrange_end_time_tv,
						"field 'mFinishTimeTv' and method 'clickFinishTime'");
		target.mFinishTimeTv =
				finder.castView(view, R.id.home_work_order_arrange_end_time_tv, "field 'mFinishTimeTv'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View p0) {
				target.clickFinishTime();
			}
		});
		view =
				finder.findRequiredView(source, R.id.home_work_order_arrange_person_lv,
						"field 'mPersonLv'");
		target.mPersonLv =
				finder.castView(view, R.id.home_work_order_arrange_person_lv, "field 'mPersonLv'");
		view =
				finder.findRequiredView(source, R.id.home_work_order_arrange_use_time_tv,
						"field 'mUseTimeEt'");
		target.mUseTimeEt =
				finder.castView(view, R.id.home_work_order_arrange_use_time_tv, "field 'mUseTimeEt'");
		// The id is cast to a ScrollView, so the layout element must be one or the cast fails.
		view =
				finder.findRequiredView(source, R.id.home_work_order_arrange_ll, "field 'mScrollView'");
		target.mScrollView =
				finder.castView(view, R.id.home_work_order_arrange_ll, "field 'mScrollView'");
		// The add-person row and the arrange button are bound only for their clicks and have no
		// fields, which is why reset does not touch them.
		view = finder.findRequiredView(source, R.id.home_work_order_arrange_add_person_rl,
				"method 'addPerson'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View p0) {
				target.addPerson();
			}
		});
		view =
				finder.findRequiredView(source, R.id.home_work_order_arrange_arrange_btn,
						"method 'arrangeOrder'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View p0) {
				target.arrangeOrder();
			}
		});
	}

	@Override
	public void reset(T target) {
		target.mNeedTimeTv = null;
		target.mArriveTimeTv = null;
		target.mFinishTimeTv = null;
		target.mPersonLv = null;
		target.mUseTimeEt = null;
		target.mScrollView = null;
	}
}
