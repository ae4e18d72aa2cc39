/*
 * Request and response shapes for the detail of one piece of equipment, selected by postId.
 * AssetDeviceDetail is the response payload; it nests manufacturer, provider, installer, contract,
 * parameter and service-zone records and lists of simple work orders. Every nested type except
 * DeviceOrder implements Serializable, so a detail object can go through Java serialization as
 * long as the work-order objects it references can too.
 */
package com.mimevex.wireless.a.business.assets.net.entity;

import com.mimevex.wireless.a.business.assets.net.AssetsServerConfig;
import com.mimevex.wireless.a.business.others.SystemConfig;
import com.mimevex.wireless.a.business.workorder.net.entity.NetWorkJobBaseEntity;
import com.mimevex.wireless.fm_library.net.BaseRequest;
import com.mimevex.wireless.fm_library.net.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class AssetDeviceDetailEntity {

    public static class AssetDeviceDetailRequest extends BaseRequest {

        /**
         * Primitive long, unlike the Long postId in AssetDeviceInfoRequest, so it can never be
         * null and is 0 only if 0 is passed.
         */
        public long postId;

        public AssetDeviceDetailRequest(long postId) {
            this.postId = postId;
        }

        @Override
        public String getUrl() {
            return wrapUrl(SystemConfig.SERVER_URL + AssetsServerConfig.GET_DEVICE_DETAIL_URL);
        }
    }

    public class AssetDeviceDetailResponse extends BaseResponse<AssetDeviceDetail> {
    }


    /**
     * Serializing an instance succeeds only if each non-null object it references is serializable,
     * including the work-order lists whose type is declared in NetWorkJobBaseEntity.
     */
    public static class AssetDeviceDetail implements Serializable {
        public Long eqId;
        public String code;
        public String name;
        public String assetCode;
        public String equipmentSystemName;
        public Integer repairNumber;
        public Integer maintainNumber;
        public String location;
        public String brand;
        public String model;
        public String serialNumber;
        /**
         * The three dates are boxed Longs, so each may be null when absent.
         */
        public Long dateManufactured;
        public Long dateInstalled;
        public Long dateInService;
        /**
         * weight and life are held as text, not numbers, so any unit or formatting stays exactly
         * as the server sent it.
         */
        public String weight;
        public String life;
        public String status;
        public String eqDescription;
        public List<Long> pictureIds;
        public List<String> images;
        public List<Params> params;
        public Manufacturer manufacturer;
        /**
         * A single contract, while cmContract and otherContract are lists of the same Contract
         * type.
         */
        public Contract cwCntract;
        public List<Contract> cmContract;
        public List<Contract> otherContract;
        public Provider provider;
        public Installer installer;
        public List<ServeArea> serviceZones;
        public List<NetWorkJobBaseEntity.SimpleWorkOrder> warrantyWos;
        public List<NetWorkJobBaseEntity.SimpleWorkOrder> maintenanceWos;
        /**
         * Ids of the location, separate from the location text above; toString leaves this field
         * out.
         */
        public LocationId locationId;

        /**
         * Prints every field except locationId. Lists and nested objects print through their own
         * toString, and none of the nested classes here override it, so they appear as class name
         * and hash.
         */
        @Override
        public String toString() {
            return "AssetDeviceDetail{" +
                    "eqId=" + eqId +
                    ", code='" + code + '\'' +
                    ", name='" + name + '\'' +
                    ", assetCode='" + assetCode + '\'' +
                    ", equipmentSystemName='" + equipmentSystemName + '\'' +
                    ", repairNumber=" + repairNumber +
                    ", maintainNumber=" + maintainNumber +
                    ", location='" + location + '\'' +
                    ", brand='" + brand + '\'' +
                    ", model='" + model + '\'' +
                    ", serialNumber='" + serialNumber + '\'' +
                    ", dateManufactured=" + dateManufactured +
                    ", dateInstalled=" + dateInstalled +
                    ", dateInService=" + dateInService +
                    ", weight='" + weight + '\'' +
                    ", life='" + life + '\'' +
                    ", status='" + status + '\'' +
                    ", eqDescription='" + eqDescription + '\'' +
                    ", pictureIds=" + pictureIds +
                    ", images=" + images +
                    ", params=" + params +
                    ", manufacturer=" + manufacturer +
                    ", cwCntract=" + cwCntract +
                    ", cmContract=" + cmContract +
                    ", otherContract=" + otherContract +
                    ", provider=" + provider +
                    ", installer=" + installer +
                    ", serviceZones=" + serviceZones +
                    ", warrantyWos=" + warrantyWos +
                    ", maintenanceWos=" + maintenanceWos +
                    '}';
        }
    }

    public static class Params implements Serializable {
        public String name;
        public String value;
        public String unit;
        public String pDescription;

        /**
         * unit is not assigned here and stays null until set directly.
         */
        public Params(String name, String value, String pDescription) {
            this.name = name;
            this.value = value;
            this.pDescription = pDescription;
        }
    }

    public static class Manufacturer implements Serializable {
        public String name;
        public String contact;
        public String phone;
        public String address;

        /**
         * Provider and Installer have the same four fields but no constructor, so they are filled
         * field by field.
         */
        public Manufacturer(String name, String contact, String phone, String address) {
            this.name = name;
            this.contact = contact;
            this.phone = phone;
            this.address = address;
        }
    }

    public static class Provider implements Serializable {
        public String name;
        public String contact;
        public String phone;
        public String address;
    }

    public static class Installer implements Serializable {
        public String name;
        public String contact;
        public String phone;
        public String address;
    }


    /**
     * 服务范围
     */
    public static class ServeArea implements Serializable {
        public String zone;
        public String target;

        /**
         * Both values are stored as given; null is allowed.
         */
        public ServeArea(String zone, String target) {
            this.zone = zone;
            this.target = target;
        }
    }

    public static class Contract implements Serializable {
        public String name;
        public String mVendorName;
        public String code;
        /**
         * Contract start and due dates are boxed Longs and may be null.
         */
        public Long startDate;
        public Long dueDate;
        public String amounts;
        public String cDescription;
        public Long cId;
        /**
         * Ids of the contract's pictures, as a list of Long.
         */
        public List<Long> pictures;
    }

    /**
     * 此实体为用于获取该设备的工单的基本信息
     */
    public static class DeviceOrder {
        /**
         * Unlike the other nested types in this class, DeviceOrder does not implement
         * Serializable.
         */
        public Long id;
        public Long createdDate;
        public Integer status;
        public String workContent;
        public String description;
    }

    public static class LocationId implements Serializable {
        /**
         * A fixed serialVersionUID keeps already serialized LocationId data readable after
         * compatible changes to the class; the other Serializable types here rely on the computed
         * default.
         */
        private static final long serialVersionUID = 864133329770680044L;
        public Long cityId;
        public Long siteId;
        public Long buildingId;
        public Long floorId;
        public Long roomId;
    }
}
