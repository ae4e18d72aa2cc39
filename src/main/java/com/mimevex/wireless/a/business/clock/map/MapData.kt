/*
 * Holds map location points as a list that behaves like ArrayList.
 */
package com.mimevex.wireless.a.business.clock.map

class MapData : ArrayList<MapDataItem>() {
    /**
     * Just returns super.size, so the count matches ArrayList's own.
     */
    override val size: Int
        get() = super.size
}
