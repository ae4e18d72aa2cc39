/*
 * Binds the activity_patrol_task_query_detail layout: a ScrollView root whose tree holds a plain
 * View, eleven TextViews and a NoScrollExpandableListView. inflate builds the tree and calls bind.
 * bind looks up the thirteen required ids in a fixed order and, only when all are present, casts
 * the root and passes the views to the private constructor. All fields are final, so a binding's
 * references do not change after bind returns.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.NoScrollExpandableListView;

/**
 * Holds no state beyond the references set in the constructor. A layout change that renames,
 * removes or retypes any of these ids makes bind throw at runtime.
 */
public final class ActivityPatrolTaskQueryDetailBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final View btmLineView;

    @NonNull
    public final TextView patrolTaskHistoryDetailActualTimeTipTv;

    @NonNull
    public final TextView patrolTaskHistoryDetailActualTimeTv;

    @NonNull
    public final TextView patrolTaskHistoryDetailExceptionTv;

    @NonNull
    public final TextView patrolTaskHistoryDetailLeakTv;

    @NonNull
    public final TextView patrolTaskHistoryDetailNormalTv;

    @NonNull
    public final TextView patrolTaskHistoryDetailPlanTimeTipTv;

    @NonNull
    public final TextView patrolTaskHistoryDetailPlanTimeTv;

    @NonNull
    public final TextView patrolTaskHistoryDetailTimesTipTv;

    @NonNull
    public final TextView patrolTaskHistoryDetailTimesTv;

    @NonNull
    public final TextView patrolTaskHistoryDetailUserNameTipTv;

    @NonNull
    public final TextView patrolTaskHistoryDetailUserNameTv;

    /**
     * Typed as NoScrollExpandableListView, so the lookup in bind casts to that class. A different
     * widget under this id throws ClassCastException.
     */
    @NonNull
    public final NoScrollExpandableListView patrolTaskHistoryDianweiElv;

    /**
     * Eleven TextView parameters sit side by side, so the compiler cannot catch a swap. bind's
     * argument list must match this order one for one.
     */
    private ActivityPatrolTaskQueryDetailBinding(@NonNull ScrollView rootView,
            @NonNull View btmLineView,
            @NonNull TextView patrolTaskHistoryDetailActualTimeTipTv,
            @NonNull TextView patrolTaskHistoryDetailActualTimeTv,
            @NonNull TextView patrolTaskHistoryDetailExceptionTv,
            @NonNull TextView patrolTaskHistoryDetailLeakTv,
            @NonNull TextView patrolTaskHistoryDetailNormalTv,
            @NonNull TextView patrolTaskHistoryDetailPlanTimeTipTv,
            @NonNull TextView patrolTaskHistoryDetailPlanTimeTv,
            @NonNull TextView patrolTaskHistoryDetailTimesTipTv,
            @NonNull TextView patrolTaskHistoryDetailTimesTv,
            @NonNull TextView patrolTaskHistoryDetailUserNameTipTv,
            @NonNull TextView patrolTaskHistoryDetailUserNameTv,
            @NonNull NoScrollExpandableListView patrolTaskHistoryDianweiElv) {
        this.rootView = rootView;
        this.btmLineView = btmLineView;
        this.patrolTaskHistoryDetailActualTimeTipTv = patrolTaskHistoryDetailActualTimeTipTv;
        this.patrolTaskHistoryDetailActualTimeTv = patrolTaskHistoryDetailActualTimeTv;
        this.patrolTaskHistoryDetailExceptionTv = patrolTaskHistoryDetailExceptionTv;
        this.patrolTaskHistoryDetailLeakTv = patrolTaskHistoryDetailLeakTv;
        this.patrolTaskHistoryDetailNormalTv = patrolTaskHistoryDetailNormalTv;
        this.patrolTaskHistoryDetailPlanTimeTipTv = patrolTaskHistoryDetailPlanTimeTipTv;
        this.patrolTaskHistoryDetailPlanTimeTv = patrolTaskHistoryDetailPlanTimeTv;
        this.patrolTaskHistoryDetailTimesTipTv = patrolTaskHistoryDetailTimesTipTv;
        this.patrolTaskHistoryDetailTimesTv = patrolTaskHistoryDetailTimesTv;
        this.patrolTaskHistoryDetailUserNameTipTv = patrolTaskHistoryDetailUserNameTipTv;
        this.patrolTaskHistoryDetailUserNameTv = patrolTaskHistoryDetailUserNameTv;
        this.patrolTaskHistoryDianweiElv = patrolTaskHistoryDianweiElv;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Shortcut for the three-argument overload with no parent and no attachment.
     */
    @NonNull
    public static ActivityPatrolTaskQueryDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPatrolTaskQueryDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false here even when the caller asks to attach, so the inflater returns the
        // ScrollView root and not the parent. The parent still supplies the root's layout params.
        View root = inflater.inflate(R.layout.activity_patrol_task_query_detail, parent, false);
        // Needs a non-null parent whenever attachToParent is true, since addView is called on it
        // without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks btm_line_view first and the expandable list last. The root cast comes only in the
     * return, so a wrong root type is reported after every id has been found.
     */
    @NonNull
    public static ActivityPatrolTaskQueryDetailBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id kept for the error message.
        int id;
        missingId: {
            // For example, if the layout lacked both btm_line_view and
            // patrol_task_history_dianwei_elv, bind would stop here and the message would name
            // btm_line_view only.
            id = R.id.btm_line_view;
            View btmLineView = rootView.findViewById(id);
            if (btmLineView == null) {
                break missingId;
            }

            id = R.id.patrol_task_history_detail_actual_time_tip_tv;
            TextView patrolTaskHistoryDetailActualTimeTipTv = rootView.findViewById(id);
            if (patrolTaskHistoryDetailActualTimeTipTv == null) {
                break missingId;
            }

            id = R.id.patrol_task_history_detail_actual_time_tv;
            TextView patrolTaskHistoryDetailActualTimeTv = rootView.findViewById(id);
            if (patrolTaskHistoryDetailActualTimeTv == null) {
                break missingId;
            }

            id = R.id.patrol_task_history_detail_exception_tv;
            TextView patrolTaskHistoryDetailExceptionTv = rootView.findViewById(id);
            if (patrolTaskHistoryDetailExceptionTv == null) {
                break missingId;
            }

            id = R.id.patrol_task_history_detail_leak_tv;
            TextView patrolTaskHistoryDetailLeakTv = rootView.findViewById(id);
            if (patrolTaskHistoryDetailLeakTv == null) {
                break missingId;
            }

            id = R.id.patrol_task_history_detail_normal_tv;
            TextView patrolTaskHistoryDetailNormalTv = rootView.findViewById(id);
            if (patrolTaskHistoryDetailNormalTv == null) {
                break missingId;
            }

            id = R.id.patrol_task_history_detail_plan_time_tip_tv;
            TextView patrolTaskHistoryDetailPlanTimeTipTv = rootView.findViewById(id);
            if (patrolTaskHistoryDetailPlanTimeTipTv == null) {
                break missingId;
            }

            id = R.id.patrol_task_history_detail_plan_time_tv;
            TextView patrolTaskHistoryDetailPlanTimeTv = rootView.findViewById(id);
            if (patrolTaskHistoryDetailPlanTimeTv == null) {
                break missingId;
            }

            id = R.id.patrol_task_history_detail_times_tip_tv;
            TextView patrolTaskHistoryDetailTimesTipTv = rootView.findViewById(id);
            if (patrolTaskHistoryDetailTimesTipTv == null) {
                break missingId;
            }

            id = R.id.patrol_task_history_detail_times_tv;
            TextView patrolTaskHistoryDetailTimesTv = rootView.findViewById(id);
            if (patrolTaskHistoryDetailTimesTv == null) {
                break missingId;
            }

            id = R.id.patrol_task_history_detail_user_name_tip_tv;
            TextView patrolTaskHistoryDetailUserNameTipTv = rootView.findViewById(id);
            if (patrolTaskHistoryDetailUserNameTipTv == null) {
                break missingId;
            }

            id = R.id.patrol_task_history_detail_user_name_tv;
            TextView patrolTaskHistoryDetailUserNameTv = rootView.findViewById(id);
            if (patrolTaskHistoryDetailUserNameTv == null) {
                break missingId;
            }

            id = R.id.patrol_task_history_dianwei_elv;
            NoScrollExpandableListView patrolTaskHistoryDianweiElv = rootView.findViewById(id);
            if (patrolTaskHistoryDianweiElv == null) {
                break missingId;
            }

            // The ScrollView cast fills the private root. The TextView arguments must stay in the
            // constructor's order, or views would be wired to the wrong fields without any compile
            // error.
            return new ActivityPatrolTaskQueryDetailBinding((ScrollView) rootView, btmLineView,
                    patrolTaskHistoryDetailActualTimeTipTv, patrolTaskHistoryDetailActualTimeTv,
                    patrolTaskHistoryDetailExceptionTv, patrolTaskHistoryDetailLeakTv,
                    patrolTaskHistoryDetailNormalTv, patrolTaskHistoryDetailPlanTimeTipTv,
                    patrolTaskHistoryDetailPlanTimeTv, patrolTaskHistoryDetailTimesTipTv,
                    patrolTaskHistoryDetailTimesTv, patrolTaskHistoryDetailUserNameTipTv,
                    patrolTaskHistoryDetailUserNameTv, patrolTaskHistoryDianweiElv);
        }
        // id still holds the lookup that broke out, so the message names exactly one missing view,
        // the first in check order.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
