/*
 * Binds InventoryInfoMenuFragment's views and buttons. inject finds four required views in source,
 * casts each to its field's type and stores it, then sends reset_btn clicks to onClickReset and
 * sure_btn clicks to onClickSure. reset sets the four view fields back to null, while the click
 * listeners stay attached to their views.
 */
package com.mimevex.wireless.a.business.inventory.query;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.FlowLayout;

public class InventoryInfoMenuFragment$$ViewInjector<T extends InventoryInfoMenuFragment> implements ButterKnife.Injector<T>{

    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        target.mInventoryQueryMenuOperateLl = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.patrol_task_query_menu_operate_ll, "field 'mInventoryQueryMenuOperateLl'"), R.id.patrol_task_query_menu_operate_ll, "field 'mInventoryQueryMenuOperateLl'");
        target.mInventoryQueryNameEt = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.patrol_task_query_name_et, "field 'mInventoryQueryNameEt'"), R.id.patrol_task_query_name_et, "field 'mInventoryQueryNameEt'");
        target.mStatFl = (FlowLayout) finder.castView((View) finder.findRequiredView(source, R.id.fl_total, "field 'mStatFl'"), R.id.fl_total, "field 'mStatFl'");
        target.mFilterSv = (ScrollView) finder.castView((View) finder.findRequiredView(source, R.id.filter_sv, "field 'mFilterSv'"), R.id.filter_sv, "field 'mFilterSv'");
        ((View) finder.findRequiredView(source, R.id.reset_btn, "method 'onClickReset'")).setOnClickListener(new DebouncingOnClickListener() {
            // DebouncingOnClickListener ignores a second click that arrives before the first has
            // been handled, so a fast double tap does not run onClickReset twice.
            @Override
            public void doClick(View p0) {
                target.onClickReset();
            }
        });
        ((View) finder.findRequiredView(source, R.id.sure_btn, "method 'onClickSure'")).setOnClickListener(new DebouncingOnClickListener() {
            // The confirm button goes through the same debouncing before onClickSure is called.
            @Override
            public void doClick(View p0) {
                target.onClickSure();
            }
        });
    }

    @Override
    public void reset(T target) {
        target.mInventoryQueryMenuOperateLl = null;
        target.mInventoryQueryNameEt = null;
        target.mStatFl = null;
        target.mFilterSv = null;
    }

}
