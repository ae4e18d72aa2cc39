// Stand-in for AMap search (com.amap.api.services, not served): one page of places found for a query.
package com.amap.api.services.poisearch;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.SuggestionCity;

import java.util.ArrayList;
import java.util.List;

public class PoiResult {

    private final PoiSearch.Query mQuery;
    private final int mPageCount;
    private final ArrayList<PoiItem> mPois;

    PoiResult(PoiSearch.Query query, int pageCount, ArrayList<PoiItem> pois) {
        mQuery = query;
        mPageCount = pageCount;
        mPois = pois;
    }

    public PoiSearch.Query getQuery() {
        return mQuery;
    }

    public int getPageCount() {
        return mPageCount;
    }

    public ArrayList<PoiItem> getPois() {
        return mPois;
    }

    /**
     * The search here proposes no other cities.
     */
    public List<SuggestionCity> getSearchSuggestionCitys() {
        return new ArrayList<>();
    }
}
