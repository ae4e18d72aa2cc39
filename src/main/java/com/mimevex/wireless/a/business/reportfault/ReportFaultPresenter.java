/*
 * Drives the fault-report and work-order creation screen: it builds one ReportEntity.Report, fills
 * it from the user's preferences and the Bundle extras of the launching screen, keeps it in step
 * with the view as the user picks values, and submits it. The constructor calls mView.initData
 * first, then initReport (which already calls view methods), then initAllView, and only afterwards
 * creates the maps and Handler that getDepartment and getServiceType need. Department and
 * service-type lists are read from the local database on CustomThreadPool and stored through
 * Handler posts, so they are null until those posts run. Photos are watermarked and recorded in
 * mPictures. Devices go into the two parallel lists mFaultDevices and mReport.devices. upload
 * validates the report and either sends it directly or first starts an image upload whose server
 * ids later reach uploadReport.
 */
package com.mimevex.wireless.a.business.reportfault;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.android.volley.Response;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.assets.net.entity.AssetDeviceDetailEntity;
import com.mimevex.wireless.a.business.assets.net.entity.AssetDeviceEntity;
import com.mimevex.wireless.a.business.common.CacheMediaDBHelper;
import com.mimevex.wireless.a.business.home.MainActivity;
import com.mimevex.wireless.a.business.my.UserPrefs;
import com.mimevex.wireless.a.business.my.net.UserServerConfig;
import com.mimevex.wireless.a.business.others.CommonImageShowActivity;
import com.mimevex.wireless.a.business.others.FMAPP;
import com.mimevex.wireless.a.business.others.UserPrefEntity;
import com.mimevex.wireless.a.business.outline.OutLineDepartment;
import com.mimevex.wireless.a.business.outline.OutLinePosition;
import com.mimevex.wireless.a.business.patrol.net.entity.NetQueryPatrolTaskDetailEntity;
import com.mimevex.wireless.a.business.reportfault.db.ReportDBHelper;
import com.mimevex.wireless.a.business.reportfault.net.ReportNetRequest;
import com.mimevex.wireless.a.business.reportfault.net.entity.AudioEntity;
import com.mimevex.wireless.a.business.reportfault.net.entity.FlowEntity;
import com.mimevex.wireless.a.business.reportfault.net.entity.OrgEntity;
import com.mimevex.wireless.a.business.reportfault.net.entity.PositionPlaceEntity;
import com.mimevex.wireless.a.business.reportfault.net.entity.PriorityEntity;
import com.mimevex.wireless.a.business.reportfault.net.entity.ReportEntity;
import com.mimevex.wireless.a.business.reportfault.net.entity.StypeEntity;
import com.mimevex.wireless.a.business.servicecontrol.net.entity.NetServiceDemandBaseEntity;
import com.mimevex.wireless.a.business.workorder.net.WorkOrderServerConfig;
import com.mimevex.wireless.a.business.workorder.net.entity.NetWorkJobBaseEntity;
import com.mimevex.wireless.a.common.db.DBDevice;
import com.mimevex.wireless.a.common.db.DBDeviceType;
import com.mimevex.wireless.a.common.db.DBOrg;
import com.mimevex.wireless.a.common.db.DBStype;
import com.mimevex.wireless.a.common.net.NetRequest;
import com.mimevex.wireless.a.common.net.RefreshToken;
import com.mimevex.wireless.fm_library.photoselector.model.PhotoModel;
import com.mimevex.wireless.fm_library.tools.CustomThreadPool;
import com.mimevex.wireless.fm_library.tools.ImageUtils;
import com.mimevex.wireless.fm_library.tools.ShowNotice;
import com.mimevex.wireless.fm_library.uploadservice.UploadImage;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//change bottom window status
//including update location,priority,device_type,fault and device
public class ReportFaultPresenter {
    //extras keys
    public static final String FROM_TYPE = "from_type";

    //from type
    public static final int FROM_NEW = 1;
    /**
     * FROM_HISTORY, like any value without a case in initReport, takes the default branch there,
     * so only the basic user info from initBasic is filled in.
     */
    public static final int FROM_HISTORY = 2;//从历史记录
    public static final int FROM_PATROL = 3;//从巡检
    public static final int FROM_DEMAND = 4;//从需求
    public static final int FROM_WORK_ORDER = 5;//从工单
    public static final int FROM_ASSETS = 6;//资产快速创建工单


    /**
     * Distinct identifiers, one per bottom selection window (department, service type, position,
     * order type, priority, device type, device, evaluation); the class itself only declares them.
     */
    public static final int WINDOW_TYPE_ORG = 0x0100;
    public static final int WINDOW_TYPE_STYPE = 0x0200;
    public static final int WINDOW_TYPE_POSITION = 0x0300;
    public static final int WINDOW_TYPE_ORDER_TYPE = 0x0600;
    public static final int WINDOW_TYPE_PRIORITY = 0x0500;
    public static final int WINDOW_TYPE_DTYPE = 0x0700;
    public static final int WINDOW_TYPE_DEVICE = 0x0400;
    public static final int WINDOW_TYPE_EVALUATE = 0x0800;

    //extras keys 2 from patrol
    public static final String PATROL_ID = "patrol_id";
    public static final String PATROL_DESCRIBE = "patrol_describe";
    public static final String PATROL_DEVICE_ID = "patrol_device_id";
    public static final String PATROL_DEVICE = "patrol_device";
    public static final String PATROL_CITY_ID = "patrol_cityId";
    public static final String PATROL_SITE_ID = "patrol_site_id";
    public static final String PATROL_BUILDING_ID = "patrol_building_id";
    public static final String PATROL_FLOOR_ID = "patrol_floor_id";
    public static final String PATROL_ROOM_ID = "patrol_room_id";
    /**
     * Carries a serializable ArrayList of server image ids; initPatrolData turns each id into a
     * remote Picture built from UserServerConfig.getServerImage.
     */
    public static final String PATROL_IMAGES = "patrol_images";
    //extras keys from demand
    public static final String DEMAND_ID = "demand_id";
    public static final String DEMAND_NEEDER = "demand_needer";
    public static final String DEMAND_PHONE_NUM = "demand_phone_num";
    public static final String DEMAND_DESC = "demand_desc";
    /**
     * Carries a NetServiceDemandBaseEntity.Location; initDemandData copies it into the report only
     * when at least one of its five ids is non-null.
     */
    public static final String DEMAND_LOCATION = "demand_location";
    //extras from assets
    public static final String ASSETS_LOCATION = "assets_location";
    /**
     * Read as a long device id with -1 when absent, and used only when it is greater than zero.
     */
    public static final String ASSETS_EQUIPMENT = "assets_equipment";
    //extra report id
    public static final String REPORT_ID = "report_id";
    /**
     * Kept index-aligned with mReport.devices: every add and delete touches both lists at the same
     * position, and deleteFaultDevice relies on that to remove the matching id.
     */
    private ArrayList<NetWorkJobBaseEntity.WorkOrderEquipment> mFaultDevices;//local device info
    private ReportEntity.Report mReport;//upload info
    /**
     * Built from mReport through the Report constructor at the very end of initReport, after every
     * prefill step has run.
     */
    private ReportEntity.Report mOldReport;
    /**
     * Each Picture records the list size at the moment it was added as its index; local pictures
     * hold a file path, remote ones a server image id.
     */
    private List<CommonImageShowActivity.Picture> mPictures;
    ReportFaultView mView;
    /**
     * Assigned only when extras are present, so with no extras it keeps the default 0;
     * uploadReport compares it with FROM_WORK_ORDER to choose the success message.
     */
    private int mFromType;

    /**
     * Maps serviceTypeId to its Stype and is rebuilt inside the Handler post of getServiceType;
     * getPriority uses it to climb from a type to its parent.
     */
    private Map<Long, StypeEntity.Stype> stypeMap;
    /**
     * Passed to getPriorityByFlow to be filled, and read by setPriority as priority id to process
     * id when the user picks a priority.
     */
    private Map<Long, Long> flowMap;
    private List<StypeEntity.Stype> mStypeList;
    /**
     * Set only by setServiceType; getPriority refuses to build a list while it is null.
     */
    private StypeEntity.Stype mStypeSelected;
    /**
     * Created in the constructor, so it posts to the looper of the thread that built the
     * presenter; the loader tasks use it to store their results back on that thread.
     */
    private Handler mServiceHandler;
    /**
     * Id returned by UploadImage.uploadImage for the latest image upload, exposed through
     * getUploadId.
     */
    private String mUploadId;

    /**
     * Lazily built option lists, cached after the first successful build so later calls reuse
     * them.
     */
    private NodeList mDepartmentNodeList;
    private NodeList mServiceTypeNodeList;
    private NodeList mOrderTypeNodeList;
    ReportFaultNewActivity mActivity;

    /**
     * The order of steps is required: initReport calls view methods that initData prepares, and
     * getDepartment and getServiceType use mServiceHandler and stypeMap, so they must come after
     * the lines that create them.
     */
    public ReportFaultPresenter(ReportFaultNewActivity activity, ReportFaultView view) {
        this.mActivity = activity;
        this.mView = view;
        mView.initData();
        initReport(mActivity.getIntent().getExtras());
        mView.initAllView();
        flowMap = new HashMap<Long, Long>();
        stypeMap = new HashMap<Long, StypeEntity.Stype>();
        mServiceHandler = new Handler();

        this.getDepartment();
        OutLinePosition.obtainPositionData(null);
        OutLineDepartment.obtainDepartmentData(null);
        this.getServiceType();
    }

    private void initReport(Bundle extras){
        this.mReport = new ReportEntity.Report();
        mReport = initBasic(mReport);//init basic info
        mPictures = new ArrayList<CommonImageShowActivity.Picture>();
        this.mFaultDevices = new ArrayList<NetWorkJobBaseEntity.WorkOrderEquipment>();

        //prefill from the screen that opened this one
        if (extras != null) {
            // A Bundle without FROM_TYPE is treated as FROM_NEW, which has no case and therefore
            // falls to default.
            int type = extras.getInt(FROM_TYPE, FROM_NEW);
            mFromType = type;
            switch (type) {
                case FROM_PATROL:
                    mReport = initPatrolData(mReport, extras);
                    mView.setIconVisible();
                    break;
                case FROM_DEMAND:
                    // The demand path first defaults the position to the project's first site and
                    // then lets initDemandData replace it whenever the demand carries any location
                    // id.
                    mReport = initPosition(mReport);
                    mReport = initDemandData(mReport, extras);
                    break;
                case FROM_ASSETS:
                    mReport = initAssetsData(mReport, extras);
                    // Overrides the orderType of 1 set by initBasic; getOrderType shows 0 as the
                    // self label and 1 as the correct label.
                    mReport.orderType = 0;
                    break;
                case FROM_WORK_ORDER:
                    mActivity.setActionBarTitle(R.string.function_service_demand_create_work_order_tip);
                    mReport.orderType = 0;
                    break;
                default:
                    break;
            }
        }
        // Taken only after every branch has changed mReport, so it reflects the fully prefilled
        // state.
        mOldReport = new ReportEntity.Report(mReport);
    }

    /**
     * Prefills the reporter from the logged-in user's employee id, real name (empty string if
     * unset) and phone, and defaults orderType to 1.
     */
    private ReportEntity.Report initBasic(ReportEntity.Report report){
        report.userId = UserPrefEntity.getUserEmployeeId();
        report.name = UserPrefs.getPrefs(mActivity).getGlobalString(UserPrefs.PRE_USER_REAL_NAME, "");
        report.phone = UserPrefs.getPrefs(mActivity).getGlobalString(UserPrefs.PRE_USER_PHONE);
        report.orderType = 1;
        return report;
    }

    /**
     * The Position is attached even when the project has no sites, in which case siteId stays
     * unset and the location label is not updated.
     */
    private ReportEntity.Report initPosition(ReportEntity.Report report){
        PositionPlaceEntity.Position position = new PositionPlaceEntity.Position();
        List<PositionPlaceEntity.Site> sites = ReportDBHelper.getInstance(mActivity).getSiteByProject(UserPrefEntity.getProjectId());
        if(sites != null && sites.size()>0){
            position.siteId = sites.get(0).siteId;
            if (!TextUtils.isEmpty(sites.get(0).name)) {
                mView.showLocation(sites.get(0).name);
            } else {
                mView.showLocation("");
            }
        }
        report.position = position;
        return report;
    }

    /**
     * Extras store a missing id as 0, so each position id of 0 becomes null; for example floorId 0
     * with roomId 44 gives floorId null and roomId 44.
     */
    private ReportEntity.Report initPatrolData(final ReportEntity.Report report, Bundle extras){
        long patrolId = extras.getLong(PATROL_ID);
        String description = extras.getString(PATROL_DESCRIBE);
        // -1 is the default when the key is missing, so the deviceId > 0 test below skips devices
        // both when the key is absent and when it is zero.
        long deviceId = extras.getLong(PATROL_DEVICE_ID, -1);
        NetQueryPatrolTaskDetailEntity.DetailPatrolTaskEquipments device = (NetQueryPatrolTaskDetailEntity.DetailPatrolTaskEquipments) extras
                .getSerializable(PATROL_DEVICE);
        long cityId = extras.getLong(PATROL_CITY_ID);
        long siteId = extras.getLong(PATROL_SITE_ID);
        long buildingId = extras.getLong(PATROL_BUILDING_ID);
        long floorId = extras.getLong(PATROL_FLOOR_ID);
        long roomId = extras.getLong(PATROL_ROOM_ID);
        @SuppressWarnings("unchecked")
        ArrayList<Long> images = (ArrayList<Long>) extras.getSerializable(PATROL_IMAGES);
        PositionPlaceEntity.Position position = new PositionPlaceEntity.Position();
        position.cityId = cityId == 0 ? null : cityId;
        position.siteId = siteId == 0 ? null : siteId;
        position.buildingId = buildingId == 0 ? null : buildingId;
        position.floorId = floorId == 0 ? null : floorId;
        position.roomId = roomId == 0 ? null : roomId;
        report.patrolItemDetailId = patrolId;
        report.position = position;
        report.desc = description;
        if (deviceId > 0) {
            DBDevice dbDevice = ReportDBHelper.getInstance(mActivity).getDBDevice(deviceId, UserPrefEntity.getProjectId());
            // A null deleted flag counts as not deleted; a device missing from the local database
            // or marked deleted is silently left out.
            if (dbDevice != null&&(dbDevice.getDeleted()==null||!dbDevice.getDeleted())) {
                report.devices.add(deviceId);
                // A display entry is added for every recorded id; without a device object the
                // code and name come from the local database, so the two device lists match.
                NetWorkJobBaseEntity.WorkOrderEquipment fd = new NetWorkJobBaseEntity.WorkOrderEquipment();
                fd.equipmentId = deviceId;
                fd.equipmentCode = device != null ? device.code : dbDevice.getCode();
                fd.equipmentName = device != null ? device.name : dbDevice.getName();
                // The device's location label is built from the patrol position rather than from
                // the device's own stored position.
                fd.location = ReportDBHelper.getInstance(mActivity).getStrPosition(report.position);
                mFaultDevices.add(fd);
                mView.showDevice(mFaultDevices);
            }
        }
        if (images != null && images.size() > 0) {
            for (Long id : images) {
                // Each patrol image is added as a remote Picture (isLocal false) carrying its
                // server id, so getNeedUploadRepairImage later sends the id instead of uploading a
                // file.
                String path = UserServerConfig.getServerImage(id);
                conversionImageString2Picture(path, false, id);
            }
            mView.showImage(getShowImage());
        }
        // Patrol reports always use order type 0, overriding the value from initBasic.
        report.orderType = 0;
        return report;
    }

    /**
     * Replaces the reporter name, phone and description from initBasic with the demand's values,
     * using an empty string for each missing key; reqId links the report to the demand.
     */
    private ReportEntity.Report initDemandData(ReportEntity.Report report, Bundle extras){
        long id = extras.getLong(DEMAND_ID);
        String name = extras.getString(DEMAND_NEEDER, "");
        String phone = extras.getString(DEMAND_PHONE_NUM, "");
        String desc = extras.getString(DEMAND_DESC, "");
        NetServiceDemandBaseEntity.Location location = (NetServiceDemandBaseEntity.Location) extras.getSerializable
                (DEMAND_LOCATION);
        if (location != null) {
            // If every id is null, the site chosen by initPosition is kept.
            if (location.cityId != null || location.siteId != null || location.buildingId != null || location.floorId != null || location.roomId != null) {
                PositionPlaceEntity.Position position = new PositionPlaceEntity.Position();
                position.cityId = location.cityId;
                position.siteId = location.siteId;
                position.buildingId = location.buildingId;
                position.floorId = location.floorId;
                position.roomId = location.roomId;
                report.position = position;
            }
        }
        report.reqId = id;
        report.name = name;
        report.phone = phone;
        report.desc = desc;
        return report;
    }

    /**
     * Unlike the patrol path, a device found in the local database is added without checking its
     * deleted flag.
     */
    private ReportEntity.Report initAssetsData(ReportEntity.Report report, Bundle extras){
        AssetDeviceDetailEntity.LocationId assetsLocation = (AssetDeviceDetailEntity.LocationId) extras
                .getSerializable(ASSETS_LOCATION);
        if (assetsLocation != null) {
            if (assetsLocation.cityId != null || assetsLocation.siteId != null || assetsLocation.buildingId != null || assetsLocation.floorId != null || assetsLocation.roomId != null) {
                PositionPlaceEntity.Position position = new PositionPlaceEntity.Position();
                position.cityId = assetsLocation.cityId;
                position.siteId = assetsLocation.siteId;
                position.buildingId = assetsLocation.buildingId;
                position.floorId = assetsLocation.floorId;
                position.roomId = assetsLocation.roomId;
                report.position = position;
            }
        }
        long deviceId = extras.getLong(ASSETS_EQUIPMENT, -1);
        if (deviceId > 0) {
            DBDevice dbDevice = ReportDBHelper.getInstance(mActivity).getDBDevice(deviceId, UserPrefEntity.getProjectId());
            if (dbDevice != null) {
                report.devices.add(deviceId);
                NetWorkJobBaseEntity.WorkOrderEquipment fd = new NetWorkJobBaseEntity.WorkOrderEquipment();
                fd.equipmentId = deviceId;
                fd.equipmentCode = dbDevice.getCode();
                fd.equipmentName = dbDevice.getName();
                fd.location = ReportDBHelper.getInstance(mActivity).getStrPosition(report.position);
                mFaultDevices.add(fd);
                mView.showDevice(mFaultDevices);
            }
        }
        return report;
    }

    /**
     * Returns the live report object, so callers' changes affect what is later uploaded.
     */
    public ReportEntity.Report getReport() {
        return mReport;
    }

    /**
     * Returns an empty string for a null id or an id not found locally, so the view can always
     * show the result; getServiceType(Long) and getPriority(Long) follow the same rule.
     */
    public String getOrgName(Long orgId) {
        if (orgId != null) {
            DBOrg org = ReportDBHelper.getInstance(mActivity).getDBOrgById(orgId);
            if (org != null) {
                return org.getFullName();
            }
        }
        return "";
    }

    public String getPosition(PositionPlaceEntity.Position p) {
        if (p != null) {
            return ReportDBHelper.getInstance(mActivity).getStrPosition(p);
        } else {
            return "";
        }
    }

    public String getServiceType(Long typeId) {
        if (typeId != null) {
            DBStype stype = ReportDBHelper.getInstance(mActivity).getDBStypeById(typeId);
            if (stype != null) {
                return stype.getFullName();
            }
        }
        return "";
    }

    /**
     * Only 0 and 1 have labels, matching the two items built by getOrderType(); any other value or
     * null gives an empty string.
     */
    public String getOrderType(Integer orderType) {
        if (orderType != null) {
            switch (orderType) {
                case 0:
                    return mActivity.getString(R.string.report_order_type_self);
                case 1:
                    return mActivity.getString(R.string.report_order_type_correct);
            }
        }
        return "";
    }


    public String getPriority(Long priorityId) {
        if (priorityId != null) {
            PriorityEntity.Priority priority = ReportDBHelper.getInstance(mActivity).getPriorityById(priorityId);
            if (priority != null) {
                return priority.name;
            }
        }
        return "";
    }

    /**
     * The index given to the Picture is the list size before the add, so successive pictures get
     * 0, 1, 2 and so on.
     */
    private void conversionImageString2Picture(String path, boolean isLocal, Long id) {
        CommonImageShowActivity.Picture p = new CommonImageShowActivity.Picture(isLocal, path, mPictures.size(), id);
        this.mPictures.add(p);
    }

    /**
     * Returns a new list with an extra trailing Picture (local, null path, index -1) appended; for
     * example two stored pictures give a list of three for the view.
     */
    public List<CommonImageShowActivity.Picture> getShowImage() {
        List<CommonImageShowActivity.Picture> pic = new ArrayList<CommonImageShowActivity.Picture>();
        pic.addAll(mPictures);
        pic.add(new CommonImageShowActivity.Picture(true, null, -1, null));
        return pic;
    }

    public List<NetWorkJobBaseEntity.WorkOrderEquipment> getFaultDevice() {
        return mFaultDevices;
    }

    /**
     * pos indexes mPictures, not the list returned by getShowImage.
     */
    public void deleteImage(int pos) {
        mPictures.remove(pos);
        mView.showImage(getShowImage());
    }

    /**
     * Removes the same position from both parallel device lists and then refreshes the view.
     */
    public void deleteFaultDevice(int pos) {
        mFaultDevices.remove(pos);
        mReport.devices.remove(pos);
        mView.showDevice(mFaultDevices);
    }

    /**
     * Clears both device lists together to keep them aligned; the view is not refreshed here.
     */
    public void clearList(){
        mReport.devices.clear();
        mFaultDevices.clear();
    }

    /**
     * While the cached list is null, every call starts a background read of the project's
     * organisations and returns the current field, which stays null until the posted task stores
     * the built list.
     */
    public NodeList getDepartment(){
        final String desc = mActivity.getString(R.string.report_node_list_org_title);
        if(mDepartmentNodeList==null){
            CustomThreadPool.getInstance().execute(new Runnable() {
                public void run() {
                    final List<OrgEntity.Org> mList = ReportDBHelper.getInstance(mActivity).getOrgByProject(UserPrefEntity.getProjectId());
                    mServiceHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            mDepartmentNodeList = OrgEntity.getNodesOfOrgList(mList, desc);
                        }
                    });
                }
            });
        }

        return mDepartmentNodeList;
    }

    public NodeList getServiceType(){
        // Same lazy pattern as getDepartment; the posted task also fills stypeMap from the loaded
        // list, which getPriority needs to walk up to parent types.
        final String desc = mActivity.getString(R.string.report_node_list_stype_title);
        if (mServiceTypeNodeList == null) {
            CustomThreadPool.getInstance().execute(new Runnable() {
                public void run() {
                    stypeMap.clear();
                    mStypeList = ReportDBHelper.getInstance(mActivity).getStypeByProject(UserPrefEntity.getProjectId());
                    mServiceHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            mServiceTypeNodeList = StypeEntity.getNodesOfStypeList(mStypeList, desc);
                            for(StypeEntity.Stype type : mStypeList){
                                stypeMap.put(type.serviceTypeId, type);
                            }
                        }
                    });
                }
            });
        }
        return mServiceTypeNodeList;
    }

    /**
     * Built synchronously on first use with ids 0 and 1, matching the values getOrderType(Integer)
     * labels; each item stores itself as its object.
     */
    public NodeList getOrderType() {
        if (mOrderTypeNodeList == null) {
            mOrderTypeNodeList = new NodeList();
            mOrderTypeNodeList.setDesc(mActivity.getString(R.string.report_order_type));

            NodeItem orderSelf = new NodeItem(
                0L,
                mActivity.getString(R.string.report_order_type_self)
            );
            orderSelf.object = orderSelf;

            NodeItem orderCorrect = new NodeItem(
                1L,
                mActivity.getString(R.string.report_order_type_correct)
            );
            orderCorrect.object = orderCorrect;

            mOrderTypeNodeList.addNode(orderSelf);
            mOrderTypeNodeList.addNode(orderCorrect);
        }
        return mOrderTypeNodeList;
    }

    /**
     * Preconditions: every non-null site, building, floor and room id must exist locally for the
     * project, a service type must have been selected, and orderType must be set; otherwise a
     * notice is shown and null is returned.
     */
    public NodeList getPriority(PositionPlaceEntity.Position position) {
        if (!position.isSiteNull()) {
            if (ReportDBHelper.getInstance(mActivity).getDBSite(position.siteId, UserPrefEntity.getProjectId()) == null) {
                ShowNotice.showShortNotice(mActivity, R.string.report_no_position);
                return null;
            }
        }
        if (!position.isBuildingNull()) {
            if (ReportDBHelper.getInstance(mActivity).getDBBuilding(mReport.position.buildingId,
                    UserPrefEntity.getProjectId()) == null) {
                ShowNotice.showShortNotice(mActivity, R.string.report_no_position);
                return null;
            }
        }
        if (!position.isFloorNull()) {
            if (ReportDBHelper.getInstance(mActivity).getDBFloor(mReport.position.floorId, UserPrefEntity
                    .getProjectId()) == null) {
                ShowNotice.showShortNotice(mActivity, R.string.report_no_position);
                return null;
            }
        }
        if (!position.isRoomNull()) {
            if (ReportDBHelper.getInstance(mActivity).getDBRoom(mReport.position.roomId, UserPrefEntity.getProjectId()) == null) {
                ShowNotice.showShortNotice(mActivity, R.string.report_no_position);
                return null;
            }
        }
        if (mStypeSelected == null) {
            ShowNotice.showShortNotice(mActivity, R.string.report_first_service_type);
            return null;
        }
        Integer orderType = mReport.orderType;
        if (orderType == null) {
            ShowNotice.showShortNotice(mActivity, R.string.report_order_hint);
            return null;
        }
        final String desc = mActivity.getString(R.string.report_node_list_priority_title);

        List<PriorityEntity.Priority> priorityList = null;
        // A null result from the database also returns null, but without any notice.
        List<Long> priorityStypeIdList = ReportDBHelper.getInstance(mActivity).queryStypeIdHavePriorityByFlow(UserPrefEntity.getProjectId());
        if (priorityStypeIdList == null) {
            return null;
        }
        Long orgId = mReport.orgId;
        // Example of the climb: if selected type 12 with parent 5 is not in priorityStypeIdList,
        // type 5 is tried next; if 5 has a flow for this org, position and order type, its
        // priorities are used; if a parent id is not in stypeMap, the walk stops with priorityList
        // still null.
        StypeEntity.Stype mStype = mStypeSelected;
        // walk up the service type tree until a type with a matching flow is found
        do {
            if (mStype == null) {
                break;
            }
            Long serviceId = mStype.serviceTypeId;
            if (!priorityStypeIdList.contains(serviceId)) {
                // continue in a do-while(true) loop jumps to the condition, which is always true,
                // so the loop restarts with the parent type.
                mStype = stypeMap.get(mStype.parentId);
                continue;
            }
            List<FlowEntity.Flow> flowList = ReportDBHelper.getInstance(mActivity).getAllFlowByCon(orgId, serviceId, position, orderType);
            if (flowList == null || flowList.size()<=0) {
                mStype = stypeMap.get(mStype.parentId);
            } else {
                priorityList = ReportDBHelper.getInstance(mActivity).getPriorityByFlow(flowList,flowMap);
                break;
            }

        } while (true);
        // priorityList may still be null here when no type in the chain matched, and it is passed
        // on as it is.
        return PriorityEntity.getNodeOfPriorityList(priorityList, desc);
    }

    /**
     * Passes the position together with all devices of the current project to AssetDeviceEntity,
     * which builds the node list.
     */
    public NodeList getDevice(PositionPlaceEntity.Position position){
        String desc = mActivity.getString(R.string.report_node_list_device_title);
        return AssetDeviceEntity.getNodesOfDevicesList(position,
                ReportDBHelper.getInstance(mActivity).getDeviceByProject(UserPrefEntity.getProjectId()), desc);
    }

    /**
     * A null item clears the department; a non-null item whose object is not an OrgEntity.Org
     * changes nothing.
     */
    public void setDepartment(NodeItem item){
        if (item != null) {
            if (item.object instanceof OrgEntity.Org) {
                OrgEntity.Org org = (OrgEntity.Org) item.object;
                mReport.orgId = org.orgId;
                mView.showDepartment(org.fullName);
            }
        } else {
            mReport.orgId = null;
            mView.showDepartment("");
        }
    }

    /**
     * Writes into the existing mReport.position object instead of replacing it, so that object
     * must already exist; a null position from the node clears all five ids.
     */
    public void setPosition(NodeItem item){
        PositionPlaceEntity.Position position = OutLinePosition.obtainPositionInfoOfNode(item);
        if (position != null) {
            mReport.position.cityId = position.cityId;
            mReport.position.siteId = position.siteId;
            mReport.position.buildingId = position.buildingId;
            mReport.position.floorId = position.floorId;
            mReport.position.roomId = position.roomId;
            // The full name is shown when present, otherwise the short node name.
            if (TextUtils.isEmpty(item.fullName)) {
                mView.showLocation(item.name);
            } else {
                mView.showLocation(item.fullName);
            }
        } else {
            mReport.position.cityId = null;
            mReport.position.siteId = null;
            mReport.position.buildingId = null;
            mReport.position.floorId = null;
            mReport.position.roomId = null;
            mView.showLocation("");
        }
    }

    /**
     * A null item clears stypeId and its label but leaves mStypeSelected as it was.
     */
    public void setServiceType(NodeItem item){
        if (item != null) {
            if (item.object instanceof StypeEntity.Stype) {
                StypeEntity.Stype stype = (StypeEntity.Stype) item.object;
                mStypeSelected = stype;
                // The priority is cleared only when a different type replaces an existing one; for
                // example stypeId 7 changed to 9 clears it, while the first choice (stypeId null)
                // keeps it.
                if (mReport.stypeId != null && !mReport.stypeId.equals(stype.serviceTypeId)) {
                    mReport.priorityId = null;
                    mView.showPriority("");
                }
                mReport.stypeId = stype.serviceTypeId;
                mView.showServiceType(stype.fullName);
            }
        } else {
            mReport.stypeId = null;
            mView.showServiceType("");
        }
    }

    public void setOrderType(NodeItem item){
        if (item != null) {
            // NodeItem ids are longs; the order-type items use 0 and 1, so the cast to int keeps
            // their value.
            mReport.orderType = (int) item.id;
            mView.showOrderType(item.name);
        } else {
            mReport.orderType = null;
            mView.showOrderType("");
        }
    }

    public void setPriority(NodeItem item){
        if(item!= null){
            if (item.object instanceof PriorityEntity.Priority) {
                PriorityEntity.Priority priority = (PriorityEntity.Priority) item.object;
                mReport.priorityId = priority.priorityId;
                // processId becomes null if the priority was not recorded in flowMap by the last
                // getPriorityByFlow call.
                mReport.processId = flowMap.get(priority.priorityId);
                mView.showPriority(priority.name);
            }
        }else{
            mReport.priorityId = null;
            mReport.processId = null;
            mView.showPriority("");
        }
    }

    /**
     * A duplicate device id is rejected with a notice; an id missing from the local database still
     * adds an empty WorkOrderEquipment so the two device lists stay index-aligned.
     */
    public void addDevice(NodeItem item){
        if (item != null) {
            if (isDeviceExist(item.id)) {
                mView.showNotice(mActivity.getString(R.string.report_fault_device_exist));
                return;
            }
            NetWorkJobBaseEntity.WorkOrderEquipment fd = new NetWorkJobBaseEntity.WorkOrderEquipment();
            DBDevice dbDevice = ReportDBHelper.getInstance(mActivity).getDBDevice(item.id, UserPrefEntity.getProjectId());
            if (dbDevice != null) {
                fd.equipmentId = item.id;
                fd.equipmentCode = dbDevice.getCode();
                fd.equipmentName = dbDevice.getName();
                PositionPlaceEntity.Position position = new PositionPlaceEntity.Position();
                position.cityId = dbDevice.getCityId();
                position.buildingId = dbDevice.getBuildingId();
                position.floorId = dbDevice.getFloorId();
                position.roomId = dbDevice.getRoomId();
                position.siteId = dbDevice.getSiteId();
                fd.location = ReportDBHelper.getInstance(mActivity).getStrPosition(position);
                DBDeviceType dbDeviceType = ReportDBHelper.getInstance(mActivity).getDBDeviceType(dbDevice.getDeviceTypeId());
                if (dbDeviceType != null) {
                    fd.equipmentSystemName = dbDeviceType.getFullName();
                }
            }
            mReport.devices.add(item.id);
            mFaultDevices.add(fd);
            mView.showDevice(mFaultDevices);
        }
    }

    /**
     * Compares by longValue because comparing two Long objects with == tests identity and can fail
     * for equal values; the method also shows its own notice on a match.
     */
    private boolean isDeviceExist(Long devId) {
        boolean result = false;
        for(Long id : mReport.devices){
            if(id.longValue()==devId.longValue()){
                ShowNotice.showShortNotice(mActivity, R.string.report_fault_device_exist);
                result = true;
                break;
            }
        }
        return result;
    }

    /**
     * Each photo goes through the watermark step; isNew also records the resulting file in the
     * media cache database as an image entry.
     */
    public void addImage(boolean isNew, List<PhotoModel> photos) {
        for(PhotoModel photo :photos){
            String imagPath = photo.getOriginalPath();
            // The image is decoded at a sampled size around 1000 by 1000 with its rotation,
            // watermarked with the project name and, when a position is shown, the position on a
            // second line, and then saved as a copy in the cache folder, which is attached instead.
            Bitmap bit = ImageUtils.decodeSampledBitmapFromResource(imagPath, "" + ImageUtils.readPictureDegree(imagPath), 1000, 1000);
            if (bit != null) {
                try {
                    // The folder of the first image handled is stored once as IMAGES_SAVE_PATH and
                    // is not overwritten later.
                    if (TextUtils.isEmpty(UserPrefs.getPrefs(mActivity).getGlobalString(UserPrefs.IMAGES_SAVE_PATH))) {
                        File f = new File(imagPath);
                        String parent = f.getParent();
                        UserPrefs.getPrefs(mActivity).putGlobalString(UserPrefs.IMAGES_SAVE_PATH, parent);
                    }

                    // The current time in milliseconds becomes a folder level under the app cache
                    // directory, so repeated picks of the same file name get different targets.
                    String target = new File(mActivity.getCacheDir(), System.currentTimeMillis() + "/" + new File(imagPath).getName()).getAbsolutePath();
                    String mMessage = mView.getPosition();
                    if (TextUtils.isEmpty(mMessage)) {
                        ImageUtils.saveFile(ImageUtils.watermarkBitmap(bit, FMAPP.getCurProjectName(), mActivity), target);
                        bit.recycle();
                        try {
                            bit.recycle();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        Bitmap saveBitmap = ImageUtils.watermarkBitmap(bit, FMAPP.getCurProjectName() + "\r\n" + mView.getPosition(), mActivity);
                        ImageUtils.saveFile(saveBitmap, target);
                        try {
                            saveBitmap.recycle();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // The path is switched to the watermarked copy only after saving succeeds; if
                    // decoding returned null or an exception was thrown, the original path is
                    // attached.
                    imagPath = target;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            conversionImageString2Picture(imagPath, true, null);
            // The Picture just appended is the last element, and its fields are copied into the
            // cache record.
            CommonImageShowActivity.Picture p = mPictures.get(mPictures.size()-1);
            if (isNew) {
                AudioEntity ap = new AudioEntity();
                ap.local = p.local;
                ap.path = p.path;
                ap.id = p.id;
                ap.type = AudioEntity.MEDIA_TYPE_IMAGE;
                CacheMediaDBHelper.getInstance(mActivity).insertCacheMedia(ap);
            }
        }
        mView.showImage(getShowImage());
    }

    /**
     * Unlike the list variant, the watermarked bitmap overwrites the file at mPath, and that same
     * path is attached whether or not the save succeeded.
     */
    public void addImage(boolean isNew, Bitmap mBitmap, String mPath) {
        if (mBitmap != null) {
            try {
                String tempPath = UserPrefs.getPrefs(mActivity).getGlobalString(UserPrefs.IMAGES_SAVE_PATH);
                if (TextUtils.isEmpty(tempPath)) {
                    File f = new File(mPath);
                    String parent = f.getParent();
                    UserPrefs.getPrefs(mActivity).putGlobalString(UserPrefs.IMAGES_SAVE_PATH, parent);
                }
                String mMessage = mView.getPosition();
                if (TextUtils.isEmpty(mMessage)) {
                    ImageUtils.saveFile(ImageUtils.watermarkBitmap(mBitmap, FMAPP.getCurProjectName(), mActivity), mPath);
                    mBitmap.recycle();
                    try {
                        mBitmap.recycle();
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                } else {
                    Bitmap saveBitmap = ImageUtils.watermarkBitmap(mBitmap, FMAPP.getCurProjectName() + "\r\n" + mView.getPosition(), mActivity);
                    ImageUtils.saveFile(saveBitmap, mPath);
                    try {
                        saveBitmap.recycle();
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        conversionImageString2Picture(mPath, true, null);
        CommonImageShowActivity.Picture p = mPictures.get(mPictures.size() - 1);
        if (isNew) {
            AudioEntity ap = new AudioEntity();
            ap.local = p.local;
            ap.path = p.path;
            ap.id = p.id;
            ap.type = AudioEntity.MEDIA_TYPE_IMAGE;
            CacheMediaDBHelper.getInstance(mActivity).insertCacheMedia(ap);
        }
        mView.showImage(getShowImage());
    }

    /**
     * Local pictures are the ones whose files still need uploading; their paths are returned in
     * display order.
     */
    public List<String> getNeedUploadImages() {
        List<String> paths = new ArrayList<String>();
        for (CommonImageShowActivity.Picture p : mPictures) {
            if (p.local) {
                paths.add(p.path);
            }
        }
        return paths;
    }

    /**
     * Remote pictures are reused by server id; entries without an id are skipped.
     */
    public List<Long> getNeedUploadRepairImage() {
        List<Long> ids = new ArrayList<Long>();
        for (CommonImageShowActivity.Picture p : mPictures) {
            if(!p.local){
                if(p.imageId!=null){
                    ids.add(p.imageId);
                }
            }
        }
        return ids;
    }

    /**
     * Copies the editable name, phone and description from the view before validating; the result
     * true means submission has started, not that it finished.
     */
    public boolean upload() {
        mReport.name = mView.getName();
        mReport.phone = mView.getCellPhone();
        mReport.desc = mView.getContent();
        if (haveErrorParams()) {
            return false;
        }
        mView.showLoading(mActivity.getString(R.string.report_upload_ing));
        final List<String> reportImages = getNeedUploadImages();
        if(reportImages.size()>0){//have local pics to be uploaded
            // Local images need a valid token before upload: on success the image upload starts,
            // otherwise the waiting dialog closes and MainActivity is opened with true.
            RefreshToken.getInstance().muteReLogin(new RefreshToken.OnRefreshTokenListener() {
                @Override
                public void success() {
                    uploadImage(reportImages);
                }

                @Override
                public void goToLoginActivity() {
                    mActivity.closeWaitting();
                    MainActivity.startActivity(mActivity, true);
                }
            });
        } else {//have no local pics
            uploadReport(null);
        }
        return true;
    }


    /**
     * Only starts the upload and keeps its id; uploadReport is a separate public step that takes
     * the resulting server image ids.
     */
    public void uploadImage(List<String> reportImages) {
        String imageUploadUrl = WorkOrderServerConfig.getImageUploadUrl();
        mUploadId = UploadImage.uploadImage(
                imageUploadUrl,
                reportImages,
                mActivity,
                mActivity.getString(R.string.app_name),
                FMAPP.getDeviceId_2()
        );
    }

    /**
     * Server ids of fresh uploads come first and remote ids follow, appended into the passed list
     * itself; for example images [101, 102] with remote [55] sends [101, 102, 55], while a null
     * list sends only the remote ids.
     */
    public void uploadReport(List<Long> images) {
        ReportEntity.ReportUploadRequest request = new ReportEntity.ReportUploadRequest(mReport);
        List<Long> repairImages = getNeedUploadRepairImage();
        if (images != null) {
            if (repairImages.size() > 0) {
                images.addAll(repairImages);
            }
            request.pictures = images;
        } else {
            request.pictures = repairImages;
        }
        ReportNetRequest.getInstance(mActivity).requestUploadReportInfo(
            request,
            new Response.Listener<ReportEntity.ReportUploadResponse>() {

                @Override
                public void onResponse(ReportEntity.ReportUploadResponse response) {
                    mView.closeLoading();
                    // Reports opened from a work order show the work-order success message; every
                    // other source shows the generic report message.
                    if(mFromType == FROM_WORK_ORDER){
                        mView.showNotice(mActivity.getString(R.string.function_service_demand_create_work_order_success_tip));
                    } else {
                        mView.showNotice(mActivity.getString(R.string.report_upload_data_success));
                    }
                    // Both the success and error callbacks re-enable clicks and close the loading
                    // view, so the user is never left locked out after a response.
                    mView.setClickable(true);
                    mView.close();
                }

            },

            new NetRequest.NetErrorListener<ReportEntity.ReportUploadResponse>(){

                @Override
                public void onResponseError(NetRequest.NetErrorListener.ErrorType type) {
                    mView.setClickable(true);
                    mView.closeLoading();
                    mView.showNotice(mActivity.getString(R.string.report_upload_data_fail));
                }

            },
            mActivity
        );
    }

    /**
     * Checks run in a fixed order and only the first failure is shown: name, phone, position,
     * service type, order type, then priority.
     */
    private boolean haveErrorParams() {
        if (TextUtils.isEmpty(mReport.name)) {
            mView.showNotice(mActivity.getString(R.string.report_applicant));
            return true;
        } else if (TextUtils.isEmpty(mReport.phone)) {
            mView.showNotice(mActivity.getString(R.string.report_input_phone_error));
            return true;
        } else if (mReport.position == null) {
            mView.showNotice(mActivity.getString(R.string.report_node_list_position_hint));
            return true;
        }else if (mReport.stypeId == null) {
            mView.showNotice(mActivity.getString(R.string.report_stype_hint));
            return true;
        }else if (mReport.orderType == null) {
            mView.showNotice(mActivity.getString(R.string.report_work_info_necessary));
            return true;
        } else if (mReport.priorityId==null) {
            mView.showNotice(mActivity.getString(R.string.report_node_list_priority_title_hint));
            return true;
        }
        return false;
    }

    /**
     * Null until uploadImage has run at least once.
     */
    public String getUploadId(){
        return mUploadId;
    }
}
