/*
 * Binds the asset standard list item layout, a LinearLayout root, to typed references for its text
 * views, its tag flow layout and two bottom line views. inflate builds the tree and passes it to
 * bind. bind resolves each child in a fixed order and either returns a complete binding or throws
 * naming the first absent id. Instances are created only inside bind, through the private
 * constructor.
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
import com.mimevex.wireless.a.common.widget.NewFlowLayout;
import com.mimevex.wireless.fm_library.widget.DotView;

/**
 * Fields are final and set once. A binding keeps pointing at the same views for as long as the
 * instance is held.
 */
public final class AssetStandardListItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView standardContentTv;

    /**
     * This is the flow layout type from the app's common widget package, so the layout must use
     * that class under standard_tag_fl or bind throws ClassCastException.
     */
    @NonNull
    public final NewFlowLayout standardTagFl;

    @NonNull
    public final TextView standardTitleTv;

    @NonNull
    public final TextView standardTypeTv;

    /**
     * workOrderBottomLine is typed as DotView and must be that class in the layout.
     * workOrderBottomLongLine, below, is plain View and accepts any view class.
     */
    @NonNull
    public final DotView workOrderBottomLine;

    @NonNull
    public final View workOrderBottomLongLine;

    /**
     * The DotView and View parameters come last and in that order. bind passes arguments in the
     * same order, so reordering one side without the other would mis-assign fields of compatible
     * types.
     */
    private AssetStandardListItemBinding(@NonNull LinearLayout rootView,
            @NonNull TextView standardContentTv, @NonNull NewFlowLayout standardTagFl,
            @NonNull TextView standardTitleTv, @NonNull TextView standardTypeTv,
            @NonNull DotView workOrderBottomLine, @NonNull View workOrderBottomLongLine) {
        this.rootView = rootView;
        this.standardContentTv = standardContentTv;
        this.standardTagFl = standardTagFl;
        this.standardTitleTv = standardTitleTv;
        this.standardTypeTv = standardTypeTv;
        this.workOrderBottomLine = workOrderBottomLine;
        this.workOrderBottomLongLine = workOrderBottomLongLine;
    }

    @Override
    @NonNull public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AssetStandardListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AssetStandardListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation uses the parent only for layout params. When attachToParent is true, the
        // parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.asset_standard_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AssetStandardListItemBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.standard_content_tv;
            TextView standardContentTv = rootView.findViewById(id);
            if (standardContentTv == null) {
                break missingId;
            }

            id = R.id.standard_tag_fl;
            // The generic findViewById casts to NewFlowLayout at this assignment. A different view
            // class under this id fails here with ClassCastException, not with the missing-view
            // exception.
            NewFlowLayout standardTagFl = rootView.findViewById(id);
            if (standardTagFl == null) {
                break missingId;
            }

            id = R.id.standard_title_tv;
            TextView standardTitleTv = rootView.findViewById(id);
            if (standardTitleTv == null) {
                break missingId;
            }

            id = R.id.standard_type_tv;
            TextView standardTypeTv = rootView.findViewById(id);
            if (standardTypeTv == null) {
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

            // Unlike the receiver item bindings, the root container is not stored under its own
            // field. It is kept only as rootView, and this cast throws if the top element is not a
            // LinearLayout.
            return new AssetStandardListItemBinding((LinearLayout) rootView, standardContentTv,
                    standardTagFl, standardTitleTv, standardTypeTv, workOrderBottomLine,
                    workOrderBottomLongLine);
        }
        // id holds the last id tried before the break, so the message names the first child not
        // found, in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
