/*
 * Binds the five view fields of KnowledgeListActivity to views looked up by id in the inflated
 * layout, and routes clicks on the filter button to the activity's onFliterClic. inject fills the
 * fields and reset sets the same fields back to null. Each lookup goes through findRequiredView,
 * so a layout without one of these ids fails during inject, and the quoted description names the
 * field. castView casts each view to the field's declared type.
 */
package com.mimevex.wireless.a.business.knowledge.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.pulltorefresh.PullToRefreshListView;
import com.mimevex.wireless.fm_library.widget.NetRequestView;

public class KnowledgeListActivity$$ViewInjector<T extends com.mimevex.wireless.a.business.knowledge.activity.KnowledgeListActivity> implements ButterKnife.Injector<T> {

	@Override
	public void inject(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.knowledge_list, "field 'mListView'");
		target.mListView = (PullToRefreshListView) finder.castView(view, R.id.knowledge_list, "field 'mListView'");
		view = finder.findRequiredView(source, R.id.patrol_task_query_net_request_view, "field 'mNetRequestView'");
		target.mNetRequestView = (NetRequestView) finder.castView(view, R.id.patrol_task_query_net_request_view, "field 'mNetRequestView'");
		view = finder.findRequiredView(source, R.id.history_work_order_fliter_btn, "field 'mFliterBtn' and method 'onFliterClic'");
		target.mFliterBtn = (ImageView) finder.castView(view, R.id.history_work_order_fliter_btn, "field 'mFliterBtn'");
		// ButterKnife's debouncing listener ignores further clicks until it re-enables itself on a
		// later main-thread post, so a quick double tap opens the drawer once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(android.view.View p0) {
				target.onFliterClic(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.content_frame, "field 'mContentFrame'");
		target.mContentFrame = (FrameLayout) finder.castView(view, R.id.content_frame, "field 'mContentFrame'");
		view = finder.findRequiredView(source, R.id.work_order_query_dl, "field 'mDrawerLayout'");
		target.mDrawerLayout = (DrawerLayout) finder.castView(view, R.id.work_order_query_dl, "field 'mDrawerLayout'");
	}

	@Override
	public void reset(T target) {
		// reset clears every field set by inject, so the activity keeps no view references after
		// it is unbound.
		target.mListView = null;
		target.mNetRequestView = null;
		target.mFliterBtn = null;
		target.mContentFrame = null;
		target.mDrawerLayout = null;
	}
}
