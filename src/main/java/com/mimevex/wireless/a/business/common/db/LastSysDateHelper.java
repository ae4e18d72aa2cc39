/*
 * Stores and reads a last-sync time per record type and project through the shared DBHelper.
 */
package com.mimevex.wireless.a.business.common.db;

import android.content.Context;

import com.mimevex.wireless.a.business.others.UserPrefEntity;
import com.mimevex.wireless.a.common.db.DBHelper;
import com.mimevex.wireless.a.common.db.DBLastDate;

public class LastSysDateHelper {

    public static final int TYPE_KNOWLEDGE_CLASSIFY = 0;
    private static LastSysDateHelper instance;
    private DBHelper dbHelper = null;

    public LastSysDateHelper(Context context){
        dbHelper = DBHelper.getInstance(context);
    }

    /**
     * Lazily creates one shared instance; the context passed on later calls is ignored.
     */
    public static LastSysDateHelper getInstance(Context context){
        if(instance == null)
            instance = new LastSysDateHelper(context);
        return instance;
    }

    public Long getLastDate(int type,Long projectId){
        return dbHelper.getLastDateByProject(type, projectId);
    }

    /**
     * A null time is dropped without writing. Otherwise the record is stamped with the project id
     * and user id that UserPrefEntity holds at the moment of saving, together with the given type
     * and time.
     */
    public void saveLastDate(int type,Long time){
        if(time == null)
            return;

        Long projectId = UserPrefEntity.getProjectId();
        DBLastDate lastTypeDate = new DBLastDate();
        lastTypeDate.setTime(time);
        lastTypeDate.setProjectId(projectId);
        lastTypeDate.setType(type);
        lastTypeDate.setUserId(UserPrefEntity.getUserId());
        dbHelper.insertLastTypeDate(lastTypeDate);
    }
}
