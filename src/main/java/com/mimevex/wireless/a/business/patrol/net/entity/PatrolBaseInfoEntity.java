/*
 * Groups three sync calls for patrol base data: tasks, contents and spots. Each has a request that
 * posts to its own v3 list path and a response whose payload is the matching bean. Every request
 * carries the time of the previous sync and a page. No request has a constructor, so both fields
 * stay null until the caller sets them.
 */
package com.mimevex.wireless.a.business.patrol.net.entity;

import com.mimevex.wireless.a.business.others.SystemConfig;
import com.mimevex.wireless.a.business.patrol.bean.PatrolContentBean;
import com.mimevex.wireless.a.business.patrol.bean.PatrolSpotBean;
import com.mimevex.wireless.a.business.patrol.bean.PatrolTaskBean;
import com.mimevex.wireless.a.common.net.NetPage;
import com.mimevex.wireless.fm_library.net.BaseRequest;
import com.mimevex.wireless.fm_library.net.BaseResponse;

/**
 * 同步巡检基础数据，包含最新的巡检任务 最新的巡检内容  最新的巡检点
 */
public class PatrolBaseInfoEntity {

    /**
     * 返回最新的巡检任务信息
     */
    public static class PatrolTaskListResponse extends BaseResponse<PatrolTaskBean> {

    }

    /**
     * 同步最新的巡检任务
     */
    public static class PatrolTaskListRequest extends BaseRequest {
        /**
         * Named lastRequestTime here but preRequestDate in the content and spot requests, so the
         * three request bodies do not share a field name.
         */
        public Long lastRequestTime; //上次最近更新时间
        public NetPage.NetPageRequest page;

        @Override
        public String getUrl() {
            return wrapUrl(SystemConfig.SERVER_URL + "/m/v3/patrol/tasklist");
        }
    }

    /**
     * 返回最新的巡检内容信息
     */
    public static class PatrolContentResponse extends BaseResponse<PatrolContentBean> {

    }

    /**
     * 同步最新的巡检内容
     */
    public static class PatrolContentRequest extends BaseRequest {
        /**
         * Null until set; it holds the previous update time and paging for the content sync.
         */
        public Long preRequestDate; //上次最近更新时间
        public NetPage.NetPageRequest page;

        @Override
        public String getUrl() {
            return wrapUrl(SystemConfig.SERVER_URL + "/m/v3/patrol/contentlist");
        }
    }

    /**
     * 返回最新的巡检点信息
     */
    public static class PatrolSpotResponse extends BaseResponse<PatrolSpotBean> {

    }

    /**
     * 同步最新的巡检点
     */
    public static class PatrolSpotRequest extends BaseRequest {
        /**
         * Same shape as PatrolContentRequest, but it posts to the spot list path.
         */
        public Long preRequestDate; //上次最近更新时间
        public NetPage.NetPageRequest page;

        @Override
        public String getUrl() {
            return wrapUrl(SystemConfig.SERVER_URL + "/m/v3/patrol/spotlist");
        }
    }
}
