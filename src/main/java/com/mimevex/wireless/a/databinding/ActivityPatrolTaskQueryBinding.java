/*
 * Binds the activity_patrol_task_query layout, whose DrawerLayout root contains a content
 * FrameLayout, a PullToRefreshListView and four TextViews. The inflate overloads create the tree
 * and pass its root to bind, which checks each required id in turn. The DrawerLayout is not looked
 * up but taken from the root, so getRoot() and patrolQueryDl are one object. The first id not
 * found ends bind with a NullPointerException naming it.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.pulltorefresh.PullToRefreshListView;

public final class ActivityPatrolTaskQueryBinding implements ViewBinding {
    @NonNull
    private final DrawerLayout rootView;

    @NonNull
    public final FrameLayout contentFrame;

    /**
     * Set from the root cast in bind rather than from an id lookup, so it is the same DrawerLayout
     * that getRoot returns.
     */
    @NonNull
    public final DrawerLayout patrolQueryDl;

    @NonNull
    public final TextView patrolTaskQueryFliterTv;

    @NonNull
    public final PullToRefreshListView patrolTaskQueryLv;

    @NonNull
    public final TextView patrolTaskQueryNextTv;

    @NonNull
    public final TextView patrolTaskQueryPreTv;

    @NonNull
    public final TextView patrolTaskQueryTimeSep;

    private ActivityPatrolTaskQueryBinding(@NonNull DrawerLayout rootView,
            @NonNull FrameLayout contentFrame, @NonNull DrawerLayout patrolQueryDl,
            @NonNull TextView patrolTaskQueryFliterTv,
            @NonNull PullToRefreshListView patrolTaskQueryLv,
            @NonNull TextView patrolTaskQueryNextTv, @NonNull TextView patrolTaskQueryPreTv,
            @NonNull TextView patrolTaskQueryTimeSep) {
        this.rootView = rootView;
        this.contentFrame = contentFrame;
        this.patrolQueryDl = patrolQueryDl;
        this.patrolTaskQueryFliterTv = patrolTaskQueryFliterTv;
        this.patrolTaskQueryLv = patrolTaskQueryLv;
        this.patrolTaskQueryNextTv = patrolTaskQueryNextTv;
        this.patrolTaskQueryPreTv = patrolTaskQueryPreTv;
        this.patrolTaskQueryTimeSep = patrolTaskQueryTimeSep;
    }

    @Override
    @NonNull
    public DrawerLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPatrolTaskQueryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPatrolTaskQueryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach false lets it supply layout params while the inflater
        // still returns the root; the attach step below needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_patrol_task_query, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPatrolTaskQueryBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.content_frame;
            FrameLayout contentFrame = rootView.findViewById(id);
            if (contentFrame == null) {
                break missingId;
            }

            // Cast right after content_frame is found, so a root that is not a DrawerLayout throws
            // ClassCastException before any TextView or list id is checked.
            DrawerLayout drawerLayout = (DrawerLayout) rootView;

            // Stored before the lookup so a break reports this id. For example, with both this
            // view and patrol_task_query_lv absent, the message names this one because it is
            // checked first.
            id = R.id.patrol_task_query_fliter_tv;
            TextView patrolTaskQueryFliterTv = rootView.findViewById(id);
            if (patrolTaskQueryFliterTv == null) {
                break missingId;
            }

            id = R.id.patrol_task_query_lv;
            PullToRefreshListView patrolTaskQueryLv = rootView.findViewById(id);
            if (patrolTaskQueryLv == null) {
                break missingId;
            }

            id = R.id.patrol_task_query_next_tv;
            TextView patrolTaskQueryNextTv = rootView.findViewById(id);
            if (patrolTaskQueryNextTv == null) {
                break missingId;
            }

            id = R.id.patrol_task_query_pre_tv;
            TextView patrolTaskQueryPreTv = rootView.findViewById(id);
            if (patrolTaskQueryPreTv == null) {
                break missingId;
            }

            id = R.id.patrol_task_query_time_sep;
            TextView patrolTaskQueryTimeSep = rootView.findViewById(id);
            if (patrolTaskQueryTimeSep == null) {
                break missingId;
            }

            // The drawerLayout local and the second cast fill both patrolQueryDl and the private
            // root with the same object. The adjacent TextView arguments must keep the
            // constructor's order, because a swap would still compile.
            return new ActivityPatrolTaskQueryBinding((DrawerLayout) rootView, contentFrame,
                    drawerLayout, patrolTaskQueryFliterTv, patrolTaskQueryLv, patrolTaskQueryNextTv,
                    patrolTaskQueryPreTv, patrolTaskQueryTimeSep);
        }
        // Reached only after a break, with id left at the failed lookup; its full resource name
        // goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
