/*
 * Holds the relative paths of the knowledge-base endpoints, which request classes append to the
 * server address.
 */
package com.mimevex.wireless.a.business.knowledge.net;

public class KnowledgeServerConfig {

	// 根据不同分类获取文档信息
	public static final String GET_KNOWLEDGE_INFO_URL = "/m/v1/repository/type";

	// 查询文档信息
	public static final String KNOWLEDGE_QUERY_URL = "/m/v1/repository/query";

	// 查看文档详情
	public static final String KNOWLEDGE_DETAIL_URL = "/m/v1/repository/detail/";
}
