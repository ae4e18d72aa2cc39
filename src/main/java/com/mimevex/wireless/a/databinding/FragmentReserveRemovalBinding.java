package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.pulltorefresh.PullToRefreshListView;

/**
 * Typed references for fragment_reserve_removal; the root is exposed both through getRoot() and
 * the root field.
 */
public final class FragmentReserveRemovalBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final PullToRefreshListView reserveRemovalList;

    @NonNull
    public final LinearLayout root;

    private FragmentReserveRemovalBinding(@NonNull LinearLayout rootView,
            @NonNull PullToRefreshListView reserveRemovalList, @NonNull LinearLayout root) {
        this.rootView = rootView;
        this.reserveRemovalList = reserveRemovalList;
        this.root = root;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentReserveRemovalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentReserveRemovalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is done manually so the returned binding wraps the inflated view rather than
        // the parent.
        View root = inflater.inflate(R.layout.fragment_reserve_removal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentReserveRemovalBinding bind(@NonNull View rootView) {
        // Each lookup keeps its ID so a missing view can be reported by resource name.
        int id;
        // Only one child lookup can fail here; the root field needs no check.
        missingId:
        {
            id = R.id.reserve_removal_list;
            PullToRefreshListView reserveRemovalList = rootView.findViewById(id);
            if (reserveRemovalList == null) {
                break missingId;
            }

            // Same object as rootView, exposed because the root element has an ID; the cast
            // requires a LinearLayout root.
            LinearLayout root = (LinearLayout) rootView;

            return new FragmentReserveRemovalBinding((LinearLayout) rootView, reserveRemovalList,
                    root);
        }
        // Reached only when the list lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
