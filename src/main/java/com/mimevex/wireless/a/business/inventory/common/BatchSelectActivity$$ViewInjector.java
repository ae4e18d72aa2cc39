/*
 * Binds the batch picker's search box and pull-to-refresh list to the activity's fields.
 * findRequiredView fails during injection if the layout lacks either id.
 */
package com.mimevex.wireless.a.business.inventory.common;

import android.view.View;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;

public class BatchSelectActivity$$ViewInjector<T extends com.mimevex.wireless.a.business.inventory.common.BatchSelectActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        target.mSearchBox = (com.mimevex.wireless.fm_library.widget.PinyinSearchListView.SearchBox) finder.castView((View) finder.findRequiredView(source, R.id.search_box, "field 'mSearchBox'"), R.id.search_box, "field 'mSearchBox'");
        target.infoListLv = (com.mimevex.wireless.fm_library.pulltorefresh.PullToRefreshListView) finder.castView((View) finder.findRequiredView(source, R.id.inventory_select_lv, "field 'infoListLv'"), R.id.inventory_select_lv, "field 'infoListLv'");
    }
    @Override
    public void reset(T target) {
        target.mSearchBox = null;
        target.infoListLv = null;
    }
}
