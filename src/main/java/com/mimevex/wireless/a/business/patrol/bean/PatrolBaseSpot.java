/*
 * Read-only holder for one patrol spot's base data, including its NFC and QR identifiers, address,
 * deleted flag and location; it exposes getters only. The boxed fields such as spotId and deleted
 * can be null, so check them before unboxing.
 */
package com.mimevex.wireless.a.business.patrol.bean;

import com.mimevex.wireless.a.business.patrol.net.entity.PatrolTaskEntity;

/**
 * 巡检点基础数据，/m/v3/patrol/spotlist 返回的一行
 */
public class PatrolBaseSpot {
    private Long spotId;
    private String name;
    private String nfcTag;//NFC标签
    private String qrCode;//二维码
    private String spotType;
    private String spotLocation;//点位地址
    private Integer deleted;//是否删除
    private PatrolTaskEntity.Location location;

    public Long getSpotId() {
        return spotId;
    }

    public String getName() {
        return name;
    }

    public String getNfcTag() {
        return nfcTag;
    }

    public String getQrCode() {
        return qrCode;
    }

    public String getSpotType() {
        return spotType;
    }

    public String getSpotLocation() {
        return spotLocation;
    }

    public Integer getDeleted() {
        return deleted;
    }

    public PatrolTaskEntity.Location getLocation() {
        return location;
    }
}
