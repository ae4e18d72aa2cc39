/*
 * An immutable pair of a radius and the unit text shown with it, built by
 * AccuracySelectPopupWindow when a radius is chosen.
 */
package com.mimevex.wireless.a.business.clock.net.entity;

/**
 * 打卡地点的有效范围: a radius and its unit (米).
 */
public class DomainEntity {

    private final int range;
    private final String unit;

    public DomainEntity(int range, String unit) {
        this.range = range;
        this.unit = unit;
    }

    public int getRange() {
        return range;
    }

    public String getUnit() {
        return unit;
    }
}
