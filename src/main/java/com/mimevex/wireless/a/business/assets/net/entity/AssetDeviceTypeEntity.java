/*
 * Paged request for the equipment system list, its response rows, and a converter that turns
 * DeviceType records into NodeList entries for a tree. The converter first adds one NodeItem per
 * type, keyed by systemId with parentSystemId as parent. It then marks each node that some other
 * node names as its parent, so the tree can tell branches from leaves.
 */
package com.mimevex.wireless.a.business.assets.net.entity;

import com.mimevex.wireless.a.business.assets.net.AssetsServerConfig;
import com.mimevex.wireless.a.business.others.SystemConfig;
import com.mimevex.wireless.a.business.reportfault.NodeItem;
import com.mimevex.wireless.a.business.reportfault.NodeList;
import com.mimevex.wireless.a.common.net.NetPage;
import com.mimevex.wireless.fm_library.net.BaseRequest;
import com.mimevex.wireless.fm_library.net.BaseResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AssetDeviceTypeEntity {

    public static class AssetDeviceTypeRequest extends BaseRequest {

        public NetPage.NetPageRequest page;
        public Long preRequestDate;

        /**
         * A fresh page object is built for each call; preRequestDate may be null.
         */
        public AssetDeviceTypeRequest(Long preRequestDate, int pageNumber, int pageSize) {

            page = new NetPage.NetPageRequest();
            page.pageNumber = pageNumber;
            page.pageSize = pageSize;
            this.preRequestDate = preRequestDate;
        }

        @Override
        public String getUrl() {
            return wrapUrl(SystemConfig.SERVER_URL + AssetsServerConfig.GET_DEVICES_TYPE_URL);
        }
    }

    public class AssetDeviceTypeResponse extends BaseResponse<AssetDeviceTypeResponseData> {
    }

    public static class AssetDeviceTypeResponseData {

        public NetPage.NetPageResponse page = new NetPage.NetPageResponse();
        public List<AssetDeviceType> contents = new ArrayList<>();
    }

    public static class AssetDeviceType implements Serializable {
        /**
         * A fixed serialVersionUID keeps serialized instances readable after compatible class
         * changes.
         */
        private static final long serialVersionUID = -5476084178593888443L;
        public Long equSysId;
        public Long equSysParentSystemId;
        public Integer level;
        public String equSysCode;
        public String equSysName;
        public String equSysDescription;
        public String equSysFullName;
        public Long projectId;
        public boolean deleted;
    }

    /**
     * 由设备类型转换成树节点，Target作为列表描述
     */
    public static NodeList getNodesOfDeviceTypeList(List<DeviceType> list, String Target) {
        NodeList nodelist = new NodeList();
        nodelist.setDesc(Target);
        // A null list returns the labelled, empty NodeList before any node is built.
        if (list == null)
            return nodelist;
        for (DeviceType deviceType : list) {
            // The node keeps the system id, parent id, short name and full name taken from the
            // DeviceType.
            NodeItem node = new NodeItem(deviceType.parentSystemId, deviceType.systemId, deviceType.systemName, deviceType.systemFullName, 0);
            // Keeps the source record on the node, so a selected node leads back to the full
            // DeviceType.
            node.object = deviceType;
            nodelist.addNode(node);
        }
        // Compares every pair of nodes, stopping at the first child found for each, so n types
        // cost up to n times n checks. Example: types 1 (no parent), 2 (parent 1) and 3 (parent 2)
        // give haveChild to nodes 1 and 2, not 3.
        for (NodeItem onenode : nodelist.list) {
            for (NodeItem node : nodelist.list) {
                // The index comparison stops a node that names itself as its parent from counting
                // as its own child.
                if (onenode.id == node.parentId && nodelist.list.indexOf(onenode) != nodelist.list.indexOf(node)) {
                    //说明onenode有孩子节点
                    onenode.haveChild = true;
                    break;
                }
            }
        }
        return nodelist;
    }

    /**
     * The converter takes this type, not AssetDeviceType, so rows from the paged response must be
     * mapped into DeviceType fields before conversion.
     */
    public static class DeviceType implements Serializable {
        private static final long serialVersionUID = 2650575514957477176L;
        public Long systemId;
        public String systemCode;
        public String systemName;
        public String systemDesc;
        public Integer level;
        public String systemFullName;
        public Long parentSystemId;
        public Integer sort;
        public Long projectId;
    }
}
