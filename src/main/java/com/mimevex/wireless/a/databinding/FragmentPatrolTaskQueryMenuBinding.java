package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.FlowLayout;

/**
 * Holds typed references to every view with an ID in fragment_patrol_task_query_menu, resolved
 * once in bind(); each field is non-null because bind() throws before construction if any lookup
 * fails.
 */
public final class FragmentPatrolTaskQueryMenuBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView clearDepTv;

    @NonNull
    public final EditText patrolQueryFilterBeginTimeTv;

    @NonNull
    public final EditText patrolQueryFilterEndTimeTv;

    @NonNull
    public final FlowLayout patrolQueryMenuFilterSortFl;

    @NonNull
    public final FlowLayout patrolQueryMenuFilterStatusFl;

    @NonNull
    public final FlowLayout patrolQueryMenuFilterTaskStatusFl;

    @NonNull
    public final Button patrolTaskQueryMenuFliterResetBtn;

    @NonNull
    public final Button patrolTaskQueryMenuFliterSureBtn;

    @NonNull
    public final ScrollView patrolTaskQueryMenuFliterSv;

    @NonNull
    public final LinearLayout patrolTaskQueryMenuOperateLl;

    @NonNull
    public final EditText patrolTaskQueryNameEt;

    @NonNull
    public final TextView patrolTaskQueryOrgEt;

    @NonNull
    public final LinearLayout patrolTaskQueryOrgLl;

    /**
     * Private so that bind() is the only path in, which guarantees every argument has already been
     * checked for null.
     */
    private FragmentPatrolTaskQueryMenuBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView clearDepTv, @NonNull EditText patrolQueryFilterBeginTimeTv,
            @NonNull EditText patrolQueryFilterEndTimeTv,
            @NonNull FlowLayout patrolQueryMenuFilterSortFl,
            @NonNull FlowLayout patrolQueryMenuFilterStatusFl,
            @NonNull FlowLayout patrolQueryMenuFilterTaskStatusFl,
            @NonNull Button patrolTaskQueryMenuFliterResetBtn,
            @NonNull Button patrolTaskQueryMenuFliterSureBtn,
            @NonNull ScrollView patrolTaskQueryMenuFliterSv,
            @NonNull LinearLayout patrolTaskQueryMenuOperateLl,
            @NonNull EditText patrolTaskQueryNameEt, @NonNull TextView patrolTaskQueryOrgEt,
            @NonNull LinearLayout patrolTaskQueryOrgLl) {
        this.rootView = rootView;
        this.clearDepTv = clearDepTv;
        this.patrolQueryFilterBeginTimeTv = patrolQueryFilterBeginTimeTv;
        this.patrolQueryFilterEndTimeTv = patrolQueryFilterEndTimeTv;
        this.patrolQueryMenuFilterSortFl = patrolQueryMenuFilterSortFl;
        this.patrolQueryMenuFilterStatusFl = patrolQueryMenuFilterStatusFl;
        this.patrolQueryMenuFilterTaskStatusFl = patrolQueryMenuFilterTaskStatusFl;
        this.patrolTaskQueryMenuFliterResetBtn = patrolTaskQueryMenuFliterResetBtn;
        this.patrolTaskQueryMenuFliterSureBtn = patrolTaskQueryMenuFliterSureBtn;
        this.patrolTaskQueryMenuFliterSv = patrolTaskQueryMenuFliterSv;
        this.patrolTaskQueryMenuOperateLl = patrolTaskQueryMenuOperateLl;
        this.patrolTaskQueryNameEt = patrolTaskQueryNameEt;
        this.patrolTaskQueryOrgEt = patrolTaskQueryOrgEt;
        this.patrolTaskQueryOrgLl = patrolTaskQueryOrgLl;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPatrolTaskQueryMenuBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so layout params on the root come from the XML defaults
        // rather than a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPatrolTaskQueryMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated with attachToParent false; attaching is done by hand below so the root
        // View is returned rather than the parent.
        View root = inflater.inflate(R.layout.fragment_patrol_task_query_menu, parent, false);
        // A true flag with a null parent throws NullPointerException here, so callers that attach
        // must pass a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPatrolTaskQueryMenuBinding bind(@NonNull View rootView) {
        // Each lookup keeps its ID so a missing view can be reported by resource name.
        int id;
        // The labeled block lets each failed lookup jump straight to the error path while id still
        // holds the ID that failed.
        missingId:
        {
            // Lookups run in this order, so when several views are absent the exception names the
            // first one in this sequence.
            id = R.id.clear_dep_tv;
            TextView clearDepTv = rootView.findViewById(id);
            if (clearDepTv == null) {
                break missingId;
            }

            id = R.id.patrol_query_filter_begin_time_tv;
            EditText patrolQueryFilterBeginTimeTv = rootView.findViewById(id);
            if (patrolQueryFilterBeginTimeTv == null) {
                break missingId;
            }

            id = R.id.patrol_query_filter_end_time_tv;
            EditText patrolQueryFilterEndTimeTv = rootView.findViewById(id);
            if (patrolQueryFilterEndTimeTv == null) {
                break missingId;
            }

            id = R.id.patrol_query_menu_filter_sort_fl;
            FlowLayout patrolQueryMenuFilterSortFl = rootView.findViewById(id);
            if (patrolQueryMenuFilterSortFl == null) {
                break missingId;
            }

            id = R.id.patrol_query_menu_filter_status_fl;
            FlowLayout patrolQueryMenuFilterStatusFl = rootView.findViewById(id);
            if (patrolQueryMenuFilterStatusFl == null) {
                break missingId;
            }

            id = R.id.patrol_query_menu_filter_task_status_fl;
            FlowLayout patrolQueryMenuFilterTaskStatusFl = rootView.findViewById(id);
            if (patrolQueryMenuFilterTaskStatusFl == null) {
                break missingId;
            }

            id = R.id.patrol_task_query_menu_fliter_reset_btn;
            Button patrolTaskQueryMenuFliterResetBtn = rootView.findViewById(id);
            if (patrolTaskQueryMenuFliterResetBtn == null) {
                break missingId;
            }

            id = R.id.patrol_task_query_menu_fliter_sure_btn;
            Button patrolTaskQueryMenuFliterSureBtn = rootView.findViewById(id);
            if (patrolTaskQueryMenuFliterSureBtn == null) {
                break missingId;
            }

            id = R.id.patrol_task_query_menu_fliter_sv;
            ScrollView patrolTaskQueryMenuFliterSv = rootView.findViewById(id);
            if (patrolTaskQueryMenuFliterSv == null) {
                break missingId;
            }

            id = R.id.patrol_task_query_menu_operate_ll;
            LinearLayout patrolTaskQueryMenuOperateLl = rootView.findViewById(id);
            if (patrolTaskQueryMenuOperateLl == null) {
                break missingId;
            }

            id = R.id.patrol_task_query_name_et;
            EditText patrolTaskQueryNameEt = rootView.findViewById(id);
            if (patrolTaskQueryNameEt == null) {
                break missingId;
            }

            // Despite its suffix, this view is looked up and stored as a TextView, so assigning it
            // to an EditText would not compile.
            id = R.id.patrol_task_query_org_et;
            TextView patrolTaskQueryOrgEt = rootView.findViewById(id);
            if (patrolTaskQueryOrgEt == null) {
                break missingId;
            }

            id = R.id.patrol_task_query_org_ll;
            LinearLayout patrolTaskQueryOrgLl = rootView.findViewById(id);
            if (patrolTaskQueryOrgLl == null) {
                break missingId;
            }

            // The cast assumes the layout's root element is a RelativeLayout; any other root type
            // makes this throw ClassCastException.
            return new FragmentPatrolTaskQueryMenuBinding((RelativeLayout) rootView, clearDepTv,
                    patrolQueryFilterBeginTimeTv, patrolQueryFilterEndTimeTv,
                    patrolQueryMenuFilterSortFl, patrolQueryMenuFilterStatusFl,
                    patrolQueryMenuFilterTaskStatusFl, patrolTaskQueryMenuFliterResetBtn,
                    patrolTaskQueryMenuFliterSureBtn, patrolTaskQueryMenuFliterSv,
                    patrolTaskQueryMenuOperateLl, patrolTaskQueryNameEt, patrolTaskQueryOrgEt,
                    patrolTaskQueryOrgLl);
        }
        // Reached only by a break, so id is always the ID whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as NullPointerException carrying the resource name, e.g.
        // "Missing required view with ID: <package>:id/clear_dep_tv".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
