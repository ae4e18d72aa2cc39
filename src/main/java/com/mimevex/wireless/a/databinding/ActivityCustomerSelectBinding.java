/*
 * Wraps the customer-selection layout: a LinearLayout root containing a PullToRefreshListView and
 * a SearchBox. inflate hands the new views to bind, which checks customer_select_lv and then
 * search_box and throws a NullPointerException naming the first one missing. The root is exposed
 * twice, through getRoot() and as reportFaultContent.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.pulltorefresh.PullToRefreshListView;
import com.mimevex.wireless.fm_library.widget.PinyinSearchListView.SearchBox;

public final class ActivityCustomerSelectBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final PullToRefreshListView customerSelectLv;

    /**
     * Not looked up by id; bind assigns the root LinearLayout here, so this is the same view
     * getRoot returns.
     */
    @NonNull
    public final LinearLayout reportFaultContent;

    @NonNull
    public final SearchBox searchBox;

    private ActivityCustomerSelectBinding(@NonNull LinearLayout rootView,
            @NonNull PullToRefreshListView customerSelectLv,
            @NonNull LinearLayout reportFaultContent, @NonNull SearchBox searchBox) {
        this.rootView = rootView;
        this.customerSelectLv = customerSelectLv;
        this.reportFaultContent = reportFaultContent;
        this.searchBox = searchBox;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCustomerSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCustomerSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here; a non-null parent only contributes layout params, and
        // the branch below adds the view when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_customer_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCustomerSelectBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the lookup in progress; if customer_select_lv is found but search_box is
        // not, id ends as R.id.search_box and the exception names it.
        missingId: {
            id = R.id.customer_select_lv;
            PullToRefreshListView customerSelectLv = rootView.findViewById(id);
            if (customerSelectLv == null) {
                break missingId;
            }

            // Cast before search_box is checked, so a non-LinearLayout root fails with
            // ClassCastException ahead of any missing-search-box error.
            LinearLayout reportFaultContent = (LinearLayout) rootView;

            id = R.id.search_box;
            SearchBox searchBox = rootView.findViewById(id);
            if (searchBox == null) {
                break missingId;
            }

            return new ActivityCustomerSelectBinding((LinearLayout) rootView, customerSelectLv,
                    reportFaultContent, searchBox);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
