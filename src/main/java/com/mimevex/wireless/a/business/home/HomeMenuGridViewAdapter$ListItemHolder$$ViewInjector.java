/*
 * Binds a grid cell's layout, icon, title and number views into the holder's fields by looking up
 * each id and casting it to the field type. Every lookup is required, so a missing id stops
 * injection, and reset sets all four fields back to null.
 */
package com.mimevex.wireless.a.business.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;

public class HomeMenuGridViewAdapter$ListItemHolder$$ViewInjector<T extends HomeMenuGridViewAdapter.ListItemHolder>
		implements ButterKnife.Injector<T> {
	@Override
	@SuppressWarnings("unchecked")
	public void inject(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view =
				finder.findRequiredView(source, R.id.work_list_item_rl, "field 'itemRl'");
		target.itemRl =
				finder.castView(view, R.id.work_list_item_rl, "field 'itemRl'");
		view =
				finder.findRequiredView(source, R.id.work_list_item_icon_iv, "field 'iconIv'");
		target.iconIv =
				finder.castView(view, R.id.work_list_item_icon_iv, "field 'iconIv'");
		// This id is cast to a TextView, so the layout element must be a text view despite its
		// name.
		view =
				finder.findRequiredView(source, R.id.work_list_item_name_iv, "field 'titleTv'");
		target.titleTv =
				finder.castView(view, R.id.work_list_item_name_iv, "field 'titleTv'");
		view =
				finder.findRequiredView(source, R.id.work_list_item_num_iv, "field 'numTv'");
		target.numTv =
				finder.castView(view, R.id.work_list_item_num_iv, "field 'numTv'");
	}

	@Override
	public void reset(T target) {
		target.itemRl = null;
		target.iconIv = null;
		target.titleTv = null;
		target.numTv = null;
	}
}
