/*
 * Lets the user pick approvers for a work order, write the application text and submit an approval
 * request. The work order id arrives in the launching Intent, and the approver list mList is
 * shared by the adapter and by the add, delete and submit paths. Adding goes out to
 * ApprovalPersonSearchActivity and comes back through onActivityResult into addApproverToList,
 * which skips ids already listed. Deleting needs confirmation in a dialog. The submit menu item
 * sends the ids and the text through WorkOrderNetRequest, and on success it returns RESULT_OK and
 * finishes.
 */
package com.mimevex.wireless.a.business.workorder.write;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.android.volley.Response;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.workorder.common.ApprovalPersonSearchActivity;
import com.mimevex.wireless.a.business.workorder.common.ApprovalPersonSearchActivity.Approver;
import com.mimevex.wireless.a.business.workorder.common.ApproverAdapter;
import com.mimevex.wireless.a.business.workorder.common.ApproverAdapter.DeleteListener;
import com.mimevex.wireless.a.business.workorder.net.WorkOrderNetRequest;
import com.mimevex.wireless.a.business.workorder.net.entity.NetGetApproverEntity;
import com.mimevex.wireless.a.business.workorder.net.entity.NetWorkJobBaseEntity;
import com.mimevex.wireless.a.common.base.BaseActivity;
import com.mimevex.wireless.a.common.net.NetRequest.NetErrorListener;
import com.mimevex.wireless.a.common.widget.MultiInputView;
import com.mimevex.wireless.fm_library.dialog.OnSweetClickListener;
import com.mimevex.wireless.fm_library.dialog.SweetAlertDialog;
import com.mimevex.wireless.fm_library.tools.ShowNotice;
import com.mimevex.wireless.fm_library.widget.NoScrollListView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/*********************
 * 申请审批界面
 ****
 *
 */
public class ApplyApprovalActivity extends BaseActivity implements DeleteListener {
    /**
     * Bundle key for the work order id: startActivityForResult writes it and initData reads it.
     */
    public static final String WORK_ORDER_ID = "work_order_id";
    /**
     * onActivityResult matches this code to pick out the result of the approver search.
     */
    private static final int ADD_APPROVER_REQUEST_CODE = 1000;
    @InjectView(R.id.home_work_order_arrange_person_lv)
    NoScrollListView mPersonLv;
    @InjectView(R.id.work_order_operate_content_et)
    MultiInputView mContentTv;
    @InjectView(R.id.home_work_order_arrange_person_ll)
    LinearLayout approverLl;
    @InjectView(R.id.apply_approval_person_add_btn)
    ImageView mOperateBtn;
    /**
     * Approvers chosen so far; the adapter shows this same list, so each change is followed by
     * notifyDataSetChanged.
     */
    private List<Approver> mList;
    private ApproverAdapter mPersonAdapter;

    /**
     * Stays -1 when the activity opens without extras; if extras exist but lack the key,
     * Bundle.getLong gives 0 instead.
     */
    private long mWorkOrderId = -1;

    /**
     * Menu item ids are the ordinals of these constants, so onClickMenuItem maps an id back with
     * values()[id]; MENU_OK has id 0.
     */
    private enum MenuType {

        MENU_OK
    }


    @Override
    protected void setUpViewAndData(Bundle savedInstanceState) {
        // Keeps the soft keyboard closed when the screen opens, even though the content field can
        // take focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.activity_apply_approval);
        // Must follow setContentView, since the injector looks up each required view in the
        // inflated layout.
        ButterKnife.inject(this);
        initTitle();
        initData();// 初始化数据
    }

    @Override
    public void onResume() {
        super.onResume();
        // shouldReStart and haveUp are inherited from BaseActivity; when a restart is taken, page
        // statistics are not started.
        if (shouldReStart && !haveUp) {
            restartApp();
        } else {
            MobclickAgent.onPageStart("审批申请界面");
            MobclickAgent.onResume(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("审批申请界面");
        MobclickAgent.onPause(this);
    }

    private void initData() {
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            mWorkOrderId = bundle.getLong(WORK_ORDER_ID);
        }
        mList = new ArrayList<>();
        // The activity is passed as the DeleteListener, so a delete request on a row comes back to
        // delete(position).
        mPersonAdapter = new ApproverAdapter(this, mList, this);
        mPersonLv.setAdapter(mPersonAdapter);
    }

    /*
     * 初始化标题
     */
    private void initTitle() {
        setActionBarTitle(getString(R.string.approval_write_order_menu_title_x));
    }

    /**
     * 添加菜单
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        addMenuTextBtnItem(MenuType.MENU_OK.ordinal(), R.string.feedback_submit);
        return true;
    }

    /**
     * 菜单点击事件
     */
    @Override
    protected void onClickMenuItem(int id) {
        super.onClickMenuItem(id);
        MenuType type = MenuType.values()[id];
        // isClickable guards against double submission: it is cleared before handling and set back
        // when the list is empty or when the request ends either way.
        if (isClickable) {
            isClickable = false;
            switch (type) {
                case MENU_OK:// 确定按钮点击事件
                    MobclickAgent.onEvent(this, "1093");
                    // With no approvers nothing is sent, and the guard reopens at once so the user
                    // can try again.
                    if (mList.size() == 0) {
                        isClickable = true;
                        ShowNotice.showShortNotice(this, R.string.approval_write_order_menu_apply_no_approver);
                    } else {
                        requestData();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 申请审批请求
     */
    private void requestData() {
        showWaitting(getString(R.string.net_loading));
        NetGetApproverEntity.ApprovalApplyRequest request = new NetGetApproverEntity.ApprovalApplyRequest();
        // Ids are added in list order; for example, approvers with ids 7 and 9 give [7, 9].
        if (null != request.approverIds) {
            for (Approver approve : mList) {
                request.approverIds.add(approve.approverId);
            }
        }
        request.woId = mWorkOrderId;
        request.approval.templateId = null;
        request.approval.approvalType = 1;//审批类型，1表示工单审批
        // The text goes as one parameter under a fixed name from resources, with the content of
        // mContentTv as its value.
        if (null != request.approval && null != request.approval.parameters) {
            NetWorkJobBaseEntity.ApprovalContent parameter = new NetWorkJobBaseEntity.ApprovalContent();
            parameter.name = getResources().getString(R.string.approval_write_order_menu_approver_parameter_name);// 申请审批内容的固定KEY字段
            parameter.value = mContentTv.getContent();
            request.approval.parameters.add(parameter);
        }
        WorkOrderNetRequest.getInstance(this).requestApprovalApply(request, new Response.Listener<NetGetApproverEntity.AppprovalApplyResponse>() {
            @Override
            public void onResponse(NetGetApproverEntity.AppprovalApplyResponse entity) {
                // Reopens the guard and closes the waiting dialog, then returns RESULT_OK with no
                // data to the caller.
                isClickable = true;
                ShowNotice.showShortNotice(ApplyApprovalActivity.this, R.string.approval_write_order_menu_apply_success);
                closeWaitting();
                setResult(Activity.RESULT_OK, null);
                finish();
            }
        }, new NetErrorListener<NetGetApproverEntity.AppprovalApplyResponse>() {
            @Override
            public void onResponseError(ErrorType error) {
                // On failure the screen stays open with its list and text intact, so the user can
                // submit again.
                isClickable = true;
                ShowNotice.showShortNotice(ApplyApprovalActivity.this, R.string.approval_write_order_menu_apply_fail);
                closeWaitting();
            }
        }, this);
    }

    /**
     * 删除
     */
    @Override
    public void delete(final int position) {
        // The row is removed only on confirm; cancel just closes the dialog.
        new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE).setTitleText(getString(R.string.arrange_delete_person_title))
                .setContentText(getString(R.string.arrange_delete_person_tip)).setCancelText(getString(R.string.arrange_delete_person_cancel))
                .setConfirmText(getString(R.string.arrange_delete_person_sure)).showCancelButton(true)
                .setCancelClickListener(new OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog, int id) {
                        sDialog.cancel();
                    }
                }).setConfirmClickListener(new OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sDialog, int id) {
                // position comes from the adapter, which holds this same list, so it indexes mList
                // directly.
                mList.remove(position);
                mPersonAdapter.notifyDataSetChanged();
                sDialog.cancel();
            }
        }).show();
    }

    /**
     * 添加审批人
     */
    @OnClick(R.id.apply_approval_person_add_btn)
    public void addPerson() {
        // Hands the current list to the search screen; its result comes back in onActivityResult
        // under ADD_APPROVER_REQUEST_CODE.
        ApprovalPersonSearchActivity.startActivityForResult(this, mList, ADD_APPROVER_REQUEST_CODE);
    }

    /**
     * 将未在列表中的审批人加入列表
     */
    public void addApproverToList(List<Approver> list) {
        // New approvers are gathered first and appended in one step; for example, with ids 3 and 5
        // listed, an incoming list of 5 and 8 adds only 8.
        List<Approver> addlist = new ArrayList<Approver>();
        for (Approver approver : list) {
            if (existPerson(approver.approverId)) {
                continue;
            }
            addlist.add(approver);
        }
        mList.addAll(addlist);
        mPersonAdapter.notifyDataSetChanged();
    }

    /**
     * 审批人是否已在列表中
     */
    private boolean existPerson(long id) {
        // Linear scan by approverId, so a duplicate is judged by id rather than by object
        // identity.
        for (Approver p : mList) {
            if (p.approverId == id) {
                return true;
            }
        }
        return false;
    }

    /**
     * 回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When the search returns no data Intent, nothing is added.
        if (ADD_APPROVER_REQUEST_CODE == requestCode && null != data) {
            // The search screen returns its picks as a Parcelable list under the key person_list.
            List<Approver> list = data.getParcelableArrayListExtra("person_list");
            addApproverToList(list);
        }
    }

    /**
     * 启动申请审批界面
     */
    public static void startActivityForResult(Activity activity, long workJobId, int requestCode) {
        // The id goes into a Bundle under WORK_ORDER_ID, which initData reads back.
        Intent intent = new Intent(activity, ApplyApprovalActivity.class);
        Bundle bundle = new Bundle();
        bundle.putLong(WORK_ORDER_ID, workJobId);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, requestCode);
    }
}
