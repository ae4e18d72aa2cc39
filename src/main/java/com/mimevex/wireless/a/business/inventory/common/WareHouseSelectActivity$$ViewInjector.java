/*
 * Binds the warehouse selection screen's two views by resource id. inject finds the search box and
 * the pull-to-refresh list in the source, casts each one and stores it in the target's
 * package-visible field, and findRequiredView fails if either view is missing. reset sets both
 * fields back to null.
 */
package com.mimevex.wireless.a.business.inventory.common;

import android.view.View;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.pulltorefresh.PullToRefreshListView;
import com.mimevex.wireless.fm_library.widget.PinyinSearchListView.SearchBox;

public class WareHouseSelectActivity$$ViewInjector<T extends WareHouseSelectActivity> implements ButterKnife.Injector<T>  {

    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        target.mSearchBox = ((SearchBox) finder.castView((View) finder.findRequiredView(source, R.id.search_box, "field 'mSearchBox'"), R.id.search_box, "field 'mSearchBox'"));
        target.infoListLv = ((PullToRefreshListView) finder.castView((View) finder.findRequiredView(source, R.id.inventory_select_lv, "field 'infoListLv'"), R.id.inventory_select_lv, "field 'infoListLv'"));
    }

    @Override public void reset(T target) {
        target.mSearchBox = null;
        target.infoListLv = null;
    }
}
