/*
 * Wraps the root of the inventory_desc layout with typed references to its three child views,
 * which bind finds by id. inflate creates the tree, attaches it to a parent if asked, and calls
 * bind. bind throws a NullPointerException naming the first id it cannot find, so a returned
 * binding has no null fields.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;

public final class InventoryDescBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View detailBasicLine;

  @NonNull
  public final TextView inventoryDescStatTv;

  /**
   * Typed as FrameLayout, so a view with this id of another type makes bind throw a
   * ClassCastException.
   */
  @NonNull
  public final FrameLayout outDescFl;

  private InventoryDescBinding(@NonNull LinearLayout rootView, @NonNull View detailBasicLine,
      @NonNull TextView inventoryDescStatTv, @NonNull FrameLayout outDescFl) {
    this.rootView = rootView;
    this.detailBasicLine = detailBasicLine;
    this.inventoryDescStatTv = inventoryDescStatTv;
    this.outDescFl = outDescFl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InventoryDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InventoryDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only to build layout params, and attachment happens below. A true flag
    // with a null parent throws from addView.
    View root = inflater.inflate(R.layout.inventory_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InventoryDescBinding bind(@NonNull View rootView) {
    // Holds the id last looked up, so at a break it names the missing view. For example, with
    // out_desc_fl absent, the message ends in id/out_desc_fl.
    int id;
    missingId: {
      id = R.id.detail_basic_line;
      View detailBasicLine = rootView.findViewById(id);
      if (detailBasicLine == null) {
        break missingId;
      }

      id = R.id.inventory_desc_stat_tv;
      TextView inventoryDescStatTv = rootView.findViewById(id);
      if (inventoryDescStatTv == null) {
        break missingId;
      }

      id = R.id.out_desc_fl;
      FrameLayout outDescFl = rootView.findViewById(id);
      if (outDescFl == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. This check comes only after all
      // three children have been found.
      return new InventoryDescBinding((LinearLayout) rootView, detailBasicLine, inventoryDescStatTv,
          outDescFl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
