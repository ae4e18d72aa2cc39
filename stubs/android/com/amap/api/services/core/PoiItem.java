// Stand-in for AMap search (com.amap.api.services, not served): one place found by a PoiSearch.
package com.amap.api.services.core;

public class PoiItem {

    private final LatLonPoint mPoint;
    private final String mTitle;
    private final String mSnippet;

    public PoiItem(LatLonPoint point, String title, String snippet) {
        mPoint = point;
        mTitle = title;
        mSnippet = snippet;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getSnippet() {
        return mSnippet;
    }

    public LatLonPoint getLatLonPoint() {
        return mPoint;
    }
}
