/*
 * Lets the user add a fault location to a work order or change the repair description of an
 * existing one, then hands the updated location list back to the caller. The static
 * startActivityForResult packs the work order id, the location list, the index and the operation
 * type, and initData unpacks them and chooses add or edit mode. In add mode the user picks a
 * position from the tree loaded by OutLinePosition; obtainPositionEnd opens
 * ReportInfoSelectActivity and its result fills mPosition through setPosition. Saving goes through
 * WorkOrderNetRequest, and on success the shared list is changed in place, returned under
 * EDIT_BACK, and the activity finishes.
 */
package com.mimevex.wireless.a.business.workorder.write;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.android.volley.Response;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.outline.DataHolder;
import com.mimevex.wireless.a.business.outline.OutLinePosition;
import com.mimevex.wireless.a.business.reportfault.NodeItem;
import com.mimevex.wireless.a.business.reportfault.NodeList;
import com.mimevex.wireless.a.business.reportfault.ReportInfoSelectActivity;
import com.mimevex.wireless.a.business.reportfault.net.entity.PositionPlaceEntity;
import com.mimevex.wireless.a.business.workorder.net.WorkOrderNetRequest;
import com.mimevex.wireless.a.business.workorder.net.entity.NetWoFaultPositionEntity;
import com.mimevex.wireless.a.business.workorder.net.entity.NetWorkJobBaseEntity;
import com.mimevex.wireless.a.common.base.BaseActivity;
import com.mimevex.wireless.a.common.net.NetRequest;
import com.mimevex.wireless.a.common.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class FaultPositionEditActivity extends BaseActivity implements OutLinePosition.OnObtainPositionListener {
    /**
     * Result key under which the whole updated location list goes back to the caller.
     */
    public static final String EDIT_BACK = "edit_back";

    private static final String WORK_ORDER_ID = "work_order_id";
    private static final String LOCATION_NAME = "location_name";
    private static final String REPAIR_DESC = "repair_desc";
    private static final String OPT_TYPE = "opt_type";
    private static final String INDEX = "index";
    private static final String LOCATION_LIST = "location_list";

    /**
     * List from the caller that this screen changes in place: add mode appends one entry and edit
     * mode rewrites the entry at index, then backData returns the list.
     */
    private List<NetWorkJobBaseEntity.workOrderLocations> mLocations;

    private long woId;
    private String locationName;
    private String locationDesc;
    private int index;
    /**
     * Compared with OPT_TYPE_MOD and OPT_TYPE_ADD; it stays -1 when the extra is absent, and then
     * saving matches neither branch and does nothing.
     */
    private int mOptType;

    /**
     * Set only by setPosition and null until a position is picked; addDataServer refuses to add
     * while it is null.
     */
    private PositionPlaceEntity.Position mPosition;

    /**
     * True from the start of a save until its success or error callback runs; onClickMenuItem
     * checks it so that a repeated tap cannot send a second request.
     */
    private boolean isSaving=false;

    /**
     * The ordinal doubles as the menu item id, so MENU_OK is item 0 and onClickMenuItem maps the
     * id back through values().
     */
    private enum MenuType{
        MENU_OK
    }

    @Override
    protected void setUpViewAndData(Bundle savedInstanceState) {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_fault_position_edit);
        ButterKnife.inject(this);

        // Passes no listener here; the click handler passes this activity so that
        // obtainPositionEnd can open the selection screen.
        OutLinePosition.obtainPositionData(null);

        initData();
    }

    /**
     * Shows the waiting dialog only when DataHolder has nothing cached yet; obtainPositionEnd
     * closes it again.
     */
    public void onSelectPositionClick(View view) {
        if (!DataHolder.hasData()) {
            showWaitting(getResources().getString(R.string.loading));
        }
        OutLinePosition.obtainPositionData(this);
    }

    /**
     * Package-private so that the generated injector can assign them.
     */
    EditText positionNameEt;
    EditText describleEt;

    private void initData(){
         Intent intent=getIntent();
         if(intent!=null){
             Bundle bundle=intent.getExtras();
             // Reads the list from the intent extras; if the extras bundle exists, the same key is
             // read again from it below.
             mLocations=(List<NetWorkJobBaseEntity.workOrderLocations>)intent.getSerializableExtra(LOCATION_LIST);
             if(bundle!=null){
                 // Each value falls back to -1 or "" when the caller left the key out.
                 woId=bundle.getLong(WORK_ORDER_ID,-1);
                 locationName=bundle.getString(LOCATION_NAME, "");
                 locationDesc=bundle.getString(REPAIR_DESC, "");
                 index = bundle.getInt(INDEX, -1);
                 mOptType = bundle.getInt(OPT_TYPE, -1);
                 mLocations=(List<NetWorkJobBaseEntity.workOrderLocations>)bundle.getSerializable(LOCATION_LIST);
             }
         }

        // In edit mode the name field is filled and disabled, so only the description can change,
        // and a disabled view also stops the click that opens position selection.
        if(mOptType==NetWoFaultPositionEntity.OPT_TYPE_MOD) {
            setActionBarTitle(getString(R.string.fault_position_title));
            positionNameEt.setText(locationName);
            positionNameEt.setEnabled(false);
            describleEt.setText(locationDesc);
        }else{//添加
            setActionBarTitle(getString(R.string.fault_position_add_title));
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Returns before any analytics recording when the base class flags a restart.
        if (shouldReStart && !haveUp) {
            restartApp();
            return;
        }
        // The page name must match the one in onPause so that start and end pair up.
        MobclickAgent.onPageStart("添加空间位置");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("添加空间位置");
        MobclickAgent.onPause(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        addMenuTextBtnItem(MenuType.MENU_OK.ordinal(), R.string.fault_device_fault_save);
        return true;
    }

    @Override
    protected void onClickMenuItem(int itemId) {
        super.onClickMenuItem(itemId);
        // Maps the clicked item id back to its enum constant; item 0 is MENU_OK.
        MenuType menuType=MenuType.values()[itemId];
        switch (menuType){
            case MENU_OK:
                MobclickAgent.onEvent(FaultPositionEditActivity.this, "1077");
                // Both modes share the isSaving guard, so a tap during a pending request only
                // shows a toast.
                if(mOptType==NetWoFaultPositionEntity.OPT_TYPE_MOD){//保存编辑信息
                    if(!isSaving){
                        saveDataServer();
                    }else {
                         ToastUtils.toast("操作进行中请稍后");
                    }
                }else if(mOptType==NetWoFaultPositionEntity.OPT_TYPE_ADD){//添加位置信息
                    if(!isSaving) {
                        addDataServer();
                    }else {
                        ToastUtils.toast("操作进行中请稍后");
                    }
                }
                break;
        }
    }

    /**
     * 添加位置数据
     */
    private void addDataServer(){
         // The flag is raised before validation, so each early return below has to clear it again.
         isSaving=true;
         final NetWorkJobBaseEntity.workOrderLocations locations=new NetWorkJobBaseEntity.workOrderLocations();
         locations.location=new NetWorkJobBaseEntity.Location();
         if(mPosition==null){
             ToastUtils.toast(R.string.work_order_position_select_hint);
             isSaving=false;
             return;
         }
         locations.location.cityId=mPosition.cityId;
         locations.location.siteId=mPosition.siteId;
         locations.location.buildingId=mPosition.buildingId;
         locations.location.floorId=mPosition.floorId;
         locations.location.roomId=mPosition.roomId;
         locations.repairDesc=describleEt.getText().toString();
         //判断位置是否存在
         boolean isExit=false;
         // Duplicate check that compares city, site, building, floor and room in that order and
         // stops at the first field that differs. Because && binds tighter than ||, two ids match
         // when both are null, or when both are non-null and equal, and equals is never called on
         // null. Example: an existing entry with city A and site B against a new one with city A
         // and site C matches on city and fails on site, so the next entry is tried.
         for (NetWorkJobBaseEntity.workOrderLocations workorderlocations:mLocations){
             isExit=(workorderlocations.location.cityId==null && locations.location.cityId==null)
                     ||(workorderlocations.location.cityId!=null && locations.location.cityId!=null)
             && workorderlocations.location.cityId.equals(locations.location.cityId);
             if(isExit){
                 isExit=(workorderlocations.location.siteId==null && locations.location.siteId==null)
                         ||(workorderlocations.location.siteId!=null && locations.location.siteId!=null)
                 && workorderlocations.location.siteId.equals(locations.location.siteId);
                 if(isExit){
                     isExit=(workorderlocations.location.buildingId==null && locations.location.buildingId==null)
                             ||(workorderlocations.location.buildingId!=null && locations.location.buildingId!=null)
                     && workorderlocations.location.buildingId.equals(locations.location.buildingId);
                     if(isExit){
                         isExit=(workorderlocations.location.floorId==null && locations.location.floorId==null)
                                 ||(workorderlocations.location.floorId!=null && locations.location.floorId!=null)
                         && workorderlocations.location.floorId.equals(locations.location.floorId);
                         if(isExit){
                             isExit=(workorderlocations.location.roomId==null && locations.location.roomId==null)
                                     ||(workorderlocations.location.roomId!=null && locations.location.roomId!=null)
                             && workorderlocations.location.roomId.equals(locations.location.roomId);
                         }
                     }
                 }
             }
             // Stops at the first existing entry that matches on all five ids.
             if(isExit){
                 break;
             }
         }
         if(isExit){
             ToastUtils.toast(R.string.work_order_position_exist);
             isSaving=false;
             return;
         }

        // The add request carries the new location, the description and the work order id but no
        // record id.
        NetWoFaultPositionEntity.WoFaultPositionRequest woFaultPositionRequest=new NetWoFaultPositionEntity.WoFaultPositionRequest();
         woFaultPositionRequest.woId=woId;
         woFaultPositionRequest.location=locations.location;
         woFaultPositionRequest.operateType=mOptType;
         woFaultPositionRequest.repairDesc=locations.repairDesc;

        //添加位置
        WorkOrderNetRequest.getInstance(this).requestEditFaultLocation(woFaultPositionRequest, new Response.Listener<NetWoFaultPositionEntity.WoFaultPositionResponse>() {
            @Override
            public void onResponse(NetWoFaultPositionEntity.WoFaultPositionResponse woFaultPositionResponse) {
                isSaving = false;
                ToastUtils.toast(R.string.work_order_operate_ok);
                // Takes the record id from the response and the shown position name; when data is
                // missing, the entry is still appended without them.
                if (woFaultPositionResponse != null && woFaultPositionResponse.data != null) {
                    locations.recordId = woFaultPositionResponse.data;
                    locations.locationName = positionNameEt.getText().toString().trim();
                }
                mLocations.add(locations);
                backData();
                finish();
            }
        }, new NetRequest.NetErrorListener<NetWoFaultPositionEntity.WoFaultPositionResponse>() {
            @Override
            public void onResponseError(ErrorType type) {
                isSaving=false;
                ToastUtils.toast(R.string.work_order_operate_fail);
            }
        },this);
    }

    /**
     * 保存编辑数据
     */
    private void saveDataServer(){
        isSaving=true;
        // index comes from the caller and must point into mLocations; edit mode has no default it
        // can use.
        final NetWorkJobBaseEntity.workOrderLocations locations=mLocations.get(index);
        //保存位置
        NetWoFaultPositionEntity.WoFaultPositionRequest woFaultPositionRequest=new NetWoFaultPositionEntity.WoFaultPositionRequest();
        woFaultPositionRequest.woId=woId;
        woFaultPositionRequest.recordId=locations.recordId;
        // The stored location is sent unchanged; only the description comes from the form.
        woFaultPositionRequest.location=locations.location;
        woFaultPositionRequest.operateType=mOptType;
        woFaultPositionRequest.repairDesc=describleEt.getText().toString();

        WorkOrderNetRequest.getInstance(this).requestEditFaultLocation(woFaultPositionRequest, new Response.Listener<NetWoFaultPositionEntity.WoFaultPositionResponse>() {
            @Override
            public void onResponse(NetWoFaultPositionEntity.WoFaultPositionResponse woFaultPositionResponse) {
                ToastUtils.toast(R.string.work_order_operate_ok);

                isSaving = false;
                // Updates the entry in place so that the list returned by backData carries the new
                // description and record id.
                mLocations.get(index).repairDesc = describleEt.getText().toString();
                mLocations.get(index).recordId=woFaultPositionResponse.data;
                backData();
                finish();
            }
        }, new NetRequest.NetErrorListener<NetWoFaultPositionEntity.WoFaultPositionResponse>() {
            @Override
            public void onResponseError(ErrorType type) {
                isSaving = false;
                ToastUtils.toast(R.string.work_order_operate_fail);
            }
        },this);
    }

    /**
     * The cast depends on the list having been passed as an ArrayList by startActivityForResult,
     * which makes it Serializable for the result bundle.
     */
    private void backData(){
        Intent intent=new Intent();
        Bundle bundle=new Bundle();
        ArrayList<NetWorkJobBaseEntity.workOrderLocations> list=(ArrayList<NetWorkJobBaseEntity.workOrderLocations>)mLocations;
        bundle.putSerializable(EDIT_BACK,list);
        intent.putExtras(bundle);
        setResult(RESULT_OK,intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // INFO_TYPE_POSITION serves as both the request code and the info type passed in
        // obtainPositionEnd, so this check matches only that selection screen.
        if (requestCode == ReportInfoSelectActivity.INFO_TYPE_POSITION && resultCode == ReportInfoSelectActivity.RESULT_ITEM) {
            NodeItem enitity = (NodeItem) data.getSerializableExtra(ReportInfoSelectActivity.KEY_NODE_ITEM);
            setPosition(enitity);
        }
    }

    /**
     * mPosition is replaced even when the node resolves to null, which blocks adding; the name is
     * shown only for a resolved position, preferring fullName over name.
     */
    public void setPosition(NodeItem enitity) {
        mPosition = OutLinePosition.obtainPositionInfoOfNode(enitity);
        if (mPosition != null) {
            if(TextUtils.isEmpty(enitity.fullName)){
                positionNameEt.setText(enitity.name);
            }else{
                positionNameEt.setText(enitity.fullName);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the position data shared through DataHolder when this screen is destroyed.
        DataHolder.resetData();
    }


    /**
     * Nothing to do at the start; the waiting dialog is already shown by the click handler.
     */
    @Override
    public void obtainPositionStart() {

    }

    @Override
    public void obtainPositionEnd() {
        // Closes the waiting dialog in every case, and opens the selector only when the loaded
        // tree has at least one node.
        NodeList nodelist = (NodeList) DataHolder.getData();
        closeWaitting();
        if (nodelist != null && nodelist.getCount() > 0) {
            ReportInfoSelectActivity.startActivityForResult(FaultPositionEditActivity.this, ReportInfoSelectActivity.INFO_TYPE_POSITION, nodelist.getDesc(), ReportInfoSelectActivity.INFO_TYPE_POSITION);
        } else {
            ToastUtils.toast(R.string.report_no_position);
        }
    }

    /**
     * @param index         更新索引,非必须
     * @param otpType       操作类型,1为编辑,0为添加
     * @param name          编辑的name,非必须
     * @param desc          编辑的Description,非必须
     */
    public static void startActivityForResult(Activity fromActivity, long woId, List<NetWorkJobBaseEntity.workOrderLocations> locations, int index, int otpType, String name, String desc,int requestCode) {
        // Index, name and description matter only in edit mode; the list is cast to ArrayList so
        // that it can travel as a Serializable extra, and putExtras then merges the bundle into
        // the same intent.
        Intent intent=new Intent(fromActivity, FaultPositionEditActivity.class);
        Bundle bundle=new Bundle();
        bundle.putLong(WORK_ORDER_ID, woId);//必须
        bundle.putString(LOCATION_NAME, name);
        bundle.putString(REPAIR_DESC, desc);
        bundle.putInt(INDEX, index);
        bundle.putInt(OPT_TYPE, otpType);//必须
        intent.putExtra(LOCATION_LIST, (ArrayList) locations);//必须
        intent.putExtras(bundle);
        fromActivity.startActivityForResult(intent, requestCode);
    }

}
