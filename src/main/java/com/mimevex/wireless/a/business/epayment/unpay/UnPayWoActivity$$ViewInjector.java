/*
 * Binds the activity's mWorkOrderLv to the pull-to-refresh list with id work_order_undo_home_lv,
 * and fails with an error naming the field if the layout lacks that id. reset nulls it.
 */
package com.mimevex.wireless.a.business.epayment.unpay;

import android.view.View;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;

public class UnPayWoActivity$$ViewInjector<T extends UnPayWoActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        target.mWorkOrderLv = finder.castView((View) finder.findRequiredView(source, R.id.work_order_undo_home_lv, "field 'mWorkOrderLv'"), R.id.work_order_undo_home_lv, "field 'mWorkOrderLv'");
    }

    @Override
    public void reset(T target) {
        target.mWorkOrderLv = null;
    }
}
