/*
 * Binds the eleven child views of the patrol_dianwei_item_view layout, whose root is a
 * RelativeLayout, to public final fields. Both inflate methods inflate the layout and pass its
 * root to bind. bind looks up each child in a fixed order and either builds the binding through
 * the private constructor or throws on the first ID it cannot find. Because construction happens
 * only inside bind after every lookup succeeds, no field of an instance is ever null. The text
 * views, the two LinearLayouts, the inner RelativeLayout and the two line views are all reachable
 * directly from the returned object.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.DotView;

/**
 * 巡更 patrol_dianwei_item_view Binding
 */
public final class PatrolDianweiItemViewBinding implements ViewBinding {

    /**
     * This holds the view that was passed to bind, cast to RelativeLayout, and getRoot returns it.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView patrolDianweiItemExceptionTv;

    /**
     * This is a RelativeLayout looked up by its own ID, separate from rootView. bind checks for it
     * like any other child.
     */
    @NonNull
    public final RelativeLayout patrolDianweiItemLl;

    @NonNull
    public final TextView patrolDianweiItemMissTv;

    @NonNull
    public final LinearLayout patrolDianweiItemNameLl;

    @NonNull
    public final TextView patrolDianweiItemNameTv;

    @NonNull
    public final TextView patrolDianweiItemStateTv;

    @NonNull
    public final TextView patrolDianweiItemStatusTv;

    @NonNull
    public final LinearLayout patrolDianweiItemSummaryLl;

    @NonNull
    public final TextView patrolDianweiItemSummaryTv;

    @NonNull
    public final DotView workOrderBottomLine;

    @NonNull
    public final View workOrderBottomLongLine;

    /**
     * The parameters are in the same order bind fetches them, and bind is the only caller. All
     * eleven arguments have already been checked for null there.
     */
    private PatrolDianweiItemViewBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView patrolDianweiItemExceptionTv,
            @NonNull RelativeLayout patrolDianweiItemLl,
            @NonNull TextView patrolDianweiItemMissTv,
            @NonNull LinearLayout patrolDianweiItemNameLl,
            @NonNull TextView patrolDianweiItemNameTv,
            @NonNull TextView patrolDianweiItemStateTv,
            @NonNull TextView patrolDianweiItemStatusTv,
            @NonNull LinearLayout patrolDianweiItemSummaryLl,
            @NonNull TextView patrolDianweiItemSummaryTv,
            @NonNull DotView workOrderBottomLine,
            @NonNull View workOrderBottomLongLine) {
        this.rootView = rootView;
        this.patrolDianweiItemExceptionTv = patrolDianweiItemExceptionTv;
        this.patrolDianweiItemLl = patrolDianweiItemLl;
        this.patrolDianweiItemMissTv = patrolDianweiItemMissTv;
        this.patrolDianweiItemNameLl = patrolDianweiItemNameLl;
        this.patrolDianweiItemNameTv = patrolDianweiItemNameTv;
        this.patrolDianweiItemStateTv = patrolDianweiItemStateTv;
        this.patrolDianweiItemStatusTv = patrolDianweiItemStatusTv;
        this.patrolDianweiItemSummaryLl = patrolDianweiItemSummaryLl;
        this.patrolDianweiItemSummaryTv = patrolDianweiItemSummaryTv;
        this.workOrderBottomLine = workOrderBottomLine;
        this.workOrderBottomLongLine = workOrderBottomLongLine;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // getRoot returns the exact view given to bind, not a copy or a wrapper.
        return rootView;
    }

    @NonNull
    public static PatrolDianweiItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        // This uses a null parent and no attach, so the root's layout_ attributes are not turned
        // into layout params at inflation.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PatrolDianweiItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is passed as false on purpose. Inflating with true would return the parent, and
        // bind would then search the wrong root. A non-null parent is still used to build the
        // root's layout params.
        View root = inflater.inflate(R.layout.patrol_dianwei_item_view, parent, false);
        // When attachToParent is true, parent has to be non-null, since addView is called on it
        // without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PatrolDianweiItemViewBinding bind(@NonNull View rootView) {
        // Look up each required view; the first missing one is reported by its resource name.
        int id;
        // The shared id variable is updated before each lookup. On a break it therefore names
        // exactly the view that was missing, and the code after the block reports it.
        missingId: {
            id = R.id.patrol_dianwei_item_exception_tv;
            TextView patrolDianweiItemExceptionTv = rootView.findViewById(id);
            if (patrolDianweiItemExceptionTv == null) {
                break missingId;
            }

            id = R.id.patrol_dianwei_item_ll;
            RelativeLayout patrolDianweiItemLl = rootView.findViewById(id);
            if (patrolDianweiItemLl == null) {
                break missingId;
            }

            id = R.id.patrol_dianwei_item_miss_tv;
            TextView patrolDianweiItemMissTv = rootView.findViewById(id);
            if (patrolDianweiItemMissTv == null) {
                break missingId;
            }

            // findViewById is generic, so the result is cast to LinearLayout at assignment. A view
            // under this ID of another type throws ClassCastException here rather than breaking
            // out.
            id = R.id.patrol_dianwei_item_name_ll;
            LinearLayout patrolDianweiItemNameLl = rootView.findViewById(id);
            if (patrolDianweiItemNameLl == null) {
                break missingId;
            }

            id = R.id.patrol_dianwei_item_name_tv;
            TextView patrolDianweiItemNameTv = rootView.findViewById(id);
            if (patrolDianweiItemNameTv == null) {
                break missingId;
            }

            id = R.id.patrol_dianwei_item_state_tv;
            TextView patrolDianweiItemStateTv = rootView.findViewById(id);
            if (patrolDianweiItemStateTv == null) {
                break missingId;
            }

            id = R.id.patrol_dianwei_item_status_tv;
            TextView patrolDianweiItemStatusTv = rootView.findViewById(id);
            if (patrolDianweiItemStatusTv == null) {
                break missingId;
            }

            id = R.id.patrol_dianwei_item_summary_ll;
            LinearLayout patrolDianweiItemSummaryLl = rootView.findViewById(id);
            if (patrolDianweiItemSummaryLl == null) {
                break missingId;
            }

            id = R.id.patrol_dianwei_item_summary_tv;
            TextView patrolDianweiItemSummaryTv = rootView.findViewById(id);
            if (patrolDianweiItemSummaryTv == null) {
                break missingId;
            }

            id = R.id.work_order_bottom_line;
            DotView workOrderBottomLine = rootView.findViewById(id);
            if (workOrderBottomLine == null) {
                break missingId;
            }

            id = R.id.work_order_bottom_long_line;
            View workOrderBottomLongLine = rootView.findViewById(id);
            if (workOrderBottomLongLine == null) {
                break missingId;
            }

            // The root must itself be a RelativeLayout for this cast to succeed. Only a fully
            // found set of eleven children reaches this line.
            return new PatrolDianweiItemViewBinding((RelativeLayout) rootView,
                    patrolDianweiItemExceptionTv, patrolDianweiItemLl, patrolDianweiItemMissTv,
                    patrolDianweiItemNameLl, patrolDianweiItemNameTv, patrolDianweiItemStateTv,
                    patrolDianweiItemStatusTv, patrolDianweiItemSummaryLl, patrolDianweiItemSummaryTv,
                    workOrderBottomLine, workOrderBottomLongLine);
        }
        // getResourceName gives the full package:type/entry name of the failed ID. For example, a
        // missing summary text view would be reported as a name ending in
        // id/patrol_dianwei_item_summary_tv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
