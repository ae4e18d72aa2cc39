/*
 * Binds the grid item holder's five view fields to children of the source view by resource id, and
 * clears them again. Each lookup is required and, except for the divider, cast to the field's
 * widget type. The ids must therefore exist in the item layout with matching view classes. reset
 * nulls every field.
 */
package com.mimevex.wireless.a.business.servicecontrol;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;

public class HomeRecycleAdapter$MyViewHolder$$ViewInjector<T extends HomeRecycleAdapter.MyViewHolder> implements ButterKnife.Injector<T> {

	@Override
	public void inject(final ButterKnife.Finder finder, T target, Object source) {
		target.itemRl = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.work_list_item_rl, "field 'itemRl'"), R.id.work_list_item_rl, "field 'itemRl'");
		target.iconIv = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.work_list_item_icon_iv, "field 'iconIv'"), R.id.work_list_item_icon_iv, "field 'iconIv'");
		target.titleTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.work_list_item_name_iv, "field 'titleTv'"), R.id.work_list_item_name_iv, "field 'titleTv'");
		target.numTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.work_list_item_num_iv_x, "field 'numTv'"), R.id.work_list_item_num_iv_x, "field 'numTv'");
		// rightLine is typed only as View, so unlike the other four fields it needs no cast step.
		target.rightLine = (View) finder.findRequiredView(source, R.id.work_list_item_right_line, "field 'rightLine'");
	}

	@Override
	public void reset(T target) {
		target.itemRl = null;
		target.iconIv = null;
		target.titleTv = null;
		target.numTv = null;
		target.rightLine = null;
	}
}
