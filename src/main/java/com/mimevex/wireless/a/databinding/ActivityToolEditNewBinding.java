/*
 * Gives typed access to the views of the activity_tool_edit_new layout, which has seven EditText
 * fields and one Button under a LinearLayout root. Callers either use inflate, which builds the
 * tree and hands it to bind, or call bind on a tree they already have. bind looks up every view by
 * id before it runs the private constructor, so every public field is set and non-null in any
 * instance that exists. A missing view ends the lookup with a NullPointerException naming its id.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;

public final class ActivityToolEditNewBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to LinearLayout, so a root of any other type
   * fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText toolEditBrandEt;

  @NonNull
  public final EditText toolEditChargeEt;

  @NonNull
  public final EditText toolEditDescribeEt;

  @NonNull
  public final EditText toolEditModelEt;

  @NonNull
  public final EditText toolEditNumberEt;

  @NonNull
  public final EditText toolEditRemarkEt;

  @NonNull
  public final Button toolEditSaveBtn;

  @NonNull
  public final EditText toolEditUnitEt;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ActivityToolEditNewBinding(@NonNull LinearLayout rootView,
      @NonNull EditText toolEditBrandEt, @NonNull EditText toolEditChargeEt,
      @NonNull EditText toolEditDescribeEt, @NonNull EditText toolEditModelEt,
      @NonNull EditText toolEditNumberEt, @NonNull EditText toolEditRemarkEt,
      @NonNull Button toolEditSaveBtn, @NonNull EditText toolEditUnitEt) {
    this.rootView = rootView;
    this.toolEditBrandEt = toolEditBrandEt;
    this.toolEditChargeEt = toolEditChargeEt;
    this.toolEditDescribeEt = toolEditDescribeEt;
    this.toolEditModelEt = toolEditModelEt;
    this.toolEditNumberEt = toolEditNumberEt;
    this.toolEditRemarkEt = toolEditRemarkEt;
    this.toolEditSaveBtn = toolEditSaveBtn;
    this.toolEditUnitEt = toolEditUnitEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityToolEditNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated unattached, so parent only supplies layout parameters, and
   * attaching is done afterwards by addView. Passing attachToParent true with a null parent
   * therefore fails at addView with a NullPointerException.
   */
  @NonNull
  public static ActivityToolEditNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tool_edit_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the fixed order brand, charge, describe, model, number, remark, save, unit, and
   * stop at the first miss. If only tool_edit_charge_et is absent, id holds that id, the later six
   * are never searched, and the message carries its resource name in package:id/entry form. A view
   * found under an id but of another type fails its assignment with a ClassCastException instead.
   */
  @NonNull
  public static ActivityToolEditNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tool_edit_brand_et;
      EditText toolEditBrandEt = rootView.findViewById(id);
      if (toolEditBrandEt == null) {
        break missingId;
      }

      id = R.id.tool_edit_charge_et;
      EditText toolEditChargeEt = rootView.findViewById(id);
      if (toolEditChargeEt == null) {
        break missingId;
      }

      id = R.id.tool_edit_describe_et;
      EditText toolEditDescribeEt = rootView.findViewById(id);
      if (toolEditDescribeEt == null) {
        break missingId;
      }

      id = R.id.tool_edit_model_et;
      EditText toolEditModelEt = rootView.findViewById(id);
      if (toolEditModelEt == null) {
        break missingId;
      }

      id = R.id.tool_edit_number_et;
      EditText toolEditNumberEt = rootView.findViewById(id);
      if (toolEditNumberEt == null) {
        break missingId;
      }

      id = R.id.tool_edit_remark_et;
      EditText toolEditRemarkEt = rootView.findViewById(id);
      if (toolEditRemarkEt == null) {
        break missingId;
      }

      id = R.id.tool_edit_save_btn;
      Button toolEditSaveBtn = rootView.findViewById(id);
      if (toolEditSaveBtn == null) {
        break missingId;
      }

      id = R.id.tool_edit_unit_et;
      EditText toolEditUnitEt = rootView.findViewById(id);
      if (toolEditUnitEt == null) {
        break missingId;
      }

      return new ActivityToolEditNewBinding((LinearLayout) rootView, toolEditBrandEt,
          toolEditChargeEt, toolEditDescribeEt, toolEditModelEt, toolEditNumberEt,
          toolEditRemarkEt, toolEditSaveBtn, toolEditUnitEt);
    }
    // Only a break reaches this line, so id is always the id of the missing view here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
