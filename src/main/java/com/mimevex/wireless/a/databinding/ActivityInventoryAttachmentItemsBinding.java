/*
 * Binds the attachment-item layout, whose LinearLayout root holds one TextView for the attachment
 * name. inflate creates the view and hands it to bind. bind finds the TextView or throws a
 * NullPointerException naming its resource ID.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;

public final class ActivityInventoryAttachmentItemsBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvAttachmentName;

  private ActivityInventoryAttachmentItemsBinding(LinearLayout rootView,
      TextView tvAttachmentName) {
    this.rootView = rootView;
    this.tvAttachmentName = tvAttachmentName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityInventoryAttachmentItemsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityInventoryAttachmentItemsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, and the addView below does the attaching, so it
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_inventory_attachment_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityInventoryAttachmentItemsBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tv_attachment_name;
      TextView tvAttachmentName = rootView.findViewById(R.id.tv_attachment_name);
      if (tvAttachmentName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a LinearLayout.
      return new ActivityInventoryAttachmentItemsBinding((LinearLayout) rootView, tvAttachmentName);
    }
    // getResourceName gives the readable name for the ID recorded just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
