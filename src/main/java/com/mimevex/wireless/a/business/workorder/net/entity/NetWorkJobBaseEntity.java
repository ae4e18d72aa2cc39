/*
 * Shared vocabulary for the work order network layer: int codes for statuses, grab states, history
 * steps, operations and types, static builders that turn a string-array resource into a
 * code-to-label LinkedHashMap, and the plain data classes that requests and responses carry.
 * DetailWorkOrder extends SimpleWorkOrder, so a detail object holds every summary field plus
 * nested lists of equipment, materials, tools, laborers, steps, approvals and histories. Each map
 * builder reads the Context's resources on every call and returns a new map owned by the caller. A
 * builder's keys must stay in step with the order of its resource array, because each label is
 * picked by index.
 */
package com.mimevex.wireless.a.business.workorder.net.entity;

import android.content.Context;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.epayment.net.entity.NetEpmBaseEntity;
import com.mimevex.wireless.a.common.net.NetPage;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class NetWorkJobBaseEntity {
    /**
     * Literal display strings, not resource lookups, so unlike the map builders below they do not
     * follow the resource arrays.
     */
    public static final String MENU_BACK = "退单";
    public static final String MENU_STOP = "暂停";
    public static final String MENU_TERMINAL = "终止";
    public static final String MENU_FINISH = "处理完成";

    /**
     * Codes 0 to 5 match the keys getAssetStatusMap fills, so ASSET_REPAIR (3) is labeled by
     * strs[3] of the asset status array.
     */
    public static final int ASSET_SPARE = 0;
    public static final int ASSET_STOP = 1;
    public static final int ASSET_IN_USE = 2;
    public static final int ASSET_REPAIR = 3;
    public static final int ASSET_DISCARD = 4;
    public static final int ASSET_SLEEP = 5;

    /**
     * Codes 0 to 4 line up with the keys of getGrabStatusMap; for example WORK_ORDER_GRAB_SUCCESS
     * (3) is labeled by strs[3] of the grab array.
     */
    public static final int WORK_ORDER_GRAB_UNKNOWN = 0; // 不可抢单
    public static final int WORK_ORDER_GRAB_GRAB = 1; // 抢单中
    public static final int WORK_ORDER_GRAB_APPROVING = 2; // 抢单审批中
    public static final int WORK_ORDER_GRAB_SUCCESS = 3; // 抢单成功
    public static final int WORK_ORDER_GRAB_FAIL = 4; // 抢单失败

    /**
     * getWoStatMap labels only codes 0 to 9, so NO_AUTHORITY, APPLY_APPROVAL and CREATE_E_PAYMENT
     * have no entry and a lookup for them returns null.
     */
    public static final int CREATE = 0;
    public static final int DISPATCHE = 1;
    public static final int PROCESS = 2;
    public static final int STOP = 3;
    public static final int TERMINATE = 4;
    public static final int FINISH = 5;
    public static final int VALIDATATION = 6;
    public static final int CLOSE = 7;
    public static final int APPROVE = 8;
    public static final int STOP_N = 9;
    public static final int NO_AUTHORITY = 10;
    public static final int APPLY_APPROVAL = 11;
    public static final int CREATE_E_PAYMENT = 12;

    /**
     * Codes 0 to 13, each labeled by the entry at the same index of the history array in
     * getHistoryRecorderMap.
     */
    public static final int HIS_CREATE = 0;
    public static final int HIS_DISPATCHE = 1;
    public static final int HIS_RECEIVE = 2;
    public static final int HIS_UPDATE = 3;
    public static final int HIS_STOP = 4;
    public static final int HIS_TERMINATE = 5;
    public static final int HIS_FINISH = 6;
    public static final int HIS_VALIDATE = 7;
    public static final int HIS_CLOSE = 8;
    public static final int HIS_APPROVAL_REQUEST = 9;
    public static final int HIS_APPROVE = 10;
    public static final int HIS_ESCALATION = 11;
    public static final int HIS_CONTINUE = 12;
    public static final int HIS_REJECT_ORDER = 13;

    /**
     * Values repeat across groups: OPT_ARCHIVE, OPT_DISPATCHE and OPT_PROCESS_STOP are all 1, and
     * OPT_TERMINATE, OPT_PROCESS_REJECT and OPT_VALIDATE are all 0, so a value only means
     * something together with the request it is sent in, and a test against a constant from
     * another group would match wrongly.
     */
    public static final int OPT_TERMINATE = 0;//终止
    public static final int OPT_ARCHIVE = 1;//归档
    public static final int OPT_DISPATCHE = 1;//派单
    public static final int OPT_PROCESS_STOP = 1;//暂停
    public static final int OPT_PROCESS_TERMINATE = 2;//终止
    public static final int OPT_PROCESS_REJECT = 0;//退单
    public static final int OPT_PROCESS_SAVE = 3;//保存
    public static final int OPT_PROCESS_FINISH = 4;//处理完成
    public static final int OPT_PROCESS_RECEIVE = 9;//接单，重新接单
    public static final int OPT_VALIDATE = 0;//验证不通过

    /**
     * Codes 0 to 2; no builder in this class gives them labels.
     */
    public static final int TYPE_CM = 0;
    public static final int TYPE_ZM = 1;
    public static final int TYPE_PM = 2;

    /**
     * Codes 0 to 3, the keys that getLaborerStatusMap labels.
     */
    public static final int STATUS_PERSONAL_UN_ACCEPT = 0;
    public static final int STATUS_PERSONAL_ACCEPT = 1;
    public static final int STATUS_PERSONAL_BACK = 2;
    public static final int STATUS_PERSONAL_SUBMIT = 3;

    /**
     * These start at 1, so in getContentMap strs[0] labels NOTICE_CONTENT and strs[1] labels
     * NOTICE_MATERIAL.
     */
    public static final int NOTICE_CONTENT = 1;
    public static final int NOTICE_MATERIAL = 2;

    /**
     * Share 0 and 1 with WORK_ORDER_GRAB_UNKNOWN and WORK_ORDER_GRAB_GRAB but form a separate
     * group, so the two groups must not be mixed.
     */
    public static final int WORK_ORDER_GRAB_NORMAL = 0;// 普通工单，非抢单
    public static final int WORK_ORDER_GRAB_UNGRAB = 1; // 抢单

    /**
     * The keys of getWoEquipStatMap and the values that WorkOrderEquipment.finished holds
     * according to its comment.
     */
    public static final int WO_EQU_STAT_UNFINISH = 0;//待处理
    public static final int WO_EQU_STAT_FINISHED = 1;//已处理

    /**
     * Keys go in by display order, not numeric order, and LinkedHashMap keeps that order:
     * iteration yields CREATE, DISPATCHE, PROCESS, STOP, STOP_N (9), APPROVE (8), FINISH (5),
     * VALIDATATION, TERMINATE (4), CLOSE, so strs[4] labels code 9 and strs[8] labels code 4. The
     * array must hold at least ten entries, or the reads throw ArrayIndexOutOfBoundsException.
     */
    public static Map<Integer, String> getWoStatMap(Context ctx) {
        Map<Integer, String> map = new LinkedHashMap<Integer, String>();
        String[] strs = ctx.getResources().getStringArray(R.array.work_order_stat);
        map.put(CREATE, strs[0]);
        map.put(DISPATCHE, strs[1]);
        map.put(PROCESS, strs[2]);
        map.put(STOP, strs[3]);
        map.put(STOP_N, strs[4]);
        map.put(APPROVE, strs[5]);
        map.put(FINISH, strs[6]);
        map.put(VALIDATATION, strs[7]);
        map.put(TERMINATE, strs[8]);
        map.put(CLOSE, strs[9]);

        return map;
    }

    /**
     * Keys are the plain indexes 0 to 9 and each gets the array entry at the same index; the array
     * needs at least ten entries.
     */
    public static Map<Integer, String> getStepsMap(Context ctx) {
        Map<Integer, String> map = new LinkedHashMap<Integer, String>();
        String[] strs = ctx.getResources().getStringArray(R.array.work_order_detail_steps);
        map.put(0, strs[0]);
        map.put(1, strs[1]);
        map.put(2, strs[2]);
        map.put(3, strs[3]);
        map.put(4, strs[4]);
        map.put(5, strs[5]);
        map.put(6, strs[6]);
        map.put(7, strs[7]);
        map.put(8, strs[8]);
        map.put(9, strs[9]);

        return map;
    }

    /**
     * Only two keys, 1 and 2, with labels from indexes 0 and 1, so a lookup for 0 returns null.
     */
    public static Map<Integer, String> getContentMap(Context ctx) {
        Map<Integer, String> map = new LinkedHashMap<Integer, String>();
        String[] strs = ctx.getResources().getStringArray(R.array.workorder_content_stat);
        map.put(NOTICE_CONTENT, strs[0]);
        map.put(NOTICE_MATERIAL, strs[1]);
        return map;
    }

    /**
     * Keys 0 to 5 are the ASSET_ codes in numeric order, read from a six-entry array by matching
     * index.
     */
    public static Map<Integer, String> getAssetStatusMap(Context context) {
        Map<Integer, String> map = new LinkedHashMap<Integer, String>();
        String[] strs = context.getResources().getStringArray(R.array.assets_net_get_device_label_stat);

        map.put(0, strs[0]);
        map.put(1, strs[1]);
        map.put(2, strs[2]);
        map.put(3, strs[3]);
        map.put(4, strs[4]);
        map.put(5, strs[5]);

        return map;
    }

    /**
     * Keys 0 to 4 are the WORK_ORDER_GRAB_ status codes; a grab status outside that range gets
     * null from the map.
     */
    public static Map<Integer, String> getGrabStatusMap(Context context) {
        Map<Integer, String> map = new LinkedHashMap<Integer, String>();
        String[] strs = context.getResources().getStringArray(R.array.workorder_grab_stat);

        map.put(0, strs[0]);
        map.put(1, strs[1]);
        map.put(2, strs[2]);
        map.put(3, strs[3]);
        map.put(4, strs[4]);

        return map;
    }

    /**
     * Unlike getWoStatMap, the keys 0 to 8 follow numeric order straight from the array, so key 4
     * gets strs[4]; the array needs nine entries.
     */
    public static Map<Integer, String> getStatusMap(Context context) {
        Map<Integer, String> map = new LinkedHashMap<Integer, String>();
        String[] strs = context.getResources().getStringArray(R.array.workorder_net_stat);

        map.put(0, strs[0]);
        map.put(1, strs[1]);
        map.put(2, strs[2]);
        map.put(3, strs[3]);
        map.put(4, strs[4]);
        map.put(5, strs[5]);
        map.put(6, strs[6]);
        map.put(7, strs[7]);
        map.put(8, strs[8]);
        return map;
    }

    /**
     * Keys start at 4, shifted against the array: strs[0] labels 4, strs[1] labels 5, strs[2]
     * labels 6 and strs[3] labels 7, so lookups for 0 to 3 return null.
     */
    public static Map<Integer, String> getFinishStatusMap(Context context) {
        Map<Integer, String> map = new LinkedHashMap<Integer, String>();
        String[] strs = context.getResources().getStringArray(R.array.workorder_net_finish);

        map.put(4, strs[0]);
        map.put(5, strs[1]);
        map.put(6, strs[2]);
        map.put(7, strs[3]);
        return map;
    }

    /**
     * Keys 0 to 3 match the STATUS_PERSONAL_ codes, labeled by the array entry at the same index.
     */
    public static Map<Integer, String> getLaborerStatusMap(Context context) {
        Map<Integer, String> map = new LinkedHashMap<Integer, String>();
        String[] strs = context.getResources().getStringArray(R.array.workorder_net_get_worker_stat);

        map.put(0, strs[0]);
        map.put(1, strs[1]);
        map.put(2, strs[2]);
        map.put(3, strs[3]);
        return map;
    }

    /**
     * Fourteen keys in HIS_ order, so the history array must hold at least fourteen entries.
     */
    public static Map<Integer, String> getHistoryRecorderMap(Context context) {
        Map<Integer, String> map = new LinkedHashMap<>();
        String[] strs = context.getResources().getStringArray(R.array.workorder_detail_history_step);

        map.put(HIS_CREATE, strs[0]);
        map.put(HIS_DISPATCHE, strs[1]);
        map.put(HIS_RECEIVE, strs[2]);
        map.put(HIS_UPDATE, strs[3]);
        map.put(HIS_STOP, strs[4]);
        map.put(HIS_TERMINATE, strs[5]);
        map.put(HIS_FINISH, strs[6]);
        map.put(HIS_VALIDATE, strs[7]);
        map.put(HIS_CLOSE, strs[8]);
        map.put(HIS_APPROVAL_REQUEST, strs[9]);
        map.put(HIS_APPROVE, strs[10]);
        map.put(HIS_ESCALATION, strs[11]);
        map.put(HIS_CONTINUE, strs[12]);
        map.put(HIS_REJECT_ORDER, strs[13]);

        return map;
    }

    /**
     * Two entries, keyed by WO_EQU_STAT_UNFINISH (0) and WO_EQU_STAT_FINISHED (1).
     */
    public static Map<Integer, String> getWoEquipStatMap(Context context) {
        Map<Integer, String> map = new LinkedHashMap<>();
        String[] strs = context.getResources().getStringArray(R.array.workorder_equip_stat);

        map.put(WO_EQU_STAT_UNFINISH, strs[0]);
        map.put(WO_EQU_STAT_FINISHED, strs[1]);

        return map;
    }

    /**
     * 工单页面状态
     */
    public enum CurrentRole {
        /**
         * Ordinals run from 0 (CURRENT_ROLE_UNKNOW) to 5 (CURRENT_ROLE_ARCHIVER), so putting a new
         * constant in the middle shifts the ordinals after it.
         */
        CURRENT_ROLE_UNKNOW,
        CURRENT_ROLE_SUPERVISOR,
        CURRENT_ROLE_TRACKER,
        CURRENT_ROLE_VALIDATOR,
        CURRENT_ROLE_DISPATCHER,
        CURRENT_ROLE_ARCHIVER
    }

    public static class Demand {
        public String type;
        public Integer amount;
    }

    public static class Notice {
        public Long id;
        public Integer type;
        public String title;
        public String content;
        public Long time;
    }

    /**
     * woId ties the emergency entry to a single work order.
     */
    public static class Emergency {

        public String content;
        public Integer status;
        public Long time;
        public Long woId;
    }

    public static class WorkOrderToday {

        public String orderType;
        public Integer amount;
    }

    public static class WorkOrderCurrently {

        public Long date;
        public Integer finishedAmount;
        public Integer newAmount;
    }

    public static class CountOfToday {

        public Integer count1;
        public Integer count2;
        public Integer type;
    }

    public static class DetailWorkOrderImage {

        public Long imageId;
        public String imageUrl;
    }

    /**
     * Serializable because approval data sits inside SimpleWorkOrder and DetailWorkOrder, and Java
     * serialization throws NotSerializableException on any reachable object that does not
     * implement it.
     */
    public static class ApprovalResult implements Serializable {

        public String approver;
        public String arDescription;
        public Integer result;
    }

    public static class ApprovalContent implements Serializable {

        public String name;
        public String value;
    }

    public static class Approvals implements Serializable {

        public Long approvalId;
        public List<ApprovalContent> approvalContent;
        public List<ApprovalResult> approvalResults;
    }

    /**
     * Holds the same two lists as Approvals, but has no approvalId and is not Serializable, so it
     * cannot sit inside a serialized work order.
     */
    public static class Approval {

        public List<ApprovalContent> approvalContent;
        public List<ApprovalResult> approvalResults;
    }

    /**
     * Holds ids only, no names; the same type serves as DetailWorkOrder.locationId and as the
     * location sent by WoFaultPositionRequest.
     */
    public static class Location implements Serializable {

        /**
         * A fixed id lets instances written earlier still be read after compatible field changes;
         * changing it makes those stored instances unreadable.
         */
        private static final long serialVersionUID = -1185748617605532996L;
        public Long buildingId;
        public Long cityId;
        public Long floorId;
        public Long roomId;
        public Long siteId;
    }

    /**
     * One entry in a work order's history; this class and DetailWorkOrder.histories both use it.
     */
    public static class WorkOrderHistory implements Serializable {
        public Long handlerImgId;
        public Long historyId;

        /**
         * Attachment is Serializable, which this list needs because the enclosing class is
         * serialized along with it.
         */
        public List<Attachment> attachment;

        public List<Long> pictures;
        public String content;
        public String handler;
        public Long operationDate;
        /**
         * A primitive int, so it is never null and a new instance reads 0, the HIS_CREATE code.
         */
        public int step;
        private static final long serialVersionUID = -4468295160372534933L;
    }

    /**
     * Unlike WorkOrderHistory, step is a String here and the class is not Serializable.
     */
    public static class WoContentHistory {
        public Long operatorImgId;
        public Long historyId;
        public Long operationDate;
        public String operator;
        public String content;
        public String step;
        public List<Long> pictures;
    }

    public static class PMInfo implements Serializable {

        public Long pmId;
        public String name;
        public String influence;
        public Long priority;

        private static final long serialVersionUID = -8754683445401363980L;
    }

    public static class WorkOrderMaterial implements Serializable {

        public String brand;
        public String model;
        public String unit;
        public Long materialId;
        public String name;
        public Integer amount;
        public Double cost;
        public String comment;

        private static final long serialVersionUID = 1881016806237151462L;
    }

    /**
     * Same shape as WorkOrderMaterial, with toolId in place of materialId.
     */
    public static class WorkOrderTool implements Serializable {

        public String brand;
        public String model;
        public String unit;
        public Long toolId;
        public String name;
        public Integer amount;
        public Double cost;
        public String comment;
        private static final long serialVersionUID = 2586086346652278587L;
    }

    public static class WorkOrderLaborer implements Serializable {

        public Long woLaborerId;
        public String laborer;
        public String phone;
        public Long actualArrivalDateTime;
        public Long actualCompletionDateTime;
        public String actualWorkingTime;
        public Integer status;
        public Long laborerId;
        public String positionName;
        /**
         * Boxed, so it can be null as well as true or false, and unboxing a null throws
         * NullPointerException.
         */
        public Boolean responsible;

        private static final long serialVersionUID = 1350213205364564007L;
    }


    public static class workOrderLocations implements Serializable{
        public Long recordId;
        /**
         * A primitive boolean, so it reads false when not set.
         */
        public boolean finished;//工单定位是否完成
        public String locationName;
        /**
         * Reuses Location, the same id holder that WoFaultPositionRequest sends when a record
         * changes.
         */
        public Location location;
        public String repairDesc;

        private static final long serialVersionUID = -489904282209431407L;
    }

    public static class WorkOrderEquipment implements Serializable {
        public Long equipmentId;
        public String equipmentName;
        public String location;
        public String equipmentCode;
        public String equipmentSystemName;
        /**
         * Boxed Integer carrying a WO_EQU_STAT_ code, whereas isLocal is a primitive boolean that
         * defaults to false.
         */
        public Integer finished;//待处理或者已处理//0待处理  1已处理
        public String repairDesc;//维修结果
        public String failureDesc;//故障描述
        public boolean isLocal;

        private static final long serialVersionUID = -8680318027194300791L;
    }

    /**
     * Each instance also serves as a Comparator over steps, ordering them by ascending sort; the
     * comparing instance's own fields play no part in compare.
     */
    public static class WorkOrderSteps implements Comparator<WorkOrderSteps>, Serializable {

        public String step;
        public List<Long> photos;
        public Long stepId;

        public String comment;
        public Boolean finished;
        public Integer sort;
        public Long workTeamId;
        public String workTeamName;

        /**
         * A public field that also has a getter and a setter, so code may set it either way.
         */
        public boolean isOperator;

        public boolean isOperator() {
            return isOperator;
        }

        public void setIsOperator(boolean isOperator) {
            this.isOperator = isOperator;
        }

        private static final long serialVersionUID = -7068925605742911805L;

        /**
         * Integer.compare unboxes both sort values, so a step with a null sort throws
         * NullPointerException during sorting. For sorts 2 and 5 the result is negative, so the
         * step with sort 2 comes first.
         */
        @Override
        public int compare(WorkOrderSteps lhs, WorkOrderSteps rhs) {

            return Integer.compare(lhs.sort, rhs.sort);
        }
    }

    /**
     * Amount and tax are Floats, not Doubles like the cost fields of materials and tools.
     */
    public static class Charge implements Serializable {
        public Float amount;
        public Long chargeId;
        public String name;
        public Float tax;
        private static final long serialVersionUID = 7713082143215526946L;
    }

    public static class Attachment implements Serializable {
        public Long fileId;
        public String fileName;
    }

    /**
     * Extends SimpleWorkOrder, so it inherits Serializable and every summary field. These
     * collections start as empty ArrayLists, so an instance built by the constructor has no null
     * lists here.
     */
    public static class DetailWorkOrder extends SimpleWorkOrder {
        public Location locationId;
        public List<WorkOrderEquipment> workOrderEquipments = new ArrayList<>();
        public List<WorkOrderMaterial> workOrderMaterials = new ArrayList<>();
        public List<WorkOrderTool> workOrderTools = new ArrayList<>();
        public List<WorkOrderLaborer> workOrderLaborers = new ArrayList<>();
        public List<Approvals> approvals = new ArrayList<>();
        public List<NetEpmBaseEntity.simpleEpaymentEntity> payments = new ArrayList<>();
        public List<Charge> charges = new ArrayList<>();

        public String type;
        public String sendWorkContent;
        /**
         * steps and attachment have no initializer, so unlike the lists above they start as null.
         */
        public List<WorkOrderSteps> steps;
        public List<Attachment> attachment;

        public PMInfo pmInfo;

        public Long reserveStartTime;
        public Long reserveEndTime;

        public Long estimateStartTime;
        public Long estimateEndTime;

        public List<Long> pictures = new ArrayList<>();
        public String organizationName;
        public Boolean needScan;
        public Long customerSignImgId;
        public Long supervisorSignImgId;
        public List<WorkOrderHistory> histories = new ArrayList<>();

        /**
         * Holds plain Integers, not CurrentRole values.
         */
        public List<Integer> currentRoles = new ArrayList<>();

        /**
         * Has no initializer, so it starts as null.
         */
        public List<Long> approvers;

        /**
         * The field shares its name with the workOrderLocations class; Java keeps type and field
         * names apart, so in an expression the name refers to this field.
         */
        public List<workOrderLocations> workOrderLocations = new ArrayList<>();

        public Long workTeamId;

        /**
         * The four requirement lists have no initializer and start as null rather than empty.
         */
        public List<Long> requirementPictures;//附件-图片
        public List<Long> requirementAudios;//附件-语音
        public List<Long> requirementVideos;//附件-大视频
        public List<Long> requirementShortVideos;//附件-小视频


        private static final long serialVersionUID = 4930635944152184085L;
    }

    /**
     * Summary of a work order, used as list rows and as the base of DetailWorkOrder. status,
     * grabType and grabStatus are boxed Integers, so comparing a null one against an int constant
     * unboxes it and throws NullPointerException.
     */
    public static class SimpleWorkOrder implements Serializable {

        public Long woId;
        public String code;
        public String woDescription;
        public Integer grabType;
        public Integer grabStatus;
        public Integer status;
        public Integer currentLaborerStatus;
        public Integer category;
        public String applicantName;
        public String applicantPhone;
        public String pfmCode;
        public Long priorityId;

        public Long approvalId;
        public List<ApprovalContent> approvalContent;
        public Long approvalSubmitDateTime;

        public Long actualArrivalDateTime;
        public Long actualCompletionDateTime;
        public String actualWorkingTime;

        public String location;
        public Long createDateTime;
        public String workContent;
        public String laborer;
        public String serviceTypeName;


        private static final long serialVersionUID = 2922177081024657419L;

    }

    /**
     * One page of work order summaries, with the paging data carried in NetPage.NetPageResponse.
     */
    public static class WorkJobSimpleListResponseData {
        public List<SimpleWorkOrder> contents;
        public NetPage.NetPageResponse page;
    }
}
