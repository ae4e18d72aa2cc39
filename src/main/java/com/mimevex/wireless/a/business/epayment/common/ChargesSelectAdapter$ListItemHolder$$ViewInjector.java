/*
 * Binds the five views of one charge row into a ListItemHolder by id: two text views, an arrow
 * image, a dotted divider and a plain divider view. It clears them again on reset. Every lookup is
 * required, so a row layout missing any of these ids fails at bind time with a message naming the
 * field.
 */
package com.mimevex.wireless.a.business.epayment.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.DotView;

public class ChargesSelectAdapter$ListItemHolder$$ViewInjector<T extends ChargesSelectAdapter.ListItemHolder> implements ButterKnife.Injector<T> {

	@Override
	public void inject(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.tvContent, "field 'tvContent'");
		target.tvContent = (TextView) finder.castView(view, R.id.tvContent, "field 'tvContent'");
		view = finder.findRequiredView(source, R.id.tvContentDesc, "field 'tvContentDesc'");
		target.tvContentDesc = (TextView) finder.castView(view, R.id.tvContentDesc, "field 'tvContentDesc'");
		view = finder.findRequiredView(source, R.id.ivMore, "field 'ivMore'");
		target.ivMore = (ImageView) finder.castView(view, R.id.ivMore, "field 'ivMore'");
		view = finder.findRequiredView(source, R.id.person_search_line_dv, "field 'mLineDv'");
		target.mLineDv = (DotView) finder.castView(view, R.id.person_search_line_dv, "field 'mLineDv'");
		view = finder.findRequiredView(source, R.id.person_search_line, "field 'mLine'");
		// mLine is kept as a plain View, so no cast is needed.
		target.mLine = view;
	}

	@Override
	public void reset(T target) {
		target.tvContent = null;
		target.tvContentDesc = null;
		target.ivMore = null;
		target.mLineDv = null;
		target.mLine = null;
	}

}
