/*
 * Converts between the database rows behind a shared DBHelper and the network entity classes for
 * demand types and satisfaction-degree (evaluation) entries. Reads run a DBHelper query, copy each
 * row's fields into a new entity, and return an empty list when the query returns null. Writes go
 * the other way. Demand types are stamped with the current project ID from UserPrefEntity,
 * inserted as one batch, and then pruned with deleteTimeOutDtype. Evaluation entries are handled
 * one at a time as a delete, an update or an insert.
 */
package com.mimevex.wireless.a.business.servicecontrol.db;

import android.content.Context;

import com.mimevex.wireless.a.business.others.UserPrefEntity;
import com.mimevex.wireless.a.business.servicecontrol.net.entity.DemandTypeEntity;
import com.mimevex.wireless.a.business.servicecontrol.net.entity.EvaluationInfoEntity;
import com.mimevex.wireless.a.common.db.DBDemandInfo;
import com.mimevex.wireless.a.common.db.DBHelper;
import com.mimevex.wireless.a.common.db.DBSatisfyDegreeInfo;

import java.util.ArrayList;
import java.util.List;

public class DemandDBHelper {

    /**
     * Created lazily on the first getInstance call; later calls return it and ignore their context
     * argument, so the DBHelper comes from the first context passed in.
     */
    private static DemandDBHelper instance = null;
    private DBHelper dbHelper = null;

    /**
     * Private, so getInstance is the only way to get an instance.
     */
    private DemandDBHelper(Context context) {
        dbHelper = DBHelper.getInstance(context);
    }

    public static DemandDBHelper getInstance(Context context) {
        if (instance == null) {
            instance = new DemandDBHelper(context);
        }

        return instance;
    }

    /**
     * Only typeId, parentTypeId, name and fullName are copied into each Dtype; any other field
     * keeps whatever new Dtype() gives it.
     */
    public List<DemandTypeEntity.Dtype> getDtypeByProject(Long projectId) {
        List<DemandTypeEntity.Dtype> dtypes = new ArrayList<>();
        List<DBDemandInfo> demandInfos = dbHelper.queryDtypeByProject(projectId);
        // A null query result becomes an empty list, so callers never receive null.
        if (demandInfos == null) {
            return dtypes;
        }

        for (DBDemandInfo info : demandInfos) {
            DemandTypeEntity.Dtype temp = new DemandTypeEntity.Dtype();
            temp.typeId = info.getTypeId();
            temp.parentTypeId = info.getParentTypeId();
            temp.name = info.getName();
            temp.fullName = info.getFullName();
            dtypes.add(temp);
        }

        return dtypes;
    }

    /**
     * Same row-to-entity copy as getEInfoByProject, but over all projects; projectId and deleted
     * are not filled in on the returned entries.
     */
    public List<EvaluationInfoEntity.EInfo> getAllEInfo() {
        List<EvaluationInfoEntity.EInfo> eInfos = new ArrayList<>();

        List<DBSatisfyDegreeInfo> degreeInfos = dbHelper.queryAllSDInfo();
        if (degreeInfos == null) {
            return eInfos;
        }

        for (DBSatisfyDegreeInfo info : degreeInfos) {
            EvaluationInfoEntity.EInfo temp = new EvaluationInfoEntity.EInfo();
            temp.sdId = info.getSdId();
            temp.degree = info.getDegree();
            temp.sdValue = info.getSdValue();
            eInfos.add(temp);
        }

        return eInfos;
    }

    public List<EvaluationInfoEntity.EInfo> getEInfoByProject(Long projectId) {
        List<EvaluationInfoEntity.EInfo> eInfos = new ArrayList<>();

        List<DBSatisfyDegreeInfo> degreeInfos = dbHelper.querySDInfoByProject(projectId);
        if (degreeInfos == null) {
            return eInfos;
        }

        for (DBSatisfyDegreeInfo info : degreeInfos) {
            EvaluationInfoEntity.EInfo temp = new EvaluationInfoEntity.EInfo();
            temp.sdId = info.getSdId();
            temp.degree = info.getDegree();
            temp.sdValue = info.getSdValue();
            eInfos.add(temp);
        }

        return eInfos;
    }

    /**
     * A null list is ignored. An empty list inserts nothing but still runs the prune for the
     * current project. The deleted flag is stored on the row rather than causing a removal.
     */
    public void saveDtypes(List<DemandTypeEntity.Dtype> dtypes) {
        if (dtypes == null) {
            return;
        }

        List<DBDemandInfo> demandInfos = new ArrayList<>();
        // Read once, so every row in the batch and the later prune use the same project.
        Long projectId = UserPrefEntity.getProjectId();
        for (DemandTypeEntity.Dtype temp : dtypes) {
            DBDemandInfo demandInfo = new DBDemandInfo();
            demandInfo.setTypeId(temp.typeId);
            demandInfo.setName(temp.name);
            demandInfo.setFullName(temp.fullName);
            demandInfo.setParentTypeId(temp.parentTypeId);
            demandInfo.setProjectId(projectId);
            demandInfo.setDeleted(temp.deleted);
            demandInfos.add(demandInfo);
        }

        dbHelper.insertDtypes(demandInfos);

        // Runs only after the batch insert, so the rows just saved are already in the table when
        // it runs; which rows it removes is decided inside DBHelper.
        dbHelper.deleteTimeOutDtype(projectId);
    }

    /**
     * Applies the entries in list order through updateEInfo, so a later entry with the same sdId
     * and projectId overwrites an earlier one.
     */
    public void saveEvaluateInfo(List<EvaluationInfoEntity.EInfo> evaluateInfosList) {
        for (EvaluationInfoEntity.EInfo temp : evaluateInfosList) {
            updateEInfo(temp);
        }
    }

    /**
     * Syncs one entry keyed by the pair (sdId, projectId). A deleted entry removes the row;
     * otherwise an existing row is updated in place and a missing one is inserted. Example:
     * deleted false and no row for (7, 3) takes the insert branch; a second call with the same
     * pair then takes the update branch.
     */
    public void updateEInfo(EvaluationInfoEntity.EInfo eInfo) {
        if (eInfo.deleted) {
            dbHelper.deleteSDInfo(eInfo.sdId, eInfo.projectId);
        } else {
            DBSatisfyDegreeInfo sdInfo = dbHelper.querySDInfo(eInfo.sdId, eInfo.projectId);
            if (sdInfo != null) {
                sdInfo.setDegree(eInfo.degree);
                sdInfo.setSdValue(eInfo.sdValue);
                sdInfo.setProjectId(eInfo.projectId);
                dbHelper.modifySDInfo(sdInfo);
            } else {
                DBSatisfyDegreeInfo temp = new DBSatisfyDegreeInfo();
                temp.setSdId(eInfo.sdId);
                temp.setDegree(eInfo.degree);
                temp.setSdValue(eInfo.sdValue);
                temp.setProjectId(eInfo.projectId);
                dbHelper.insertSDInfo(temp);
            }
        }
    }
}
