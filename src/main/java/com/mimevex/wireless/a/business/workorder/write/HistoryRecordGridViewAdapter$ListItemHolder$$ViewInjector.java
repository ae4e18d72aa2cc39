/*
 * Binds the four views of a history-record grid cell into a ListItemHolder. inject finds each id
 * in the cell view and casts it into the matching public field, and reset clears all four.
 */
package com.mimevex.wireless.a.business.workorder.write;

import android.view.View;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;

public class HistoryRecordGridViewAdapter$ListItemHolder$$ViewInjector<T extends HistoryRecordGridViewAdapter.ListItemHolder> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each lookup fails with the quoted field description if the id is missing, so the view
        // passed to the holder must contain all four ids.
        view = finder.findRequiredView(source, R.id.history_record_item_rl, "field 'itemRl'");
        target.itemRl = finder.castView(view, R.id.history_record_item_rl, "field 'itemRl'");
        view = finder.findRequiredView(source, R.id.image_item_iv, "field 'iconIv'");
        target.iconIv = finder.castView(view, R.id.image_item_iv, "field 'iconIv'");
        view = finder.findRequiredView(source, R.id.history_record_item_tv, "field 'tipTv'");
        target.tipTv = finder.castView(view, R.id.history_record_item_tv, "field 'tipTv'");
        view = finder.findRequiredView(source, R.id.history_record_item_icon_iv, "field 'delIv'");
        target.delIv = finder.castView(view, R.id.history_record_item_icon_iv, "field 'delIv'");
    }

    @Override
    public void reset(T target) {
        target.itemRl = null;
        target.iconIv = null;
        target.tipTv = null;
        target.delIv = null;
    }
}
