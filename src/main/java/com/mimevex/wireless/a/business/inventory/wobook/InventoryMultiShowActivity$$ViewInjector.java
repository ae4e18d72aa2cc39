/*
 * Binds the activity's pull-to-refresh list field to the reserve_removal_list view in inject and
 * sets it back to null in reset. inject fails if that view is missing or is not a
 * PullToRefreshListView.
 */
package com.mimevex.wireless.a.business.inventory.wobook;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.pulltorefresh.PullToRefreshListView;

public class InventoryMultiShowActivity$$ViewInjector<T extends InventoryMultiShowActivity> implements ButterKnife.Injector<T>
{
    @Override
    public void inject( final ButterKnife.Finder finder, final T target, Object source )
    {
        target.listView = ( PullToRefreshListView )finder.castView(
                finder.findRequiredView( source,
                        R.id.reserve_removal_list, "field 'listView'" ), R.id.reserve_removal_list, "field 'listView'" );
    }

    @Override
    public void reset( T target )
    {
        target.listView = null;
    }
}
