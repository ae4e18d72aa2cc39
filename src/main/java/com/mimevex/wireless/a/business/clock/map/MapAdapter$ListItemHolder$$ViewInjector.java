package com.mimevex.wireless.a.business.clock.map;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;

/**
 * Fills the five view fields of MapAdapter.ListItemHolder from an inflated item view, and clears
 * them again. inject looks up each required id in source and casts the view to the field's widget
 * type. reset sets every field back to null so the views can be released.
 */
public class MapAdapter$ListItemHolder$$ViewInjector<T extends MapAdapter.ListItemHolder> implements ButterKnife.Injector<T> {

    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with a message naming the field when the id is absent, so each of
        // these ids must exist in the item layout.
        view = (View) finder.findRequiredView(source, R.id.map_item_ll, "field 'mItemRl'");
        target.mItemRl = (LinearLayout) finder.castView(view, R.id.map_item_ll, "field 'mItemRl'");
        view = (View) finder.findRequiredView(source, R.id.map_name_tv, "field 'mNameTv'");
        target.mNameTv = (TextView) finder.castView(view, R.id.map_name_tv, "field 'mNameTv'");
        view = (View) finder.findRequiredView(source, R.id.map_desc_tv, "field 'mDescTv'");
        target.mDescTv = (TextView) finder.castView(view, R.id.map_desc_tv, "field 'mDescTv'");
        view = (View) finder.findRequiredView(source, R.id.map_eable_tv, "field 'mEnableTv'");
        target.mEnableTv = (TextView) finder.castView(view, R.id.map_eable_tv, "field 'mEnableTv'");
        view = (View) finder.findRequiredView(source, R.id.map_duty_iv, "field 'mDutyIv'");
        target.mDutyIv = (ImageView) finder.castView(view, R.id.map_duty_iv, "field 'mDutyIv'");
    }

    @Override public void reset(T target) {
        target.mItemRl = null;
        target.mNameTv = null;
        target.mDescTv = null;
        target.mEnableTv = null;
        target.mDutyIv = null;
    }
}
