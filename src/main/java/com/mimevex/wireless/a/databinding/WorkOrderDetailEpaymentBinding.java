/*
 * Holds typed references to the four required views of the work_order_detail_epayment layout,
 * built by the same path as the basic binding above. inflate creates the tree and optionally adds
 * it to a parent; bind then looks up each id in turn. It either builds the binding or throws,
 * naming the first id it could not find. Nothing on the views is set here.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.NoScrollListView;

public final class WorkOrderDetailEpaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every view field here, final and non-null once bind has returned.
   */
  @NonNull
  public final ImageView writeOrderRelateEpaymentIconIv;

  @NonNull
  public final View writeOrderRelateEpaymentLineView;

  @NonNull
  public final NoScrollListView writeOrderRelateEpaymentLv;

  @NonNull
  public final FrameLayout writeOrderRelateEpaymentTitleFl;

  /**
   * Private, so the only way to get an instance is through bind, after all four lookups succeed.
   */
  private WorkOrderDetailEpaymentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView writeOrderRelateEpaymentIconIv,
      @NonNull View writeOrderRelateEpaymentLineView,
      @NonNull NoScrollListView writeOrderRelateEpaymentLv,
      @NonNull FrameLayout writeOrderRelateEpaymentTitleFl) {
    this.rootView = rootView;
    this.writeOrderRelateEpaymentIconIv = writeOrderRelateEpaymentIconIv;
    this.writeOrderRelateEpaymentLineView = writeOrderRelateEpaymentLineView;
    this.writeOrderRelateEpaymentLv = writeOrderRelateEpaymentLv;
    this.writeOrderRelateEpaymentTitleFl = writeOrderRelateEpaymentTitleFl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkOrderDetailEpaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkOrderDetailEpaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the next step because passing true would make inflate return the
    // parent rather than this layout's root. A true attachToParent therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.work_order_detail_epayment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkOrderDetailEpaymentBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // Checks run in the order icon, line, list, title. If both the icon and the title are absent,
    // the icon id is the one reported.
    missingId: {
      id = R.id.write_order_relate_epayment_icon_iv;
      ImageView writeOrderRelateEpaymentIconIv = rootView.findViewById(id);
      if (writeOrderRelateEpaymentIconIv == null) {
        break missingId;
      }

      id = R.id.write_order_relate_epayment_line_view;
      View writeOrderRelateEpaymentLineView = rootView.findViewById(id);
      if (writeOrderRelateEpaymentLineView == null) {
        break missingId;
      }

      id = R.id.write_order_relate_epayment_lv;
      NoScrollListView writeOrderRelateEpaymentLv = rootView.findViewById(id);
      if (writeOrderRelateEpaymentLv == null) {
        break missingId;
      }

      id = R.id.write_order_relate_epayment_title_fl;
      FrameLayout writeOrderRelateEpaymentTitleFl = rootView.findViewById(id);
      if (writeOrderRelateEpaymentTitleFl == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new WorkOrderDetailEpaymentBinding((LinearLayout) rootView,
          writeOrderRelateEpaymentIconIv, writeOrderRelateEpaymentLineView,
          writeOrderRelateEpaymentLv, writeOrderRelateEpaymentTitleFl);
    }
    // The failing id is turned into its package:type/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
