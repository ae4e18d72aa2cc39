// Stand-in for AMap place search (com.amap.api.services, not served): looks the keyword up in the city
// with Android's Geocoder (no places where the device has none) and answers one page of the places
// found, on the main thread, with code 1000 (success).
package com.amap.api.services.poisearch;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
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

    private final Context mContext;
    private final Query mQuery;
    private OnPoiSearchListener mListener;

    public PoiSearch(Context context, Query query) {
        mContext = context.getApplicationContext();
        mQuery = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        mListener = listener;
    }

    public void searchPOIAsyn() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                List<Address> found = new ArrayList<>();
                if (Geocoder.isPresent()) {
                    String name = (mQuery.mCity != null ? mQuery.mCity + " " : "") + mQuery.mQuery;
                    try {
                        List<Address> addresses = new Geocoder(mContext, Locale.getDefault())
                                .getFromLocationName(name, (mQuery.mPageNum + 1) * mQuery.mPageSize + 1);
                        if (addresses != null) {
                            found.addAll(addresses);
                        }
                    } catch (Exception e) {
                        // nothing found
                    }
                }
                int pageSize = Math.max(1, mQuery.mPageSize);
                ArrayList<PoiItem> page = new ArrayList<>();
                for (int i = mQuery.mPageNum * pageSize; i < found.size() && page.size() < pageSize; i++) {
                    Address address = found.get(i);
                    String line = address.getMaxAddressLineIndex() >= 0 ? address.getAddressLine(0) : "";
                    String title = address.getFeatureName() != null ? address.getFeatureName() : line;
                    page.add(new PoiItem(new LatLonPoint(address.getLatitude(), address.getLongitude()), title, line));
                }
                final PoiResult result = new PoiResult(mQuery, (found.size() + pageSize - 1) / pageSize, page);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (mListener != null) {
                            mListener.onPoiSearched(result, SUCCESS);
                        }
                    }
                });
            }
        }).start();
    }
}
