/*
 * Turns a location made of optional city, site, building, floor and room ids into a readable path.
 * It looks each id up in the local database through DBHelper and joins the names it finds with
 * "/". Each getDB method does one lookup and skips the query when the id is null.
 */
package com.mimevex.wireless.a.business.epayment.common;

import android.content.Context;

import com.mimevex.wireless.a.business.epayment.net.entity.NetEpmDetailEntity;
import com.mimevex.wireless.a.common.db.DBBuilding;
import com.mimevex.wireless.a.common.db.DBCity;
import com.mimevex.wireless.a.common.db.DBFloor;
import com.mimevex.wireless.a.common.db.DBHelper;
import com.mimevex.wireless.a.common.db.DBRoom;
import com.mimevex.wireless.a.common.db.DBSite;

public class EpmLocationHelper {

    /**
     * DBHelper instance from getInstance, reused for every lookup.
     */
    private DBHelper dbHelper;

    public EpmLocationHelper(Context context) {
        dbHelper = DBHelper.getInstance(context);
    }

    /**
     * Returns an empty string for a null location; a level whose id is null or whose record is not
     * found is left out.
     */
    public String getStrPosition(NetEpmDetailEntity.EpaymentDetail.Location mPosition) {

        String strTemp = "";

        if (mPosition != null) {
            DBCity cityEntity = getDBCity(mPosition.cityId);
            DBSite siteEntity = getDBSite(mPosition.siteId);
            DBBuilding buildingEntity = getDBBuilding(mPosition.buildingId);
            DBFloor floorEntity = getDBFloor(mPosition.floorId);
            DBRoom roomEntity = getDBRoom(mPosition.roomId);

            if (cityEntity != null)
                strTemp += cityEntity.getName();
            // A slash goes in only when text is already present and this level's name is
            // non-empty, so skipped or empty levels add no extra slash; e.g. city "A", no site and
            // building "B" give "A/B", and a site with an empty name adds nothing.
            if (siteEntity != null) {
                if (!strTemp.equals("") && !siteEntity.getName().equals("")) {
                    strTemp += "/";
                }
                strTemp += siteEntity.getName();
            }
            if (buildingEntity != null) {
                if (!strTemp.equals("") && !buildingEntity.getName().equals("")) {
                    strTemp += "/";
                }
                strTemp += buildingEntity.getName();
            }
            if (floorEntity != null) {
                if (!strTemp.equals("") && !floorEntity.getName().equals("")) {
                    strTemp += "/";
                }
                strTemp += floorEntity.getName();
            }
            if (roomEntity != null) {
                if (!strTemp.equals("") && !roomEntity.getName().equals("")) {
                    strTemp += "/";
                }
                strTemp += roomEntity.getName();
            }
        }
        return strTemp;

    }

    /**
     * Returns null without a query when the id is null, and otherwise whatever DBHelper.queryCity
     * gives; the other four getters follow the same rule for their own level.
     */
    public DBCity getDBCity(Long cityID) {
        DBCity entity = null;
        if (cityID != null) {
            entity = dbHelper.queryCity(cityID);
        }
        return entity;
    }

    public DBSite getDBSite(Long siteID) {
        DBSite entity = null;
        if (siteID != null) {
            entity = dbHelper.querySite(siteID);
        }
        return entity;
    }

    public DBBuilding getDBBuilding(Long buildingID) {
        DBBuilding entity = null;
        if (buildingID != null) {
            entity = dbHelper.queryBuilding(buildingID);
        }
        return entity;
    }

    public DBFloor getDBFloor(Long floorID) {
        DBFloor entity = null;
        if (floorID != null) {
            entity = dbHelper.queryFloor(floorID);
        }
        return entity;
    }

    public DBRoom getDBRoom(Long roomID) {
        DBRoom entity = null;
        if (roomID != null) {
            entity = dbHelper.queryRoom(roomID);
        }
        return entity;
    }

}
