/*
 * Models the paged task-list call. The request carries a page number, a page size and a
 * calculation date. The reply wraps a page descriptor and a list of reading tasks, each holding
 * the meters to be read under it. The request appends the v3 list path to the server base URL.
 */
package com.mimevex.wireless.a.business.energy.net.entity;

import com.mimevex.wireless.a.business.energy.net.EneryServerConfig;
import com.mimevex.wireless.a.business.others.SystemConfig;
import com.mimevex.wireless.a.common.net.NetPage;
import com.mimevex.wireless.fm_library.net.BaseRequest;
import com.mimevex.wireless.fm_library.net.BaseResponse;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 获取绑定任务的dto
 */
public class GetEnergyTaskEntity {

	public static final int OTHER = 0;
	public static final int MONTH = 1;

	/**
	 * 请求的实体
	 */
	public static class GetEnergyTaskRequest extends BaseRequest {
		public NetPage.NetPageRequest page;
		/**
		 * 任务计算日期
		 */
		public long preRequestDate;

		/**
		 * Builds a fresh page object on each construction, so two requests never share page state.
		 */
		public GetEnergyTaskRequest(long preRequestDate, int currentPage, int pageSize) {
			this.page = new NetPage.NetPageRequest();
			page.pageNumber = currentPage;
			page.pageSize = pageSize;
			this.preRequestDate = preRequestDate;
		}

		@Override
		public String getUrl() {
			return wrapUrl(SystemConfig.SERVER_URL + EneryServerConfig.GET_ENERGY_TASK_URL);
		}
	}

	/**
	 * 返回的实体
	 */
	public class GetEneryTaskResponse extends BaseResponse<EnergyResonse> {}

	public static class EnergyResonse {

		public NetPage.NetPageResponse page;
		public ArrayList<EnergyTask> contents;

	}

	/**
	 * This class and SubEnergyTask are both Serializable, so a task and its meters can be written
	 * into a Bundle or Intent as one object.
	 */
	public static class EnergyTask implements Serializable {

		/**
		 * 任务id
		 */
		public long meterReadingId;
		/**
		 * 任务名称
		 */
		public String meterReadingName;
		/**
		 * 任务类型
		 */
		public int readingCycle;
		/**
		 * 最后提交事件
		 */
		public Long lastSubmitTime;

		/**
		 * 是否删除
		 */
		public boolean deleted;

		/**
		 * 任务包含的表计任务
		 */
		public ArrayList<SubEnergyTask> meters;

		/**
		 * Starts with an empty meters list instead of null, so meters can be added right after
		 * construction.
		 */
		public EnergyTask(long meterReadingId, String meterReadingName, int readingCycle) {
			super();
			this.meterReadingId = meterReadingId;
			this.meterReadingName = meterReadingName;
			this.readingCycle = readingCycle;
			this.meters = new ArrayList<GetEnergyTaskEntity.SubEnergyTask>();
		}

	}

	/**
	 * One meter within a task. It holds identity fields from the server next to the reading the
	 * user enters, the previous reading and its time.
	 */
	public static class SubEnergyTask implements Serializable {

		/**
		 * 返回的数据是否已经删除
		 */
		public boolean deleted;

		/**
		 * 是否更换过表计
		 */
		public boolean change;

		/**
		 * 是否已经完成
		 */
		public Boolean finish;
		/**
		 * 表计id
		 */
		public Long meterId;
		/**
		 * 表计名称
		 */
		public String meterName;
		/**
		 * 表计描述
		 */
		public String desc;
		/**
		 * 当前表计用户位置
		 */
		public String location;
		/*
		 * 当前用户提交的抄表数值
		 */
		public String resultStr;
		/**
		 * 表计当前抄表的值
		 */
		public Integer result;
		/**
		 * 表计计量的单位
		 */
		public String unit;
		/**
		 * 计量倍率
		 */
		public Double multiple;
		/**
		 * 最后一次计量的数值
		 */
		public String lastRecord;
		/**
		 * 最后一次抄表的事件
		 */
		public Long lastRecordTime;
		/**
		 * 是否已经完成抄表
		 */
		public Boolean finished;

		/**
		 * 提交时的时间
		 */
		public Long time;

	}

}
