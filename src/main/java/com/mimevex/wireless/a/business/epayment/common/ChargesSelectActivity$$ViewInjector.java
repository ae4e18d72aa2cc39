/*
 * Binds ChargesSelectActivity's search box and list fields to views found by id, and clears them
 * again on reset. Each lookup fails with a message naming the field if the view is missing or has
 * the wrong type.
 */
package com.mimevex.wireless.a.business.epayment.common;

import android.view.View;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.pulltorefresh.PullToRefreshListView;
import com.mimevex.wireless.fm_library.widget.PinyinSearchListView.SearchBox;

public class ChargesSelectActivity$$ViewInjector<T extends ChargesSelectActivity> implements ButterKnife.Injector<T> {

	@Override
	public void inject(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.search_box, "field 'mSearchBox'");
		target.mSearchBox = (SearchBox) finder.castView(view, R.id.search_box, "field 'mSearchBox'");
		view = finder.findRequiredView(source, R.id.customer_select_lv, "field 'infoListLv'");
		target.infoListLv = (PullToRefreshListView) finder.castView(view, R.id.customer_select_lv, "field 'infoListLv'");
	}

	@Override
	public void reset(T target) {
		target.mSearchBox = null;
		target.infoListLv = null;
	}

}
