/*
 * Binds the inventory_material_detail_record layout, whose LinearLayout root holds a divider view,
 * a LinearLayout, a NoScrollListView and a TextView. bind looks these up one by one and stops with
 * an exception naming the first missing ID. llRecordsRoot is not searched for; it is the root
 * itself, so that field and getRoot() return the same object.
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

public final class InventoryMaterialDetailRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View detailBasicLine;

  @NonNull
  public final LinearLayout llCheckAll;

  @NonNull
  public final NoScrollListView llRecords;

  @NonNull
  public final LinearLayout llRecordsRoot;

  @NonNull
  public final TextView materialRecord;

  /**
   * rootView and llRecordsRoot receive the same reference from bind. Either can be used, but they
   * are not separate views.
   */
  private InventoryMaterialDetailRecordBinding(@NonNull LinearLayout rootView,
      @NonNull View detailBasicLine, @NonNull LinearLayout llCheckAll,
      @NonNull NoScrollListView llRecords, @NonNull LinearLayout llRecordsRoot,
      @NonNull TextView materialRecord) {
    this.rootView = rootView;
    this.detailBasicLine = detailBasicLine;
    this.llCheckAll = llCheckAll;
    this.llRecords = llRecords;
    this.llRecordsRoot = llRecordsRoot;
    this.materialRecord = materialRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InventoryMaterialDetailRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached; the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InventoryMaterialDetailRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards only if asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.inventory_material_detail_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InventoryMaterialDetailRecordBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that after a break it names the view that was not found.
    missingId: {
      id = R.id.detail_basic_line;
      View detailBasicLine = rootView.findViewById(id);
      if (detailBasicLine == null) {
        break missingId;
      }

      id = R.id.ll_check_all;
      LinearLayout llCheckAll = rootView.findViewById(id);
      if (llCheckAll == null) {
        break missingId;
      }

      id = R.id.ll_records;
      NoScrollListView llRecords = rootView.findViewById(id);
      if (llRecords == null) {
        break missingId;
      }

      // The root's own ID is not looked up; the root view is reused directly. This cast runs
      // before the material_record check, so a non-LinearLayout root fails here with
      // ClassCastException first.
      LinearLayout llRecordsRoot = (LinearLayout) rootView;

      id = R.id.material_record;
      TextView materialRecord = rootView.findViewById(id);
      if (materialRecord == null) {
        break missingId;
      }

      // rootView appears twice: once as the root and once as llRecordsRoot.
      return new InventoryMaterialDetailRecordBinding((LinearLayout) rootView, detailBasicLine,
          llCheckAll, llRecords, llRecordsRoot, materialRecord);
    }
    // Converts the failed int ID to its resource name for the message. For example, a missing
    // ll_records gives a name ending in id/ll_records.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
