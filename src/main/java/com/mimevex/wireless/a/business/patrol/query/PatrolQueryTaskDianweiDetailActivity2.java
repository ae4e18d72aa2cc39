/*
 * Shows one patrol spot's result: an optional equipment header, a list of check items, and a list
 * of related work orders, all filled from a single equipment-info request. The caller passes task,
 * spot and equipment ids through intent extras; setUpViewAndData reads them, builds the adapters
 * and popup, and then starts the request. Tapping the repair control on an item records its
 * position in myPos and opens an option popup, whose two actions, marking the item or reporting a
 * fault, both read the item at myPos. After a successful mark or fault report the whole screen is
 * reloaded by repeating the same request.
 */
package com.mimevex.wireless.a.business.patrol.query;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.android.volley.Response;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.patrol.net.PatrolNetRequest;
import com.mimevex.wireless.a.business.patrol.net.entity.MarkPatrolTaskDianweiEntity;
import com.mimevex.wireless.a.business.patrol.net.entity.NetQueryPatrolTaskDetailEntity;
import com.mimevex.wireless.a.business.patrol.net.entity.PatrolEquipmentInfoEntity;
import com.mimevex.wireless.a.business.reportfault.ReportFaultNewActivity;
import com.mimevex.wireless.a.business.workorder.detail.WorkOrderDetailActivity;
import com.mimevex.wireless.a.business.workorder.net.entity.NetWorkJobBaseEntity;
import com.mimevex.wireless.a.common.base.BaseActivity;
import com.mimevex.wireless.a.common.net.NetRequest;
import com.mimevex.wireless.a.common.utils.ToastUtils;
import com.mimevex.wireless.fm_library.net.BaseResponse;
import com.mimevex.wireless.fm_library.widget.NoScrollListView;

import java.util.ArrayList;
import java.util.List;

public class PatrolQueryTaskDianweiDetailActivity2 extends BaseActivity {
    /**
     * Extra keys written by startActivityForResult and read back in initData; both sides must use
     * these same constants.
     */
    private static final String SPOT_NAME = "spot_name";
    private static final String PATROL_TASK_ID = "patrol_task_id";
    private static final String PATROL_TASK_SPOT_ID = "patrol_task_spo_tid";
    private static final String EQ_ID = "eq_id";
    private static final String READ_ONLY = "read_only";
    private static final String LOCATION = "spaces";

    @InjectView(R.id.patrol_task_query_dianwei_detail_device_ll)
    LinearLayout mDeviceLl;
    @InjectView(R.id.patrol_task_history_dianwei_device_name_tv)
    TextView mDeviceNameTv;
    @InjectView(R.id.patrol_task_history_dianwei_device_exception_status_tv)
    TextView mDeviceExceptionStatTv;
    @InjectView(R.id.patrol_task_history_dianwei_device_type_tv)
    TextView mDeviceTypeTv;
    @InjectView(R.id.patrol_task_history_dianwei_device_line_v)
    View mDeviceLine;
    @InjectView(R.id.patrol_task_query_dianwei_detail_question_ll)
    LinearLayout mQuestionLl;
    @InjectView(R.id.patrol_task_query_dianwei_detail_question_lv)
    NoScrollListView mQuestionLv;
    @InjectView(R.id.patrol_task_query_dianwei_detail_question_line_v)
    View mQuestionLine;
    @InjectView(R.id.patrol_task_query_dianwei_detail_work_order_ll)
    LinearLayout mWorkOrderLl;
    @InjectView(R.id.patrol_task_query_dianwei_detail_work_order_lv)
    NoScrollListView mWorkOrderLv;
    @InjectView(R.id.patrol_task_query_dianwei_detail_work_order_line_v)
    View mWorkOrderLine;

    private List<NetQueryPatrolTaskDetailEntity.DetailPatrolTaskItem> mQuestionData;
    private PatrolQueryTaskDianweiQuestionAdapter mQuestionAdapter;
    private String mSpotName;
    private Long mPatrolTaskId;
    private Long patrolTaskSpotId;
    private boolean processed;
    private PatrolQueryTaskDianweiWorkOrderAdapter mWorkOrderAdapter;
    private List<NetWorkJobBaseEntity.SimpleWorkOrder> mWorkOrderData;
    private NetQueryPatrolTaskDetailEntity.DetailPatrolTaskEquipments mEquipment;
    private Long eqId;
    private boolean readOnly;
    /**
     * Position in mQuestionData of the item whose repair control was last tapped; -1 until the
     * first tap.
     */
    private int myPos = -1;
    private PatrolDianweiOptBtnPopupWindow optBtnPopupWindow;
    private NetQueryPatrolTaskDetailEntity.DetailPatrolTaskPosition mLocation;

    /**
     * True when the spot has equipment (eqId not 0); decides whether the device header is shown
     * and which fault-report call is made.
     */
    private boolean device = false;

    public static final int SIMPLE_ORDER_DETAIL_BACK = 1001;
    public static final int REPORT_FAULT_BACK = 1002;

    /**
     * Packs every argument into the intent extras under the key constants and starts this screen
     * for a result with requestCode.
     */
    public static void startActivityForResult(Activity v, Long patrolTaskId, Long patrolTaskSpotId,
                                              String spotName, NetQueryPatrolTaskDetailEntity.DetailPatrolTaskPosition position,
                                              Long eqId, Boolean readOnly,
                                              int requestCode) {
        Intent intent = new Intent(v, PatrolQueryTaskDianweiDetailActivity2.class);
        Bundle bundle = new Bundle();
        bundle.putString(SPOT_NAME, spotName);
        bundle.putLong(PATROL_TASK_ID, patrolTaskId);
        bundle.putLong(PATROL_TASK_SPOT_ID, patrolTaskSpotId);
        bundle.putLong(EQ_ID, eqId);
        bundle.putBoolean(READ_ONLY, readOnly);
        bundle.putSerializable(LOCATION, position);
        intent.putExtras(bundle);
        v.startActivityForResult(intent, requestCode);
    }

    /**
     * The content view must be set before ButterKnife.inject so the injector can find the
     * annotated view ids, and injection must come before initData, which uses those fields.
     */
    @Override
    protected void setUpViewAndData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_patrol_task_dianwei_detail);
        ButterKnife.inject(this);

        initData();
    }

    /**
     * Without extras the screen closes at once. Otherwise the extras are stored, the device flag
     * is set, a waiting indicator is shown, and initView goes on to issue the load that later
     * closes it.
     */
    private void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mSpotName = bundle.getString(SPOT_NAME);
            mPatrolTaskId = bundle.getLong(PATROL_TASK_ID);
            patrolTaskSpotId = bundle.getLong(PATROL_TASK_SPOT_ID);
            eqId = bundle.getLong(EQ_ID);
            readOnly = bundle.getBoolean(READ_ONLY);
            mLocation = (NetQueryPatrolTaskDetailEntity.DetailPatrolTaskPosition) bundle.getSerializable(LOCATION);

            if (mPatrolTaskId == null || patrolTaskSpotId == null || eqId == null) {
                finish();
                return;
            }
            // an equipment id of 0 means the spot has no device
            if (eqId == 0) {
                device = false;

            } else {
                device = true;
            }
            showWaitting("");
            initView();
        } else {
            finish();
        }
    }

    /**
     * Both lists start empty and are handed to their adapters by reference; later loads clear and
     * refill these same list objects, so the adapters see new rows after notifyDataSetChanged.
     */
    private void initView() {
        mQuestionData = new ArrayList<>();
        mQuestionAdapter = new PatrolQueryTaskDianweiQuestionAdapter(this, readOnly, mQuestionData);
        if (device) {
            mDeviceLl.setVisibility(View.VISIBLE);
            mDeviceLine.setVisibility(View.VISIBLE);
        } else {
            mDeviceLl.setVisibility(View.GONE);
            mDeviceLine.setVisibility(View.GONE);
            // A spot without equipment gets a fixed title here, while a spot with equipment is
            // titled later with the equipment code once data arrives.
            setActionBarTitle(R.string.patrol_task_spot_content);
        }
        mQuestionLv.setAdapter(mQuestionAdapter);
        mQuestionAdapter.setRepairListener(new PatrolQueryTaskDianweiQuestionAdapter.RepairListener() {
            @Override
            public void repair(int pos) {
                // myPos must be stored before the popup opens, because markItem and
                // handleMyException read the item at this position when an option is chosen.
                myPos = pos;
                optBtnPopupWindow.setOptViewVisibile(mQuestionData.get(pos).patrolTaskSpotResultId, mQuestionData.get(pos).processed, mQuestionData.get(pos).status);
                optBtnPopupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
                optBtnPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                // Anchors the popup to the root layout, bottom-centred with no offset.
                optBtnPopupWindow.showAtLocation((View) findViewById(R.id.patrol_task_query_dianwei_detail_ll),
                        Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }
        });

        mWorkOrderData = new ArrayList<>();
        mWorkOrderAdapter = new PatrolQueryTaskDianweiWorkOrderAdapter(this, mWorkOrderData);
        mWorkOrderLv.setAdapter(mWorkOrderAdapter);
        mWorkOrderLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Opens the tapped order by its woId; the result comes back under
                // SIMPLE_ORDER_DETAIL_BACK, which onActivityResult does not act on.
                WorkOrderDetailActivity.startActivityForResult(PatrolQueryTaskDianweiDetailActivity2.this,
                        mWorkOrderData.get(position).woId.longValue(), false, SIMPLE_ORDER_DETAIL_BACK);
            }
        });

        // The popup is created after the repair listener is registered, which works because the
        // listener only reads optBtnPopupWindow when a tap happens.
        optBtnPopupWindow = new PatrolDianweiOptBtnPopupWindow(this);
        optBtnPopupWindow.setOnOptClickListener(new PatrolDianweiOptBtnPopupWindow.OnOptClickListener() {
            @Override
            public void onOptClickListener(int opt) {
                // OPT_TYPE_MARK marks the chosen item via markItem. OPT_TYPE_REPAIR opens
                // fault reporting for it. Any other value is ignored.
                switch (opt) {
                    case PatrolDianweiOptBtnPopupWindow.OPT_TYPE_MARK: {
                        markItem();
                        break;
                    }
                    case PatrolDianweiOptBtnPopupWindow.OPT_TYPE_REPAIR: {
                        handleMyException();
                        break;
                    }
                }
            }
        });

        work();
    }

    private void work() {
        requestData();
    }

    /**
     * Requests equipment info for the equipment, spot and task ids. A response carrying data
     * replaces mEquipment and redraws the screen; a response without data leaves the screen as it
     * was. The waiting indicator is closed on success and on error alike.
     */
    private void requestData() {
        PatrolEquipmentInfoEntity.Request request = new PatrolEquipmentInfoEntity.Request();
        request.equipmentId = eqId;
        request.patrolTaskSpotId = patrolTaskSpotId;
        request.patrolTaskId = mPatrolTaskId;
        PatrolNetRequest.getInstance(this).requestPatrolEquInfo(request, new Response.Listener<PatrolEquipmentInfoEntity.Response>() {
            @Override
            public void onResponse(PatrolEquipmentInfoEntity.Response response) {
                if (response != null && response.data != null) {
                    mEquipment = response.data;
                    refreshEqInfo();
                }
                closeWaitting();
            }
        }, new NetRequest.NetErrorListener<PatrolEquipmentInfoEntity.Response>() {
            @Override
            public void onResponseError(NetRequest.NetErrorListener.ErrorType errorType) {
                closeWaitting();
                ToastUtils.toast(R.string.load_fail);
            }
        }, this);
    }

    /**
     * The device header is filled only for a spot with equipment. For example exceptionStatus 1
     * shows the exception label, while null or any other value hides it. After that the question
     * and work-order lists are refreshed in turn.
     */
    private void refreshEqInfo() {
        if (device) {
            setActionBarTitle(mEquipment.code);
            mQuestionAdapter.setmEquipment(mEquipment);
            mDeviceNameTv.setText(mEquipment.name);
            mDeviceTypeTv.setText(mEquipment.sysType);
            if (mEquipment.exceptionStatus != null && mEquipment.exceptionStatus == 1) {
                mDeviceExceptionStatTv.setVisibility(View.VISIBLE);
            } else {
                mDeviceExceptionStatTv.setVisibility(View.GONE);
            }
        }

        // A null contents list leaves the previously loaded rows in place rather than clearing
        // them.
        if (mEquipment.contents != null) {
            mQuestionData.clear();
            mQuestionData.addAll(mEquipment.contents);
        }
        refreshQuesData();

        if (mEquipment.orders != null) {
            mWorkOrderData.clear();
            mWorkOrderData.addAll(mEquipment.orders);
        }
        refreshWoData();
    }

    /**
     * Sends the mark request for the item at myPos. On success the waiting indicator stays up and
     * work reloads the screen, whose response handler closes it; on failure it is closed here.
     */
    private void markItem() {
        showWaitting("");
        MarkPatrolTaskDianweiEntity.MarkPatrolTaskDianweiRequest request = new MarkPatrolTaskDianweiEntity.MarkPatrolTaskDianweiRequest(
                mQuestionData.get(myPos).patrolTaskSpotResultId);
        PatrolNetRequest.getInstance(this).requestMarkPatrolTaskDianwei(request, new Response.Listener<BaseResponse>() {
            @Override
            public void onResponse(BaseResponse response) {
                ToastUtils.toast(R.string.work_order_operate_ok);
                work();
            }
        }, new NetRequest.NetErrorListener<BaseResponse>() {
            @Override
            public void onResponseError(NetRequest.NetErrorListener.ErrorType errorType) {
                ToastUtils.toast(R.string.work_order_operate_fail);
                closeWaitting();
            }
        }, this);
    }

    /**
     * Flags the item at myPos and the screen as processed, so that leaving the screen reports
     * RESULT_OK.
     */
    private void refreshData() {
        processed = true;
        mQuestionData.get(myPos).processed = true;
        mQuestionAdapter.notifyDataSetChanged();
    }

    /**
     * Does nothing until an item has been chosen. The chosen item's result id, comment and image
     * ids are passed to fault reporting; a spot with equipment passes the equipment entity,
     * otherwise 0L is passed in that place. Both calls use the location received in the extras and
     * expect the answer under REPORT_FAULT_BACK.
     */
    private void handleMyException() {
        if (myPos > -1) {
            long patrolTaskSpotResultId = mQuestionData.get(myPos).patrolTaskSpotResultId;
            String desc = mQuestionData.get(myPos).comment;
            List<Long> imageIds = mQuestionData.get(myPos).imageIds;
            if (device) {
                ReportFaultNewActivity.startActivityForResult(this, 3, patrolTaskSpotResultId, desc, mEquipment, mLocation.cityId, mLocation.siteId, mLocation.buildingId, mLocation.floorId, mLocation.roomId, (ArrayList<Long>)imageIds, REPORT_FAULT_BACK);
            } else {
                ReportFaultNewActivity.startActivityForResult(this, 3, patrolTaskSpotResultId, desc, 0L, mLocation.cityId, mLocation.siteId, mLocation.buildingId, mLocation.floorId, mLocation.roomId, (ArrayList<Long>)imageIds, REPORT_FAULT_BACK);
            }
        }
    }

    /**
     * The question divider is always shown, whether or not any items were loaded.
     */
    private void refreshQuesData() {
        mQuestionLine.setVisibility(View.VISIBLE);
        if (mQuestionAdapter != null) {
            mQuestionAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The work-order section and its divider are shown only when at least one order exists; for
     * example zero orders hide both.
     */
    private void refreshWoData() {
        if (mWorkOrderData != null && mWorkOrderData.size() > 0) {
            mWorkOrderLl.setVisibility(View.VISIBLE);
            mWorkOrderLine.setVisibility(View.VISIBLE);
        } else {
            mWorkOrderLl.setVisibility(View.GONE);
            mWorkOrderLine.setVisibility(View.GONE);
        }

        if (mWorkOrderAdapter != null) {
            mWorkOrderAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The result is set before super.onBackPressed finishes the screen, so the caller receives
     * RESULT_OK only when processed is true.
     */
    @Override
    public void onBackPressed() {
        if (processed) {
            setResult(RESULT_OK);
        }
        super.onBackPressed();
    }

    /**
     * Swipe-to-close follows the same result rule as the back key.
     */
    @Override
    public void onSwipeBackLayoutExecuted() {
        if (processed) {
            setResult(RESULT_OK);
        }
        super.onSwipeBackLayoutExecuted();
    }

    /**
     * Only a fault report that returns RESULT_OK triggers a reload; any other request code or
     * result leaves the screen unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REPORT_FAULT_BACK && resultCode == RESULT_OK) {
            showWaitting("");
            work();
        }
    }
}
