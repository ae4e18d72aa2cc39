/*
 * Shows one patrol task's details: header counts, planned and actual times, the laborer and
 * period, and an expandable list with one group per spot and one child for the spot summary and
 * each device. Startup order matters: the layout is inflated and views injected, then initData
 * reads the task id and name from the intent and builds the adapter over two shared lists.
 * initView then wires the list, and work sends the network request. A response with data fills the
 * header and basic fields. translateSpotInfo then enriches each spot and device from local
 * databases on a pool thread and posts the finished groups back through mServiceHandler. Tapping a
 * child opens the spot detail screen for either the summary or one device.
 */
package com.mimevex.wireless.a.business.patrol.query;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.android.volley.Response;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.patrol.db.PatrolDBHelper;
import com.mimevex.wireless.a.business.patrol.net.PatrolNetRequest;
import com.mimevex.wireless.a.business.patrol.net.entity.NetPatrolTaskInfoEntity;
import com.mimevex.wireless.a.business.patrol.net.entity.NetQueryPatrolTaskDetailEntity;
import com.mimevex.wireless.a.business.patrol.net.entity.PatrolTaskInfoEntity;
import com.mimevex.wireless.a.common.base.BaseActivity;
import com.mimevex.wireless.a.common.db.DBDevice;
import com.mimevex.wireless.a.common.db.DBHelper;
import com.mimevex.wireless.a.common.db.DBPatrolBaseSpot;
import com.mimevex.wireless.a.common.net.NetRequest;
import com.mimevex.wireless.a.common.utils.ToastUtils;
import com.mimevex.wireless.fm_library.tools.CustomThreadPool;
import com.mimevex.wireless.fm_library.tools.Dateformat;
import com.mimevex.wireless.fm_library.widget.NoScrollExpandableListView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class PatrolTaskInfoDetailActivity extends BaseActivity implements ExpandableListView.OnChildClickListener, ExpandableListView.OnGroupExpandListener, ExpandableListView.OnGroupCollapseListener {
    /**
     * Extra keys written by startActivityForResult and read back in initData; both sides must use
     * these same constants.
     */
    private static final String PATROL_TASK_ID = "patrol_task_id";
    private static final String PATROL_TASK_NAME = "patrol_task_name";
    /**
     * Request code handed to the spot detail screen whenever a child is tapped.
     */
    private static final int DIANWEI_DETAIL_BACK = 1003;
    @InjectView(R.id.patrol_task_history_detail_user_name_tv) TextView mLaborerTv;
    @InjectView(R.id.patrol_task_history_detail_times_tv) TextView mPeriodTv;
    @InjectView(R.id.patrol_task_history_detail_actual_time_tv) TextView mActualTimeTv;
    @InjectView(R.id.patrol_task_history_detail_plan_time_tv) TextView mPlanTimeTv;
    @InjectView(R.id.patrol_task_history_dianwei_elv)   NoScrollExpandableListView mContentElv;
    @InjectView(R.id.patrol_task_history_detail_normal_tv)   TextView mRepairNumberTv;
    @InjectView(R.id.patrol_task_history_detail_leak_tv)   TextView mLeakNumberT;
    @InjectView(R.id.patrol_task_history_detail_exception_tv)   TextView mExceptionNumberTv;
    //数据
    private List<List<PatrolQueryTaskDetailExpandableAdapter.ChildData>> mChildData;
    /**
     * These two lists are the same instances given to the adapter, so they are cleared and
     * refilled in place rather than reassigned; a new list object would leave the adapter showing
     * old data. Group i and mChildData.get(i) both describe spots.get(i), an alignment
     * onChildClick depends on.
     */
    private List<PatrolQueryTaskDetailExpandableAdapter.GroupData> mGroupData;
    private PatrolQueryTaskDetailExpandableAdapter mExpandableAdapter;
    private Long mPatrolTaskId;
    private String mPatrolTaskName;
    /**
     * Assigned only from a response whose data is non-null; later methods dereference it without
     * checks and rely on that.
     */
    private PatrolTaskInfoEntity mDetailPatrolTask;

    @Override
    protected void setUpViewAndData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_patrol_task_query_detail);
        // Must follow setContentView, since injection finds the views in the layout just set, and
        // must precede initView, which uses mContentElv.
        ButterKnife.inject(this);
        initData();
        initView();
        work();
    }

    private void initData() {
        // Without extras the task id and name stay null and no action bar title is set.
        Bundle bundle = getIntent().getExtras();
        if(bundle!=null) {
            mPatrolTaskId = bundle.getLong(PATROL_TASK_ID);
            mPatrolTaskName = bundle.getString(PATROL_TASK_NAME);
            setActionBarTitle(mPatrolTaskName);
        }
        mChildData = new ArrayList<>();
        mGroupData = new ArrayList<>();
        mExpandableAdapter = new PatrolQueryTaskDetailExpandableAdapter(this,mGroupData,mChildData);
    }

    private void initView() {
        mContentElv.setAdapter(mExpandableAdapter);
        mContentElv.setOnChildClickListener(this);
        // Null removes the list's default group indicator.
        mContentElv.setGroupIndicator(null);
        mContentElv.setOnGroupExpandListener(this);
        mContentElv.setOnGroupCollapseListener(this);
    }

    private void work() {
        // The wait dialog opened here is closed on each outcome: a request error, null data, null
        // spots, or after the built spot list is posted back.
        showWaitting(getString(R.string.net_loading));
        requestData();
    }

    private void requestData() {
        NetPatrolTaskInfoEntity.Request request = new NetPatrolTaskInfoEntity.Request(mPatrolTaskId);
        PatrolNetRequest.getInstance(this).requestPatrolInfo(request, new Response.Listener<NetPatrolTaskInfoEntity.Response>() {
            @Override
            public void onResponse(NetPatrolTaskInfoEntity.Response response) {
                // A response without data only closes the dialog, leaving the header and list
                // empty.
                if (response.data!=null){
                    mDetailPatrolTask = response.data;
                    routeData();
                }else{
                    closeWaitting();
                }
            }
        }, new NetRequest.NetErrorListener<NetPatrolTaskInfoEntity.Response>() {
            @Override
            public void onResponseError(NetRequest.NetErrorListener.ErrorType errorType) {
                ToastUtils.toast(R.string.load_fail);
                closeWaitting();
            }
        }, this);
    }

    private void routeData() {
        if(mDetailPatrolTask!=null){
            refreshHeader();
            //显示基本信息
            refreshBasicData();
            // With no spots only the header and basic fields are shown, so the dialog is closed
            // here.
            if(mDetailPatrolTask.spots==null){
                closeWaitting();
                return;
            }
            //显示点位内容
            translateSpotInfo();
        }
    }

    private void translateSpotInfo() {
        // The temp lists are filled off the UI thread and only copied into the adapter's lists
        // inside the posted runnable, so the adapter never reads a half-built list.
        final List<PatrolQueryTaskDetailExpandableAdapter.GroupData> mTempGroupData = new ArrayList<>();
        final List<List<PatrolQueryTaskDetailExpandableAdapter.ChildData>> mTempChildData = new ArrayList<>();
        CustomThreadPool.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // Each spot yields exactly one group and one child list, added in spots order,
                // which keeps each group index equal to its spot index.
                for(PatrolTaskInfoEntity.SpotsBean spotInfo:mDetailPatrolTask.spots){
                    //组内容
                    PatrolQueryTaskDetailExpandableAdapter.GroupData groupData = new PatrolQueryTaskDetailExpandableAdapter.GroupData();

                    //组头点位名称
                    DBPatrolBaseSpot spot = PatrolDBHelper.getInstance().obtainRelationSpot(spotInfo.spotId);
                    // The local name is written back into the response's spot object, and
                    // onChildClick later passes it on as the spot name.
                    spotInfo.name = spot!=null?spot.getName():"";

                    if(spot!=null){
                        // locationDetail is rebuilt only when the spot exists locally, otherwise
                        // it keeps the value from the response; each null id becomes 0.
                        spotInfo.locationDetail=new NetQueryPatrolTaskDetailEntity.DetailPatrolTaskPosition();
                        //如果本地打开的话，因为数据为本地数据，不需要从网络获取位置
                        spotInfo.locationDetail.cityId=spot.getCityId()==null?0:spot.getCityId();
                        spotInfo.locationDetail.siteId=spot.getSiteId()==null?0:spot.getSiteId();
                        spotInfo.locationDetail.buildingId=spot.getBuildingId()==null?0:spot.getBuildingId();
                        spotInfo.locationDetail.floorId=spot.getFloorId()==null?0:spot.getFloorId();
                        spotInfo.locationDetail.roomId=spot.getRoomId()==null?0:spot.getRoomId();

                    }


                    groupData.mGroupName = spotInfo.name;

                    //子内容 只要有一项包含true,那么子项对应的小组也是True
                    List<PatrolQueryTaskDetailExpandableAdapter.ChildData> childDatas = new ArrayList<PatrolQueryTaskDetailExpandableAdapter.ChildData>();
                    boolean haveException= false;
                    boolean haveLeak= false;
                    boolean haveRepair= false;
                    //点位内容
                    if(spotInfo.synthesized!=null) {
                        PatrolQueryTaskDetailExpandableAdapter.ChildData dianweiChild = new PatrolQueryTaskDetailExpandableAdapter.ChildData();
                        dianweiChild.mChildName = getString(R.string.patrol_task_spot_content);
                        dianweiChild.haveException = spotInfo.synthesized.hasException;
                        dianweiChild.haveLeak = spotInfo.synthesized.hasLeak;
                        dianweiChild.haveRepair = spotInfo.synthesized.hasOrder;
                        childDatas.add(dianweiChild);
                        if(spotInfo.synthesized.hasException) {
                            haveException=true;
                        }
                        if(spotInfo.synthesized.hasLeak) {
                            haveLeak=true;
                        }
                        if(spotInfo.synthesized.hasOrder) {
                            haveRepair=true;
                        }
                    }
                    //设备内容
                    if(spotInfo.equipments!=null) {
                        for (PatrolTaskInfoEntity.EquipementsBean deviceInfo : spotInfo.equipments) {
                            PatrolQueryTaskDetailExpandableAdapter.ChildData deviceChild = new PatrolQueryTaskDetailExpandableAdapter.ChildData();
                            DBDevice device = DBHelper.getInstance(PatrolTaskInfoDetailActivity.this).queryDevice(deviceInfo.eqId);
                            // The label is the device name, a tab, and the code in brackets; a
                            // device missing locally gets an empty label and name, while its code
                            // and sysType stay as received.
                            if(device!=null){
                                deviceChild.mChildName = device.getName()+"\t("+device.getCode()+")";
                                deviceInfo.name = device.getName() == null ? "" :device.getName();
                                deviceInfo.code = device.getCode() == null ? "" :device.getCode();
                                if(device.getDBDeviceType() != null) {
                                    deviceInfo.sysType = device.getDBDeviceType().getFullName() == null ? "" : device.getDBDeviceType().getFullName();
                                }else{
                                    deviceInfo.sysType = "";
                                }
                            }else{
                                deviceChild.mChildName = "";
                                deviceInfo.name = "";
                            }

                            //添加完名字后，还需要添加是否异常的标识
                            deviceChild.exceptionStatus = deviceInfo.exceptionStatus;
                            deviceChild.haveException = deviceInfo.hasException;
                            deviceChild.haveLeak = deviceInfo.hasLeak;
                            deviceChild.haveRepair = deviceInfo.hasOrder;

                            childDatas.add(deviceChild);
                            // Group flags are an OR over the summary and every device: one device
                            // with hasLeak true makes the whole group haveLeak even if everything
                            // else is clean.
                            if(deviceInfo.hasException) {
                                haveException=true;
                            }
                            if(deviceInfo.hasLeak) {
                                haveLeak=true;
                            }
                            if(deviceInfo.hasOrder) {
                                haveRepair=true;
                            }
                        }
                    }
                    groupData.haveException=haveException;
                    groupData.haveRepair=haveRepair;
                    groupData.haveLeak=haveLeak;

                    mTempChildData.add(childDatas);
                    mTempGroupData.add(groupData);
                }

                //数据加入主线程中展示
                mServiceHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Clearing and refilling the shared lists, then notifying, makes the
                        // adapter re-read them on the handler's thread.
                        mGroupData.clear();
                        mChildData.clear();
                        mGroupData.addAll(mTempGroupData);
                        mChildData.addAll(mTempChildData);
                        mExpandableAdapter.notifyDataSetChanged();
                        closeWaitting();
                    }
                });

            }
        });
    }

    private void refreshBasicData() {
        //巡检人
        mLaborerTv.setText(mDetailPatrolTask.laborer==null?"":mDetailPatrolTask.laborer);
        //巡检周期
        mPeriodTv.setText(mDetailPatrolTask.period==null?"":mDetailPatrolTask.period+"");
        //计划时间
        String temp = mDetailPatrolTask.dueStartDateTime!=null?Dateformat.getFormatString(mDetailPatrolTask.dueStartDateTime, "MM-dd HH:mm"):"";
        // Plan time reads start, then tab-tilde-tab, then end, both formatted MM-dd HH:mm. A
        // missing end drops the separator and the end. A missing start leaves only the separator
        // and the end.
        mPlanTimeTv.setText(temp+(mDetailPatrolTask.dueEndDateTime!=null?"\t~\t"+Dateformat.getFormatString(mDetailPatrolTask.dueEndDateTime, "MM-dd HH:mm"):""));
        //实际时间
        temp = mDetailPatrolTask.actualStartDateTime!=null?Dateformat.getFormatString(mDetailPatrolTask.actualStartDateTime, "MM-dd HH:mm"):"";
        mActualTimeTv.setText(temp+(mDetailPatrolTask.actualEndDateTime!=null?"\t~\t"+Dateformat.getFormatString(mDetailPatrolTask.actualEndDateTime, "MM-dd HH:mm"):""));
    }

    private void refreshHeader() {
        // Each count is turned into text by concatenating it with an empty string.
        mRepairNumberTv.setText(mDetailPatrolTask.repairNumber+"");
        mLeakNumberT.setText(mDetailPatrolTask.leakNumber+"");
        mExceptionNumberTv.setText(mDetailPatrolTask.exceptionNumber+"");
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        // groupPosition indexes spots directly because translateSpotInfo built one group per spot
        // in the same order.
        Long patrolSpotId = mDetailPatrolTask.spots.get(groupPosition).patrolTaskSpotId;
        // A child is treated as the spot summary only when it is at position 0 and also carries
        // the summary label. In that case 0l is passed where the device branch passes an eqId.
        if(getString(R.string.patrol_task_spot_content).equals(mChildData.get(groupPosition).get(childPosition).mChildName) && childPosition==0) {
            //点击点位的情况
            PatrolQueryTaskDianweiDetailActivity2.startActivityForResult(PatrolTaskInfoDetailActivity.this,
                    mPatrolTaskId, patrolSpotId, mDetailPatrolTask.spots.get(groupPosition).name,
                    mDetailPatrolTask.spots.get(groupPosition).locationDetail, 0l,mDetailPatrolTask.readonly,DIANWEI_DETAIL_BACK);
        }else{
            //设备，有点位综述时由于出现多了一个点位的综述。所以需要整体减1
            int equipmentIndex=childPosition;
            // Example: with a summary present, child 2 maps to equipments.get(1); without one,
            // child 2 maps to equipments.get(2).
            if(mDetailPatrolTask.spots.get(groupPosition).synthesized!=null&&childPosition!=0) {
                equipmentIndex=childPosition-1;
            }
            PatrolQueryTaskDianweiDetailActivity2.startActivityForResult(PatrolTaskInfoDetailActivity.this,
                    mPatrolTaskId, patrolSpotId, mDetailPatrolTask.spots.get(groupPosition).name,
                    mDetailPatrolTask.spots.get(groupPosition).locationDetail,
                    mDetailPatrolTask.spots.get(groupPosition).equipments.get(equipmentIndex).eqId,mDetailPatrolTask.readonly,DIANWEI_DETAIL_BACK);
        }
        // Returning false reports the click as not consumed.
        return false;
    }

    @Override
    public void onGroupExpand(int groupPosition) {
        //将其他打开的关闭
        for(int i=0;i<mExpandableAdapter.getGroupCount();i++) {
            if(groupPosition!=i) {
                mContentElv.collapseGroup(i);
            }
        }
        // open mirrors the expanded state for the adapter, and the notify makes it redraw with the
        // new flags.
        mGroupData.get(groupPosition).open = true;
        mExpandableAdapter.notifyDataSetChanged();
    }

    @Override
    public void onGroupCollapse(int groupPosition) {
        mGroupData.get(groupPosition).open = false;
        mExpandableAdapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        // shouldReStart and haveUp are inherited; when both conditions hold, the app is restarted
        // and the analytics calls are skipped for this resume.
        if(shouldReStart && !haveUp) {
            restartApp();
        }else {
            // The page name must match the one given to onPageEnd in onPause so the analytics
            // start and end pair up.
            MobclickAgent.onPageStart("巡检查询任务详情界面");
            MobclickAgent.onResume(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("巡检查询任务详情界面");
        MobclickAgent.onPause(this);
    }

    /**
     * Entry point for callers. It packs the id and name under the keys initData reads, then starts
     * this screen for a result with the caller's requestCode.
     */
    public static void startActivityForResult(Activity fromActivity, long patrolTaskId, String patrolTaskName, int requestCode) {
        Intent intent = new Intent(fromActivity,PatrolTaskInfoDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putLong(PATROL_TASK_ID,patrolTaskId);
        bundle.putString(PATROL_TASK_NAME,patrolTaskName);
        intent.putExtras(bundle);
        fromActivity.startActivityForResult(intent, requestCode);
    }
}
