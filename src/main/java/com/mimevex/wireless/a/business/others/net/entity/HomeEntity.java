/*
 * Describes the paged home-screen query: HomeRequest wraps a page number and size in a
 * NetPageRequest and targets a fixed path under SystemConfig.SERVER_URL, while HomeResponseData
 * returns paging details with a list of HomeContent type and value pairs. TaskType names four
 * kinds of pending work.
 */
package com.mimevex.wireless.a.business.others.net.entity;

import com.mimevex.wireless.a.business.others.SystemConfig;
import com.mimevex.wireless.a.common.net.NetPage;
import com.mimevex.wireless.fm_library.net.BaseRequest;
import com.mimevex.wireless.fm_library.net.BaseResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页面的数据
 *
 */
public class HomeEntity {

    public class HomeResponse extends BaseResponse<HomeResponseData> {

    }

    public static class HomeRequest extends BaseRequest {
        public NetPage.NetPageRequest page;

        /**
         * Creates a new page object for each request, so requests never share paging state; both
         * numbers are stored without range checks.
         */
        public HomeRequest(int pageNumber, int pageSize) {
            this.page = new NetPage.NetPageRequest();
            this.page.pageNumber = pageNumber;
            this.page.pageSize = pageSize;
        }

        @Override
        public String getUrl() {
            return wrapUrl(SystemConfig.SERVER_URL + "/m/v3/equipments/query");
        }
    }

    public static class HomeResponseData {
        /**
         * Initialised at declaration, so a newly built instance has a page object and an empty
         * contents list.
         */
        public NetPage.NetPageResponse page = new NetPage.NetPageResponse();
        public List<HomeContent> contents = new ArrayList<HomeContent>();
    }

    /**
     * 张贴字段属性
     *
     */
    public static class HomeContent {
        /**
         * 类型
         */
        public Integer type;
        /**
         * 内容
         */
        public String value;
    }

    /**
     * 待办的任务类型
     *
     */
    public enum TaskType {
        /**
         * 未完成工单
         */
        UNDO_ORDER,
        /**
         * 待巡检任务
         */
        PATROL_TASK,
        /**
         * 待安排工单
         */
        ARRANGE_ORDER,
        /**
         * 待审核工单
         */
        APPROVAL_ORDER,

    }
}
