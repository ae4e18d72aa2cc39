/*
 * Wires ContractVerifyPopupWindow to its layout: it stores the menu panel in mLinearLayout and
 * forwards the pass, not-pass and cancel buttons to the window's methods of those names.
 */
package com.mimevex.wireless.a.business.contract.common;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mimevex.wireless.a.R;

/**
 * Binds the menu panel and routes the pass, not-pass and cancel buttons.
 */
public class ContractVerifyPopupWindow$$ViewInjector<T extends ContractVerifyPopupWindow> implements ButterKnife.Injector<T> {
    /**
     * findRequiredView throws if an id is not in the inflated layout, so each of the four ids must
     * exist there.
     */
    @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.contract_detail_operate_ll, "field 'mLinearLayout'");
        target.mLinearLayout = finder.castView(view, R.id.contract_detail_operate_ll, "field 'mLinearLayout'");
        view = finder.findRequiredView(source, R.id.pass_btn, "method 'pass'");
        // ButterKnife's DebouncingOnClickListener drops a second click that arrives before the
        // first has finished being posted, so a double tap triggers pass only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.pass();
            }
        });
        view = finder.findRequiredView(source, R.id.un_pass_btn, "method 'notPass'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.notPass();
            }
        });
        view = finder.findRequiredView(source, R.id.operate_cancel_btn, "method 'cancelWin'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.cancelWin();
            }
        });
    }

    /**
     * Drops only the panel reference. The click listeners stay on the views.
     */
    @Override public void reset(T target) {
        target.mLinearLayout = null;
    }
}
