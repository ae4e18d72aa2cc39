/*
 * Binds ReserveRemovalFragment's list. inject looks up the required reserve_removal_list view in
 * source, casts it to PullToRefreshListView and stores it in listView. reset sets that field back
 * to null so the fragment no longer holds the view.
 */
package com.mimevex.wireless.a.business.inventory.out.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.pulltorefresh.PullToRefreshListView;

public class ReserveRemovalFragment$$ViewInjector<T extends ReserveRemovalFragment> implements ButterKnife.Injector<T>{

    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        target.listView = (PullToRefreshListView) finder.castView((View) finder.findRequiredView(source, R.id.reserve_removal_list, "field 'listView'"), R.id.reserve_removal_list, "field 'listView'");
    }

    @Override
    public void reset(T target) {
        target.listView =null;
    }

}
