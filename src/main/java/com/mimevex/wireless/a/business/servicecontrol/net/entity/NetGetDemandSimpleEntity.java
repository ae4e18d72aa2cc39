/*
 * Describes the paged demand list query. The queryType codes pick the list: 0 for initiated and
 * awaiting review, 1 for my unfinished, 2 for my finished, 3 for all of mine, 4 for all initiated.
 * The request carries paging, an optional time range and optional filter conditions. The reply
 * data is SimpleListResponseData.
 */
package com.mimevex.wireless.a.business.servicecontrol.net.entity;

import com.mimevex.wireless.a.business.others.SystemConfig;
import com.mimevex.wireless.a.business.servicecontrol.net.ServiceDemandConfig;
import com.mimevex.wireless.a.business.workorder.net.entity.NetQueryWorkJobEntity;
import com.mimevex.wireless.a.common.net.NetPage;
import com.mimevex.wireless.fm_library.net.BaseRequest;
import com.mimevex.wireless.fm_library.net.BaseResponse;

/**
 * 
 * @Description: 服务需求的查询 <br>
 */
public class NetGetDemandSimpleEntity {

	/** 我的任务 未完成*/
	public static int DEMAND_SIMPLE_TYPE_UNFINISH = 1;
	/** 我的任务 已完成*/
	public static int DEMAND_SIMPLE_TYPE_FINISHED = 2;
	/** 我的任务 全部*/
	public static int MY_DEMAND_SIMPLE_TYPE_QUERY = 3;
	/** 我发起的 未审核*/
	public static int DEMAND_SIMPLE_TYPE_UNCHECK = 0;
	/** 我发起的 全部 */
	public static int DEMAND_SIMPLE_TYPE_QUERY = 4;
	
	/** 服务需求列表查询 */
	public static class DemandSimpleRequest extends BaseRequest {
		/** 查询类型 */
		public Integer queryType;
		/** 分页参数 */
		public NetPage.NetPageRequest page;
		/** 开始时间 */
		public Long timeStart;
		/** 结束时间 */
		public Long timeEnd;
		/** 查询筛选条件（优先级、状态、位置） */
		public NetQueryWorkJobEntity.OrderQueryCondition searchCondition;
		
		/**
		 * Leaves timeStart, timeEnd and searchCondition null. For example, (1, 20, 1) asks for
		 * page 1, with 20 entries, of unfinished tasks.
		 */
		public DemandSimpleRequest(int pageNumber, int pageSize, int queryType) {
			this.queryType = queryType;
			this.page = new NetPage.NetPageRequest();
			this.page.pageNumber = pageNumber;
			this.page.pageSize = pageSize;
		}
		
		/**
		 * The long times are boxed into the Long fields. Paging is set the same way as in the
		 * shorter constructor.
		 */
		public DemandSimpleRequest(int pageNumber, int pageSize, int queryType, long timeStart, long timeEnd) {
			this.queryType = queryType;
			this.timeStart = timeStart;
			this.timeEnd = timeEnd;
			this.page = new NetPage.NetPageRequest();
			this.page.pageNumber = pageNumber;
			this.page.pageSize = pageSize;
		}
		
		/**
		 * Every query type uses the same list URL, and queryType alone selects the list.
		 */
		@Override
		public String getUrl() {
			return wrapUrl(SystemConfig.SERVER_URL + ServiceDemandConfig.GET_DEMAND_SIMPLE_LIST_URL);
		}
	}
	
	/** 服务需求列表返回 */
	public class DemandSimpleResponse extends BaseResponse<NetServiceDemandBaseEntity.SimpleListResponseData> {
	
	}
}
