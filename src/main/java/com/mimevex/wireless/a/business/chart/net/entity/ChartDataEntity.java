/*
 * Defines the request types for the chart screens' data calls. Each nested request extends
 * BaseRequest and builds its endpoint by appending a fixed path to SystemConfig.SERVER_URL, then
 * passing the result through wrapUrl. Six of the seven requests carry a list of project ids in
 * projects, while the service-type request carries a single projectId. ChartResponse is a
 * BaseResponse whose payload is a list of ChartGeneralBean.
 */
package com.mimevex.wireless.a.business.chart.net.entity;

import com.mimevex.wireless.a.business.chart.bean.ChartGeneralBean;
import com.mimevex.wireless.a.business.others.SystemConfig;
import com.mimevex.wireless.fm_library.net.BaseRequest;
import com.mimevex.wireless.fm_library.net.BaseResponse;

import java.util.List;

public class ChartDataEntity {

    /** 七天巡检数据请求 */
    public static class ChartSevenPatrolRequest extends BaseRequest {

        /**
         * Project ids that scope the seven-day patrol data; the same public field appears on the
         * other list-based requests here.
         */
        public List<Long> projects;

        @Override
        public String getUrl() {
            return wrapUrl(SystemConfig.SERVER_URL + "/m/v1/chart/patrol/currently");
        }
    }

    /** 当日巡检 */
    public static class ChartPatrolRequest extends BaseRequest {

        public List<Long> projects;

        @Override
        public String getUrl() {
            return wrapUrl(SystemConfig.SERVER_URL + "/m/v1/chart/patrol/today");
        }
    }

    /** 七天计划性维护 */
    public static class ChartSevenPPMRequest extends BaseRequest {

        public List<Long> projects;

        @Override
        public String getUrl() {
            return wrapUrl(SystemConfig.SERVER_URL + "/m/v1/chart/ppm/currently");
        }
    }

    /** 当月计划性维护 */
    public static class ChartPPMRequest extends BaseRequest {

        public List<Long> projects;

        @Override
        public String getUrl() {
            return wrapUrl(SystemConfig.SERVER_URL + "/m/v1/chart/ppm/month");
        }
    }

    /** 工单服务类型 */
    public static class ChartWorkTypeRequest extends BaseRequest {

        /**
         * A single project id rather than a list, unlike every other request in this class.
         */
        public Long projectId;

        @Override
        public String getUrl() {
            return wrapUrl(SystemConfig.SERVER_URL + "/m/v1/chart/workorder/servicetype");
        }
    }

    /** 七天维修 */
    public static class ChartWorkSevenDayRequest extends BaseRequest {

        public List<Long> projects;

        @Override
        public String getUrl() {
            return wrapUrl(SystemConfig.SERVER_URL + "/m/v1/chart/workorder/currently");
        }
    }

    /** 当日维修 */
    public static class ChartWorkTodayRequest extends BaseRequest {

        public List<Long> projects;

        @Override
        public String getUrl() {
            return wrapUrl(SystemConfig.SERVER_URL + "/m/v1/chart/workorder/today");
        }
    }

    /**
     * A shared response type whose payload is a list of ChartGeneralBean; nothing in this class
     * ties it to one particular request.
     */
    public static class ChartResponse extends BaseResponse<List<ChartGeneralBean>> {}
}
