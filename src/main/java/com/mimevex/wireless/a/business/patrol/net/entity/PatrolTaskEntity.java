/*
 * Holds the constants, label lookups and data shapes for patrol tasks fetched in pages from the v2
 * tasks path, and for the v3 spot status query. Three static builders pair integer codes with
 * labels from string array resources, by position and in a fixed order. A PatrolTask holds
 * PatrolTaskSpot entries, each with a Spot, its Equipment and its PatrolTaskItemDetail items.
 * Several lists and times start non-null instead of empty references.
 */
package com.mimevex.wireless.a.business.patrol.net.entity;

import android.content.Context;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.others.SystemConfig;
import com.mimevex.wireless.a.business.patrol.bean.EPatrolStatus;
import com.mimevex.wireless.a.common.net.NetPage;
import com.mimevex.wireless.fm_library.net.BaseRequest;
import com.mimevex.wireless.fm_library.net.BaseResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 巡检界面 下所有与网络相关的操作都使用这个类
 * 芯片巡检任务信息
 */
public class PatrolTaskEntity {

    /**
     * Spot status codes; getPatrolStatusMap pairs codes 0 to 3 with entries 0 to 3 of
     * patrol_label_stat.
     */
    public static final int PATROL_STATUS_NORMAL = 0;  //正常
    public static final int PATROL_STATUS_EXCEPTION = 1;  //异常
    public static final int PATROL_STATUS_LEAK = 2;  //漏检
    public static final int PATROL_STATUS_REPAIR = 3;  //需要维护

    /**
     * Sort codes; getPatrolSortMap pairs codes 0 to 2 with the entries of patrol_sort_label_stat
     * in the same order.
     */
    public static final int PATROL_SORT_DEFAULT = 0;
    public static final int PATROL_SORT_ASC = 1; //升序
    public static final int PATROL_SORT_DESC = 2; //降序

    /**
     * Builds a new map on each call from the current resources. A LinkedHashMap keeps insertion
     * order, so iteration yields normal, exception, leak and then repair. The array needs at least
     * four entries, or indexing throws ArrayIndexOutOfBoundsException.
     */
    public static Map<Integer, String> getPatrolStatusMap(Context context) {
        Map<Integer, String> statusMap = new LinkedHashMap<>();
        String[] status = context.getResources().getStringArray(R.array.patrol_label_stat);

        statusMap.put(PATROL_STATUS_NORMAL, status[0]);
        statusMap.put(PATROL_STATUS_EXCEPTION, status[1]);
        statusMap.put(PATROL_STATUS_LEAK, status[2]);
        statusMap.put(PATROL_STATUS_REPAIR, status[3]);
        return statusMap;
    }

    /**
     * Keys come from EPatrolStatus.getIndex and are paired by position with
     * patrol_task_label_stat. The array's order must therefore follow NOT_START, PROCESSING,
     * COMPLETED, DELAY, INCOMPLETE, MAKE_INSPECTION. Fewer than six entries makes indexing throw.
     */
    public static Map<Integer, String> getPatrolTaskStatusMap(Context context) {
        Map<Integer, String> statusMap = new LinkedHashMap<>();
        String[] status = context.getResources().getStringArray(R.array.patrol_task_label_stat);

        statusMap.put(EPatrolStatus.NOT_START.getIndex(), status[0]);
        statusMap.put(EPatrolStatus.PROCESSING.getIndex(), status[1]);
        statusMap.put(EPatrolStatus.COMPLETED.getIndex(), status[2]);
        statusMap.put(EPatrolStatus.DELAY.getIndex(), status[3]);
        statusMap.put(EPatrolStatus.INCOMPLETE.getIndex(), status[4]);
        statusMap.put(EPatrolStatus.MAKE_INSPECTION.getIndex(), status[5]);
        return statusMap;
    }

    /**
     * Same pattern with three entries, so iteration yields default, ascending and then descending.
     */
    public static Map<Integer, String> getPatrolSortMap(Context context) {
        Map<Integer, String> sortMap = new LinkedHashMap<>();
        String[] sort = context.getResources().getStringArray(R.array.patrol_sort_label_stat);

        sortMap.put(PATROL_SORT_DEFAULT, sort[0]);
        sortMap.put(PATROL_SORT_ASC, sort[1]);
        sortMap.put(PATROL_SORT_DESC, sort[2]);
        return sortMap;
    }

    /**
     * 巡检元素的实体类
     */

    public static class PatrolTaskItemDetail implements Serializable {
        private static final long serialVersionUID = 2087945094629195659L;
        /**
         * These match the resultType codes below: 0 for input and 1 for single choice.
         */
        public static final int QUESTION_TYPE_INPUT = 0;  //输入型
        public static final int QUESTION_TYPE_SINGLE = 1; //单选型


        public Long   spotContentId; //巡检项id
        public String content;  //巡检内容的名字
        public String exceptions;   //设备异常描述
        public Integer   validStatus;   //巡检点的巡检状态
        public String   selectRightValue;  //如果结果是输入型就不存在这个值
        public String   comment;  //工程师填写的说明备注
        public String   selectEnums;  //结果类型如果为单选，那就是用，隔开的结果，如果是数字就是区间
        public String   resultSelect;   //巡检结果，单选的结果
        /**
         * Starts at 0.0 rather than null, so an input item that was never filled in still reads a
         * number.
         */
        public Double   resultInput = 0.0;   //巡检的输入型结果
        public String   defaultSelectValue;  //单选的默认值
        public Double   defaultInputValue; //输入型默认值
        public String    unit;  //输入型数据的时候可能用到的数据单位
        public Double    inputFloor; //输入型数据的下限
        public Double    inputUpper; //输入型数据的上限
        /**
         * Compare this field against QUESTION_TYPE_INPUT and QUESTION_TYPE_SINGLE rather than bare
         * numbers.
         */
        public Integer  resultType; //0输入型,1选择型
        public Integer  contentType; //巡检项的结果类型：1A阈值型B正常异常型C文字录入2状态型3定时抄表型
        //拍照的照片文件列表
        public List<String> pictures = new ArrayList<>();
        //数据是否提交到服务器
        public Boolean finish = false;
    }
    /**
     * 巡检点的实体类
     */
    public static class PatrolTaskSpot implements Serializable {

        private static final long serialVersionUID = 8358034732623393020L;
        public Long patrolSpotId;   //巡检点的id
        /**
         * Not initialized, so it is null until assigned, unlike equipments, which starts as an
         * empty list.
         */
        public List<PatrolTaskItemDetail> contents;  //巡检点的巡检内容
        public Integer status;
        /**
         * Starts as an empty Spot, so spot fields can be read without a null check on a freshly
         * built instance.
         */
        public Spot spot = new Spot();
        public List<Equipment> equipments = new ArrayList<>();
        /**
         * All four times start at 0 rather than null, so a fresh spot reads 0 for every time until
         * one is assigned.
         */
        public Long finishStartTime = Long.valueOf(0);
        public Long finishEndTime = Long.valueOf(0);
        //开始时间和结束时间
        public Long startDateTime = Long.valueOf(0);
        public Long endDateTime = Long.valueOf(0);
    }

    /**
     * spotId and spotType are primitives that read 0 when absent. location starts null, even
     * though Spot itself is always created non-null by PatrolTaskSpot.
     */
    public static class Spot implements Serializable{
        private static final long serialVersionUID = 5404460087382490097L;
        public long spotId;
        public String name;
        public Location location;
        public String nfcTag;//NFC标签
        public String qrCode;//二维码
        public String spotLocation;
        public int spotType;
    }

    /**
     * This class is Serializable, like Spot, so a Spot that has a non-null location can be
     * serialized.
     */
    public static class Location implements Serializable{
        /**
         * Boxed Longs, so a missing id is null here, whereas
         * NetQueryPatrolTaskDetailEntity.DetailPatrolTaskPosition reads a missing id as 0.
         */
        public Long cityId;
        public Long siteId;
        public Long buildingId;
        public Long floorId;
        public Long roomId;

    }

    /**
     * finish is a primitive boolean that starts false, and contents starts as an empty list, so
     * items can be added at once.
     */
    public static class Equipment implements Serializable {
        private static final long serialVersionUID = -4392624235519327623L;
        public Long eqId;
        public String name;
        public String code;
        public String sysType;
        public boolean finish;
        public List<PatrolTaskItemDetail> contents = new ArrayList<>();
    }

    /**
     * 巡检的进度
     */
    public static class PatrolTask implements Serializable {
        private static final long serialVersionUID = 6826584240526110929L;
        public Long patrolTaskId;   //巡检任务的id
        public Long   dueStartDateTime;  //执行开始时间
        public Long   dueEndDateTime;  //执行结束时间
        /**
         * Starts as an empty list; the other fields are boxed and stay null until set.
         */
        public List<PatrolTaskSpot> spots = new ArrayList<>();
        public Long patrolId; //巡检档案id 如果为计划内，则填档案id=0
        public Integer status;//0未开始 1已开始 2已经提交了巡检任务
        public String  patrolTaskName;  //巡检任务的名字
    }

    /**
     * An inner class rather than a static nested one, so its payload type, PatrolTaskResponseData,
     * is declared separately below.
     */
    public class PatrolTaskResponse extends BaseResponse<PatrolTaskResponseData> {
    }

    /**
     * Besides paging and contents, each page returns requestTime. Both page and contents start
     * non-null, so a page with no tasks still gives an empty list.
     */
    public static class PatrolTaskResponseData {
        public Long requestTime;
        public NetPage.NetPageResponse page = new NetPage.NetPageResponse();
        public List<PatrolTask> contents = new ArrayList<>();
    }

    /**
     * id is a primitive long and reads 0 when absent.
     */
    public static class Patrol implements Serializable {

        private static final long serialVersionUID = 2907218072046442874L;
        public long id;   //巡检的id
        public String name;  //巡检任务的号
    }
    /**
     * 获取所有巡检任务
     */
    public static class PatrolTaskRequest extends BaseRequest {
        /**
         * Builds the page from the two ints; for example, (1, 50) asks for page 1 with 50 tasks.
         * lastRequestTime is left null until a caller sets it.
         */
        public PatrolTaskRequest(int pageNumber, int pageSize) {
            this.page = new NetPage.NetPageRequest();
            this.page.pageNumber = pageNumber;
            this.page.pageSize = pageSize;
        }

        public Long lastRequestTime;
        public NetPage.NetPageRequest page;

        @Override
        public String getUrl() {
            return wrapUrl(SystemConfig.SERVER_URL + "/m/v2/patrol/tasks");
        }
    }

    /**
     * 获取所有巡检点状态
     */
    public static class PatrolTaskStatusRequest extends BaseRequest {

        /**
         * Ids of the tasks whose statuses are queried. It is null until assigned, since nothing
         * initializes it.
         */
        public List<Long> task;

        @Override
        public String getUrl() {
            return wrapUrl(SystemConfig.SERVER_URL + "/m/v3/patrol/status");
        }
    }

    /**
     * Static nested, unlike PatrolTaskResponse, so it can be created without an enclosing
     * PatrolTaskEntity instance.
     */
    public static class PatrolTaskStatusResponse extends BaseResponse<List<PatrolStatusEntity>> {
    }

}
