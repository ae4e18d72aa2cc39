/*
 * Wires an InventoryMaterialInfoActivity to its layout: inject looks up the list view and the
 * drawer layout by id and stores them in the activity's fields. It also makes the filter text view
 * call the activity's onClick, and reset clears both fields. ButterKnife.inject(this) in the
 * activity runs inject, so the fields are usable only after that call.
 */
package com.mimevex.wireless.a.business.inventory.query;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.pulltorefresh.PullToRefreshListView;

public class InventoryMaterialInfoActivity$$ViewInjector<T extends com.mimevex.wireless.a.business.inventory.query.InventoryMaterialInfoActivity>
        implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with the quoted field description if the id is absent from the
        // layout, and castView converts the view to the field's declared type.
        target.mMaterialInfoLv = finder.castView((View) finder.findRequiredView(source,
                R.id.material_info_lv, "field 'mMaterialInfoLv'"), R.id.material_info_lv, "field 'mMaterialInfoLv'");
        target.mDrawerLayout = finder.castView((View) finder.findRequiredView(source,
                R.id.patrol_query_dl, "field 'mDrawerLayout'"), R.id.patrol_query_dl, "field 'mDrawerLayout'");
        ((View) finder.findRequiredView(source, R.id.tv_filter, "method 'onClick'"))
                .setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View view) {
                        target.onClick();
                    }
                });
    }

    @Override
    public void reset(T target) {
        // Only the two view fields are cleared; the click listener stays on the view itself.
        target.mMaterialInfoLv = null;
        target.mDrawerLayout = null;
    }
}
