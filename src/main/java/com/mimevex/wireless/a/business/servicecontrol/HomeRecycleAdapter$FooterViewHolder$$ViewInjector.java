/*
 * Binds the footer holder's three view fields to children of the source view by resource id, and
 * clears them again. inject uses required-view lookups, so each id must exist in the inflated
 * footer layout or the lookup fails. reset nulls the same fields, so the holder stops referencing
 * those views.
 */
package com.mimevex.wireless.a.business.servicecontrol;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;

public class HomeRecycleAdapter$FooterViewHolder$$ViewInjector<T extends HomeRecycleAdapter.FooterViewHolder> implements ButterKnife.Injector<T> {

	@Override
	public void inject(final ButterKnife.Finder finder, T target, Object source) {
		target.mLoadingLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.loading, "field 'mLoadingLayout'"), R.id.loading, "field 'mLoadingLayout'");
		target.mImageloadingView = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.loading_view, "field 'mImageloadingView'"), R.id.loading_view, "field 'mImageloadingView'");
		target.mClickLoad = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.click_load_txt, "field 'mClickLoad'"), R.id.click_load_txt, "field 'mClickLoad'");
	}

	@Override
	public void reset(T target) {
		target.mLoadingLayout = null;
		target.mImageloadingView = null;
		target.mClickLoad = null;
	}
}
