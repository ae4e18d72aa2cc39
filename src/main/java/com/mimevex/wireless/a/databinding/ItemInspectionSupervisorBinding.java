/*
 * Binds the item_inspection_supervisor layout. Both inflate overloads produce the view tree and
 * pass it to bind, which finds five required children by id and builds the binding through the
 * private constructor. The instance only holds final references to those views and to the
 * LinearLayout root returned by getRoot. A missing child stops binding with a NullPointerException
 * naming its id.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.DotView;

public final class ItemInspectionSupervisorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DotView dotLine;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final View soldLine;

  @NonNull
  public final TextView statusTv;

  private ItemInspectionSupervisorBinding(@NonNull LinearLayout rootView,
      @NonNull DotView dotLine, @NonNull TextView nameTv, @NonNull ImageView rightArrow,
      @NonNull View soldLine, @NonNull TextView statusTv) {
    this.rootView = rootView;
    this.dotLine = dotLine;
    this.nameTv = nameTv;
    this.rightArrow = rightArrow;
    this.soldLine = soldLine;
    this.statusTv = statusTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInspectionSupervisorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches by itself; when attachToParent is true the root is added to parent
   * afterwards, so parent must then be non-null.
   */
  @NonNull
  public static ItemInspectionSupervisorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_inspection_supervisor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInspectionSupervisorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A null lookup breaks to the throw below with id set to the view that was missing. The five
    // checks run in order, so only the first absent id is reported.
    missingId: {
      id = R.id.dot_line;
      DotView dotLine = rootView.findViewById(id);
      if (dotLine == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.right_arrow;
      ImageView rightArrow = rootView.findViewById(id);
      if (rightArrow == null) {
        break missingId;
      }

      id = R.id.sold_line;
      View soldLine = rootView.findViewById(id);
      if (soldLine == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = rootView.findViewById(id);
      if (statusTv == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other root type
      // throws a ClassCastException here.
      return new ItemInspectionSupervisorBinding((LinearLayout) rootView, dotLine, nameTv,
          rightArrow, soldLine, statusTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
