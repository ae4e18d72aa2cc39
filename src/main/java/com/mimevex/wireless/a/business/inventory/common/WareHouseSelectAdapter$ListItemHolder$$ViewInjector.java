/*
 * Binds the five views of one warehouse list row into a ListItemHolder by resource id: the name
 * and description texts, the arrow image, the dotted divider and the solid divider. Each lookup
 * fails if its view is missing. The solid line is kept as a plain View, so it needs no cast.
 */
package com.mimevex.wireless.a.business.inventory.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.DotView;

public class WareHouseSelectAdapter$ListItemHolder$$ViewInjector<T extends WareHouseSelectAdapter.ListItemHolder> implements ButterKnife.Injector<T>  {

    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        target.tvContent = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvContent, "field 'tvContent'"), R.id.tvContent, "field 'tvContent'"));
        target.tvContentDesc = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvContentDesc, "field 'tvContentDesc'"), R.id.tvContentDesc, "field 'tvContentDesc'"));
        target.ivMore = ((ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivMore, "field 'ivMore'"), R.id.ivMore, "field 'ivMore'"));
        target.mLineDv = ((DotView) finder.castView((View) finder.findRequiredView(source, R.id.person_search_line_dv, "field 'mLineDv'"), R.id.person_search_line_dv, "field 'mLineDv'"));
        target.mLine = ((View) finder.findRequiredView(source, R.id.person_search_line,"field 'mLine'"));
    }

    /**
     * Sets all five view references back to null, so the holder no longer points at the row's
     * views.
     */
    @Override public void reset(T target) {
        target.tvContent = null;
        target.tvContentDesc = null;
        target.ivMore = null;
        target.mLineDv = null;
        target.mLine = null;
    }
}
