/*
 * Binds the four views of a grid cell to the public fields of a ListItemHolder, and clears them
 * again. inject finds each id in the source and casts it to the field's declared type, and reset
 * nulls the same four fields.
 */
package com.mimevex.wireless.a.business.work;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;

// Generated code from Butter Knife. Do not modify!
public class WorkGridViewAdapter$ListItemHolder$$ViewInjector<T extends WorkGridViewAdapter.ListItemHolder> implements ButterKnife.Injector<T> {
  /**
   * findRequiredView fails when an id is absent from the source, naming the field in its message.
   * castView then converts the found view to the type of the field being assigned.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.work_list_item_rl, "field 'itemRl'");
    target.itemRl = finder.castView(view, R.id.work_list_item_rl, "field 'itemRl'");
    view = finder.findRequiredView(source, R.id.work_list_item_icon_iv, "field 'iconIv'");
    target.iconIv = finder.castView(view, R.id.work_list_item_icon_iv, "field 'iconIv'");
    view = finder.findRequiredView(source, R.id.work_list_item_name_iv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.work_list_item_name_iv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.work_list_item_num_iv, "field 'numTv'");
    target.numTv = finder.castView(view, R.id.work_list_item_num_iv, "field 'numTv'");
  }

  @Override public void reset(T target) {
    target.itemRl = null;
    target.iconIv = null;
    target.titleTv = null;
    target.numTv = null;
  }
}
