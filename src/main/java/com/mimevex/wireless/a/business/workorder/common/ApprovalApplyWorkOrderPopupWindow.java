/*
 * Shows a popup in which the user builds a list of approvers for one work order, types an approval
 * text and submits it. refresh sets the work order id and resets the list and text, and should be
 * called before each use. addApproverToList merges chosen approvers while skipping ids already
 * present, and delete removes one approver after a confirm dialog. applyApproval either hands the
 * text to the OperateListener when externalOperate is set, or sends an approval request through
 * WorkOrderNetRequest and reports success through approvalOrder.
 */
package com.mimevex.wireless.a.business.workorder.common;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import com.android.volley.Response;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.workorder.net.WorkOrderNetRequest;
import com.mimevex.wireless.a.business.workorder.net.entity.NetGetApproverEntity;
import com.mimevex.wireless.a.business.workorder.net.entity.NetWorkJobBaseEntity;
import com.mimevex.wireless.a.common.net.NetRequest;
import com.mimevex.wireless.a.common.widget.CustomPopWindow;
import com.mimevex.wireless.fm_library.dialog.OnSweetClickListener;
import com.mimevex.wireless.fm_library.dialog.SweetAlertDialog;
import com.mimevex.wireless.fm_library.dialog.WaittingDialog;
import com.mimevex.wireless.fm_library.tools.ShowNotice;
import com.mimevex.wireless.fm_library.widget.NoScrollListView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class ApprovalApplyWorkOrderPopupWindow extends CustomPopWindow implements
        ApproverAdapter.DeleteListener {
    NoScrollListView mPersonLv;
    TextView mContentTv;
    Button mOperateBtn;
    Button mOperate2Btn;
    ScrollView mScrollView;
    private ApproverAdapter mPersonAdapter;

    private List<ApprovalPersonSearchActivity.Approver> mList;

    private long mWorkOrderId;
    private WaittingDialog mLoadingDialog;
    private int position = -1;
    private OperateListener mApprovalSuccessListener;
    /**
     * When true, applyApproval skips the network request and passes the text to the listener
     * instead.
     */
    private boolean externalOperate = false;

    /**
     * The bound views are used as soon as super returns, so the superclass must already have
     * inflated initView's layout and injected the views by then.
     */
    public ApprovalApplyWorkOrderPopupWindow(Activity context) {
        super(context);
        mContentTv.setHint(R.string.approval_work_order_approval_content_tip);
        mOperateBtn.setText(mContext.getString(R.string.approval_write_order_menu_title));
        mOperate2Btn.setVisibility(View.GONE);
        initData();
    }

    private void initData() {
        // The adapter receives this same list object, so edits to mList followed by
        // notifyDataSetChanged show up in the list view.
        mList = new ArrayList<>();

        mPersonAdapter = new ApproverAdapter(mContext, mList, this);
        mPersonLv.setAdapter(mPersonAdapter);

    }

    public void setExternalOperate(boolean externalOperate) {
        this.externalOperate = externalOperate;
    }

    private void showLoading() {
        // A dialog that is already showing is kept, so repeated calls do not stack spinners.
        if (null != mLoadingDialog && mLoadingDialog.isShowing()) {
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

    private void closeLoading() {
        // Does nothing if no dialog was ever created.
        if (null != mLoadingDialog) {
            mLoadingDialog.dismiss();
        }
    }


    @Override
    public ViewGroup initPopupWindow() {
        // The scroll view is the popup's content root, and customOnTouch measures the dismiss area
        // from its top edge.
        return mScrollView;
    }

    @Override
    public int initView() {
        return R.layout.work_order_approval_apply_menu;
    }

    /**
     * Clears the approvers and text left from an earlier use, so a popup reused for another work
     * order starts empty.
     */
    public void refresh(int position, long woId) {
        mWorkOrderId = woId;
        this.position = position;
        mList.clear();
        mPersonAdapter.notifyDataSetChanged();
        mContentTv.setText("");
    }

    public void addApprover() {
        // The listener is called without a null check, so setApprovalSuccessListener must run
        // before the add-person row is tapped.
        mApprovalSuccessListener.addPerson(-1);
    }

    /**
     * Example: with mList holding ids 5 and 7 and approvers 7 and 9 passed in, 7 is skipped, the
     * notice is shown and only 9 is appended.
     */
    public void addApproverToList(List<ApprovalPersonSearchActivity.Approver> approvers) {
        List<ApprovalPersonSearchActivity.Approver> addApprovers = new ArrayList<>();
        boolean existFlag = false;
        for (ApprovalPersonSearchActivity.Approver approver : approvers) {
            if (existPerson(approver.approverId)) {
                existFlag = true;
            } else {
                addApprovers.add(approver);
            }
        }

        // The notice appears once however many approvers were skipped, and the remaining ones are
        // still added.
        if (existFlag) {
            ShowNotice.showShortNotice(mContext, R.string.approval_write_order_menu_approver_exist);
        }

        mList.addAll(addApprovers);
        mPersonAdapter.notifyDataSetChanged();
    }

    /**
     * Linear scan that stops at the first approver with a matching id.
     */
    private boolean existPerson(long approverId) {
        boolean flag = false;
        for (ApprovalPersonSearchActivity.Approver approver : mList) {
            if (approver.approverId == approverId) {
                flag = true;
                break;
            }
        }

        return flag;
    }

    public void applyApproval() {
        // The analytics event is logged before the approver check, so rejected taps are counted
        // too.
        MobclickAgent.onEvent(mContext, "1093");
        if (externalOperate) {
            // Both branches require at least one approver. The external branch sends the text
            // untrimmed, whereas requestData trims it.
            if (mList.size() == 0) {
                ShowNotice.showShortNotice(mContext, R.string.approval_write_order_menu_apply_no_approver);
                return;
            }
            mApprovalSuccessListener.externalApprovalOrder(-1, mContentTv.getText().toString());
        } else {
            if (mList.size() == 0) {
                ShowNotice.showShortNotice(mContext, R.string.approval_write_order_menu_apply_no_approver);
                return;
            }
            requestData();
        }
    }

    private void requestData() {
        showLoading();

        NetGetApproverEntity.ApprovalApplyRequest approvalRequest = new NetGetApproverEntity.ApprovalApplyRequest();
        // Approver ids are copied only if the request comes with its id list already created;
        // otherwise the request carries no ids.
        if (approvalRequest.approverIds != null) {
            for (ApprovalPersonSearchActivity.Approver approver : mList) {
                approvalRequest.approverIds.add(approver.approverId);
            }
        }
        approvalRequest.woId = mWorkOrderId;

        // These assignments need approval to be created by the request's constructor; the null
        // test that follows guards only the parameters list.
        approvalRequest.approval.templateId = null;
        approvalRequest.approval.approvalType = 1;
        if (approvalRequest.approval != null && approvalRequest.approval.parameters != null) {
            // The entered text travels as one parameter, named by a string resource and holding
            // the trimmed content.
            NetWorkJobBaseEntity.ApprovalContent approvalContent = new NetWorkJobBaseEntity.ApprovalContent();
            approvalContent.name = mContext.getResources().getString(R.string.approval_write_order_menu_approver_parameter_name);
            approvalContent.value = mContentTv.getText().toString().trim();
            approvalRequest.approval.parameters.add(approvalContent);
        }
        WorkOrderNetRequest.getInstance(mContext).requestApprovalApply(approvalRequest,
                new Response.Listener<NetGetApproverEntity.AppprovalApplyResponse>() {
                    @Override
                    public void onResponse(NetGetApproverEntity.AppprovalApplyResponse response) {
                        // On success the loading dialog closes, and the popup is dismissed only
                        // when a listener is set, right after approvalOrder(-1) is reported.
                        ShowNotice.showShortNotice(mContext, R.string.approval_write_order_menu_apply_success);
                        closeLoading();
                        if (null != mApprovalSuccessListener) {
                            mApprovalSuccessListener.approvalOrder(-1);
                            dismiss();
                        }
                    }
                },
                new NetRequest.NetErrorListener<NetGetApproverEntity.AppprovalApplyResponse>() {
                    @Override
                    public void onResponseError(ErrorType errorType) {
                        // On failure the popup is dismissed as well; the chosen approvers and text
                        // stay in mList and mContentTv until the next refresh.
                        ShowNotice.showShortNotice(mContext, R.string.approval_write_order_menu_apply_fail);
                        closeLoading();
                        dismiss();

                    }
                }, mContext);
    }

    public void setApprovalSuccessListener(
            OperateListener approvalSuccessListener) {
        this.mApprovalSuccessListener = approvalSuccessListener;
    }

    @Override
    public void delete(final int position) {
        // Asks for confirmation first; only the confirm button removes the entry.
        new SweetAlertDialog(mContext, SweetAlertDialog.WARNING_TYPE)
                .setTitleText(mContext.getString(R.string.arrange_delete_person_title))
                .setContentText(mContext.getString(R.string.arrange_delete_person_tip))
                .setCancelText(mContext.getString(R.string.arrange_delete_person_cancel))
                .setConfirmText(mContext.getString(R.string.arrange_delete_person_sure))
                .showCancelButton(true)
                .setCancelClickListener(new OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog, int type) {
                        sDialog.cancel();
                    }
                })
                .setConfirmClickListener(new OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog, int type) {
                        // Removes the index captured when delete was called, then tells the
                        // adapter to redraw.
                        mList.remove(position);
                        mPersonAdapter.notifyDataSetChanged();
                        sDialog.cancel();
                    }
                }).show();
    }

    @Override
    protected boolean customOnTouch(View v, MotionEvent event) {
        // A touch released above the scroll view's top edge closes the popup. For example, with
        // the top at 400, lifting at y 250 dismisses and lifting at y 500 does not. Returning true
        // consumes every touch.
        int scrollViewTop = mScrollView.getTop();
        int y = (int) event.getY();
        final int action = event.getAction();
        if (action == MotionEvent.ACTION_UP) {
            if (y < scrollViewTop) {
                dismiss();
            }
        }
        return true;
    }


    /**
     * This class calls approvalOrder after a successful request, addPerson from the add-person
     * row, and externalApprovalOrder with the entered text when externalOperate is set; it passes
     * -1 as the position in all three.
     */
    public interface OperateListener {
        void approvalOrder(int position);

        void addPerson(int position);

        void externalApprovalOrder(int position, String content);
    }
}
