/*
 * Defines the request and response shapes for knowledge categories and turns a category list into
 * a tree-node list for a picker control. KnowledgeListRequest builds the category URL and paging,
 * the server reply is parsed into KnowledgeInfoResponse, and getNodesOfKnowledgeList converts its
 * contents into NodeItems, marking which ones have children.
 */
package com.mimevex.wireless.a.business.knowledge.net.entity;

import com.mimevex.wireless.a.business.knowledge.net.KnowledgeServerConfig;
import com.mimevex.wireless.a.business.others.SystemConfig;
import com.mimevex.wireless.a.business.reportfault.NodeItem;
import com.mimevex.wireless.a.business.reportfault.NodeList;
import com.mimevex.wireless.a.common.net.NetPage;
import com.mimevex.wireless.fm_library.net.BaseRequest;
import com.mimevex.wireless.fm_library.net.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * 知识库实体类
 * 
 */
public class KnowledgeEntity {

	/**
	 * 知识库请求对象
	 *
	 */
	public static class KnowledgeListRequest extends BaseRequest {
		// 预请求日期 毫秒
		public Long preRequestDate;
		public NetPage.NetPageRequest page;

		/**
		 * pageNum and pageSize are copied into a fresh page object, so each request carries its
		 * own paging.
		 */
		public KnowledgeListRequest(long date, int pageNum, int pageSize) {
			this.preRequestDate = date;
			page = new NetPage.NetPageRequest();
			page.pageNumber = pageNum;
			page.pageSize = pageSize;
		}

		@Override
		public String getUrl() {
			// Unlike the repository query, this URL is passed through the inherited wrapUrl before
			// use.
			String url = SystemConfig.SERVER_URL + KnowledgeServerConfig.GET_KNOWLEDGE_INFO_URL;
			return wrapUrl(url);
		}
	}

	/**
	 * 知识库返回实体类
	 *
	 */
	public class KnowledgeInfoResponse extends
			BaseResponse<KnowledgeEntity.KnowledgeInfo> {
	}

	public static class KnowledgeInfo {
		// 时间
		public Long newestDate;

		// 知识库
		public List<Knowledge> contents;

		// 分页
		public NetPage.NetPageResponse page;
	}

	// 知识库
	public static class Knowledge implements Serializable {
		private static final long serialVersionUID = 6006330611719674364L;
		// id
		public Long typeId;
		// 父级id
		public Long parentTypeId;
		// 代码
		public String code;
		// 名称
		public String name;
		// 全名
		public String fullName;
		// 描述
		public String desc;
		// 图片名称
		public String imageName;
		// 排序
		public Integer sort;
		// 是否删除
		public Boolean deleted;
		// 分类
		public Integer classify;
	}

	// 当前的知识库结构
	public static class KnowledgeLevel implements Serializable {
		private static final long serialVersionUID = 1091521624555713185L;
		public Integer levelType;// 1、系统级知识库，2、项目级知识库
		public String levelName;// 当知识库为项目级知识库时需要显示的项目名称

		public Integer getLevelType() {
			return levelType;
		}

		public void setLevelType(Integer knowledgeType) {
			this.levelType = knowledgeType;
		}

		public String getLevelName() {
			return levelName;
		}

		public void setLevelName(String knowledgeName) {
			this.levelName = knowledgeName;
		}

	}

	/**
	 * 系统级知识库
	 */
	public static final int KNOWLEDEGE_LEVEL_SYSTEM = 1;
	/**
	 * 项目级知识库
	 */
	public static final int KNOWLEDEGE_LEVEL_PROJECT = 2;

	/**
	 * 方法：将知识库列表转为控件使用的节点列表
	 *
	 * @param knowledgeList 知识库列表
	 * @param name 节点列表描述
	 */
	public static NodeList getNodesOfKnowledgeList(List<KnowledgeEntity.Knowledge> knowledgeList, String name) {
		// The description is set before the null check, so a null list still yields an empty,
		// named node list.
		NodeList nodes = new NodeList();
		nodes.setDesc(name);
		if (knowledgeList == null) {
			return nodes;
		}
		for (KnowledgeEntity.Knowledge knowledge : knowledgeList) {
			NodeItem item = new NodeItem(knowledge.parentTypeId, knowledge.typeId, knowledge.name, knowledge.fullName, 0);
			item.object = knowledge;
			nodes.addNode(item);
		}
		// An item is marked as having children when any other item names its id as parent; the
		// index check stops an item that lists itself as parent from counting. Example: items with
		// ids 1 and 2, where item 2 has parent 1, give item 1 haveChild true and item 2 false. The
		// scan is quadratic in list size.
		for (NodeItem itemThis : nodes.list) {
			for (NodeItem itemCheck : nodes.list) {
				if (itemThis.id == itemCheck.parentId) {
					if (nodes.list.indexOf(itemThis) != nodes.list.indexOf(itemCheck)) {
						itemThis.haveChild = true;
						break;
					}
				}
			}
		}
		return nodes;
	}

}
