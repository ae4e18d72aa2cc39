// Stand-in for AMap place search (com.amap.api.services, not served). There is no place-search
// service here: every search answers, on the main thread, with code 1000 (success) and an empty page.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.Objects;

public class PoiSearch {

    private static final int SUCCESS = 1000;

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int code);

        void onPoiItemSearched(PoiItem item, int code);
    }

    public static class Query {
        private final String mQuery;
        private final String mCategory;
        private final String mCity;
        private int mPageSize = 20;
        private int mPageNum;

        public Query(String query, String category, String city) {
            mQuery = query;
            mCategory = category;
            mCity = city;
        }

        public void setPageSize(int pageSize) {
            mPageSize = pageSize;
        }

        public void setPageNum(int pageNum) {
            mPageNum = pageNum;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Query)) {
                return false;
            }
            Query other = (Query) o;
            return mPageSize == other.mPageSize && mPageNum == other.mPageNum && Objects.equals(mQuery, other.mQuery)
                    && Objects.equals(mCategory, other.mCategory) && Objects.equals(mCity, other.mCity);
        }

        @Override
        public int hashCode() {
            return Objects.hash(mQuery, mCategory, mCity, mPageSize, mPageNum);
        }
    }

    private final Query mQuery;
    private OnPoiSearchListener mListener;

    /**
     * The context is ignored in this stub, unlike the AMap PoiSearch, which uses it to run its
     * network search.
     */
    public PoiSearch(Context context, Query query) {
        mQuery = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        mListener = listener;
    }

    public void searchPOIAsyn() {
        // Page size and page number only matter to Query.equals here; the AMap search uses them to
        // choose which page of places comes back.
        final PoiResult result = new PoiResult(mQuery, 0, new ArrayList<PoiItem>());
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (mListener != null) {
                    mListener.onPoiSearched(result, SUCCESS);
                }
            }
        });
    }
}
