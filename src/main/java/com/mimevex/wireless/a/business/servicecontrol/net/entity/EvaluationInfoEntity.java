/*
 * Describes the call that fetches satisfaction rating options and turns the returned list into a
 * flat NodeList. Each option keeps its id, its label and its integer value.
 */
package com.mimevex.wireless.a.business.servicecontrol.net.entity;

import com.mimevex.wireless.a.business.others.SystemConfig;
import com.mimevex.wireless.a.business.reportfault.NodeItem;
import com.mimevex.wireless.a.business.reportfault.NodeList;
import com.mimevex.wireless.a.business.servicecontrol.net.ServiceDemandConfig;
import com.mimevex.wireless.fm_library.net.BaseRequest;
import com.mimevex.wireless.fm_library.net.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * 
 * @Description: 获取服务评价参数的网络实体 <br>
 */
public class EvaluationInfoEntity {

	/** 服务需求评价参数 */
	public static class EInfo implements Serializable {
		/**
		 * Fixed so that EInfo objects keep a stable serialized form when they are passed around as
		 * Serializable.
		 */
		private static final long serialVersionUID = -2502056246942968743L;
		/** 所属项目空间 */
		public Long projectId;
		/** 参数名 */
		public String degree;
		/** 参数值 */
		public Integer sdValue;
		/** 是否已是删除状态 */
		public boolean deleted;
		/** 主键 */
		public Long sdId;
		/** 是否选中 */
		public boolean isSelected;
	}

	/**
	 * Its data is the full list of rating options.
	 */
	public class EvalutionInfoResponse extends BaseResponse<List<EInfo>> {
	}

	public static class EvaluationInfoListRequest extends BaseRequest {

		/**
		 * A timestamp stored by the constructor and sent along with the request.
		 */
		public Long preRequestDate;

		public EvaluationInfoListRequest(final long date) {
			this.preRequestDate = date;
		}

		@Override
		public String getUrl() {
			return wrapUrl(SystemConfig.SERVER_URL + ServiceDemandConfig.GET_SATISFY_DEGREE_TYPE_URL);
		}

	}

	/**
	 * @Description: 获取权重列表数据 <br>
	 * @param list
	 * @param defaultDesc
	 * @return
	 */
	public static NodeList getNodesOfEvalutionInfoList(List<EInfo> list, String defaultDesc) {
		// A null list returns a NodeList that holds only the default description.
		NodeList nodeList = new NodeList();
		nodeList.setDesc(defaultDesc);
		if(list==null){
			return nodeList;
		}
		for (EInfo eInfo : list) {
			// Each entry must have a non-null sdValue, because unboxing it with intValue throws
			// NullPointerException. Unlike the type list, these nodes get no parent links and no
			// child flags.
			nodeList.addNode(new NodeItem(eInfo.sdId, eInfo.degree, eInfo.sdValue.intValue()));
		}
		return nodeList;
	}

}
