/*
 * Models the reading-submit call. The request names the task, the time window of the reading and
 * one result per meter, and posts to the v1 submit path. The reply's data type has no fields.
 */
package com.mimevex.wireless.a.business.energy.net.entity;

import com.mimevex.wireless.a.business.energy.net.EneryServerConfig;
import com.mimevex.wireless.a.business.others.SystemConfig;
import com.mimevex.wireless.fm_library.net.BaseRequest;
import com.mimevex.wireless.fm_library.net.BaseResponse;

import java.util.List;

public class SubmitEneryTaskEntity {
	public static final int OPERATE_SAVE = 1;
	public static final int OPERATE_FINISH = 2;

	/**
	 * 请求的实体
	 */
	public static class SubmitEneryTaskRequest extends BaseRequest {
		/**
		 * 任务Id
		 */
		public long meterReadingId;
		/**
		 * 开始点位时间
		 */
		public long startDateTime;
		/**
		 * 结束点位时间
		 */
		public long endDateTime;
		/**
		 * 抄表结果
		 */
		public List<EnerySubTaskResult> results;

		/**
		 * Stores the caller's results list itself rather than a copy.
		 */
		public SubmitEneryTaskRequest(long meterReadingId, long startDateTime, long endDateTime, List<EnerySubTaskResult> results) {
			super();
			this.meterReadingId = meterReadingId;
			this.startDateTime = startDateTime;
			this.endDateTime = endDateTime;
			this.results = results;
		}

		@Override
		public String getUrl() {
			return wrapUrl(SystemConfig.SERVER_URL + EneryServerConfig.SUBMIT_ENERGY_TASK_URL);
		}
	}
	/*
	 * 表计的结果
	 */
	public static class EnerySubTaskResult {
		/**
		 * Each result pairs a meter id with the reading as text, so the entered value is sent
		 * without numeric parsing.
		 */
		public long meterId;
		public String result;

		public EnerySubTaskResult(long meterId, String result) {
			super();
			this.meterId = meterId;
			this.result = result;
		}

	}
	/**
	 * 反回的实体
	 */
	public class SubmitEneryTaskResponse extends BaseResponse<SubmitEneryTaskResponseData> {}

	/**
	 * 返回的数据
	 */
	public static class SubmitEneryTaskResponseData {

	}

}
