package com.mimevex.wireless.a.business.scheduledmaintenance.net.entity;

import com.mimevex.wireless.a.business.others.SystemConfig;
import com.mimevex.wireless.a.business.scheduledmaintenance.net.ScheduledMaintainServerConfig;
import com.mimevex.wireless.a.business.workorder.net.entity.NetWorkJobBaseEntity;
import com.mimevex.wireless.fm_library.net.BaseRequest;
import com.mimevex.wireless.fm_library.net.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class ScheduledMaintainDetailEntity {

    public static class ScheduledMaintainDetailRequest extends BaseRequest {
        /**
         * The constructor stores its pmId argument here, so the plan id travels under the name
         * postId.
         */
        public Long postId;
        public Long todoId;

        public ScheduledMaintainDetailRequest(long pmId, long todoId) {
            this.postId = pmId;
            this.todoId = todoId;
        }


        @Override
        public String getUrl() {
            // The full URL is SystemConfig.SERVER_URL followed by the detail path, and
            // BaseRequest's wrapUrl is applied to that string.
            return wrapUrl(SystemConfig.SERVER_URL + ScheduledMaintainServerConfig.GET_MAINTAIN_DETAIL_URL);
        }
    }

    /**
     * Empty subclass that fixes BaseResponse's type parameter to one detail object. The detail
     * activity treats a null data value as nothing to show.
     */
    public class ScheduledMaintainDetailResponse extends BaseResponse<ScheduledMaintainDetail> {

    }

    public static class ScheduledMaintainDetail implements Serializable{
        /**
         * A fixed serialVersionUID keeps data serialized earlier readable after compatible changes
         * to the fields.
         */
        private static final long serialVersionUID = -4263359777792828408L;
        public Long pmId;
        public String name;
        /**
         * As a primitive this field reads false when unset, while boxed fields such as genStatus,
         * priority and status can be null.
         */
        public boolean autoGenerateOrder;
        public Boolean genStatus;
        public Long dateFirstTodo;
        public Long dateNextTodo;
        public Long workteamId;
        public String workteamName;
        public String influence;
        public Integer priority;
        public Integer ahead;
        public Long startTime;
        public Long endTime;
        /**
         * Private with no accessor in this class, so code outside it can reach this field only by
         * reflection.
         */
        private String kpi;
        public String period;
        public String estimatedWorkingTime;
        public Integer status;
        //设备信息
        public List<Equipment> equipments;
        //位置信息
        public List<Location> spaces;
        public List<Tool> pmTools;
        public List<Materials> pmMaterials;
        public List<Step> pmSteps;
        public List<NetWorkJobBaseEntity.Attachment> pictures;
        public List<NetWorkJobBaseEntity.SimpleWorkOrder> workOrders;


        /**
         * The nested classes declare no serialVersionUID, so Java computes one from each class's
         * shape, and changing their fields changes it.
         */
        public static class Equipment implements Serializable {
            public Long eqId;
            public String code;
            public String name;
            public String eqSystemName;
            public String location;

            /**
             * Declared void, so this is an ordinary method rather than a constructor. It fills an
             * existing instance, and its eqLocation argument goes into the field location.
             */
            public void Equipments(Long eqId, String code, String name, String eqSystemName, String eqLocation) {
                this.eqId = eqId;
                this.code = code;
                this.name = name;
                this.eqSystemName = eqSystemName;
                this.location = eqLocation;
            }
        }

        public static class Location implements Serializable {
            public String site;
            public String location;
            public Long pmsId;

            /**
             * Also an ordinary method: it sets site and location and leaves pmsId unchanged.
             */
            public void Location(String site, String location) {
                this.site = site;
                this.location = location;
            }
        }

        public static class Tool implements Serializable {
            public String name;
            public String model;
            public String brand;
            public Integer amount;
            public String unit;
            public String comment;

            /**
             * Sets four fields and leaves unit and comment unchanged.
             */
            public void Tools(String name, String model, String brand, Integer amount) {
                this.name = name;
                this.model = model;
                this.brand = brand;
                this.amount = amount;
            }
        }

        public static class Materials implements Serializable {
            public String name;
            public String model;
            public String brand;
            public Integer amount;
            public String comment;
            public Long pmmid;

            /**
             * Sets four fields and leaves comment and pmmid unchanged.
             */
            public void Materials(String name, String model, String brand, Integer amount) {
                this.name = name;
                this.model = model;
                this.brand = brand;
                this.amount = amount;
            }
        }

        public static class Step implements Serializable {
            public boolean finished;
            public Long woId;
            public String workTeamName;
            public Long pmsId;
            public Integer sort;
            public String step;
            public String comment;

        }


        public ScheduledMaintainDetail() {
        }

    }

}
