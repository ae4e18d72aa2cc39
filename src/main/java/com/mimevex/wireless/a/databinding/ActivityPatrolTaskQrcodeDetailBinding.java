/*
 * Binds the two required views of the activity_patrol_task_qrcode_detail layout, a ListView and a
 * NetRequestView, under a LinearLayout root. inflate builds the tree and calls bind, which checks
 * patrol_task_detail_lv and then tip, and throws naming the first one missing.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.NetRequestView;

public final class ActivityPatrolTaskQrcodeDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ListView patrolTaskDetailLv;

    @NonNull
    public final NetRequestView tip;

    private ActivityPatrolTaskQrcodeDetailBinding(@NonNull LinearLayout rootView,
            @NonNull ListView patrolTaskDetailLv, @NonNull NetRequestView tip) {
        this.rootView = rootView;
        this.patrolTaskDetailLv = patrolTaskDetailLv;
        this.tip = tip;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPatrolTaskQrcodeDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPatrolTaskQrcodeDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false in the inflater call, so the root rather than the parent comes back.
        // A true attachToParent needs a non-null parent for the addView below.
        View root = inflater.inflate(R.layout.activity_patrol_task_qrcode_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPatrolTaskQrcodeDetailBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.patrol_task_detail_lv;
            ListView patrolTaskDetailLv = rootView.findViewById(id);
            if (patrolTaskDetailLv == null) {
                break missingId;
            }

            id = R.id.tip;
            NetRequestView tip = rootView.findViewById(id);
            if (tip == null) {
                break missingId;
            }

            // The LinearLayout cast runs only after both lookups succeed, so a wrong root type
            // gives a ClassCastException, not the missing-view message.
            return new ActivityPatrolTaskQrcodeDetailBinding((LinearLayout) rootView, patrolTaskDetailLv, tip);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
