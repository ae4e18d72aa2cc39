/*
 * Wraps the inflated no-margin receiver item layout and holds typed references to its views, so
 * callers read fields instead of searching the view tree. Both inflate overloads build the tree
 * and pass it to bind. bind can also be called directly on a tree inflated elsewhere. It resolves
 * each required child once and stops at the first absent one, reporting that view's resource name.
 * The top-level LinearLayout is held twice: as rootView for getRoot and as llReceiverItem.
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
 * The constructor is private and is called only from bind, after every lookup has returned
 * non-null, so each field of an existing instance refers to a real view.
 */
public final class AfficheNomarginReceiverItemBinding implements ViewBinding {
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

    private AfficheNomarginReceiverItemBinding(@NonNull LinearLayout rootView,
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
    public static AfficheNomarginReceiverItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AfficheNomarginReceiverItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build layout params from the
        // parent without adding the view. The view is added afterwards only on request, so
        // attachToParent set to true needs a non-null parent.
        View root = inflater.inflate(R.layout.affiche__nomargin_receiver_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AfficheNomarginReceiverItemBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.circleImageView;
            CircleImageView circleImageView = rootView.findViewById(id);
            if (circleImageView == null) {
                break missingId;
            }

            // This is not looked up: the item container is the root itself. The cast throws
            // ClassCastException if the layout's top element is not a LinearLayout.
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

            return new AfficheNomarginReceiverItemBinding((LinearLayout) rootView, circleImageView,
                    llReceiverItem, llReceiverProject, tvEmpName, tvReceiverProject);
        }
        // This is reached only through a break, and id still holds the last id tried. The message
        // therefore names the first absent view, in the form package:type/entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
