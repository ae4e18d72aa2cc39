/*
 * Binds the activity's tab bar and pager fields to views in its layout: inject looks each view up
 * by id as required and casts it to the field's type, and reset sets both fields back to null so
 * the views are not held afterwards.
 */
package com.mimevex.wireless.a.business.inventory.audit;

import android.view.View;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;

public class InventoryMaterialAuditActivity$$ViewInjector<T extends com.mimevex.wireless.a.business.inventory.audit.InventoryMaterialAuditActivity> implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.ct_tab, "field 'mCtTab'");
        target.mCtTab = finder.castView(view, R.id.ct_tab, "field 'mCtTab'");
        view = finder.findRequiredView(source, R.id.vp_removal_info, "field 'mViewPager'");
        target.mViewPager = finder.castView(view, R.id.vp_removal_info, "field 'mViewPager'");
    }

    @Override public void reset(T target) {
        target.mCtTab = null;
        target.mViewPager = null;
    }
}
