/*
 * Builds the paged, filtered equipment query and holds its result rows. Separately,
 * getNodesOfDevicesList turns a list of Device records into a NodeList for a tree picker, filtered
 * by a selected position. It asks PositionPlaceEntity.Positions how deep the selection goes and
 * keeps only devices whose id at that depth equals the selection's. Each kept device becomes a
 * NodeItem with its code as the description. Device carries its own Position, so the filter needs
 * no lookup.
 */
package com.mimevex.wireless.a.business.assets.net.entity;

import com.mimevex.wireless.a.business.assets.net.AssetsServerConfig;
import com.mimevex.wireless.a.business.others.SystemConfig;
import com.mimevex.wireless.a.business.reportfault.NodeItem;
import com.mimevex.wireless.a.business.reportfault.NodeList;
import com.mimevex.wireless.a.business.reportfault.net.entity.PositionPlaceEntity;
import com.mimevex.wireless.a.common.net.NetPage;
import com.mimevex.wireless.fm_library.net.BaseRequest;
import com.mimevex.wireless.fm_library.net.BaseResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AssetDeviceEntity {

    public static class AssetDeviceQueryRequest extends BaseRequest {

        public NetPage.NetPageRequest page;
        public AssetQueryCondition searchCondition;

        /**
         * A new page object is made for each request; searchCondition is stored by reference, so
         * later changes to it before sending are included.
         */
        public AssetDeviceQueryRequest(AssetQueryCondition searchCondition, int pageNumber, int pageSize) {
            page = new NetPage.NetPageRequest();
            page.pageNumber = pageNumber;
            page.pageSize = pageSize;
            this.searchCondition = searchCondition;
        }

        @Override
        public String getUrl() {
            return wrapUrl(SystemConfig.SERVER_URL + AssetsServerConfig.GET_DEVICES_URL);
        }
    }

    public static class AssetQueryCondition {
        public Long systemId;
        /**
         * status and location start non-null, so callers can add statuses or set location ids
         * without creating the containers first.
         */
        public List<Integer> status = new ArrayList<>();
        public String equipmentCode;
        public String basicinformation;
        public Location location = new Location();

    }

    /**
     * Same fields as AssetDeviceBasicEntity.Location but a distinct type, so the two are not
     * interchangeable.
     */
    public static class Location {
        public Long cityId;
        public Long siteId;
        public Long buildingId;
        public Long floorId;
        public Long roomId;
    }

    public class AssetDeviceQueryResponse extends BaseResponse<AssetDeviceQueryResponseData> {
    }

    public static class AssetDeviceQueryResponseData {

        public NetPage.NetPageResponse page = new NetPage.NetPageResponse();
        /**
         * Starts as an empty list, so an instance built by its constructor reads as zero rows
         * rather than null.
         */
        public List<AssetDeviceSimple> contents = new ArrayList<>();
    }

    public static class AssetDeviceSimple {

        public Long eqId;
        public String code;
        public String name;
        public Integer status;
        public String equSysName;
        public String location;
        public Integer repairNumber;
        public Integer maintainNumber;
    }

    /**
     * 按位置筛选设备列表并转换成树节点，Target作为列表描述
     */
    public static NodeList getNodesOfDevicesList(PositionPlaceEntity.Position position, List<Device> deviceList, String Target) {
        // The description is set even when the list is null, so callers always get a labelled,
        // possibly empty NodeList.
        NodeList nodelist = new NodeList();
        // A null list gives size 0, so no loop below runs.
        int listsize = deviceList == null ? 0 : deviceList.size();
        nodelist.setDesc(Target);
        if (deviceList != null) {
            // position must be non-null here. When isNull reports no selection, the else branch
            // lists every device unfiltered.
            if (!position.isNull()) {
                //先判断到哪一级
                int level = PositionPlaceEntity.Positions.getPositionLevel(position);
                switch (level) {
                    // default shares the branch of case 0, so a level outside 1 to 4 lists every
                    // device rather than none.
                    default:
                    case 0:
                        for (int i = 0; i < listsize; i++) {
                            Device device = deviceList.get(i);
                            String deviceCode = device.deviceCode;
                            // A null code becomes empty, so every node's description is non-null.
                            if (deviceCode == null)
                                deviceCode = "";
                            NodeItem item = new NodeItem(device.deviceId, device.deviceName);
                            item.setDesc(deviceCode);
                            nodelist.addNode(item);
                        }
                        break;
                    case 1:
                        for (int i = 0; i < listsize; i++) {
                            Device device = deviceList.get(i);
                            // Devices whose position reports no site are skipped before equals is
                            // called on their siteId. Only the id at the selected level is
                            // compared, not the parent ids.
                            if (!device.position.isSiteNull()) {
                                //迭代该场地下设备
                                if (device.position.siteId.equals(position.siteId)) {
                                    String deviceCode = device.deviceCode;
                                    if (deviceCode == null)
                                        deviceCode = "";
                                    NodeItem item = new NodeItem(device.deviceId, device.deviceName);
                                    item.setDesc(deviceCode);
                                    nodelist.addNode(item);
                                }

                            }
                        }
                        break;
                    case 2:
                        for (int i = 0; i < listsize; i++) {
                            Device device = deviceList.get(i);
                            // Example at level 2 with buildingId 7: a device in building 7 is
                            // kept, one in building 8 is dropped, and one with no building is
                            // skipped.
                            if (!device.position.isBuildingNull()) {
                                //迭代该楼栋下设备
                                if (device.position.buildingId.equals(position.buildingId)) {
                                    String deviceCode = device.deviceCode;
                                    if (deviceCode == null)
                                        deviceCode = "";
                                    NodeItem item = new NodeItem(device.deviceId, device.deviceName);
                                    item.setDesc(deviceCode);
                                    nodelist.addNode(item);
                                }

                            }
                        }
                        break;
                    case 3:
                        for (int i = 0; i < listsize; i++) {
                            Device device = deviceList.get(i);
                            if (!device.position.isFloorNull()) {
                                //迭代该楼层下设备
                                if (device.position.floorId.equals(position.floorId)) {
                                    String deviceCode = device.deviceCode;
                                    if (deviceCode == null)
                                        deviceCode = "";
                                    NodeItem item = new NodeItem(device.deviceId, device.deviceName);
                                    item.setDesc(deviceCode);
                                    nodelist.addNode(item);
                                }

                            }
                        }
                        break;
                    case 4:
                        for (int i = 0; i < listsize; i++) {
                            Device device = deviceList.get(i);
                            if (!device.position.isRoomNull()) {
                                //迭代该房间下设备
                                if (device.position.roomId.equals(position.roomId)) {
                                    String deviceCode = device.deviceCode;
                                    if (deviceCode == null)
                                        deviceCode = "";
                                    NodeItem item = new NodeItem(device.deviceId, device.deviceName);
                                    item.setDesc(deviceCode);
                                    nodelist.addNode(item);
                                }

                            }
                        }
                        break;
                }
            } else {
                // No position selected: every device becomes a node, in list order.
                for (int i = 0; i < listsize; i++) {
                    Device device = deviceList.get(i);
                    String deviceCode = device.deviceCode;
                    if (deviceCode == null)
                        deviceCode = "";
                    NodeItem item = new NodeItem(device.deviceId, device.deviceName);
                    item.setDesc(deviceCode);
                    nodelist.addNode(item);
                }
            }
        }
        return nodelist;
    }

    public static class Device implements Serializable {

        private static final long serialVersionUID = -6426371759077946818L;
        public Long deviceId;
        public String deviceCode;
        public String deviceName;
        public Long systemId;
        public String qrcode;
        /**
         * Starts as an empty Position, so the filter can call isSiteNull and similar checks on a
         * device whose position was never set.
         */
        public PositionPlaceEntity.Position position = new PositionPlaceEntity.Position();
    }
}
