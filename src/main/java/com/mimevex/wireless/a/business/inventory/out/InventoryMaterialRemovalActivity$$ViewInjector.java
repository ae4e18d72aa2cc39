/*
 * ButterKnife view binder for InventoryMaterialRemovalActivity. inject looks up the tab layout and
 * the pager by id in the given source and stores them in the activity's package-private fields,
 * failing with the quoted field name if either view is absent. reset clears both fields.
 */
package com.mimevex.wireless.a.business.inventory.out;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.flyco.tablayout.CommonTabLayout;

public class InventoryMaterialRemovalActivity$$ViewInjector<T extends InventoryMaterialRemovalActivity>
        implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        target.mCtTab = (CommonTabLayout) finder.castView((View) finder.findRequiredView(source, R.id.ct_tab, "field 'mCtTab'"), R.id.ct_tab, "field 'mCtTab'");
        target.mViewPager = (ViewPager) finder.castView((View) finder.findRequiredView(source, R.id.vp_removal_info, "field 'mViewPager'"), R.id.vp_removal_info, "field 'mViewPager'");
    }

    @Override
    public void reset(T target) {
        target.mCtTab = null;
        target.mViewPager = null;
    }
}
