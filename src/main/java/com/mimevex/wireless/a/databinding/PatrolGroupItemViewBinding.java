/*
 * Binds the patrol_group_item_view layout, whose root is a LinearLayout, to six typed child
 * fields: a divider view, four text views and one image. Both inflate methods inflate the layout
 * and pass its root to bind. bind finds each child by ID in a fixed order and builds the binding
 * through the private constructor only when all six are present. When a child is missing, bind
 * throws with that ID's resource name instead. As a result, an instance never holds a null field.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;

/**
 * 巡更 patrol_group_item_view Binding
 */
public final class PatrolGroupItemViewBinding implements ViewBinding {

    /**
     * This is the same view that was passed to bind, cast to LinearLayout, and getRoot returns it.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * This is held as a plain View, so bind accepts any view type under group_line_view.
     */
    @NonNull
    public final View groupLineView;

    @NonNull
    public final TextView patrolGroupItemExceptionStatusTv;

    @NonNull
    public final TextView patrolGroupItemLeakStatusTv;

    @NonNull
    public final TextView patrolGroupItemNameTv;

    @NonNull
    public final TextView patrolGroupItemRepairStatusTv;

    @NonNull
    public final ImageView patrolGroupItemTipIv;

    /**
     * Only bind calls this constructor, after each of the six lookups has succeeded.
     */
    private PatrolGroupItemViewBinding(@NonNull LinearLayout rootView, @NonNull View groupLineView,
            @NonNull TextView patrolGroupItemExceptionStatusTv,
            @NonNull TextView patrolGroupItemLeakStatusTv, @NonNull TextView patrolGroupItemNameTv,
            @NonNull TextView patrolGroupItemRepairStatusTv, @NonNull ImageView patrolGroupItemTipIv) {
        this.rootView = rootView;
        this.groupLineView = groupLineView;
        this.patrolGroupItemExceptionStatusTv = patrolGroupItemExceptionStatusTv;
        this.patrolGroupItemLeakStatusTv = patrolGroupItemLeakStatusTv;
        this.patrolGroupItemNameTv = patrolGroupItemNameTv;
        this.patrolGroupItemRepairStatusTv = patrolGroupItemRepairStatusTv;
        this.patrolGroupItemTipIv = patrolGroupItemTipIv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PatrolGroupItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not applied and the view is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PatrolGroupItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false in this call. If it were true, inflate would return the parent
        // instead of the layout root, and bind needs the root.
        View root = inflater.inflate(R.layout.patrol_group_item_view, parent, false);
        // An attachToParent of true requires a non-null parent, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PatrolGroupItemViewBinding bind(@NonNull View rootView) {
        // Look up each required view; the first missing one is reported by its resource name.
        int id;
        // Each lookup stores its ID in id before searching. A null result breaks out of the block,
        // and the code after it reports that stored ID.
        missingId: {
            id = R.id.group_line_view;
            View groupLineView = rootView.findViewById(id);
            if (groupLineView == null) {
                break missingId;
            }

            id = R.id.patrol_group_item_exception_status_tv;
            TextView patrolGroupItemExceptionStatusTv = rootView.findViewById(id);
            if (patrolGroupItemExceptionStatusTv == null) {
                break missingId;
            }

            id = R.id.patrol_group_item_leak_status_tv;
            TextView patrolGroupItemLeakStatusTv = rootView.findViewById(id);
            if (patrolGroupItemLeakStatusTv == null) {
                break missingId;
            }

            id = R.id.patrol_group_item_name_tv;
            TextView patrolGroupItemNameTv = rootView.findViewById(id);
            if (patrolGroupItemNameTv == null) {
                break missingId;
            }

            id = R.id.patrol_group_item_repair_status_tv;
            TextView patrolGroupItemRepairStatusTv = rootView.findViewById(id);
            if (patrolGroupItemRepairStatusTv == null) {
                break missingId;
            }

            // The result is cast to ImageView at assignment. A view of another type under this ID
            // throws ClassCastException rather than breaking out.
            id = R.id.patrol_group_item_tip_iv;
            ImageView patrolGroupItemTipIv = rootView.findViewById(id);
            if (patrolGroupItemTipIv == null) {
                break missingId;
            }

            // This cast requires the layout root to be a LinearLayout.
            return new PatrolGroupItemViewBinding((LinearLayout) rootView, groupLineView,
                    patrolGroupItemExceptionStatusTv, patrolGroupItemLeakStatusTv,
                    patrolGroupItemNameTv, patrolGroupItemRepairStatusTv, patrolGroupItemTipIv);
        }
        // This runs only after a break. The numeric ID becomes a package:type/entry name, for
        // example one ending in id/patrol_group_item_tip_iv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
