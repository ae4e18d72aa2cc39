/*
 * Shows the devices of one patrol spot, or a single row for the spot's own items, and opens the
 * check list for the tapped row. initData reads the spot id and name from extras and finishes the
 * screen if the id is missing. Otherwise it builds the adapter over mDeviceList and loads rows.
 * Loading runs on CustomThreadPool and may first write work status to the database. It then posts
 * to mServiceHandler to refill the shared list, show a download hint when no device data exists,
 * notify the adapter and close the wait dialog. Returning from the check list reloads the rows.
 */
package com.mimevex.wireless.a.business.patrol.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.patrol.adapter.PatrolDeviceListAdapter;
import com.mimevex.wireless.a.business.patrol.db.PatrolDBHelper;
import com.mimevex.wireless.a.common.base.BaseActivity;
import com.mimevex.wireless.a.common.db.DBPatrolDoDevice;
import com.mimevex.wireless.a.common.utils.ToastUtils;
import com.mimevex.wireless.fm_library.tools.CustomThreadPool;
import com.mimevex.wireless.fm_library.widget.swipemenulistview.SwipeMenuListView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class PatrolDeviceListActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    private final static String SPOT_NAME = "spot_name";
    private final static String PATROL_AUTO_SPOT_ID = "patrol_auto_spot_id";
    private List<DBPatrolDoDevice> mDeviceList;
    private Long mAutoSpotId;
    private String mSpotName;
    private PatrolDeviceListAdapter mAdapter;
    /**
     * Request code for the check list; any result for it triggers a reload.
     */
    private final static int CHECK_RESULT = 101;

    @InjectView(R.id.patrol_dianwei_content_lv)
    SwipeMenuListView mContentElv;
    @InjectView(R.id.patrol_dianwei_finish_btn)
    Button mSaveBtn;

    @Override
    protected void setUpViewAndData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_patrol_dianwei);
        ButterKnife.inject(this);

        initData();

    }

    private void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mSpotName = bundle.getString(SPOT_NAME);
            // getLong yields 0 for a missing key and the value is autoboxed, so mAutoSpotId is
            // non-null whenever a bundle exists; the null check below is hit only when the extras
            // are absent.
            mAutoSpotId = bundle.getLong(PATROL_AUTO_SPOT_ID);
            setActionBarTitle(mSpotName);
        }
        if (mAutoSpotId == null) {
            ToastUtils.toast(R.string.patrol_dianwei_empty_data);
            finish();
        } else {
            initView();
            // The wait dialog opened here is closed in the handler post at the end of loading.
            showWaitting("");
            work();
        }
    }

    private void initView() {
        mDeviceList = new ArrayList<DBPatrolDoDevice>();
        // The adapter holds this same list instance, so reloads refill it with clear and addAll
        // rather than replacing the field.
        mAdapter = new PatrolDeviceListAdapter(this, mDeviceList);
        mContentElv.setAdapter(mAdapter);
        mContentElv.setOnItemClickListener(this);
    }

    public static void startActivity(Activity activity, String spotName, Long autoSpotId) {
        Intent intent = new Intent(activity, PatrolDeviceListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(SPOT_NAME, spotName);
        // autoSpotId is unboxed here, so passing null throws before the screen starts.
        bundle.putLong(PATROL_AUTO_SPOT_ID, autoSpotId);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    private void work() {
        getDataFromDB();
    }

    public void getDataFromDB() {
        // The database reads and writes run on a pool thread, off the UI thread.
        CustomThreadPool.getInstance().execute(new Runnable() {
            @Override
            public void run() { // 从数据库获取设备或巡点项数据
                List<DBPatrolDoDevice> dBPatrolDoDeviceList = PatrolDBHelper.getInstance().obtainAllDoDevice(
                        mAutoSpotId);
                if (dBPatrolDoDeviceList != null && dBPatrolDoDeviceList.size() > 0) {
                    DBPatrolDoDevice info = dBPatrolDoDeviceList.get(0);
                    // Only the first row is inspected. When both of its check counts are null,
                    // work status is added for the whole list and the list is read again.
                    boolean needUpdate = info != null && info.getCheckNumberStop() == null
                            && info.getCheckNumberUse() == null;
                    if (needUpdate) { // 刷新巡点状态
                        PatrolDBHelper.getInstance().addWorkStatus(dBPatrolDoDeviceList);
                        dBPatrolDoDeviceList = PatrolDBHelper.getInstance().obtainAllDoDevice(mAutoSpotId);
                    }
                }
                
                // The list shared with the adapter is changed on the handler, together with the
                // adapter notification.
                final List<DBPatrolDoDevice> loadedList = dBPatrolDoDeviceList;
                
                mServiceHandler.post(new Runnable() {
                    @Override
                    public void run() { // 依据最新的数据更新UI
                        mDeviceList.clear();
                        // A null query result leaves the list empty.
                        if(loadedList!=null){
                            mDeviceList.addAll(loadedList);
                        }
                    	// 检查是否已有下载到本地的设备数据
                    	boolean deviceDataReady = false;
                    	// A single row with id 0 (the spot's own items) needs no device data, so the
                    	// download hint is not shown for it.
                    	if(mDeviceList.size() == 1 && mDeviceList.get(0).getId() == 0){
                    		deviceDataReady = true;
                    	}else if(mDeviceList != null && mDeviceList.size()>0){
                    		for (int i = 0; i < mDeviceList.size(); i++) {
                    			DBPatrolDoDevice device = mDeviceList.get(i);
                    			if(device != null && device.getId() != 0 && device.getPatrolEqu() != null){
                    				deviceDataReady = true;
                    				break;
                    			}
                    		}
                    	}
                        if (!deviceDataReady) {
                            // Prompts the user to download the devices' offline data.
                            ToastUtils.toast("请到我的-离线下载-下载设备离线数据");
                        }
                        // Notifies the adapter on the same thread that changed the list, right
                        // after the change.
                        mAdapter.notifyDataSetChanged();
                        closeWaitting();
                    }
                });
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {// 用于设备list中的点击事件
        MobclickAgent.onEvent(this,"1160");
        //巡点项点击
        DBPatrolDoDevice device = mDeviceList.get(position);
        boolean isDevice = true;
        // A row with id 0 opens the check list for the spot's own items; other rows open it for a
        // device, even when stopped, after a warning.
        if(device.getId() == 0){
        	isDevice = false;
        }else{
        	Integer isStop = device.getStatus();
        	// A null status counts as not stopped.
        	if(isStop != null && isStop == 1){
        		ToastUtils.toast(R.string.patrol_dianwei_device_stop);
        	}
        }
        // The stopped-device toast does not block; the check list opens for every row, passing the
        // row position and CHECK_RESULT.
        PatrolCheckListActivity.startActivityForResult(this, position, mAutoSpotId, device.getAutoTaskId(),isDevice,
                mSpotName, CHECK_RESULT);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked, so any return from the check list reloads the rows.
        if (requestCode == CHECK_RESULT) {//提交数据后 刷新页面
            work();
        }
    }
}
