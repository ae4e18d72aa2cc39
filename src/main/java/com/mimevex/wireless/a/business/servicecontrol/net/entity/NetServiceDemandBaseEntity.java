/*
 * Holds the network shapes of service demands: a list page with its items, and a detail with
 * requester, location, linked work orders and handling records. Two helpers turn a string-array
 * resource into a code-to-label map for demand status and demand origin. Both read the first five
 * entries of their array under keys 0 to 4.
 */
package com.mimevex.wireless.a.business.servicecontrol.net.entity;

import android.content.Context;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.workorder.net.entity.NetWorkJobBaseEntity;
import com.mimevex.wireless.a.common.net.NetPage;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description: 服务需求的公共网络实体 <br>
 */
public class NetServiceDemandBaseEntity {

	/**
	 * 需求状态：0 待审核，1 处理中，2 已完成，3 已评价，4 已作废
	 */
	public static Map<Integer, String> getDemandCompleteStatusMap(Context context) {
		return getIndexMap(context, R.array.service_demand_net_stat);
	}

	/**
	 * 需求来源：0 网页，1 手机，2 微信，3 邮件，4 钉钉
	 */
	public static Map<Integer, String> getDemandOriginStatusMap(Context context) {
		return getIndexMap(context, R.array.service_demand_net_origin);
	}

	/** 数组的前五项，按下标 0-4 */
	private static Map<Integer, String> getIndexMap(Context context, int arrayId) {
		// LinkedHashMap keeps insertion order, so iterating the map yields keys 0, 1, 2, 3, 4 in
		// that order.
		Map<Integer, String> map = new LinkedHashMap<Integer, String>();
		String[] strs = context.getResources().getStringArray(arrayId);
		// The array needs at least five items; a shorter one throws
		// ArrayIndexOutOfBoundsException, and items after the fifth are ignored.
		for (int i = 0; i < 5; i++) {
			map.put(i, strs[i]);
		}
		return map;
	}

	/** 服务需求列表数据 */
	public static class SimpleListResponseData {
		public NetPage.NetPageResponse page;
		public List<SimpleDemand> contents;
	}

	/** 服务需求列表项 */
	public static class SimpleDemand {
		/** 需求ID */
		public Long reqId;
		/** 需求编号 */
		public String code;
		/** 需求人 */
		public String requester;
		/** 需求类型 */
		public String type;
		/** 需求描述 */
		public String desc;
		/** 需求状态 */
		public Integer status;
		/** 需求来源 */
		public Integer origin;
		/** 创建时间 */
		public Long createDate;
		/** 关联工单 */
		public List<Orders> orders;
	}

	/** 列表项中的关联工单 */
	public static class Orders {
		public String code;
		public Integer status;
	}

	/** 服务需求详情 */
	public static class DemandDetail {
		/**
		 * Fields here use boxed types, so any the server leaves out stay null; unboxing one
		 * directly, such as status or deleted, can throw NullPointerException.
		 */
		public Long reqId;
		public String code;
		/** 需求类型 */
		public String type;
		public String desc;
		/** 联系电话，多个以“/”分隔 */
		public String telephone;
		public Integer status;
		public Integer origin;
		public Long createDate;
		/** 预约时间 */
		public Long reserveStartTime;
		public Long reserveEndTime;
		public Requester requester;
		public Location location;
		public List<Long> images;
		public List<Long> audios;
		public List<Long> videos;
		/**
		 * Attachments reuse the attachment shape of the work-order entities.
		 */
		public List<NetWorkJobBaseEntity.Attachment> attachment;
		/** 关联工单 */
		public List<RelateWorkOrder> orders;
		/** 处理记录 */
		public List<DemandRecord> records;
		/** 当前用户在该需求上的角色 */
		public List<Integer> currentRoles;
		/** 客户签字图片 */
		public Long customerSignImgId;
		/** 主管签字图片 */
		public Long supervisorSignImgId;
	}

	/** 需求人 */
	public static class Requester {
		public String name;
	}

	/** 需求位置 */
	public static class Location implements Serializable {
		/**
		 * A fixed serialVersionUID keeps serialized Location objects readable while the field set
		 * is unchanged.
		 */
		private static final long serialVersionUID = 1L;
		/**
		 * Location ids from city down to room; each is a Long and may be null.
		 */
		public Long cityId;
		public Long siteId;
		public Long buildingId;
		public Long floorId;
		public Long roomId;
	}

	/** 关联工单 */
	public static class RelateWorkOrder {
		public Long woId;
		public String code;
		public Integer status;
		public Boolean deleted;
	}

	/** 处理记录，recordType（0–6）为记录所处的阶段 */
	public static class DemandRecord {
		public String handler;
		public String content;
		public Long date;
		public Integer recordType;
	}
}
