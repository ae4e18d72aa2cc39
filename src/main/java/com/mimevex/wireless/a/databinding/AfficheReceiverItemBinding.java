/*
 * Binds the standard receiver item layout to typed fields, with the same five views and ids as
 * AfficheNomarginReceiverItemBinding but inflated from a different layout resource. inflate
 * creates the tree and delegates to bind. bind checks each child in a fixed order and throws on
 * the first one that is absent. llReceiverItem and rootView are the same LinearLayout object.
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
import com.mimevex.wireless.fm_library.widget.CircleImageView;

/**
 * Instances come only from bind, because the constructor is private and bind calls it only once
 * every lookup has succeeded.
 */
public final class AfficheReceiverItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CircleImageView circleImageView;

    @NonNull
    public final LinearLayout llReceiverItem;

    @NonNull
    public final LinearLayout llReceiverProject;

    @NonNull
    public final TextView tvEmpName;

    @NonNull
    public final TextView tvReceiverProject;

    private AfficheReceiverItemBinding(@NonNull LinearLayout rootView,
            @NonNull CircleImageView circleImageView, @NonNull LinearLayout llReceiverItem,
            @NonNull LinearLayout llReceiverProject, @NonNull TextView tvEmpName,
            @NonNull TextView tvReceiverProject) {
        this.rootView = rootView;
        this.circleImageView = circleImageView;
        this.llReceiverItem = llReceiverItem;
        this.llReceiverProject = llReceiverProject;
        this.tvEmpName = tvEmpName;
        this.tvReceiverProject = tvReceiverProject;
    }

    @Override
    @NonNull public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AfficheReceiverItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AfficheReceiverItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given to the inflater only for layout params; attaching happens separately
        // below. A null parent combined with attachToParent set to true would fail at addView.
        View root = inflater.inflate(R.layout.affiche_receiver_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AfficheReceiverItemBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.circleImageView;
            CircleImageView circleImageView = rootView.findViewById(id);
            if (circleImageView == null) {
                break missingId;
            }

            // This reuses the root rather than searching for it. If the top element is some other
            // ViewGroup, this cast throws ClassCastException before the later lookups run.
            LinearLayout llReceiverItem = (LinearLayout) rootView;

            id = R.id.ll_receiver_project;
            LinearLayout llReceiverProject = rootView.findViewById(id);
            if (llReceiverProject == null) {
                break missingId;
            }

            id = R.id.tv_emp_name;
            TextView tvEmpName = rootView.findViewById(id);
            if (tvEmpName == null) {
                break missingId;
            }

            id = R.id.tv_receiver_project;
            TextView tvReceiverProject = rootView.findViewById(id);
            if (tvReceiverProject == null) {
                break missingId;
            }

            return new AfficheReceiverItemBinding((LinearLayout) rootView, circleImageView,
                    llReceiverItem, llReceiverProject, tvEmpName, tvReceiverProject);
        }
        // The label and this local share the name missingId legally, because Java keeps labels and
        // variables in separate namespaces. id here is the one whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
