/*
 * Binds the views of the patrol_child_item_view layout to typed final fields, so callers can set
 * texts and line markers without repeated lookups. The root is a LinearLayout. Both inflate
 * methods inflate the layout and hand its root to bind. bind looks up seven child views by ID and
 * only then calls the private constructor. Since bind is the only caller of that constructor,
 * every field of an instance points to a view found at bind time. A lookup that fails ends
 * construction with an exception rather than leaving a null field.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.DotView;

/**
 * 巡更 patrol_child_item_view Binding
 */
public final class PatrolChildItemViewBinding implements ViewBinding {

    /**
     * This is the same object that was passed to bind, cast to LinearLayout, and getRoot returns
     * it unchanged.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView patrolChildItemExceptionStatusTv;

    @NonNull
    public final TextView patrolChildItemLeakStatusTv;

    @NonNull
    public final TextView patrolChildItemNameTv;

    @NonNull
    public final TextView patrolChildItemRepairStatusTv;

    @NonNull
    public final TextView patrolGroupItemDeviceStopTv;

    @NonNull
    public final DotView workOrderBottomLine;

    @NonNull
    public final View workOrderBottomLongLine;

    /**
     * Only bind calls this, and only after all seven lookups succeeded, so none of the arguments
     * arrive null.
     */
    private PatrolChildItemViewBinding(@NonNull LinearLayout rootView,
            @NonNull TextView patrolChildItemExceptionStatusTv,
            @NonNull TextView patrolChildItemLeakStatusTv,
            @NonNull TextView patrolChildItemNameTv,
            @NonNull TextView patrolChildItemRepairStatusTv,
            @NonNull TextView patrolGroupItemDeviceStopTv,
            @NonNull DotView workOrderBottomLine,
            @NonNull View workOrderBottomLongLine) {
        this.rootView = rootView;
        this.patrolChildItemExceptionStatusTv = patrolChildItemExceptionStatusTv;
        this.patrolChildItemLeakStatusTv = patrolChildItemLeakStatusTv;
        this.patrolChildItemNameTv = patrolChildItemNameTv;
        this.patrolChildItemRepairStatusTv = patrolChildItemRepairStatusTv;
        this.patrolGroupItemDeviceStopTv = patrolGroupItemDeviceStopTv;
        this.workOrderBottomLine = workOrderBottomLine;
        this.workOrderBottomLongLine = workOrderBottomLongLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PatrolChildItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the inflater has no container to build layout params from, so the
        // root's layout_ attributes are not applied and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PatrolChildItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // This always inflates with attach set to false, even when attaching is requested. With
        // true, LayoutInflater returns the parent instead of the layout root, and bind needs the
        // root. A non-null parent still supplies the layout params.
        View root = inflater.inflate(R.layout.patrol_child_item_view, parent, false);
        // Passing true here requires a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PatrolChildItemViewBinding bind(@NonNull View rootView) {
        // Look up each required view; the first missing one is reported by its resource name.
        int id;
        // Any failed lookup breaks out of this labeled block with id still holding the ID that
        // failed. Reaching the return statement means all seven views were found.
        missingId: {
            id = R.id.patrol_child_item_exception_status_tv;
            TextView patrolChildItemExceptionStatusTv = rootView.findViewById(id);
            if (patrolChildItemExceptionStatusTv == null) {
                break missingId;
            }

            id = R.id.patrol_child_item_leak_status_tv;
            TextView patrolChildItemLeakStatusTv = rootView.findViewById(id);
            if (patrolChildItemLeakStatusTv == null) {
                break missingId;
            }

            id = R.id.patrol_child_item_name_tv;
            TextView patrolChildItemNameTv = rootView.findViewById(id);
            if (patrolChildItemNameTv == null) {
                break missingId;
            }

            id = R.id.patrol_child_item_repair_status_tv;
            TextView patrolChildItemRepairStatusTv = rootView.findViewById(id);
            if (patrolChildItemRepairStatusTv == null) {
                break missingId;
            }

            id = R.id.patrol_group_item_device_stop_tv;
            TextView patrolGroupItemDeviceStopTv = rootView.findViewById(id);
            if (patrolGroupItemDeviceStopTv == null) {
                break missingId;
            }

            // findViewById casts to the variable's type. A view with this ID that is not a DotView
            // throws ClassCastException on this line instead of breaking out.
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

            // This cast assumes the layout root is a LinearLayout, so a root of any other type
            // throws ClassCastException here.
            return new PatrolChildItemViewBinding((LinearLayout) rootView,
                    patrolChildItemExceptionStatusTv, patrolChildItemLeakStatusTv,
                    patrolChildItemNameTv, patrolChildItemRepairStatusTv,
                    patrolGroupItemDeviceStopTv, workOrderBottomLine, workOrderBottomLongLine);
        }
        // This line runs only after a break. getResourceName turns the numeric id into its
        // package:type/entry form, so if the last view were absent the message would end in
        // id/work_order_bottom_long_line.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
