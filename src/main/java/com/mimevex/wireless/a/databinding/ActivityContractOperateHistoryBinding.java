/*
 * Wraps a layout rooted in a ScrollView that holds a NoScrollListView and two separate plain
 * views, a top line and a bottom line. inflate produces the views and passes them to bind, which
 * looks up the three children in a fixed order and builds the binding only if all exist. The first
 * missing one is reported by resource name in a NullPointerException, and getRoot returns the
 * ScrollView itself.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.NoScrollListView;

public final class ActivityContractOperateHistoryBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final View contractDetailHistoryBottomLine;

    @NonNull
    public final NoScrollListView contractDetailHistoryLv;

    @NonNull
    public final View contractDetailHistoryTopLine;

    private ActivityContractOperateHistoryBinding(@NonNull ScrollView rootView,
            @NonNull View contractDetailHistoryBottomLine,
            @NonNull NoScrollListView contractDetailHistoryLv,
            @NonNull View contractDetailHistoryTopLine) {
        this.rootView = rootView;
        this.contractDetailHistoryBottomLine = contractDetailHistoryBottomLine;
        this.contractDetailHistoryLv = contractDetailHistoryLv;
        this.contractDetailHistoryTopLine = contractDetailHistoryTopLine;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityContractOperateHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent and no attachment; the caller places getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityContractOperateHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A given parent supplies layout params only; attaching happens in the branch below, so
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_contract_operate_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityContractOperateHistoryBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run bottom line, list, top line, and id is overwritten before each one, so after
        // a break it holds the failing id. Example: if only contract_detail_history_top_line is
        // missing, the first two lookups succeed and the message names the top line.
        missingId: {
            id = R.id.contract_detail_history_bottom_line;
            View contractDetailHistoryBottomLine = rootView.findViewById(id);
            if (contractDetailHistoryBottomLine == null) {
                break missingId;
            }

            id = R.id.contract_detail_history_lv;
            NoScrollListView contractDetailHistoryLv = rootView.findViewById(id);
            if (contractDetailHistoryLv == null) {
                break missingId;
            }

            id = R.id.contract_detail_history_top_line;
            View contractDetailHistoryTopLine = rootView.findViewById(id);
            if (contractDetailHistoryTopLine == null) {
                break missingId;
            }

            // Casting rootView assumes a ScrollView top element; getRoot returns this same
            // instance.
            return new ActivityContractOperateHistoryBinding((ScrollView) rootView,
                    contractDetailHistoryBottomLine, contractDetailHistoryLv,
                    contractDetailHistoryTopLine);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
