/*
 * Binds the DotView, the inner RelativeLayout and the TextView of the
 * activity_relate_attachment_items layout to final fields and exposes its RelativeLayout root. The
 * inflate overloads hand the inflated root to bind. bind resolves the three children in order and
 * throws a NullPointerException naming the first one that is missing.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.DotView;

public final class ActivityRelateAttachmentItemsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DotView relateAttachmentBottomDv;

  /**
   * Unlike reportFaultContent in the other bindings, this RelativeLayout is found by id and
   * checked for null rather than taken from the root.
   */
  @NonNull
  public final RelativeLayout relateAttachmentRl;

  @NonNull
  public final TextView relateAttachmentTv;

  private ActivityRelateAttachmentItemsBinding(@NonNull RelativeLayout rootView,
      @NonNull DotView relateAttachmentBottomDv, @NonNull RelativeLayout relateAttachmentRl,
      @NonNull TextView relateAttachmentTv) {
    this.rootView = rootView;
    this.relateAttachmentBottomDv = relateAttachmentBottomDv;
    this.relateAttachmentRl = relateAttachmentRl;
    this.relateAttachmentTv = relateAttachmentTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRelateAttachmentItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached tree with no parent for layout params; the caller is responsible for
    // adding getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRelateAttachmentItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_relate_attachment_items, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since attachToParent alone decides whether addView is
      // called.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRelateAttachmentItemsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups run in the order dot view, layout, text. If the first two are found but the text
    // view is not, id holds R.id.relate_attachment_tv at the break.
    missingId: {
      id = R.id.relate_attachment_bottom_dv;
      DotView relateAttachmentBottomDv = rootView.findViewById(id);
      if (relateAttachmentBottomDv == null) {
        break missingId;
      }

      id = R.id.relate_attachment_rl;
      RelativeLayout relateAttachmentRl = rootView.findViewById(id);
      if (relateAttachmentRl == null) {
        break missingId;
      }

      id = R.id.relate_attachment_tv;
      TextView relateAttachmentTv = rootView.findViewById(id);
      if (relateAttachmentTv == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; otherwise this cast throws ClassCastException after
      // every child lookup has succeeded.
      return new ActivityRelateAttachmentItemsBinding((RelativeLayout) rootView,
          relateAttachmentBottomDv, relateAttachmentRl, relateAttachmentTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
