/*
 * Converts knowledge records between the DBKnowledge rows handled by the shared DBHelper and the
 * KnowledgeEntity.Knowledge objects the screens use. One lazily created instance wraps DBHelper.
 * The read methods differ only in which DBHelper query they run; each then copies the row fields
 * into new Knowledge objects. saveKnowledge maps the other way, inserting the rows and then
 * calling deleteTimeOutKnowledges. Every reader returns an empty list, never null, when the query
 * yields nothing, which suits adapters that call size() on their list.
 */
package com.mimevex.wireless.a.business.knowledge.db;

import android.content.Context;

import com.mimevex.wireless.a.business.knowledge.net.entity.KnowledgeEntity;
import com.mimevex.wireless.a.business.others.UserPrefEntity;
import com.mimevex.wireless.a.common.db.DBHelper;
import com.mimevex.wireless.a.common.db.DBKnowledge;

import java.util.ArrayList;
import java.util.List;

public class KnowledgeDBHelper {

	/**
	 * Obtained once in the constructor; every query and write in this class goes through it.
	 */
	private DBHelper dbHelper = null;
	private static KnowledgeDBHelper instance = null;

	private KnowledgeDBHelper(Context context) {
		dbHelper = DBHelper.getInstance(context);
	}


	public static KnowledgeDBHelper getInstance(Context context) {
		// The instance is built on the first call only, so the context given then is the one
		// passed to DBHelper.getInstance; contexts passed in later calls are ignored.
		if (instance == null) {
			instance = new KnowledgeDBHelper(context);
		}
		return instance;
	}


	/**
	 * Reads rows for a project id and copies the same fields as the other readers except
	 * imageName, which stays as the new Knowledge object had it.
	 */
	public List<KnowledgeEntity.Knowledge> getKnowledgeByProject(Long projectId) {
		List<KnowledgeEntity.Knowledge> knowledgeList = new ArrayList<>();
		List<DBKnowledge> dbKnowledgeList = this.dbHelper.queryKnowledgeByProject(projectId);
		if (dbKnowledgeList == null || dbKnowledgeList.size() == 0) {
			return knowledgeList;
		}

		// Each row becomes a new Knowledge object, so callers never receive the DBKnowledge
		// instances themselves.
		for (DBKnowledge dbKnowledge : dbKnowledgeList) {
			KnowledgeEntity.Knowledge knowledge = new KnowledgeEntity.Knowledge();
			knowledge.typeId = dbKnowledge.getTypeId();
			knowledge.deleted = dbKnowledge.getDeleted();
			knowledge.code = dbKnowledge.getCode();
			knowledge.name = dbKnowledge.getName();
			knowledge.fullName = dbKnowledge.getFullName();
			knowledge.desc = dbKnowledge.getDesc();
			knowledge.parentTypeId = dbKnowledge.getParentTypeId();
			knowledge.classify = dbKnowledge.getClassify();
			knowledgeList.add(knowledge);
		}
		return knowledgeList;
	}

	/**
	 * 根据项目id和知识库类型 获取知识库信息
	 * @param projectId 项目id
	 * @param classify 1 - 公司   2 - 项目
	 */
	public List<KnowledgeEntity.Knowledge> getKnowledgeByProject(Long projectId, int classify) {
		List<KnowledgeEntity.Knowledge> knowledgeList = new ArrayList<>();
		List<DBKnowledge> dbKnowledgeList;
		// KNOWLEDEGE_LEVEL_SYSTEM records are fetched by classify alone and projectId is ignored;
		// any other classify filters by both. This matches saveKnowledge, which stores a project
		// id only on KNOWLEDEGE_LEVEL_PROJECT records.
		if (classify == KnowledgeEntity.KNOWLEDEGE_LEVEL_SYSTEM) {
			dbKnowledgeList = this.dbHelper.queryKnowledgeByProject(classify);
		} else {
			dbKnowledgeList = this.dbHelper.queryKnowledgeByProject(projectId, classify);
		}

		if (dbKnowledgeList == null || dbKnowledgeList.size() == 0) {
			return knowledgeList;
		}

		for (DBKnowledge dbKnowledge : dbKnowledgeList) {
			KnowledgeEntity.Knowledge knowledge = new KnowledgeEntity.Knowledge();
			knowledge.typeId = dbKnowledge.getTypeId();
			knowledge.deleted = dbKnowledge.getDeleted();
			knowledge.code = dbKnowledge.getCode();
			knowledge.name = dbKnowledge.getName();
			knowledge.fullName = dbKnowledge.getFullName();
			knowledge.desc = dbKnowledge.getDesc();
			knowledge.parentTypeId = dbKnowledge.getParentTypeId();
			knowledge.classify = dbKnowledge.getClassify();
			knowledge.imageName = dbKnowledge.getImageName();
			knowledgeList.add(knowledge);
		}
		return knowledgeList;
	}

	/**
	 * 根据项目id获取对应的知识库分类数据
	 * @param projectId 项目id
	 * @param type 1 - 公司   2 - 项目
	 */
	public List<KnowledgeEntity.Knowledge> getAllClassifyByProject(Long projectId, int type) {
		List<KnowledgeEntity.Knowledge> knowledgeList = new ArrayList<>();
		// Same mapping as getKnowledgeByProject(Long, int), but the rows come from
		// queryAllClassify filtered by project and type.
		List<DBKnowledge> dbKnowledgeList = this.dbHelper.queryAllClassify(projectId, type);
		if (dbKnowledgeList == null || dbKnowledgeList.size() == 0) {
			return knowledgeList;
		}

		for (DBKnowledge dbKnowledge : dbKnowledgeList) {
			KnowledgeEntity.Knowledge knowledge = new KnowledgeEntity.Knowledge();
			knowledge.typeId = dbKnowledge.getTypeId();
			knowledge.deleted = dbKnowledge.getDeleted();
			knowledge.code = dbKnowledge.getCode();
			knowledge.name = dbKnowledge.getName();
			knowledge.fullName = dbKnowledge.getFullName();
			knowledge.desc = dbKnowledge.getDesc();
			knowledge.parentTypeId = dbKnowledge.getParentTypeId();
			knowledge.classify = dbKnowledge.getClassify();
			knowledge.imageName = dbKnowledge.getImageName();
			knowledgeList.add(knowledge);
		}
		return knowledgeList;
	}
	/**
	 * Project-independent counterpart of getAllClassifyByProject(Long, int): only the type is
	 * passed to queryAllClassify.
	 */
	public List<KnowledgeEntity.Knowledge> getAllClassifyByType(int type) {
		List<KnowledgeEntity.Knowledge> knowledgeList = new ArrayList<>();
		List<DBKnowledge> dbKnowledgeList = this.dbHelper.queryAllClassify(type);
		if (dbKnowledgeList == null || dbKnowledgeList.size() == 0) {
			return knowledgeList;
		}

		for (DBKnowledge dbKnowledge : dbKnowledgeList) {
			KnowledgeEntity.Knowledge knowledge = new KnowledgeEntity.Knowledge();
			knowledge.typeId = dbKnowledge.getTypeId();
			knowledge.deleted = dbKnowledge.getDeleted();
			knowledge.code = dbKnowledge.getCode();
			knowledge.name = dbKnowledge.getName();
			knowledge.fullName = dbKnowledge.getFullName();
			knowledge.desc = dbKnowledge.getDesc();
			knowledge.parentTypeId = dbKnowledge.getParentTypeId();
			knowledge.classify = dbKnowledge.getClassify();
			knowledge.imageName = dbKnowledge.getImageName();
			knowledgeList.add(knowledge);
		}
		return knowledgeList;
	}


	/**
	 * 根据项目id、类型和分类id获取对应的知识库分类数据
	 * @param projectId 项目id
	 * @param type 1 - 公司   2 - 项目
	 * @param ids 分类id
	 */
	public List<KnowledgeEntity.Knowledge> getAllClassifyByProject(Long projectId, int type, List<Long> ids) {
		// Narrows getAllClassifyByProject(Long, int) to the given classify ids, which are passed
		// unchanged to queryAllClassify.
		List<KnowledgeEntity.Knowledge> knowledgeList = new ArrayList<>();
		List<DBKnowledge> dbKnowledgeList = this.dbHelper.queryAllClassify(projectId, type, ids);
		if (dbKnowledgeList == null || dbKnowledgeList.size() == 0) {
			return knowledgeList;
		}

		for (DBKnowledge dbKnowledge : dbKnowledgeList) {
			KnowledgeEntity.Knowledge knowledge = new KnowledgeEntity.Knowledge();
			knowledge.typeId = dbKnowledge.getTypeId();
			knowledge.deleted = dbKnowledge.getDeleted();
			knowledge.code = dbKnowledge.getCode();
			knowledge.name = dbKnowledge.getName();
			knowledge.fullName = dbKnowledge.getFullName();
			knowledge.desc = dbKnowledge.getDesc();
			knowledge.parentTypeId = dbKnowledge.getParentTypeId();
			knowledge.classify = dbKnowledge.getClassify();
			knowledge.imageName = dbKnowledge.getImageName();
			knowledgeList.add(knowledge);
		}
		return knowledgeList;
	}
	/**
	 * Type-only variant that also restricts to the given ids, passing them unchanged to
	 * queryAllClassify(type, ids).
	 */
	public List<KnowledgeEntity.Knowledge> getAllClassifyByType(int type, List<Long> ids) {
		List<KnowledgeEntity.Knowledge> knowledgeList = new ArrayList<>();
		List<DBKnowledge> dbKnowledgeList = this.dbHelper.queryAllClassify(type, ids);
		if (dbKnowledgeList == null || dbKnowledgeList.size() == 0) {
			return knowledgeList;
		}

		for (DBKnowledge dbKnowledge : dbKnowledgeList) {
			KnowledgeEntity.Knowledge knowledge = new KnowledgeEntity.Knowledge();
			knowledge.typeId = dbKnowledge.getTypeId();
			knowledge.deleted = dbKnowledge.getDeleted();
			knowledge.code = dbKnowledge.getCode();
			knowledge.name = dbKnowledge.getName();
			knowledge.fullName = dbKnowledge.getFullName();
			knowledge.desc = dbKnowledge.getDesc();
			knowledge.parentTypeId = dbKnowledge.getParentTypeId();
			knowledge.classify = dbKnowledge.getClassify();
			knowledge.imageName = dbKnowledge.getImageName();
			knowledgeList.add(knowledge);
		}
		return knowledgeList;
	}

	public void saveKnowledge(List<KnowledgeEntity.Knowledge> knowledgeList) {
		// A null list is ignored. An empty one still reaches insertKnowledges with no rows and
		// still triggers deleteTimeOutKnowledges.
		if (knowledgeList == null) {
			return;
		}

		List<DBKnowledge> dbKnowledgeList = new ArrayList<>();
		DBKnowledge dbKnowledge;
		// Read once before the loop, so every project-level row in one call gets the same project
		// id.
		Long projectId = UserPrefEntity.getProjectId();
		for (KnowledgeEntity.Knowledge knowledge : knowledgeList) {
			dbKnowledge = new DBKnowledge();
			dbKnowledge.setTypeId(knowledge.typeId);
			dbKnowledge.setDeleted(knowledge.deleted);
			dbKnowledge.setCode(knowledge.code);
			dbKnowledge.setName(knowledge.name);
			dbKnowledge.setFullName(knowledge.fullName);
			dbKnowledge.setImageName(knowledge.imageName);
			dbKnowledge.setDesc(knowledge.desc);
			// A null parentTypeId is stored as -1: an entry whose parentTypeId is null is written
			// with -1, while a parent id of 7 stays 7.
			dbKnowledge.setParentTypeId(knowledge.parentTypeId == null ? -1L : knowledge.parentTypeId.longValue());
			// 项目知识库记录所属项目
			if (knowledge.classify == KnowledgeEntity.KNOWLEDEGE_LEVEL_PROJECT) {
				dbKnowledge.setProjectId(projectId);
			}
			dbKnowledge.setClassify(knowledge.classify);
			// sort is written here, but none of the readers above copy it back, and none copy
			// projectId either.
			dbKnowledge.setSort(knowledge.sort);
			dbKnowledgeList.add(dbKnowledge);
		}
		// deleteTimeOutKnowledges runs on every call with a non-null list, after the batch insert.
		this.dbHelper.insertKnowledges(dbKnowledgeList);
		this.dbHelper.deleteTimeOutKnowledges();
	}
}
