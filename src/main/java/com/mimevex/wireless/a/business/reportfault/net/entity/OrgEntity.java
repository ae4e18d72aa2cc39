/*
 * Models the organization list and turns it into a NodeList tree for selection. Each Org becomes
 * one NodeItem keyed by orgId, with parentOrgId as its parent and every item at level 0. A second
 * pass then sets haveChild on each item that some other item names as its parent.
 */
package com.mimevex.wireless.a.business.reportfault.net.entity;

import com.mimevex.wireless.a.business.others.SystemConfig;
import com.mimevex.wireless.a.business.reportfault.NodeItem;
import com.mimevex.wireless.a.business.reportfault.NodeList;
import com.mimevex.wireless.a.business.reportfault.net.ReportServerConfig;
import com.mimevex.wireless.fm_library.net.BaseRequest;
import com.mimevex.wireless.fm_library.net.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * 故障报修获得组织机构数据
 */
public class OrgEntity {
    /**
     * 将Org数据转化成NodeList
     */
    public static NodeList getNodesOfOrgList(List<Org> orgList, String desc) {
        NodeList nodeList = new NodeList();
        nodeList.setDesc(desc);
        // A null list yields an empty NodeList that still carries desc.
        if (orgList == null) return nodeList;
        for (Org org : orgList) {
            NodeItem nodeItem = new NodeItem(org.parentOrgId, org.orgId, org.name, org.fullName, 0);
            // Keeps the source Org on the node so that a selection can be mapped back to it.
            nodeItem.object = org;
            nodeList.addNode(nodeItem);
        }

        //获取所有元素后运行此段代码，依次遍历数据中存在父子节点关系的数据
        //并加以标记
        for (NodeItem parentItem : nodeList.list) {
            for (NodeItem nodeItem : nodeList.list) {
                // The ids are plain longs, so this compares them by value. The index check stops a
                // node from counting as its own parent.
                if (parentItem.id == nodeItem.parentId && nodeList.list.indexOf(parentItem) != nodeList.list.indexOf(nodeItem)) {
                    parentItem.haveChild = true;
                    // One child is enough to set the flag, so the scan stops there. For example,
                    // with A (orgId 1) and B (orgId 2, parent 1), A ends up marked and B does not.
                    break;
                }
            }
        }
        return nodeList;
    }

    public class OrgInfoResponse extends BaseResponse<List<Org>> {
    }

    public static class Org implements Serializable{
        public Long orgId;
        public Integer sort;
        public String name;
        public String fullName;
        public String code;
        public Long projectId;
        public Long parentOrgId;
        public int level;
        public boolean deleted;
    }

    public static class ReportGetOrgListRequest extends BaseRequest{
        public Long preRequestDate;

        @Override
        public String getUrl() {
            return wrapUrl(SystemConfig.SERVER_URL + ReportServerConfig.REPORT_GET_ORGLIST_URL);
        }

        public ReportGetOrgListRequest(long preRequestDate){
            this.preRequestDate = preRequestDate;
        }
    }
}
