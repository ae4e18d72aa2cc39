/*
 * Binds the work_order_detail_work_material layout to typed fields for its six child views.
 * inflate builds the layout, optionally adds it to a parent, and then calls bind on the new root.
 * bind searches for each view in a fixed order and stops at the first one it cannot find. It then
 * reports that view's resource name in a NullPointerException, so a partly built binding is never
 * returned. getRoot hands back the root LinearLayout for placement in a container.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.NoScrollListView;

public final class WorkOrderDetailWorkMaterialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null by contract: bind never calls the constructor unless every lookup succeeded.
   */
  @NonNull
  public final FrameLayout writeOrderMaterialsFl;

  @NonNull
  public final ImageView writeOrderMaterialsIconIv;

  @NonNull
  public final View writeOrderMaterialsLineView;

  @NonNull
  public final NoScrollListView writeOrderMaterialsLv;

  @NonNull
  public final RelativeLayout writeOrderMaterialsRl;

  @NonNull
  public final TextView writeOrderMaterialsStoreTv;

  private WorkOrderDetailWorkMaterialBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout writeOrderMaterialsFl, @NonNull ImageView writeOrderMaterialsIconIv,
      @NonNull View writeOrderMaterialsLineView, @NonNull NoScrollListView writeOrderMaterialsLv,
      @NonNull RelativeLayout writeOrderMaterialsRl, @NonNull TextView writeOrderMaterialsStoreTv) {
    this.rootView = rootView;
    this.writeOrderMaterialsFl = writeOrderMaterialsFl;
    this.writeOrderMaterialsIconIv = writeOrderMaterialsIconIv;
    this.writeOrderMaterialsLineView = writeOrderMaterialsLineView;
    this.writeOrderMaterialsLv = writeOrderMaterialsLv;
    this.writeOrderMaterialsRl = writeOrderMaterialsRl;
    this.writeOrderMaterialsStoreTv = writeOrderMaterialsStoreTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root view that bind received. No copy or new lookup is made.
    return rootView;
  }

  @NonNull
  public static WorkOrderDetailWorkMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    // A convenience form for callers that will add the root themselves. No parent layout params
    // are applied at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkOrderDetailWorkMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, even when a parent is given, so that attaching happens
    // only through the explicit addView below. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.work_order_detail_work_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so an attached root is already in the parent if bind throws.
    return bind(root);
  }

  @NonNull
  public static WorkOrderDetailWorkMaterialBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. id always holds
    // the last id that was tried.
    missingId: {
      id = R.id.write_order_materials_fl;
      FrameLayout writeOrderMaterialsFl = rootView.findViewById(id);
      if (writeOrderMaterialsFl == null) {
        break missingId;
      }

      id = R.id.write_order_materials_icon_iv;
      ImageView writeOrderMaterialsIconIv = rootView.findViewById(id);
      if (writeOrderMaterialsIconIv == null) {
        break missingId;
      }

      id = R.id.write_order_materials_line_view;
      View writeOrderMaterialsLineView = rootView.findViewById(id);
      if (writeOrderMaterialsLineView == null) {
        break missingId;
      }

      // Example: if write_order_materials_lv is absent, the first three lookups succeed and id
      // becomes that list's id. The null result then breaks out, so the remaining two lookups
      // never run and the message names only this view.
      id = R.id.write_order_materials_lv;
      NoScrollListView writeOrderMaterialsLv = rootView.findViewById(id);
      if (writeOrderMaterialsLv == null) {
        break missingId;
      }

      id = R.id.write_order_materials_rl;
      RelativeLayout writeOrderMaterialsRl = rootView.findViewById(id);
      if (writeOrderMaterialsRl == null) {
        break missingId;
      }

      id = R.id.write_order_materials_store_tv;
      TextView writeOrderMaterialsStoreTv = rootView.findViewById(id);
      if (writeOrderMaterialsStoreTv == null) {
        break missingId;
      }

      // Casting the root requires the layout's top element to be a LinearLayout. Otherwise a
      // ClassCastException is thrown instead of the missing-id error.
      return new WorkOrderDetailWorkMaterialBinding((LinearLayout) rootView, writeOrderMaterialsFl,
          writeOrderMaterialsIconIv, writeOrderMaterialsLineView, writeOrderMaterialsLv,
          writeOrderMaterialsRl, writeOrderMaterialsStoreTv);
    }
    // Only reached when some lookup returned null. Any id that findViewById was given resolves
    // here to its package, type and entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
