/*
 * Shows the operation menu for a refund detail as a popup. setOptViewVisibile stores the detail
 * and the pay-type list, hides the action rows, and shows the ones the refund status allows. The
 * cancel row is shown whenever the detail and its status are non-null. Each action method passes
 * its EPM_REFUND_OPT_* code to the listener and dismisses, while cancelWin and a release above the
 * menu only dismiss. The fields come from the generated injector and are null until it runs.
 */
package com.mimevex.wireless.a.business.epayment.common;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.epayment.net.entity.NetEpmBaseEntity;
import com.mimevex.wireless.a.business.epayment.net.entity.NetEpmRefundDetailEntity;
import com.mimevex.wireless.a.common.widget.CustomPopWindow;

import java.util.List;

public class OptRefundPopupWindow extends CustomPopWindow {

    LinearLayout mLayout;
    LinearLayout epmRefundLl;
    LinearLayout epmRefundCancelLl;
    LinearLayout epmCloseLl;
    LinearLayout epmOperateCancelLl;
    LinearLayout epmTransformLl;
    RelativeLayout root;


    public static final int EPM_REFUND_OPT_REFUND = 1;//退款
    public static final int EPM_REFUND_OPT_CANCEL = 2;//撤销
    public static final int EPM_REFUND_OPT_CLOSE = 3;//关闭
    public static final int EPM_REFUND_OPT_TRANSFORM = 4;//转账

    private NetEpmRefundDetailEntity.EpmDetailResponseData mDetail;
    /**
     * Read only for the refund-failed status, to decide whether the transform row appears.
     */
    private List<Integer> mPayType;
    private OnOptClickListener onOptClickListener;


    public OptRefundPopupWindow(Context context) {
        super(context);
    }
    /**
     * 按钮显示状态设定
     */
    public void setOptViewVisibile(NetEpmRefundDetailEntity.EpmDetailResponseData detail,List<Integer> payType) {
        mDetail = detail;
        mPayType=payType;
        // Reset precedes refresh so rows from an earlier detail do not stay visible.
        resetOptBtn();
        refreshBtn();
    }

    /**
     * Returns early on a null detail or status, leaving even the cancel row as it was. For
     * refund-failed it shows the refund and close rows, plus the transform row when the pay types
     * include either offline constant; for refund-billing it shows only the close row; any other
     * status adds only cancel. payType must be non-null in the refund-failed case, since contains
     * is called on it.
     */
    private void refreshBtn() {
        //根据详情中的状态显示操作项
        if (mDetail == null || mDetail.status == null)
            return;


        switch (mDetail.status) {

            case NetEpmBaseEntity.EPM_STATUS_REFUND_FAILED:
                epmRefundLl.setVisibility(View.VISIBLE);
                epmCloseLl.setVisibility(View.VISIBLE);
                //支付方式包含2或3时显示转账按钮
                if(mPayType.contains(NetEpmBaseEntity.EPM_PAYTYPE_OUTLINE)||mPayType.contains(NetEpmBaseEntity.EPM_PAYTYPE_OUTLINE_CARD))
                {
                    epmTransformLl.setVisibility(View.VISIBLE);
                }
                break;
            case NetEpmBaseEntity.EPM_STATUS_REFUND_BILLING:
                epmCloseLl.setVisibility(View.VISIBLE);
                break;
        }
        // Runs after the switch, so cancel is offered for every status that reaches this point.
        epmOperateCancelLl.setVisibility(View.VISIBLE);
    }

    /**
     * 操作按钮区域初始化
     */
    private void resetOptBtn() {
        // Of the four rows hidden here, refreshBtn re-shows only refund, close and transform.
        // epmOperateCancelLl is not touched here.
        epmRefundLl.setVisibility(View.GONE);
        epmRefundCancelLl.setVisibility(View.GONE);
        epmCloseLl.setVisibility(View.GONE);
        epmTransformLl.setVisibility(View.GONE);
    }

    /**
     * Reports EPM_REFUND_OPT_CANCEL (2) before dismissing. close, refund and transform follow the
     * same order with 3, 1 and 4.
     */
    public void invalid() {
        if (onOptClickListener != null) {
            onOptClickListener.onOptClickListener(EPM_REFUND_OPT_CANCEL);
        }
        dismiss();
    }

    public void close() {
        if (onOptClickListener != null) {
            onOptClickListener.onOptClickListener(EPM_REFUND_OPT_CLOSE);
        }
        dismiss();
    }

    public void refund() {
        if (onOptClickListener != null) {
            onOptClickListener.onOptClickListener(EPM_REFUND_OPT_REFUND);
        }
        dismiss();
    }
    public void transform() {
        if (onOptClickListener != null) {
            onOptClickListener.onOptClickListener(EPM_REFUND_OPT_TRANSFORM);
        }
        dismiss();
    }
    /**
     * Dismisses without reporting a code to the listener.
     */
    public void cancelWin() {
        dismiss();
    }



    /**
     * 退款相关操作
     */
    public interface OnOptClickListener {
        /**
         * click 事件
         * @param optType 1退款，2撤销，3关闭，4转账
         */
        void onOptClickListener(int optType);
    }


    public void setOnOptClickListener(OnOptClickListener onOptClickListener) {
        this.onOptClickListener = onOptClickListener;
    }

    @Override
    public int initView() {
        return R.layout.activity_epm_refund_btn_menu;
    }

    @Override
    public ViewGroup initPopupWindow() {
        // Returns the injected container, which is null before injection.
        return mLayout;
    }
    /**
     * Same rule as the payment menu: a release above mLayout's top closes the popup. The method
     * returns true, so each touch is reported as consumed.
     */
    @Override
    protected boolean customOnTouch(View v, MotionEvent event) {
        // 判断是否退出
        int height = mLayout.getTop();
        int y = (int) event.getY();
        if(event.getAction() == MotionEvent.ACTION_UP){
            if(y < height){
                dismiss();
            }
        }
        return true;
    }
}
