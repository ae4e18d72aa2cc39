/*
 * Wires the contract operation menu layout into a ConOptPopupWindow. inject stores six
 * LinearLayout containers in the window's fields. It also attaches click listeners to five
 * buttons, each calling one of the window's handler methods. reset nulls only the six stored
 * fields. The window's initPopupWindow returns mLinearLayout, which is null until inject has run.
 */
package com.mimevex.wireless.a.business.contract.common;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mimevex.wireless.a.R;

public class ConOptPopupWindow$$ViewInjector<T extends ConOptPopupWindow> implements ButterKnife.Injector<T> {
    /**
     * Every lookup is required, so the layout must contain all eleven ids. A missing one fails
     * inside findRequiredView, with the quoted field or method name in the message.
     */
    @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.ll_contract_close, "field 'llContractClose'");
        target.llContractClose = finder.castView(view, R.id.ll_contract_close, "field 'llContractClose'");
        view = finder.findRequiredView(source, R.id.contract_detail_operate_recover_ll, "field 'contractDetailOperateRecoverLl'");
        target.contractDetailOperateRecoverLl = finder.castView(view, R.id.contract_detail_operate_recover_ll, "field 'contractDetailOperateRecoverLl'");
        view = finder.findRequiredView(source, R.id.contract_detail_operate_check_accept_ll, "field 'contractDetailOperateCheckAcceptLl'");
        target.contractDetailOperateCheckAcceptLl = finder.castView(view, R.id.contract_detail_operate_check_accept_ll, "field 'contractDetailOperateCheckAcceptLl'");
        view = finder.findRequiredView(source, R.id.contract_detail_operate_save_ll, "field 'contractDetailOperateSaveLl'");
        target.contractDetailOperateSaveLl = finder.castView(view, R.id.contract_detail_operate_save_ll, "field 'contractDetailOperateSaveLl'");
        view = finder.findRequiredView(source, R.id.contract_detail_operate_cancel_ll, "field 'contractDetailOperateCancelLl'");
        target.contractDetailOperateCancelLl = finder.castView(view, R.id.contract_detail_operate_cancel_ll, "field 'contractDetailOperateCancelLl'");
        view = finder.findRequiredView(source, R.id.contract_detail_operate_ll, "field 'mLinearLayout'");
        target.mLinearLayout = finder.castView(view, R.id.contract_detail_operate_ll, "field 'mLinearLayout'");
        // The buttons themselves are not stored in any field. Only their listeners keep a
        // reference to target.
        view = finder.findRequiredView(source, R.id.operate_cancel_btn, "method 'cancelWin'");
        // DebouncingOnClickListener drops a click that arrives before it has re-enabled itself
        // after the previous one, so a fast double tap runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.cancelWin();
            }
        });
        view = finder.findRequiredView(source, R.id.btn_contract_close, "method 'contractClose'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.contractClose();
            }
        });
        view = finder.findRequiredView(source, R.id.btn_contract_recover, "method 'contractRecover'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.contractRecover();
            }
        });
        view = finder.findRequiredView(source, R.id.btn_check_accept, "method 'contractCheckAccept'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.contractCheckAccept();
            }
        });
        view = finder.findRequiredView(source, R.id.btn_contract_save, "method 'contractSave'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.contractSave();
            }
        });
    }

    /**
     * The click listeners set in inject stay attached to their views and still refer to target
     * after reset.
     */
    @Override public void reset(T target) {
        target.llContractClose = null;
        target.contractDetailOperateRecoverLl = null;
        target.contractDetailOperateCheckAcceptLl = null;
        target.contractDetailOperateSaveLl = null;
        target.contractDetailOperateCancelLl = null;
        target.mLinearLayout = null;
    }
}
