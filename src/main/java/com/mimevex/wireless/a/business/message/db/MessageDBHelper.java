/*
 * Converts push messages between SavePushInfo objects and DBPushInfo rows stored through the
 * shared DBHelper singleton. Writes copy fields with setSavePushInfo and hand rows to DBHelper's
 * insert or update calls. Reads turn rows back into SavePushInfo with getPushInfoList and sort
 * them newest first with mNewestFirstComparator. The bulk read and delete flag changes load the
 * matching raw rows, change one flag on each and write the whole list back in a single
 * updateAllPushInfo call. The list-based insert and update methods also change the SavePushInfo
 * objects the caller passed in.
 */
package com.mimevex.wireless.a.business.message.db;

import android.content.Context;

import com.mimevex.wireless.a.common.db.DBHelper;
import com.mimevex.wireless.a.common.db.DBPushInfo;
import com.mimevex.wireless.a.common.entity.PushEntity.SavePushInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 消息记录表操作
 * 
 * 
 */
public class MessageDBHelper {

	/**
	 * Sorts newest first: the larger date returns -1. A null entry or a null date compares as
	 * equal to everything, so those items keep no defined place.
	 */
	public static Comparator<SavePushInfo> mNewestFirstComparator = new Comparator<SavePushInfo>() {
		@Override
		public int compare(SavePushInfo lhs, SavePushInfo rhs) {
			if (lhs == null || lhs.date == null || rhs == null || rhs.date == null) {
				return 0;
			}
			// With dates 500 and 100, the 500 entry gets -1 and sorts ahead.
			if (lhs.date > rhs.date) {
				return -1;
			} else if (lhs.date < rhs.date) {
				return 1;
			} else {
				return 0;
			}
		}
	};

	/**
	 * Created lazily by getInstance; the Context given on that first call is the one passed to
	 * DBHelper.
	 */
	private static MessageDBHelper instance;
	private DBHelper dbHelper = null;

	private MessageDBHelper(Context mContext) {
		this.dbHelper = DBHelper.getInstance(mContext);
	}

	/**
	 * Later calls return the existing instance and do not use their Context argument.
	 */
	public static MessageDBHelper getInstance(Context mContext) {
		if (instance == null) {
			instance = new MessageDBHelper(mContext);
		}
		return instance;
	}

	/**
	 * Loads every row matching user, project and exType, sets the read flag on each in memory,
	 * then writes the list back in one call. A null query result writes nothing; an empty list is
	 * still passed to DBHelper.
	 */
	public void updateAllPushInfo(Long userId, Long projectId, boolean isRead, Integer exType) {
		List<DBPushInfo> pushInfoList = queryAllDBPushInfo(userId, projectId, exType);
		if (pushInfoList != null) {
			for (DBPushInfo dbPushInfo : pushInfoList) {
				dbPushInfo.setIsReaded(isRead);
			}
			dbHelper.updateAllPushInfo(pushInfoList);
		}
	}

	/**
	 * Same read-flag update, with rows selected by user and exType only.
	 */
	public void updateAllPushInfo(Long userId, boolean isRead, Integer exType) {
		List<DBPushInfo> pushInfoList = queryAllDBPushInfo(userId, exType);
		if (pushInfoList != null) {
			for (DBPushInfo dbPushInfo : pushInfoList) {
				dbPushInfo.setIsReaded(isRead);
			}
			dbHelper.updateAllPushInfo(pushInfoList);
		}
	}

	/**
	 * Same read-flag update, with rows selected by user and project only.
	 */
	public void updateAllPushInfo(Long userId, Long projectId, boolean isRead) {
		List<DBPushInfo> pushInfoList = queryAllDBPushInfo(userId, projectId);
		if (pushInfoList != null) {
			for (DBPushInfo dbPushInfo : pushInfoList) {
				dbPushInfo.setIsReaded(isRead);
			}
			dbHelper.updateAllPushInfo(pushInfoList);
		}
	}

	/**
	 * Changes only the isDeleted flag through an update; no delete method of DBHelper is called.
	 */
	public void updateAllPushInfoIsDeleted(Long userId, Long projectId, boolean isDeleted) {
		List<DBPushInfo> pushInfoList = queryAllDBPushInfo(userId, projectId);
		if (pushInfoList != null) {
			for (DBPushInfo dbPushInfo : pushInfoList) {
				dbPushInfo.setIsDeleted(isDeleted);
			}
			dbHelper.updateAllPushInfo(pushInfoList);
		}
	}

	public void updateAllPushInfoIsDeleted(Long userId, Long projectId, boolean isDeleted, Integer exType) {
		List<DBPushInfo> pushInfoList = queryAllDBPushInfo(userId, projectId, exType);
		if (pushInfoList != null) {
			for (DBPushInfo dbPushInfo : pushInfoList) {
				dbPushInfo.setIsDeleted(isDeleted);
			}
			dbHelper.updateAllPushInfo(pushInfoList);
		}
	}

	/**
	 * Same isDeleted update, with rows selected by user and exType only.
	 */
	public void updateAllPushInfoIsDeleted(Long userId, boolean isDeleted, Integer exType) {
		List<DBPushInfo> pushInfoList = queryAllDBPushInfo(userId, exType);
		if (pushInfoList != null) {
			for (DBPushInfo dbPushInfo : pushInfoList) {
				dbPushInfo.setIsDeleted(isDeleted);
			}
			dbHelper.updateAllPushInfo(pushInfoList);
		}
	}

	/**
	 * The row is built only from pushInfo's fields and is not merged with the stored row here. Its
	 * id comes from pushInfo.id.
	 */
	public void updatePushInfo(SavePushInfo pushInfo) {
		DBPushInfo dbPushInfo = new DBPushInfo();
		dbPushInfo.setId(pushInfo.id);
		dbPushInfo = setSavePushInfo(pushInfo, dbPushInfo);
		dbHelper.updatePushInfo(dbPushInfo);
	}

	/**
	 * Copies every field onto the given row and returns that same row. The stored date falls back
	 * to time when date is null: date null and time 500 stores 500. requirementId goes into the
	 * row's reqId.
	 */
	private DBPushInfo setSavePushInfo(SavePushInfo pushInfo, DBPushInfo dbPushInfo) {
		dbPushInfo.setId(pushInfo.id);
		dbPushInfo.setUsrId(pushInfo.usrId);
		dbPushInfo.setTitle(pushInfo.title);
		dbPushInfo.setContent(pushInfo.content);
		dbPushInfo.setDate(pushInfo.date != null ? pushInfo.date : pushInfo.time);
		dbPushInfo.setIsReaded(pushInfo.isReaded);
		dbPushInfo.setIsDeleted(pushInfo.isDeleted);
		dbPushInfo.setType(pushInfo.type);
		dbPushInfo.setPatrolId(pushInfo.patrolId);
		dbPushInfo.setWoId(pushInfo.woId);
		dbPushInfo.setWoStatus(pushInfo.woStatus);
		dbPushInfo.setAssetId(pushInfo.assetId);
		dbPushInfo.setPmId(pushInfo.pmId);
		dbPushInfo.setTodoId(pushInfo.todoId);
		dbPushInfo.setReqId(pushInfo.requirementId);
		dbPushInfo.setBulletinId(pushInfo.bulletinId);
		dbPushInfo.setContractId(pushInfo.contractId);
		dbPushInfo.setContractStatus(pushInfo.contractStatus);
		dbPushInfo.setInventoryId(pushInfo.inventoryId);

		dbPushInfo.setWarehouseId(pushInfo.warehouseId);

		dbPushInfo.setReservationId(pushInfo.reservationId);
		dbPushInfo.setInspectionId(pushInfo.inspectionId);
		dbPushInfo.setProjectId(pushInfo.projectId);
		return dbPushInfo;
	}

	/**
	 * No null checks here, so pushInfo must be non-null. The id is taken from pushInfo.id as it
	 * stands, unlike the list inserts, which copy msgId into it first.
	 */
	public void insertPushInfo(SavePushInfo pushInfo) {
		DBPushInfo dbPushInfo = new DBPushInfo();
		dbPushInfo = setSavePushInfo(pushInfo, dbPushInfo);
		dbHelper.insertPushInfo(dbPushInfo);
	}

	/**
	 * For entries in the list's format, msgId becomes the stored id and read becomes isReaded. The
	 * date is always replaced by time, even when a date was already set. Nothing is written if the
	 * list is null or empty or the user id is null. Each row is inserted with its own call.
	 */
	public void insertPushInfo(List<SavePushInfo> pushInfoList, Long loginUserId) {
		if (pushInfoList != null && pushInfoList.size() > 0 && loginUserId != null) {
			for (int i = 0; i < pushInfoList.size(); i++) {
				SavePushInfo pushInfo = pushInfoList.get(i);
				DBPushInfo dbPushInfo = new DBPushInfo();
				pushInfo.id = pushInfo.msgId;
				pushInfo.usrId = loginUserId;
				pushInfo.isReaded = pushInfo.read;
				pushInfo.date = pushInfo.time;
				dbPushInfo = setSavePushInfo(pushInfo, dbPushInfo);
				dbHelper.insertPushInfo(dbPushInfo);
			}
		}
	}

	/**
	 * Stamps each entry with the user and both flags, keeps date when set and otherwise uses time,
	 * then sends all rows in one update. pushInfo.id is not reassigned from msgId, so each row's
	 * id is whatever the entry already holds. If a guard fails, infoList stays empty and no update
	 * is made.
	 */
	public void updatePushInfo(List<SavePushInfo> pushInfoList, Long loginUserId, boolean read, boolean isDeleted) {
		List<DBPushInfo> infoList = new ArrayList<DBPushInfo>();
		if (pushInfoList != null && pushInfoList.size() > 0 && loginUserId != null) {
			for (int i = 0; i < pushInfoList.size(); i++) {
				SavePushInfo pushInfo = pushInfoList.get(i);
				DBPushInfo dbPushInfo = new DBPushInfo();
				pushInfo.usrId = loginUserId;
				pushInfo.isReaded = read;
				pushInfo.isDeleted = isDeleted;
				pushInfo.date = pushInfo.date != null ? pushInfo.date : pushInfo.time;
				dbPushInfo = setSavePushInfo(pushInfo, dbPushInfo);
				infoList.add(dbPushInfo);
			}
		}
		if (infoList.size() > 0) {
			dbHelper.updateAllPushInfo(infoList);
		}
	}

	/**
	 * Unlike the overload above, this one has no guards. A null list throws NullPointerException
	 * at the loop, and a null user id is copied onto every entry. An empty list makes no DB call.
	 */
	public void updatePushInfo(List<SavePushInfo> pushInfoList, Long loginUserId, boolean read) {
		List<DBPushInfo> infoList = new ArrayList<DBPushInfo>();
		for (SavePushInfo pushInfo : pushInfoList) {
			DBPushInfo dbPushInfo = new DBPushInfo();
			pushInfo.usrId = loginUserId;
			pushInfo.isReaded = read;
			pushInfo.date = pushInfo.date != null ? pushInfo.date : pushInfo.time;
			dbPushInfo = setSavePushInfo(pushInfo, dbPushInfo);
			infoList.add(dbPushInfo);
		}
		if (infoList.size() > 0) {
			dbHelper.updateAllPushInfo(infoList);
		}
	}

	/**
	 * Same as the two-argument insert, but an existing date is kept and isDeleted is set on every
	 * entry.
	 */
	public void insertPushInfo(List<SavePushInfo> pushInfoList, Long loginUserId, boolean isDeleted) {
		if (pushInfoList != null && pushInfoList.size() > 0 && loginUserId != null) {
			for (int i = 0; i < pushInfoList.size(); i++) {
				SavePushInfo pushInfo = pushInfoList.get(i);
				DBPushInfo dbPushInfo = new DBPushInfo();
				pushInfo.id = pushInfo.msgId;
				pushInfo.usrId = loginUserId;
				pushInfo.isReaded = pushInfo.read;
				pushInfo.isDeleted = isDeleted;
				pushInfo.date = pushInfo.date != null ? pushInfo.date : pushInfo.time;
				dbPushInfo = setSavePushInfo(pushInfo, dbPushInfo);
				dbHelper.insertPushInfo(dbPushInfo);
			}
		}
	}

	/**
	 * Rows are collected and inserted in one batch call, with projectId forced onto every entry.
	 * When any guard fails, DBHelper.insertPushInfo still receives the empty list.
	 */
	public void insertPushInfo(List<SavePushInfo> pushInfoList, Long loginUserId, Long projectId) {
		List<DBPushInfo> infoList = new ArrayList<DBPushInfo>();
		if (pushInfoList != null && pushInfoList.size() > 0 && loginUserId != null && projectId != null) {
			for (int i = 0; i < pushInfoList.size(); i++) {
				SavePushInfo pushInfo = pushInfoList.get(i);
				DBPushInfo dbPushInfo = new DBPushInfo();
				pushInfo.id = pushInfo.msgId;
				pushInfo.usrId = loginUserId;
				pushInfo.isReaded = pushInfo.read;
				pushInfo.date = pushInfo.date != null ? pushInfo.date : pushInfo.time;
				pushInfo.projectId = projectId;
				dbPushInfo = setSavePushInfo(pushInfo, dbPushInfo);
				infoList.add(dbPushInfo);
			}
		}
		dbHelper.insertPushInfo(infoList);
	}

	/**
	 * Returns null, not an empty list, when DBHelper returns null. A query with no rows gives an
	 * empty list.
	 */
	public List<SavePushInfo> queryAllPushInfo(Long loginUserId, Long projectId) {
		List<SavePushInfo> pushInfoList = new ArrayList<SavePushInfo>();
		List<DBPushInfo> queryPushInfoList = dbHelper.queryAllPushInfo(loginUserId, projectId);
		boolean isdata = getPushInfoList(pushInfoList, queryPushInfoList);
		if (isdata) {
			Collections.sort(pushInfoList, mNewestFirstComparator);
			return pushInfoList;
		}
		return null;
	}

	/**
	 * Same conversion, sort and null rule as the other queryAllPushInfo overloads, filtered by
	 * user and exType.
	 */
	public List<SavePushInfo> queryAllPushInfo(Long loginUserId, Integer exType) {
		List<SavePushInfo> pushInfoList = new ArrayList<SavePushInfo>();
		List<DBPushInfo> queryPushInfoList = dbHelper.queryAllPushInfo(loginUserId, exType);
		boolean isdata = getPushInfoList(pushInfoList, queryPushInfoList);
		if (isdata) {
			Collections.sort(pushInfoList, mNewestFirstComparator);
			return pushInfoList;
		}
		return null;
	}

	/**
	 * Filters by user, project and the isDeleted flag. Null only when DBHelper returns null.
	 */
	public List<SavePushInfo> queryAllPushInfo(Long loginUserId, Long projectId, boolean isDeleted) {
		List<SavePushInfo> pushInfoList = new ArrayList<SavePushInfo>();
		List<DBPushInfo> queryPushInfoList = dbHelper.queryAllPushInfo(loginUserId, projectId, isDeleted);
		boolean isdata = getPushInfoList(pushInfoList, queryPushInfoList);
		if (isdata) {
			Collections.sort(pushInfoList, mNewestFirstComparator);
			return pushInfoList;
		}
		return null;
	}

	/**
	 * The argument order differs from the (user, project, isDeleted, exType) overload below; both
	 * are passed straight to DBHelper overloads of the same shape.
	 */
	public List<SavePushInfo> queryAllPushInfo(Long loginUserId, Long projectId, Integer exType, boolean isDeleted) {
		List<SavePushInfo> pushInfoList = new ArrayList<SavePushInfo>();
		List<DBPushInfo> queryPushInfoList = dbHelper.queryAllPushInfo(loginUserId,  projectId, exType, isDeleted);
		boolean isdata = getPushInfoList(pushInfoList, queryPushInfoList);
		if (isdata) {
			Collections.sort(pushInfoList, mNewestFirstComparator);
			return pushInfoList;
		}
		return null;
	}

	/**
	 * Filters by user, exType and isDeleted. Sorted newest first like the other queries.
	 */
	public List<SavePushInfo> queryAllPushInfo(Long loginUserId, Integer exType, boolean isDeleted) {
		List<SavePushInfo> pushInfoList = new ArrayList<SavePushInfo>();
		List<DBPushInfo> queryPushInfoList = dbHelper.queryAllPushInfo(loginUserId, exType, isDeleted);
		boolean isdata = getPushInfoList(pushInfoList, queryPushInfoList);
		if (isdata) {
			Collections.sort(pushInfoList, mNewestFirstComparator);
			return pushInfoList;
		}
		return null;
	}

	/**
	 * Filters by user, project and exType, the same selection the bulk flag updates use.
	 */
	public List<SavePushInfo> queryAllPushInfo(Long loginUserId, Long projectId, Integer exType) {
		List<SavePushInfo> pushInfoList = new ArrayList<SavePushInfo>();
		List<DBPushInfo> queryPushInfoList = dbHelper.queryAllPushInfo(loginUserId, projectId, exType);
		boolean isdata = getPushInfoList(pushInfoList, queryPushInfoList);
		if (isdata) {
			Collections.sort(pushInfoList, mNewestFirstComparator);
			return pushInfoList;
		}
		return null;
	}

	/**
	 * Uses the DBHelper query that queryNewPushInfo also calls.
	 */
	public List<SavePushInfo> queryAllPushInfo(Long loginUserId, Long projectId, boolean isDeleted, Integer exType) {
		List<SavePushInfo> pushInfoList = new ArrayList<SavePushInfo>();
		List<DBPushInfo> queryPushInfoList = dbHelper.queryAllPushInfo(loginUserId, projectId, isDeleted, exType);
		boolean isdata = getPushInfoList(pushInfoList, queryPushInfoList);
		if (isdata) {
			Collections.sort(pushInfoList, mNewestFirstComparator);
			return pushInfoList;
		}
		return null;
	}

	/**
	 * Runs the same query as the overload above and returns the first element after sorting: with
	 * dates 300, 500 and 100 it returns the 500 entry. Returns null when the query gives null or
	 * no rows.
	 */
	public SavePushInfo queryNewPushInfo(Long loginUserId, Long projectId, boolean isDeleted, Integer exType) {
		List<SavePushInfo> pushInfoList = new ArrayList<SavePushInfo>();
		List<DBPushInfo> queryPushInfoList = dbHelper.queryAllPushInfo(loginUserId, projectId, isDeleted, exType);
		boolean isdata = getPushInfoList(pushInfoList, queryPushInfoList);
		if (isdata && !pushInfoList.isEmpty()) {
			Collections.sort(pushInfoList, mNewestFirstComparator);
			return pushInfoList.get(0);
		}
		return null;
	}

	/**
	 * The user id is the only filter; the result is sorted like the other queries.
	 */
	public List<SavePushInfo> queryAllPushInfo(Long loginUserId) {
		// Null from DBHelper gives null; no rows give an empty list.
		List<SavePushInfo> pushInfoList = new ArrayList<SavePushInfo>();
		List<DBPushInfo> queryPushInfoList = dbHelper.queryAllPushInfo(loginUserId);
		boolean isdata = getPushInfoList(pushInfoList, queryPushInfoList);
		if (isdata) {
			Collections.sort(pushInfoList, mNewestFirstComparator);
			return pushInfoList;
		}
		return null;
	}

	/**
	 * Returns DBHelper's rows as they come, without conversion or sorting. The bulk flag updates
	 * edit these rows and write them back.
	 */
	public List<DBPushInfo> queryAllDBPushInfo(Long loginUserId, Long projectId, Integer exType) {
		return dbHelper.queryAllPushInfo(loginUserId, projectId, exType);
	}

	public List<DBPushInfo> queryAllDBPushInfo(Long loginUserId, Integer exType) {
		return dbHelper.queryAllPushInfo(loginUserId, exType);
	}

	public List<DBPushInfo> queryAllDBPushInfo(Long loginUserId, Long projectId) {
		return dbHelper.queryAllPushInfo(loginUserId, projectId);
	}

	/**
	 * Passed straight through; how the read flag and null ids filter the count is decided in
	 * DBHelper.
	 */
	public int queryAllPushInfoCount(Long loginUserId, Long projectId, boolean isRead) {
		return dbHelper.queryAllPushInfoCount(loginUserId, projectId, isRead);
	}

	/**
	 * Same count with the isDeleted flag as an extra filter.
	 */
	public int queryAllPushInfoCount(Long loginUserId, Long projectId, boolean isRead, boolean isDeleted) {
		return dbHelper.queryAllPushInfoCount(loginUserId, projectId, isRead, isDeleted);
	}

	/**
	 * Appends converted rows to the caller's list and returns whether a query result existed at
	 * all, so true with zero rows added is possible. The row's reqId goes back into requirementId,
	 * mirroring setSavePushInfo.
	 */
	private boolean getPushInfoList(List<SavePushInfo> pushInfoList, List<DBPushInfo> queryPushInfoList) {
		if (queryPushInfoList != null) {
			for (DBPushInfo record : queryPushInfoList) {
				SavePushInfo pushInfo = new SavePushInfo();
				pushInfo.id = record.getId();
				pushInfo.usrId = record.getUsrId();
				pushInfo.title = record.getTitle();
				pushInfo.content = record.getContent();
				pushInfo.isReaded = record.getIsReaded();
				pushInfo.isDeleted = record.getIsDeleted();
				pushInfo.date = record.getDate();
				pushInfo.type = record.getType();
				pushInfo.patrolId = record.getPatrolId();
				pushInfo.woId = record.getWoId();
				pushInfo.woStatus = record.getWoStatus();
				pushInfo.assetId = record.getAssetId();
				pushInfo.pmId = record.getPmId();
				pushInfo.todoId = record.getTodoId();
				pushInfo.requirementId = record.getReqId();
				pushInfo.inventoryId = record.getInventoryId();

				pushInfo.reservationId = record.getReservationId();

				pushInfo.warehouseId = record.getWarehouseId();
				pushInfo.bulletinId = record.getBulletinId();
				pushInfo.inspectionId = record.getInspectionId();
				pushInfo.contractId = record.getContractId();
				pushInfo.contractStatus = record.getContractStatus();
				pushInfo.projectId = record.getProjectId();

				pushInfoList.add(pushInfo);
			}
			return true;
		}
		return false;
	}

	/**
	 * Both the user and the message id are passed to the delete; how they are matched is left to
	 * DBHelper.
	 */
	public void delPushInfoById(Long loginUserId, Long id) {
		dbHelper.deletePushInfoById(loginUserId, id);
	}

	public void delAllPushInfo(Long loginUserId) {
		dbHelper.deleteAllPushInfo(loginUserId);
	}

	/**
	 * Deletes the user's messages limited to one project, while the one-argument overload passes
	 * only the user id.
	 */
	public void delAllPushInfo(Long loginUserId, Long projectId) {
		dbHelper.deleteAllPushInfo(loginUserId, projectId);
	}

	/**
	 * Returns null when no row has this id. Unlike getPushInfoList, this copy does not set
	 * isDeleted or warehouseId on the result.
	 */
	public SavePushInfo queryPushInfoById(Long id) {
		DBPushInfo record = dbHelper.queryPushInfoById(id);
		SavePushInfo pushInfo = null;
		if (record != null) {
			pushInfo = new SavePushInfo();
			pushInfo.id = record.getId();
			pushInfo.usrId = record.getUsrId();
			pushInfo.title = record.getTitle();
			pushInfo.content = record.getContent();
			pushInfo.isReaded = record.getIsReaded();
			pushInfo.date = record.getDate();
			pushInfo.type = record.getType();
			pushInfo.patrolId = record.getPatrolId();
			pushInfo.woId = record.getWoId();
			pushInfo.woStatus = record.getWoStatus();
			pushInfo.assetId = record.getAssetId();
			pushInfo.pmId = record.getPmId();
			pushInfo.todoId = record.getTodoId();
			pushInfo.requirementId = record.getReqId();
			pushInfo.inventoryId = record.getInventoryId();


			pushInfo.reservationId = record.getReservationId();

			pushInfo.bulletinId = record.getBulletinId();
			pushInfo.inspectionId = record.getInspectionId();
			pushInfo.contractId = record.getContractId();
			pushInfo.contractStatus = record.getContractStatus();
			pushInfo.projectId = record.getProjectId();
		}
		return pushInfo;
	}
}
