/*
 * Defines the service type list request and reply, and builds a NodeList tree from the flat list
 * of Stype records, where parentId links a type to its parent. After adding one node per type in
 * list order, it flags each node that another node names as its parent.
 */
package com.mimevex.wireless.a.business.reportfault.net.entity;

import com.mimevex.wireless.a.business.others.SystemConfig;
import com.mimevex.wireless.a.business.reportfault.NodeItem;
import com.mimevex.wireless.a.business.reportfault.NodeList;
import com.mimevex.wireless.fm_library.net.BaseRequest;
import com.mimevex.wireless.fm_library.net.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * 服务类型相关实体
 *
 */
public class StypeEntity {

    /**
     * 服务列表响应
     *
     */
    public class StypeInfoResponse extends BaseResponse<List<Stype>> {
    }

    /**
     * 服务响应内部包含内容
     *
     */
    public static class Stype implements Serializable {

	private static final long serialVersionUID = -6416086626392972938L;

	/**
	 * 项目ID
	 */
	public Long projectId;

	/**
	 * 服务类型ID
	 */
	public Long serviceTypeId;

	/**
	 * 父类型ID
	 */
	public Long parentId;

	/**
	 * 名称
	 */
	public String name;

	/**
	 * 名称全称
	 */
	public String fullName;

	/**
	 * 排序ID
	 */
	public Integer sortId;

	/**
	 * 排序
	 */
	public Integer sort;

	/**
	 * 是否被删除
	 */
	public boolean deleted;
    }

    /** 报修服务类型列表 **/

    /**
     * 获取报修服务类型列表请求
     * 
     *
     */
    public static class ReportGetServiceTypeListRequest extends BaseRequest {
	/**
	 * 请求时间
	 */
	public Long preRequestDate;

	/**
	 * 构造
	 * 
	 */
	public ReportGetServiceTypeListRequest(long preRequestDate) {
	    this.preRequestDate = preRequestDate;
	}

	@Override
	public String getUrl() {
	    return wrapUrl(SystemConfig.SERVER_URL + "/m/v1/servicetype");
	}
    }

    /**
     * 获取一个类型列表中的所有节点树
     * 
     * @param typeList
     *            子列表
     * @param desc
     *            父节点名字
     * @return 类型树
     */
    public static NodeList getNodesOfStypeList(List<Stype> typeList, String desc) {
	// As with the priority list, desc is set first, so a null type list returns an empty NodeList
	// that still carries the description.
	NodeList nodeList = new NodeList();
	nodeList.setDesc(desc);
	if (typeList == null) {
	    return nodeList;
	}
	for (Stype type : typeList) {
	    // Each node gets the parent ID, its own ID, the short and full names, and 0 as the last
	    // constructor argument; object keeps the Stype so a chosen node can be mapped back.
	    NodeItem nodeItem = new NodeItem(type.parentId, type.serviceTypeId, type.name, type.fullName, 0);
	    nodeItem.object = type;
	    nodeList.addNode(nodeItem);
	}
	// 父节点判断
	List<NodeItem> items = nodeList.list;
	// Compares every pair of nodes, so the cost grows with the square of the list size, and the
	// indexOf check stops a node from counting itself. For example, with types 10 and 11 where 11
	// names 10 as its parent, the id comparison matches while scanning for node 10, which gets
	// haveChild set; the break stops at its first child.
	for (NodeItem item1 : items) {
	    for (NodeItem item2 : items) {
		// 父节点判断
		if (item1.id == item2.parentId && items.indexOf(item1) != items.indexOf(item2)) {
		    item1.haveChild = true;
		    break;
		}
	    }
	}
	return nodeList;
    }
}
