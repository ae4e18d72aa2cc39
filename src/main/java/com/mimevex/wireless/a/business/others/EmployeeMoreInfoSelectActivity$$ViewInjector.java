/*
 * Looks up the search box and the pull-to-refresh list by id and stores them in the selection
 * screen's fields. findRequiredView throws if either id is absent, and reset clears both fields.
 */
package com.mimevex.wireless.a.business.others;

import android.view.View;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.pulltorefresh.PullToRefreshListView;
import com.mimevex.wireless.fm_library.widget.PinyinSearchListView.SearchBox;

public class EmployeeMoreInfoSelectActivity$$ViewInjector<T extends EmployeeMoreInfoSelectActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        target.mSearchBox = (SearchBox) finder.castView((View) finder.findRequiredView(source, R.id.search_box, "field 'mSearchBox'"), R.id.search_box, "field 'mSearchBox'");
        // The list field is bound to the view with id inventory_select_lv from the shared
        // selection layout.
        target.infoListLv = (PullToRefreshListView) finder.castView((View) finder.findRequiredView(source, R.id.inventory_select_lv, "field 'infoListLv'"), R.id.inventory_select_lv, "field 'infoListLv'");
    }

    @Override
    public void reset(T target) {
        target.mSearchBox = null;
        target.infoListLv = null;
    }
}
