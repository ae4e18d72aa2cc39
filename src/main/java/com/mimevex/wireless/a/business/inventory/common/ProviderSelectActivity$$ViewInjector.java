/*
 * Binds the provider picker's search box and pull-to-refresh list from the inflated layout into
 * the activity's fields when inject runs, and sets both fields back to null in reset.
 */
package com.mimevex.wireless.a.business.inventory.common;

import android.view.View;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.pulltorefresh.PullToRefreshListView;
import com.mimevex.wireless.fm_library.widget.PinyinSearchListView.SearchBox;

public class ProviderSelectActivity$$ViewInjector<T extends com.mimevex.wireless.a.business.inventory.common.ProviderSelectActivity> implements ButterKnife.Injector<T> {

    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with the quoted field description if the layout has no search_box
        // view; castView then converts the found view to the field's declared type.
        target.mSearchBox = finder.castView((View) finder.findRequiredView(
                source, R.id.search_box, "field 'mSearchBox'"), R.id.search_box,
                "field 'mSearchBox'");
        target.infoListLv = finder.castView((View) finder.findRequiredView(
                source, R.id.inventory_select_lv, "field 'infoListLv'"),
                R.id.inventory_select_lv, "field 'infoListLv'");
    }


    @Override public void reset(T target) {
        target.mSearchBox = null;
        target.infoListLv = null;
    }
}
