/*
 * Binds the work_order_detail_work_laborer layout to typed fields so callers can use its views
 * without repeating lookups. Both inflate overloads create the layout and pass its root to bind.
 * bind can also be called on a view that was inflated elsewhere. bind looks up four child views by
 * id and builds the object only if every one is found. Otherwise it throws, naming the missing id.
 * All fields are final and set once in the private constructor.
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

public final class WorkOrderDetailWorkLaborerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout workOrderDetailPersonLL;

  @NonNull
  public final View workOrderDetailPersonLine;

  @NonNull
  public final NoScrollListView workOrderDetailPersonLv;

  @NonNull
  public final TextView workOrderDetailPersonTag;

  private WorkOrderDetailWorkLaborerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout workOrderDetailPersonLL, @NonNull View workOrderDetailPersonLine,
      @NonNull NoScrollListView workOrderDetailPersonLv,
      @NonNull TextView workOrderDetailPersonTag) {
    this.rootView = rootView;
    this.workOrderDetailPersonLL = workOrderDetailPersonLL;
    this.workOrderDetailPersonLine = workOrderDetailPersonLine;
    this.workOrderDetailPersonLv = workOrderDetailPersonLv;
    this.workOrderDetailPersonTag = workOrderDetailPersonTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact LinearLayout that bind received, which the caller adds to a window or
    // container.
    return rootView;
  }

  @NonNull
  public static WorkOrderDetailWorkLaborerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root keeps only the layout params it declares
    // itself, and the caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkOrderDetailWorkLaborerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params suited to that parent
    // without adding the view yet. Adding is done by hand just below, so parent must not be null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.work_order_detail_work_laborer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkOrderDetailWorkLaborerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its id into id before searching. A break therefore leaves id holding the
    // first view that was not found, and the later lookups are skipped.
    missingId: {
      id = R.id.work_order_detail_person_LL;
      LinearLayout workOrderDetailPersonLL = rootView.findViewById(id);
      if (workOrderDetailPersonLL == null) {
        break missingId;
      }

      id = R.id.work_order_detail_person_line;
      View workOrderDetailPersonLine = rootView.findViewById(id);
      if (workOrderDetailPersonLine == null) {
        break missingId;
      }

      id = R.id.work_order_detail_person_lv;
      NoScrollListView workOrderDetailPersonLv = rootView.findViewById(id);
      if (workOrderDetailPersonLv == null) {
        break missingId;
      }

      id = R.id.work_order_detail_person_tag;
      TextView workOrderDetailPersonTag = rootView.findViewById(id);
      if (workOrderDetailPersonTag == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. Any other root type fails here with
      // ClassCastException, even though all four children were found.
      return new WorkOrderDetailWorkLaborerBinding((LinearLayout) rootView, workOrderDetailPersonLL,
          workOrderDetailPersonLine, workOrderDetailPersonLv, workOrderDetailPersonTag);
    }
    // Reached only through a break. getResourceName turns the stored integer id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
