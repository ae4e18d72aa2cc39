/*
 * Binds the views of the activity_patrol_task_dianwei_detail layout to typed fields, so callers
 * can reach them without their own lookups. The inflate overloads build the view tree from the
 * layout and pass its root to bind. bind finds each required id in a fixed order and hands the
 * results to the private constructor; it can also wrap a tree inflated elsewhere from the same
 * layout. The root must be a ScrollView, and it also fills the patrolTaskQueryDianweiDetailSv
 * field. The first required id that is not found ends bind with an exception naming that id.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.NoScrollListView;

/**
 * Instances come only from bind, so every public field refers to a view already found in the tree
 * and nothing is looked up again later. Renaming, removing or retyping an id in the layout needs
 * the matching change here.
 */
public final class ActivityPatrolTaskDianweiDetailBinding implements ViewBinding {
    /**
     * Root of the inflated tree, returned by getRoot; bind sets it to the same object as
     * patrolTaskQueryDianweiDetailSv.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final TextView patrolTaskHistoryDianweiDeviceExceptionStatusTv;

    @NonNull
    public final View patrolTaskHistoryDianweiDeviceLineV;

    @NonNull
    public final RelativeLayout patrolTaskHistoryDianweiDeviceNameLl;

    @NonNull
    public final TextView patrolTaskHistoryDianweiDeviceNameTipTv;

    @NonNull
    public final TextView patrolTaskHistoryDianweiDeviceNameTv;

    @NonNull
    public final TextView patrolTaskHistoryDianweiDeviceTypeTipTv;

    @NonNull
    public final TextView patrolTaskHistoryDianweiDeviceTypeTv;

    @NonNull
    public final View patrolTaskQueryDianweiDetailDeviceLineV;

    @NonNull
    public final LinearLayout patrolTaskQueryDianweiDetailDeviceLl;

    @NonNull
    public final LinearLayout patrolTaskQueryDianweiDetailLl;

    @NonNull
    public final View patrolTaskQueryDianweiDetailQuestionLineV;

    @NonNull
    public final LinearLayout patrolTaskQueryDianweiDetailQuestionLl;

    /**
     * Declared as NoScrollListView, so bind casts the lookup result to that type. A layout that
     * puts another class under this id fails in bind with a ClassCastException, not with the
     * missing-view message.
     */
    @NonNull
    public final NoScrollListView patrolTaskQueryDianweiDetailQuestionLv;

    /**
     * Not found by id: bind fills it with the root view itself, so this field and getRoot() refer
     * to one ScrollView.
     */
    @NonNull
    public final ScrollView patrolTaskQueryDianweiDetailSv;

    @NonNull
    public final View patrolTaskQueryDianweiDetailWorkOrderLineV;

    @NonNull
    public final LinearLayout patrolTaskQueryDianweiDetailWorkOrderLl;

    @NonNull
    public final NoScrollListView patrolTaskQueryDianweiDetailWorkOrderLv;

    /**
     * Private, so only bind calls it. Several parameters share the TextView or View type, so a
     * swapped argument would still compile; the argument list in bind must follow this order
     * exactly.
     */
    private ActivityPatrolTaskDianweiDetailBinding(@NonNull ScrollView rootView,
            @NonNull TextView patrolTaskHistoryDianweiDeviceExceptionStatusTv,
            @NonNull View patrolTaskHistoryDianweiDeviceLineV,
            @NonNull RelativeLayout patrolTaskHistoryDianweiDeviceNameLl,
            @NonNull TextView patrolTaskHistoryDianweiDeviceNameTipTv,
            @NonNull TextView patrolTaskHistoryDianweiDeviceNameTv,
            @NonNull TextView patrolTaskHistoryDianweiDeviceTypeTipTv,
            @NonNull TextView patrolTaskHistoryDianweiDeviceTypeTv,
            @NonNull View patrolTaskQueryDianweiDetailDeviceLineV,
            @NonNull LinearLayout patrolTaskQueryDianweiDetailDeviceLl,
            @NonNull LinearLayout patrolTaskQueryDianweiDetailLl,
            @NonNull View patrolTaskQueryDianweiDetailQuestionLineV,
            @NonNull LinearLayout patrolTaskQueryDianweiDetailQuestionLl,
            @NonNull NoScrollListView patrolTaskQueryDianweiDetailQuestionLv,
            @NonNull ScrollView patrolTaskQueryDianweiDetailSv,
            @NonNull View patrolTaskQueryDianweiDetailWorkOrderLineV,
            @NonNull LinearLayout patrolTaskQueryDianweiDetailWorkOrderLl,
            @NonNull NoScrollListView patrolTaskQueryDianweiDetailWorkOrderLv) {
        this.rootView = rootView;
        this.patrolTaskHistoryDianweiDeviceExceptionStatusTv = patrolTaskHistoryDianweiDeviceExceptionStatusTv;
        this.patrolTaskHistoryDianweiDeviceLineV = patrolTaskHistoryDianweiDeviceLineV;
        this.patrolTaskHistoryDianweiDeviceNameLl = patrolTaskHistoryDianweiDeviceNameLl;
        this.patrolTaskHistoryDianweiDeviceNameTipTv = patrolTaskHistoryDianweiDeviceNameTipTv;
        this.patrolTaskHistoryDianweiDeviceNameTv = patrolTaskHistoryDianweiDeviceNameTv;
        this.patrolTaskHistoryDianweiDeviceTypeTipTv = patrolTaskHistoryDianweiDeviceTypeTipTv;
        this.patrolTaskHistoryDianweiDeviceTypeTv = patrolTaskHistoryDianweiDeviceTypeTv;
        this.patrolTaskQueryDianweiDetailDeviceLineV = patrolTaskQueryDianweiDetailDeviceLineV;
        this.patrolTaskQueryDianweiDetailDeviceLl = patrolTaskQueryDianweiDetailDeviceLl;
        this.patrolTaskQueryDianweiDetailLl = patrolTaskQueryDianweiDetailLl;
        this.patrolTaskQueryDianweiDetailQuestionLineV = patrolTaskQueryDianweiDetailQuestionLineV;
        this.patrolTaskQueryDianweiDetailQuestionLl = patrolTaskQueryDianweiDetailQuestionLl;
        this.patrolTaskQueryDianweiDetailQuestionLv = patrolTaskQueryDianweiDetailQuestionLv;
        this.patrolTaskQueryDianweiDetailSv = patrolTaskQueryDianweiDetailSv;
        this.patrolTaskQueryDianweiDetailWorkOrderLineV = patrolTaskQueryDianweiDetailWorkOrderLineV;
        this.patrolTaskQueryDianweiDetailWorkOrderLl = patrolTaskQueryDianweiDetailWorkOrderLl;
        this.patrolTaskQueryDianweiDetailWorkOrderLv = patrolTaskQueryDianweiDetailWorkOrderLv;
    }

    /**
     * Returns the root handed to bind, which is the top of the bound tree exposed through the
     * ViewBinding interface.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the root gets no layout params from a
     * container.
     */
    @NonNull
    public static ActivityPatrolTaskDianweiDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPatrolTaskDianweiDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed to the inflater but attach is false, so the parent only supplies
        // layout params for the root. Attaching is done by hand below, so the inflater returns the
        // root itself rather than the parent.
        View root = inflater.inflate(R.layout.activity_patrol_task_dianwei_detail, parent, false);
        // A non-null parent is required when attachToParent is true, because addView is called on
        // it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attachment, so a missing id throws only after the root has
        // already been added to the parent.
        return bind(root);
    }

    /**
     * Looks up each required id under rootView in the order below and returns a binding only when
     * all of them are found.
     */
    @NonNull
    public static ActivityPatrolTaskDianweiDetailBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id kept for the error message.
        int id;
        missingId: {
            // The id is stored before each lookup so that, after a break, it names the view that
            // failed. For example, if this first lookup returns null, the message names the
            // exception-status id and no later id is checked.
            id = R.id.patrol_task_history_dianwei_device_exception_status_tv;
            TextView patrolTaskHistoryDianweiDeviceExceptionStatusTv = rootView.findViewById(id);
            if (patrolTaskHistoryDianweiDeviceExceptionStatusTv == null) {
                break missingId;
            }

            id = R.id.patrol_task_history_dianwei_device_line_v;
            View patrolTaskHistoryDianweiDeviceLineV = rootView.findViewById(id);
            if (patrolTaskHistoryDianweiDeviceLineV == null) {
                break missingId;
            }

            id = R.id.patrol_task_history_dianwei_device_name_ll;
            RelativeLayout patrolTaskHistoryDianweiDeviceNameLl = rootView.findViewById(id);
            if (patrolTaskHistoryDianweiDeviceNameLl == null) {
                break missingId;
            }

            id = R.id.patrol_task_history_dianwei_device_name_tip_tv;
            TextView patrolTaskHistoryDianweiDeviceNameTipTv = rootView.findViewById(id);
            if (patrolTaskHistoryDianweiDeviceNameTipTv == null) {
                break missingId;
            }

            id = R.id.patrol_task_history_dianwei_device_name_tv;
            TextView patrolTaskHistoryDianweiDeviceNameTv = rootView.findViewById(id);
            if (patrolTaskHistoryDianweiDeviceNameTv == null) {
                break missingId;
            }

            id = R.id.patrol_task_history_dianwei_device_type_tip_tv;
            TextView patrolTaskHistoryDianweiDeviceTypeTipTv = rootView.findViewById(id);
            if (patrolTaskHistoryDianweiDeviceTypeTipTv == null) {
                break missingId;
            }

            id = R.id.patrol_task_history_dianwei_device_type_tv;
            TextView patrolTaskHistoryDianweiDeviceTypeTv = rootView.findViewById(id);
            if (patrolTaskHistoryDianweiDeviceTypeTv == null) {
                break missingId;
            }

            id = R.id.patrol_task_query_dianwei_detail_device_line_v;
            View patrolTaskQueryDianweiDetailDeviceLineV = rootView.findViewById(id);
            if (patrolTaskQueryDianweiDetailDeviceLineV == null) {
                break missingId;
            }

            id = R.id.patrol_task_query_dianwei_detail_device_ll;
            LinearLayout patrolTaskQueryDianweiDetailDeviceLl = rootView.findViewById(id);
            if (patrolTaskQueryDianweiDetailDeviceLl == null) {
                break missingId;
            }

            id = R.id.patrol_task_query_dianwei_detail_ll;
            LinearLayout patrolTaskQueryDianweiDetailLl = rootView.findViewById(id);
            if (patrolTaskQueryDianweiDetailLl == null) {
                break missingId;
            }

            id = R.id.patrol_task_query_dianwei_detail_question_line_v;
            View patrolTaskQueryDianweiDetailQuestionLineV = rootView.findViewById(id);
            if (patrolTaskQueryDianweiDetailQuestionLineV == null) {
                break missingId;
            }

            id = R.id.patrol_task_query_dianwei_detail_question_ll;
            LinearLayout patrolTaskQueryDianweiDetailQuestionLl = rootView.findViewById(id);
            if (patrolTaskQueryDianweiDetailQuestionLl == null) {
                break missingId;
            }

            id = R.id.patrol_task_query_dianwei_detail_question_lv;
            NoScrollListView patrolTaskQueryDianweiDetailQuestionLv = rootView.findViewById(id);
            if (patrolTaskQueryDianweiDetailQuestionLv == null) {
                break missingId;
            }

            // The root is cast here, between the question and work-order lookups. A root that is
            // not a ScrollView therefore throws ClassCastException before the three work-order ids
            // are checked, even if one of them is missing.
            ScrollView sv = (ScrollView) rootView;

            id = R.id.patrol_task_query_dianwei_detail_work_order_line_v;
            View patrolTaskQueryDianweiDetailWorkOrderLineV = rootView.findViewById(id);
            if (patrolTaskQueryDianweiDetailWorkOrderLineV == null) {
                break missingId;
            }

            id = R.id.patrol_task_query_dianwei_detail_work_order_ll;
            LinearLayout patrolTaskQueryDianweiDetailWorkOrderLl = rootView.findViewById(id);
            if (patrolTaskQueryDianweiDetailWorkOrderLl == null) {
                break missingId;
            }

            id = R.id.patrol_task_query_dianwei_detail_work_order_lv;
            NoScrollListView patrolTaskQueryDianweiDetailWorkOrderLv = rootView.findViewById(id);
            if (patrolTaskQueryDianweiDetailWorkOrderLv == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order. sv fills the
            // patrolTaskQueryDianweiDetailSv slot and the second cast of rootView fills the
            // private root, so both refer to the same object.
            return new ActivityPatrolTaskDianweiDetailBinding((ScrollView) rootView,
                    patrolTaskHistoryDianweiDeviceExceptionStatusTv, patrolTaskHistoryDianweiDeviceLineV,
                    patrolTaskHistoryDianweiDeviceNameLl, patrolTaskHistoryDianweiDeviceNameTipTv,
                    patrolTaskHistoryDianweiDeviceNameTv, patrolTaskHistoryDianweiDeviceTypeTipTv,
                    patrolTaskHistoryDianweiDeviceTypeTv, patrolTaskQueryDianweiDetailDeviceLineV,
                    patrolTaskQueryDianweiDetailDeviceLl, patrolTaskQueryDianweiDetailLl,
                    patrolTaskQueryDianweiDetailQuestionLineV, patrolTaskQueryDianweiDetailQuestionLl,
                    patrolTaskQueryDianweiDetailQuestionLv, sv,
                    patrolTaskQueryDianweiDetailWorkOrderLineV, patrolTaskQueryDianweiDetailWorkOrderLl,
                    patrolTaskQueryDianweiDetailWorkOrderLv);
        }
        // Reached only through a break, so id holds the first required id that was not found.
        // getResourceName turns it into the full package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is unchecked, so callers of bind and inflate are not forced to catch it,
        // and a layout mismatch shows up as soon as the layout is bound.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
