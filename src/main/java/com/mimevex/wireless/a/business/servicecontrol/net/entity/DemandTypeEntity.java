/*
 * Describes the demand type list call and turns the returned flat list of types into a NodeList
 * tree for selection. Each type becomes a NodeItem keyed by its typeId and linked to its
 * parentTypeId. A second pass then flags the nodes that have children.
 */
package com.mimevex.wireless.a.business.servicecontrol.net.entity;

import com.mimevex.wireless.a.business.others.SystemConfig;
import com.mimevex.wireless.a.business.reportfault.NodeItem;
import com.mimevex.wireless.a.business.reportfault.NodeList;
import com.mimevex.wireless.a.business.servicecontrol.net.ServiceDemandConfig;
import com.mimevex.wireless.fm_library.net.BaseRequest;
import com.mimevex.wireless.fm_library.net.BaseResponse;

import java.util.List;

/** 
 * @Description: 获取服务需求类型的网络实体 <br>     
 */

public class DemandTypeEntity {
	
	/** 需求类型 */
	public static class Dtype {
		/** 父需求类型 **/
		public Long parentTypeId;
		/** 类型名 **/
		public String name;
		/** 类型全名 **/
		public String fullName;
		/** 所属项目空间 **/
		public Long projectId;
		/** 是否已删除 **/
		public boolean deleted;
		/** 服务需求类型id **/
		public Long typeId;
	}

	/**
	 * Its data is the flat list of types, with no nesting.
	 */
	public class DtypeInfoResponse extends BaseResponse<List<Dtype>> {
	}

	public static class DemandTypeListRequest extends BaseRequest {

		/**
		 * A timestamp stored by the constructor and sent along with the request.
		 */
		public Long preRequestDate;

		public DemandTypeListRequest(final long date) {
			this.preRequestDate = date;
		}

		@Override
		public String getUrl() {
			return wrapUrl(SystemConfig.SERVER_URL + ServiceDemandConfig.GET_DEMAND_TYPE_URL);
		}

	}


	/**
	 * @Description: 获取服务需求类型数据 <br>
	 * @param list
	 * @param defaultDesc
	 * @return
	 */
	public static NodeList getNodesOfDtypeList(List<Dtype> list, String defaultDesc) {
		// A null list returns a NodeList that holds only the default description.
		NodeList nodeList = new NodeList();
		nodeList.setDesc(defaultDesc);
		if(list==null){
			return nodeList;
		}
		for (Dtype dtype : list) {
			// The trailing 0 is passed for every type.
			nodeList.addNode(new NodeItem(dtype.parentTypeId, dtype.typeId, dtype.name,
					dtype.fullName, 0));
		}

		// 标记有子节点的类型
		for (NodeItem node: nodeList.list) {
			// Checks every pair of nodes, so the cost is quadratic in the number of types.
			for (NodeItem node2: nodeList.list) {
				if(node.id == node2.parentId) {
					// Skips the case where a node matches itself by position, so a type is never
					// counted as its own child. With A having id 1 and B having parent 1, A is
					// flagged and B is not.
					if(nodeList.list.indexOf(node) != nodeList.list.indexOf(node2)) {
						node.haveChild = true;
						break;
					}
				}
			}
		}
		return nodeList;
	}
}
