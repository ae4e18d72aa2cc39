/*
 * Models the detail of a single inspection task and the request that fetches it by taskId.
 * InspecTaskDetailRequest posts to the detail path under SystemConfig.SERVER_URL, and
 * InspectTaskDetailResponse carries an InspecTaskDetail. That detail holds the task's status,
 * times and people, plus a list of Content entries, each a location or device to inspect with its
 * order data and item counts. Handlers, supervisors and their groups are separate lists, and every
 * nested type is Serializable with its own fixed version id.
 */
package com.mimevex.wireless.a.business.inspection.net.entity;

import com.mimevex.wireless.a.business.others.SystemConfig;
import com.mimevex.wireless.fm_library.net.BaseRequest;
import com.mimevex.wireless.fm_library.net.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class InspectionTaskDetailEntity {

    /**
     * Values for Content.type: 1 for a location and 2 for a device, the same numbers the content
     * detail entity uses.
     */
    public static final int CONTENT_TYPE_LOCATION = 1;
    public static final int CONTENT_TYPE_DEVICE = 2;

    public static class InspecTaskDetailRequest extends BaseRequest {
        // 巡更主键id
        public Long taskId;

        @Override
        public String getUrl() {
            return SystemConfig.SERVER_URL + "/m/v1/inspection/detail";
        }
    }

    public static class InspectTaskDetailResponse extends BaseResponse<InspecTaskDetail> {
    }

    /**
     * None of the list fields is initialised here, so each stays null unless something assigns it.
     */
    public static class InspecTaskDetail implements Serializable {

        private static final long serialVersionUID = -5460735631881261989L;

        // 巡更主键
        public Long taskId;
        // 巡更状态
        public Integer status;
        // 巡更名称
        public String name;
        // 巡更描述
        public String desc;
        // 预约时间
        public Long reserveTime;
        // 创建时间
        public Long createTime;
        // 完成时间
        public Long finishTime;
        // 巡检项目
        public List<Content> contents;
        // 提交人
        public String submitor;
        // 接收人
        public String receiver;
        // 处理人
        public List<Handler> handler;
        // 处理人组
        public List<HandlerGroup> handlerGroup;
        // 签字确认
        public List<Supervisor> supervisor;
        // 签字人组
        public List<SupervisorGroup> supervisorGroup;

        /**
         * One location or device within the task; count is the total number of check items, and
         * leakCount and exceptionCount give how many of them were missed or abnormal.
         */
        public static class Content implements Serializable {

            private static final long serialVersionUID = -1524972784023891357L;

            // 内容id
            public Long contentId;
            // 工单id
            public Long orderId;
            // 名称
            public String name;
            // 工单状态
            public Integer orderStatus;
            // 工单编码
            public String orderCode;
            // 处理人
            public String handler;
            // 巡检项总数
            public Integer count;
            // 漏检
            public Integer leakCount;
            // 异常
            public Integer exceptionCount;
            // 内容类型：1-位置；2-设备
            public Integer type;
            // 位置信息
            public String location;
            // 设备主键id
            public Long eqId;
            // 设备编码
            public String eqCode;
            // 完成时间
            public Long finishTime;
            // 是否完工
            public Boolean finished;

        }

        /**
         * A person assigned to handle the task; responsible marks the main handler and, being a
         * Boolean, can be null.
         */
        public static class Handler implements Serializable {

            private static final long serialVersionUID = -4651182070321365586L;

            // 员工主键
            public Long emId;
            // 员工名称
            public String name;
            // 是否主要负责人
            public Boolean responsible;

        }

        public static class HandlerGroup implements Serializable {

            private static final long serialVersionUID = 7512784000759639039L;

            // 组主键
            public Long groupId;
            // 组名称
            public String name;

        }

        /**
         * A person who signs off the task, with the signature image id, photo ids, a description
         * and whether signing is finished. Its photoIds starts null, unlike the Item and CheckItem
         * lists that start empty.
         */
        public static class Supervisor implements Serializable {

            private static final long serialVersionUID = -3024261187121063523L;

            // 签字人主键
            public Long emId;
            // 签字人名称
            public String name;
            // 签字图片id
            public Long signImgId;
            // 图片集合
            public List<Long> photoIds;
            // 描述
            public String desc;
            // 是否完成
            public Boolean finished;

        }

        public static class SupervisorGroup implements Serializable {

            private static final long serialVersionUID = -2394914657232838848L;

            // 组主键
            public Long groupId;
            // 组名称
            public String name;

        }
    }

    /**
     * Minimal record of a linked maintenance order, holding its id, status and order code.
     */
    public static class RelateOrder implements Serializable{

        private static final long serialVersionUID = -7413322290937044511L;
        // 维保单id
        public Long orderId;
        // 状态
        public Integer status;
        // 单号
        public String code;


    }


}
