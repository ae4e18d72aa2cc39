/*
 * Wraps a layout whose only element is a TextView, so the root view and tvAfficheAtttachmentName
 * are one and the same object. inflate passes that view to bind, which checks it for null and
 * casts it.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;

public final class ActivityContractRecordAttachmentItemsBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView tvAfficheAtttachmentName;

    private ActivityContractRecordAttachmentItemsBinding(@NonNull TextView rootView,
            @NonNull TextView tvAfficheAtttachmentName) {
        this.rootView = rootView;
        this.tvAfficheAtttachmentName = tvAfficheAtttachmentName;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityContractRecordAttachmentItemsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityContractRecordAttachmentItemsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_contract_record_attachment_items, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityContractRecordAttachmentItemsBinding bind(@NonNull View rootView) {
        // With no children to find, this null check is the only failure bind reports itself, with
        // the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No findViewById: the root itself is the text view, so a layout whose top element is not
        // a TextView fails here with ClassCastException rather than a missing-view error.
        TextView tvAfficheAtttachmentName = (TextView) rootView;

        return new ActivityContractRecordAttachmentItemsBinding((TextView) rootView,
                tvAfficheAtttachmentName);
    }
}
