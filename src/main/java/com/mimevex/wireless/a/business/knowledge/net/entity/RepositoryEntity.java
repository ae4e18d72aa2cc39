/*
 * Describes the paged document search: RepositoryRequest carries a Condition of type, tag and name
 * filters plus paging to the query endpoint, and the reply is parsed into RepositoryResponse,
 * which holds the page info and the matching documents.
 */
package com.mimevex.wireless.a.business.knowledge.net.entity;

import com.mimevex.wireless.a.business.knowledge.net.KnowledgeServerConfig;
import com.mimevex.wireless.a.business.others.SystemConfig;
import com.mimevex.wireless.a.common.net.NetPage;
import com.mimevex.wireless.fm_library.net.BaseRequest;
import com.mimevex.wireless.fm_library.net.BaseResponse;

import java.io.Serializable;
import java.util.ArrayList;

public class RepositoryEntity {
	public static class RepositoryRequest extends BaseRequest {
		// 查询条件
		public RepositoryEntity.Condition condition;
		public NetPage.NetPageRequest page;

		/**
		 * A new page object is made for each request, while the condition is stored as given,
		 * without a null check.
		 */
		public RepositoryRequest(RepositoryEntity.Condition condition, int pageNum, int pageSize) {
			this.condition = condition;
			this.page = new NetPage.NetPageRequest();
			this.page.pageNumber = pageNum;
			this.page.pageSize = pageSize;
		}

		@Override
		public String getUrl() {
			// The query path is appended to the server address directly, without the wrapUrl step
			// that the category request applies.
			return SystemConfig.SERVER_URL + KnowledgeServerConfig.KNOWLEDGE_QUERY_URL;
		}
	}


	public static class RepositoryResponse extends BaseResponse<RepositoryEntity.RepositoryInfo> {
	}

	public static class RepositoryInfo {
		public NetPage.NetPageResponse page;
		public ArrayList<RepositoryEntity.Repository> contents;
	}

	// 文档
	public static class Repository implements Serializable {
		public Long recordId;
		// 标签
		public String tag;
		// 文档名称
		public String title;
		// 文档分类
		public String typeName;
	}

	// 文档条件
	public static class Condition implements Serializable {
		private static final long serialVersionUID = 6343434731474464762L;
		public Long type;
		public String tag;
		public String name;
	}
}
