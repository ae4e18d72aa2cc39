/*
 * Defines the paged patrol task list query. The caller supplies a page number, a page size and a
 * PatrolTaskQueryCondition, and the request posts them to the v1 query path. The response data
 * returns a page of SimplePatrolTask rows together with NetPage paging info.
 */
package com.mimevex.wireless.a.business.patrol.net.entity;

import com.mimevex.wireless.a.business.others.SystemConfig;
import com.mimevex.wireless.a.common.net.NetPage;
import com.mimevex.wireless.fm_library.net.BaseRequest;
import com.mimevex.wireless.fm_library.net.BaseResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * 查看巡检任务列表页面展示的列表数据
 *
 */
public class NetQueryPatrolTaskEntity {

    public static class NetQueryPatrolTaskRequest extends BaseRequest{

        /**
         * Stored exactly as passed, so a null condition stays null in the request.
         */
        public PatrolTaskQueryCondition searchCondition;
        public NetPage.NetPageRequest page;

        /**
         * Builds a fresh NetPageRequest on each call. For example, arguments (2, 20, cond) give
         * page.pageNumber 2 and page.pageSize 20.
         */
        public NetQueryPatrolTaskRequest(int pageNumber, int pageSize, PatrolTaskQueryCondition searchCondition) {
            this.page = new NetPage.NetPageRequest();
            this.page.pageNumber = pageNumber;
            this.page.pageSize = pageSize;
            this.searchCondition = searchCondition;
        }

        @Override
        public String getUrl() {
            return wrapUrl(SystemConfig.SERVER_URL + "/m/v1/patrol/tasks/query");
        }
    }
    public class NetQueryPatrolTaskResponse extends BaseResponse<NetQueryPatrolTaskResponseData>{

    }
    /**
     * The two status lists start empty rather than null, so callers can add filter codes without a
     * null check. The boxed fields stay null until set.
     */
    public static class PatrolTaskQueryCondition{
        /** 预计开始时间  时间戳形式*/
        public Long startDateTime;
        /** 预计结束时间 时间戳形式*/
        public Long endDateTime;
        /** 巡检人员 名字模糊匹配*/
        public String patrolName;
        /** 组班id */
        public Long workTeamId;
        /**
         * 巡检任务状态
         【0未开始；3进行中；5已完成；4已延期；6不完成；8待巡检】
         Collections.singletonList只添加一个元素
         */
        public List<Integer> taskStatus = new ArrayList<Integer>();
        /**
         * 巡检点状态
         【0待巡检 1异常 2有遗留 3需维修】 status[]=0&status[]=1&status[]=2&status[]=3
         Collections.singletonList只添加一个元素
         */
        public List<Integer> spotStatus = new ArrayList<Integer>();
        /**
         * 排序
         【空，表示默认；1,表示正序；2,表示倒序】
         */
        public Integer sort;
    }

    /**
     * One page of results, with contents holding the tasks and page the paging info. Nothing
     * initializes either field, so both are null if the payload omits them.
     */
    public static class NetQueryPatrolTaskResponseData{
        public List<SimplePatrolTask> contents;
        public NetPage.NetPageResponse page;
    }

    /**
     * A summary row for the list view. Its status field uses the same codes as
     * PatrolTaskQueryCondition.taskStatus, and all its fields are boxed and may be null.
     */
    public static class SimplePatrolTask{
        /** 巡检任务id */
        public Long patrolTaskId;
        /** 预计开始时间  时间戳形式*/
        public Long dueStartDateTime;
        /** 预计结束时间 时间戳形式*/
        public Long dueEndDateTime;
        /** 实际开始时间 时间戳形式*/
        public Long actualStartDateTime;
        /** 实际结束时间 时间戳形式*/
        public Long actualEndDateTime;
        /** 巡检人 */
        public String laborer;
        /** 巡检任务类型：0随机巡检，1计划巡检*/
        public Integer taskType;
        /** 巡检点数目*/
        public Integer spotNumber;
        /** 巡检异常次数*/
        public Integer exceptionNumber;
        /** 巡检遗漏次数*/
        public Integer leakNumber;
        /** 巡检维修次数*/
        public Integer repairNumber;
        /** 巡检任务状态 【0未开始；3进行中；5已完成；4已延期；6不完成；8待巡检】*/
        public Integer status;
        /** 巡检任务名字*/
        public String patrolName;
    }
}
