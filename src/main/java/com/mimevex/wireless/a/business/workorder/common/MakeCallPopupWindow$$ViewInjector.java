/*
 * Looks up the call popup's list, cancel text and content layout by id through ButterKnife's
 * Finder and stores each in the target's field with a cast. It makes the cancel text call
 * cancelWin through a debouncing listener; reset nulls the three fields.
 */
package com.mimevex.wireless.a.business.workorder.common;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mimevex.wireless.a.R;

public class MakeCallPopupWindow$$ViewInjector<T extends com.mimevex.wireless.a.business.workorder.common.MakeCallPopupWindow> implements ButterKnife.Injector<T> {
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        target.mCalllv = (ListView) finder.castView((View) finder.findRequiredView(source, R.id.write_order_call_lv, "field 'mCalllv'"), R.id.write_order_call_lv, "field 'mCalllv'");
        // The cancel view serves as both a field and a click binding, so one lookup covers both.
        View view = (View) finder.findRequiredView(source, R.id.write_order_call_cancel_tv, "field 'cancelTv' and method 'cancelWin'");
        target.cancelTv = (TextView) finder.castView(view, R.id.write_order_call_cancel_tv, "field 'cancelTv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.cancelWin();
            }
        });
        target.mLinearLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.write_order_call_ll, "field 'mLinearLayout'"), R.id.write_order_call_ll, "field 'mLinearLayout'");
    }

    public void reset(T target) {
        target.mCalllv = null;
        target.cancelTv = null;
        target.mLinearLayout = null;
    }
}
