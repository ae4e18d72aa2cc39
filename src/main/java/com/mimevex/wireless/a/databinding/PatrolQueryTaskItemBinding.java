/*
 * Binds the patrol_query_task_item layout, whose root is a RelativeLayout, to eighteen typed child
 * fields. These are text views, LinearLayout and RelativeLayout containers, a DotView and a plain
 * line view. Both inflate methods inflate the layout and pass its root to bind. bind finds each
 * child by ID in a fixed sequence and calls the private constructor only when every lookup has
 * returned a view, so no field of an instance is null. The first ID that cannot be found in that
 * sequence is turned into its resource name and thrown in a NullPointerException. Adding or
 * removing a field therefore means changing the field list, the constructor, bind's lookups and
 * the constructor call in step.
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
 * 巡更 patrol_query_task_item Binding
 */
public final class PatrolQueryTaskItemBinding implements ViewBinding {

    /**
     * This holds the view that was passed to bind, cast to RelativeLayout, and getRoot returns it
     * unchanged.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout llTitle;

    @NonNull
    public final TextView patrolTaskHistoryDianweiNumberTv;

    @NonNull
    public final LinearLayout patrolTaskHistoryEndTimeLl;

    @NonNull
    public final TextView patrolTaskHistoryEndTimeTv;

    @NonNull
    public final TextView patrolTaskHistoryExceptionStatusTv;

    @NonNull
    public final TextView patrolTaskHistoryLeakStatusTv;

    @NonNull
    public final TextView patrolTaskHistoryNameTv;

    @NonNull
    public final TextView patrolTaskHistoryRepairStatusTv;

    /**
     * This is a RelativeLayout looked up by ID among the children, held apart from rootView even
     * though both are RelativeLayouts.
     */
    @NonNull
    public final RelativeLayout patrolTaskHistoryRl;

    @NonNull
    public final LinearLayout patrolTaskHistoryStartTimeLl;

    @NonNull
    public final TextView patrolTaskHistoryStartTimeTv;

    @NonNull
    public final TextView patrolTaskHistoryUserNameTv;

    @NonNull
    public final TextView patrolTaskPlanLaborerTv;

    @NonNull
    public final LinearLayout patrolTaskPlanLl;

    /**
     * The field name is patrolTaskStatusTv, but the ID it is bound from is spelled
     * patrol_task__status_tv with a doubled underscore. Search by the ID's exact spelling when
     * tracing this view in the layout.
     */
    @NonNull
    public final TextView patrolTaskStatusTv;

    @NonNull
    public final TextView planTitleTv;

    @NonNull
    public final DotView workOrderBottomLine;

    /**
     * This is held as a plain View, so bind accepts any view type under
     * work_order_bottom_long_line.
     */
    @NonNull
    public final View workOrderBottomLongLine;

    /**
     * The nineteen parameters are in the same order as bind's lookups. bind is the only caller and
     * passes only views it has found.
     */
    private PatrolQueryTaskItemBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout llTitle,
            @NonNull TextView patrolTaskHistoryDianweiNumberTv,
            @NonNull LinearLayout patrolTaskHistoryEndTimeLl,
            @NonNull TextView patrolTaskHistoryEndTimeTv,
            @NonNull TextView patrolTaskHistoryExceptionStatusTv,
            @NonNull TextView patrolTaskHistoryLeakStatusTv,
            @NonNull TextView patrolTaskHistoryNameTv,
            @NonNull TextView patrolTaskHistoryRepairStatusTv,
            @NonNull RelativeLayout patrolTaskHistoryRl,
            @NonNull LinearLayout patrolTaskHistoryStartTimeLl,
            @NonNull TextView patrolTaskHistoryStartTimeTv,
            @NonNull TextView patrolTaskHistoryUserNameTv,
            @NonNull TextView patrolTaskPlanLaborerTv,
            @NonNull LinearLayout patrolTaskPlanLl,
            @NonNull TextView patrolTaskStatusTv,
            @NonNull TextView planTitleTv,
            @NonNull DotView workOrderBottomLine,
            @NonNull View workOrderBottomLongLine) {
        this.rootView = rootView;
        this.llTitle = llTitle;
        this.patrolTaskHistoryDianweiNumberTv = patrolTaskHistoryDianweiNumberTv;
        this.patrolTaskHistoryEndTimeLl = patrolTaskHistoryEndTimeLl;
        this.patrolTaskHistoryEndTimeTv = patrolTaskHistoryEndTimeTv;
        this.patrolTaskHistoryExceptionStatusTv = patrolTaskHistoryExceptionStatusTv;
        this.patrolTaskHistoryLeakStatusTv = patrolTaskHistoryLeakStatusTv;
        this.patrolTaskHistoryNameTv = patrolTaskHistoryNameTv;
        this.patrolTaskHistoryRepairStatusTv = patrolTaskHistoryRepairStatusTv;
        this.patrolTaskHistoryRl = patrolTaskHistoryRl;
        this.patrolTaskHistoryStartTimeLl = patrolTaskHistoryStartTimeLl;
        this.patrolTaskHistoryStartTimeTv = patrolTaskHistoryStartTimeTv;
        this.patrolTaskHistoryUserNameTv = patrolTaskHistoryUserNameTv;
        this.patrolTaskPlanLaborerTv = patrolTaskPlanLaborerTv;
        this.patrolTaskPlanLl = patrolTaskPlanLl;
        this.patrolTaskStatusTv = patrolTaskStatusTv;
        this.planTitleTv = planTitleTv;
        this.workOrderBottomLine = workOrderBottomLine;
        this.workOrderBottomLongLine = workOrderBottomLongLine;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // getRoot returns the exact object given to bind, so adding it to a container moves the
        // whole bound hierarchy with it.
        return rootView;
    }

    @NonNull
    public static PatrolQueryTaskItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes do not produce layout params and nothing
        // is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PatrolQueryTaskItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is fixed at false here. With true, inflate would hand back the parent instead of
        // the layout root, and bind would search from the wrong view. A non-null parent still
        // gives the root its layout params.
        View root = inflater.inflate(R.layout.patrol_query_task_item, parent, false);
        // When attachToParent is true, parent has to be non-null, since addView is called on it
        // without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PatrolQueryTaskItemBinding bind(@NonNull View rootView) {
        // Look up each required view; the first missing one is reported by its resource name.
        int id;
        // id is overwritten before each of the eighteen lookups. A null result breaks out while id
        // still holds the failed ID, and reaching the return statement means every lookup
        // succeeded.
        missingId: {
            id = R.id.ll_title;
            LinearLayout llTitle = rootView.findViewById(id);
            if (llTitle == null) {
                break missingId;
            }

            id = R.id.patrol_task_history_dianwei_number_tv;
            TextView patrolTaskHistoryDianweiNumberTv = rootView.findViewById(id);
            if (patrolTaskHistoryDianweiNumberTv == null) {
                break missingId;
            }

            // The result is cast to LinearLayout at assignment. If a view of another type has this
            // ID, ClassCastException is thrown here instead of a break.
            id = R.id.patrol_task_history_end_time_ll;
            LinearLayout patrolTaskHistoryEndTimeLl = rootView.findViewById(id);
            if (patrolTaskHistoryEndTimeLl == null) {
                break missingId;
            }

            id = R.id.patrol_task_history_end_time_tv;
            TextView patrolTaskHistoryEndTimeTv = rootView.findViewById(id);
            if (patrolTaskHistoryEndTimeTv == null) {
                break missingId;
            }

            id = R.id.patrol_task_history_exception_status_tv;
            TextView patrolTaskHistoryExceptionStatusTv = rootView.findViewById(id);
            if (patrolTaskHistoryExceptionStatusTv == null) {
                break missingId;
            }

            id = R.id.patrol_task_history_leak_status_tv;
            TextView patrolTaskHistoryLeakStatusTv = rootView.findViewById(id);
            if (patrolTaskHistoryLeakStatusTv == null) {
                break missingId;
            }

            id = R.id.patrol_task_history_name_tv;
            TextView patrolTaskHistoryNameTv = rootView.findViewById(id);
            if (patrolTaskHistoryNameTv == null) {
                break missingId;
            }

            id = R.id.patrol_task_history_repair_status_tv;
            TextView patrolTaskHistoryRepairStatusTv = rootView.findViewById(id);
            if (patrolTaskHistoryRepairStatusTv == null) {
                break missingId;
            }

            id = R.id.patrol_task_history_rl;
            RelativeLayout patrolTaskHistoryRl = rootView.findViewById(id);
            if (patrolTaskHistoryRl == null) {
                break missingId;
            }

            id = R.id.patrol_task_history_start_time_ll;
            LinearLayout patrolTaskHistoryStartTimeLl = rootView.findViewById(id);
            if (patrolTaskHistoryStartTimeLl == null) {
                break missingId;
            }

            id = R.id.patrol_task_history_start_time_tv;
            TextView patrolTaskHistoryStartTimeTv = rootView.findViewById(id);
            if (patrolTaskHistoryStartTimeTv == null) {
                break missingId;
            }

            id = R.id.patrol_task_history_user_name_tv;
            TextView patrolTaskHistoryUserNameTv = rootView.findViewById(id);
            if (patrolTaskHistoryUserNameTv == null) {
                break missingId;
            }

            id = R.id.patrol_task_plan_laborer_tv;
            TextView patrolTaskPlanLaborerTv = rootView.findViewById(id);
            if (patrolTaskPlanLaborerTv == null) {
                break missingId;
            }

            id = R.id.patrol_task_plan_ll;
            LinearLayout patrolTaskPlanLl = rootView.findViewById(id);
            if (patrolTaskPlanLl == null) {
                break missingId;
            }

            // This ID has a doubled underscore. Renaming it in the layout without changing this
            // line makes every inflation fail here.
            id = R.id.patrol_task__status_tv;
            TextView patrolTaskStatusTv = rootView.findViewById(id);
            if (patrolTaskStatusTv == null) {
                break missingId;
            }

            id = R.id.plan_title_tv;
            TextView planTitleTv = rootView.findViewById(id);
            if (planTitleTv == null) {
                break missingId;
            }

            // DotView comes from the fm_library widget package. A view under this ID that is not a
            // DotView fails with ClassCastException at assignment.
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

            // This cast requires the layout root to be a RelativeLayout. The argument order must
            // match the constructor's parameter order exactly, and the compiler cannot catch a
            // swap between two arguments of the same type.
            return new PatrolQueryTaskItemBinding((RelativeLayout) rootView, llTitle,
                    patrolTaskHistoryDianweiNumberTv, patrolTaskHistoryEndTimeLl,
                    patrolTaskHistoryEndTimeTv, patrolTaskHistoryExceptionStatusTv,
                    patrolTaskHistoryLeakStatusTv, patrolTaskHistoryNameTv,
                    patrolTaskHistoryRepairStatusTv, patrolTaskHistoryRl,
                    patrolTaskHistoryStartTimeLl, patrolTaskHistoryStartTimeTv,
                    patrolTaskHistoryUserNameTv, patrolTaskPlanLaborerTv, patrolTaskPlanLl,
                    patrolTaskStatusTv, planTitleTv, workOrderBottomLine, workOrderBottomLongLine);
        }
        // This runs only after a break. getResourceName gives the full package:type/entry name, so
        // a missing plan title would be reported as a name ending in id/plan_title_tv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
