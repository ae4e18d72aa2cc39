/*
 * Defines the priority list request and reply, and turns a list of Priority records into a
 * NodeList of selectable nodes that each keep their source record.
 */
package com.mimevex.wireless.a.business.reportfault.net.entity;

import com.mimevex.wireless.a.business.others.SystemConfig;
import com.mimevex.wireless.a.business.reportfault.NodeItem;
import com.mimevex.wireless.a.business.reportfault.NodeList;
import com.mimevex.wireless.fm_library.net.BaseRequest;
import com.mimevex.wireless.fm_library.net.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class PriorityEntity {
    /** request */
    /**
     * 优先级列表请求
     */
    public static class ReportGetPriorityListRequest extends BaseRequest {
	/**
	 * 请求时间
	 */
	public Long preRequestDate;

	/**
	 * 构造
	 * 
	 */
	public ReportGetPriorityListRequest(long preRequestDate) {
	    this.preRequestDate = preRequestDate;
	}

	@Override
	public String getUrl() {
	    // Built on the configured server base and passed through wrapUrl, like the other list
	    // requests in this package.
	    return wrapUrl(SystemConfig.SERVER_URL + "/m/v1/priority");

	}
    }

    /** json */

    /**
     * 优先级信息响应实体
     */
    public class PriorityInfoResponse extends BaseResponse<List<Priority>> {
    }

    /**
     * 优先级信息
     */
    public static class Priority implements Serializable {
	private static final long serialVersionUID = 8089100263300039256L;
	public Long projectId;
	public Long priorityId; // ID
	public String color; // 颜色
	public String name; // 名称
	public String desc;
	public boolean deleted;// 是否被删除了
    }

    /**
     * 从优先级列表中获得优先级节点列表
     * 
     * @param priorityList
     *            优先级列表
     * @param desc
     *            列表描述
     * @return 节点列表
     */
    public static NodeList getNodeOfPriorityList(List<Priority> priorityList, String desc) {
	// The description is set before the null check, so a null priority list still returns an empty
	// NodeList that carries desc.
	NodeList nodeList = new NodeList();
	nodeList.setDesc(desc);
	if (priorityList == null) {
	    return nodeList;
	}
	for (Priority priority : priorityList) {
	    // Each node uses priorityId as its ID and name as its label, and object keeps the Priority
	    // itself so a chosen node can be mapped back to the full record; list order is kept.
	    NodeItem nodeItem = new NodeItem(priority.priorityId, priority.name);
	    nodeItem.object = priority;
	    nodeList.addNode(nodeItem);
	}
	return nodeList;
    }
}
