/*
 * Binds the inventory_material_in layout, rooted in a LinearLayout, to ten typed fields. These
 * include a NoScrollListView and a SwipeMenuNoScrollListView, a clickable-looking LinearLayout and
 * several text fields for a batch total and its tip. bind resolves the views in a fixed order and
 * throws a NullPointerException naming the first ID it cannot find. As in the record binding,
 * llRecordsRoot is the root view itself rather than a child found by ID, so it is identical to
 * getRoot().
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
import com.mimevex.wireless.fm_library.widget.NoScrollListView;
import com.mimevex.wireless.fm_library.widget.swipemenulistview.SwipeMenuNoScrollListView;

public final class InventoryMaterialInBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View detailBasicLine;

  @NonNull
  public final NoScrollListView llBatch;

  @NonNull
  public final LinearLayout llRecordsRoot;

  @NonNull
  public final LinearLayout materialAddBatch;

  @NonNull
  public final TextView materialRecord;

  @NonNull
  public final LinearLayout needBatchTotalLl;

  @NonNull
  public final TextView needBatchTotalTipTv;

  @NonNull
  public final TextView needBatchTotalTv;

  @NonNull
  public final SwipeMenuNoScrollListView swBatch;

  @NonNull
  public final TextView tvMaterialOpt;

  /**
   * Parameters are matched by position against the bind call, and several are TextView or
   * LinearLayout. Reordering either side without the other compiles but binds views to the wrong
   * fields.
   */
  private InventoryMaterialInBinding(@NonNull LinearLayout rootView, @NonNull View detailBasicLine,
      @NonNull NoScrollListView llBatch, @NonNull LinearLayout llRecordsRoot,
      @NonNull LinearLayout materialAddBatch, @NonNull TextView materialRecord,
      @NonNull LinearLayout needBatchTotalLl, @NonNull TextView needBatchTotalTipTv,
      @NonNull TextView needBatchTotalTv, @NonNull SwipeMenuNoScrollListView swBatch,
      @NonNull TextView tvMaterialOpt) {
    this.rootView = rootView;
    this.detailBasicLine = detailBasicLine;
    this.llBatch = llBatch;
    this.llRecordsRoot = llRecordsRoot;
    this.materialAddBatch = materialAddBatch;
    this.materialRecord = materialRecord;
    this.needBatchTotalLl = needBatchTotalLl;
    this.needBatchTotalTipTv = needBatchTotalTipTv;
    this.needBatchTotalTv = needBatchTotalTv;
    this.swBatch = swBatch;
    this.tvMaterialOpt = tvMaterialOpt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InventoryMaterialInBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays unattached and its layout_* attributes are not applied
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InventoryMaterialInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches (false). The explicit addView below does that, and it requires
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.inventory_material_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InventoryMaterialInBinding bind(@NonNull View rootView) {
    int id;
    // On any null lookup control jumps past the return with id still set to that lookup's ID,
    // which the code after the block reports.
    missingId: {
      id = R.id.detail_basic_line;
      View detailBasicLine = rootView.findViewById(id);
      if (detailBasicLine == null) {
        break missingId;
      }

      id = R.id.ll_batch;
      // llBatch is declared as NoScrollListView; a view of another class under ll_batch fails the
      // cast with ClassCastException instead of reaching the null check.
      NoScrollListView llBatch = rootView.findViewById(id);
      if (llBatch == null) {
        break missingId;
      }

      // The root is reused here without an ID lookup. The cast happens before material_add_batch
      // is checked, so a root of another type fails here first.
      LinearLayout llRecordsRoot = (LinearLayout) rootView;

      id = R.id.material_add_batch;
      LinearLayout materialAddBatch = rootView.findViewById(id);
      if (materialAddBatch == null) {
        break missingId;
      }

      id = R.id.material_record;
      TextView materialRecord = rootView.findViewById(id);
      if (materialRecord == null) {
        break missingId;
      }

      // The three need_batch_total lookups run in this order. If several are missing, only
      // need_batch_total_ll is named.
      id = R.id.need_batch_total_ll;
      LinearLayout needBatchTotalLl = rootView.findViewById(id);
      if (needBatchTotalLl == null) {
        break missingId;
      }

      id = R.id.need_batch_total_tip_tv;
      TextView needBatchTotalTipTv = rootView.findViewById(id);
      if (needBatchTotalTipTv == null) {
        break missingId;
      }

      id = R.id.need_batch_total_tv;
      TextView needBatchTotalTv = rootView.findViewById(id);
      if (needBatchTotalTv == null) {
        break missingId;
      }

      // swBatch must be a SwipeMenuNoScrollListView in the layout. A NoScrollListView here would
      // throw ClassCastException even though the ID exists.
      id = R.id.sw_batch;
      SwipeMenuNoScrollListView swBatch = rootView.findViewById(id);
      if (swBatch == null) {
        break missingId;
      }

      id = R.id.tv_material_opt;
      TextView tvMaterialOpt = rootView.findViewById(id);
      if (tvMaterialOpt == null) {
        break missingId;
      }

      // rootView is passed both as the root and as llRecordsRoot, so both fields end up holding
      // the same object.
      return new InventoryMaterialInBinding((LinearLayout) rootView, detailBasicLine, llBatch,
          llRecordsRoot, materialAddBatch, materialRecord, needBatchTotalLl, needBatchTotalTipTv,
          needBatchTotalTv, swBatch, tvMaterialOpt);
    }
    // Only a failed lookup leads here. getResourceName expands id to package:type/entry, so a
    // missing tv_material_opt yields a message ending in id/tv_material_opt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
