/*
 * Wraps a layout whose root is a LinearLayout holding a single PullToRefreshListView, exposed as
 * historyLv. inflate creates the views and hands them to bind, which requires history_lv to be
 * present and otherwise throws a NullPointerException naming it.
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

public final class ActivityContractOperateEquipmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final PullToRefreshListView historyLv;

    private ActivityContractOperateEquipmentBinding(@NonNull LinearLayout rootView,
            @NonNull PullToRefreshListView historyLv) {
        this.rootView = rootView;
        this.historyLv = historyLv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityContractOperateEquipmentBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityContractOperateEquipmentBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching; the parent only shapes layout params, and
        // addView below attaches when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_contract_operate_equipment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityContractOperateEquipmentBinding bind(@NonNull View rootView) {
        int id;
        // Only one required child, so a failure here always reports history_lv.
        missingId: {
            id = R.id.history_lv;
            PullToRefreshListView historyLv = rootView.findViewById(id);
            if (historyLv == null) {
                break missingId;
            }

            // The cast assumes the layout's top element is a LinearLayout; any other type raises
            // ClassCastException.
            return new ActivityContractOperateEquipmentBinding((LinearLayout) rootView, historyLv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
