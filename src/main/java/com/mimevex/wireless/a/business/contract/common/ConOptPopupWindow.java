/*
 * Shows a popup menu of actions for one contract and forwards taps on them to a listener.
 * setOptViewVisibile takes a contract detail, hides all five action groups and then reveals the
 * ones its status allows. Taps on close, recover, check-accept and save go to the
 * OnOptClickListener given through setOnOptClickListener. The cancel button and a touch release
 * above the menu dismiss the popup. The layout fields are filled by the generated injector and
 * stay null until injection.
 */
package com.mimevex.wireless.a.business.contract.common;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.OnClick;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.contract.net.entity.ContractBaseEntity;
import com.mimevex.wireless.a.common.widget.CustomPopWindow;
import com.mimevex.wireless.fm_library.dialog.WaittingDialog;

public class ConOptPopupWindow extends CustomPopWindow {
    private WaittingDialog mLoadingDialog;
    private Activity mContext;
    LinearLayout mLinearLayout;
    LinearLayout llContractClose;
    LinearLayout contractDetailOperateRecoverLl;
    LinearLayout contractDetailOperateCheckAcceptLl;
    LinearLayout contractDetailOperateSaveLl;
    LinearLayout contractDetailOperateCancelLl;
    private OnOptClickListener onOptClickListener;

    private ContractBaseEntity.ContractDetailEntity mContractDetail;

    public ConOptPopupWindow(Activity context) {
        super(context);
        this.mContext = context;
    }

    /**
     * Supplies the menu layout resource id to the base window.
     */
    @Override
    public int initView() {
        return R.layout.activity_contract_detail_menu;
    }

    /**
     * Returns the menu container, which customOnTouch also uses to find where the menu starts.
     */
    @Override
    public ViewGroup initPopupWindow() {
        return mLinearLayout;
    }

    @OnClick(R.id.operate_cancel_btn)
    public void cancelWin() {
        dismiss();
    }

    /**
     * Resetting first matters because the refresh methods only turn groups visible. Without it,
     * groups shown for a previous status would stay visible.
     */
    public void setOptViewVisibile(ContractBaseEntity.ContractDetailEntity mContractDetailEntity) {
        this.mContractDetail = mContractDetailEntity;
        resetOptBtn();
        refreshOperateBtn();
    }

    // Shows the operation buttons that fit the contract's status code
    private void refreshOperateBtn() {
        // A null detail or a null status leaves every group hidden. The null check on status also
        // keeps the switch from unboxing null.
        if (mContractDetail != null && mContractDetail.status != null) {
            switch (mContractDetail.status) {
                // Example: status 5 shows recover, save and cancel. Status 7, or any value outside
                // 0 to 6, hits default and leaves all groups hidden. Every matched case also shows
                // cancel.
                case 0:
                case 1:
                    refreshClose();
                    break;
                case 2:
                case 3:
                    refreshCheckAccept();
                    break;
                case 4:
                case 6:
                    refreshSave();
                    break;
                case 5:
                    refreshRecover();
                    break;
                default:
                    break;
            }
        } else {
            resetOptBtn();
        }
    }

    private void refreshRecover() {
        contractDetailOperateRecoverLl.setVisibility(View.VISIBLE);
        contractDetailOperateCancelLl.setVisibility(View.VISIBLE);
        contractDetailOperateSaveLl.setVisibility(View.VISIBLE);
    }

    private void refreshSave() {
        contractDetailOperateSaveLl.setVisibility(View.VISIBLE);
        contractDetailOperateCancelLl.setVisibility(View.VISIBLE);
    }

    private void refreshCheckAccept() {
        contractDetailOperateCheckAcceptLl.setVisibility(View.VISIBLE);
        contractDetailOperateCancelLl.setVisibility(View.VISIBLE);
    }

    private void refreshClose() {
        llContractClose.setVisibility(View.VISIBLE);
        contractDetailOperateCancelLl.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the close, recover, check-accept, save and cancel groups.
     */
    private void resetOptBtn() {
        llContractClose.setVisibility(View.GONE);
        contractDetailOperateRecoverLl.setVisibility(View.GONE);
        contractDetailOperateCheckAcceptLl.setVisibility(View.GONE);
        contractDetailOperateSaveLl.setVisibility(View.GONE);
        contractDetailOperateCancelLl.setVisibility(View.GONE);
    }

    /**
     * Each of the four action handlers does nothing when no listener has been set.
     */
    @OnClick(R.id.btn_contract_close)
    public void contractClose() {
        if (onOptClickListener != null) {
            onOptClickListener.contractClose();
        }
    }

    @OnClick(R.id.btn_contract_recover)
    public void contractRecover() {
        if (onOptClickListener != null) {
            onOptClickListener.contractRecover();
        }
    }

    @OnClick(R.id.btn_check_accept)
    public void contractCheckAccept() {
        if (onOptClickListener != null) {
            onOptClickListener.contractCheckAccept();
        }
    }

    @OnClick(R.id.btn_contract_save)
    public void contractSave() {
        if (onOptClickListener != null) {
            onOptClickListener.contractSave();
        }
    }

    /**
     * Returns early while a dialog is still showing, so repeated calls do not stack dialogs.
     * Otherwise a new dialog replaces the old reference. Its cancel listener is empty, so
     * cancelling only closes it.
     */
    private void showLoading() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            return;
        }

        mLoadingDialog = new WaittingDialog(mContext, "");
        mLoadingDialog.show();
        mLoadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
            }
        });
    }

    /**
     * Dismisses the last created dialog, while the field keeps its reference.
     */
    private void closeLoading() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }

    public void setOnOptClickListener(OnOptClickListener l) {
        onOptClickListener = l;
    }

    /**
     * Callbacks for the four contract actions. The popup does not dismiss itself after forwarding
     * any of them.
     */
    public interface OnOptClickListener {
        void contractClose();

        void contractRecover();

        void contractCheckAccept();

        void contractSave();
    }

    /**
     * Compares the touch y with the menu container's top, and a release above it dismisses the
     * popup. Example: with a top of 600, a release at y 250 dismisses and a release at y 700 does
     * not. Returning true consumes every touch, including those not acted upon.
     */
    @Override
    protected boolean customOnTouch(View v, MotionEvent event) {
        int height = mLinearLayout.getTop();
        int y = (int) event.getY();
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (y < height) {
                dismiss();
            }
        }
        return true;
    }
}
