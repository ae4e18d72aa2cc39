/*
 * Gives typed access to the children of the inventory_query_item_view layout, which are two line
 * views and six TextViews under a LinearLayout root. A caller either inflates a fresh tree through
 * one of the inflate overloads or hands an existing tree to bind. Both paths end in bind, which
 * resolves every child by id in a fixed order. bind then either returns a binding with all fields
 * filled or throws, naming the first id it could not find.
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
import com.mimevex.wireless.fm_library.widget.DotView;

public final class InventoryQueryItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DotView dotLine;

  /**
   * Declared as plain View, so whatever widget type the layout uses for solid_line is accepted
   * without a cast failure.
   */
  @NonNull
  public final View solidLine;

  @NonNull
  public final TextView tvAdmin;

  @NonNull
  public final TextView tvKind;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShortage;

  @NonNull
  public final TextView tvTotal;

  private InventoryQueryItemViewBinding(@NonNull LinearLayout rootView, @NonNull DotView dotLine,
      @NonNull View solidLine, @NonNull TextView tvAdmin, @NonNull TextView tvKind,
      @NonNull TextView tvLocation, @NonNull TextView tvName, @NonNull TextView tvShortage,
      @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.dotLine = dotLine;
    this.solidLine = solidLine;
    this.tvAdmin = tvAdmin;
    this.tvKind = tvKind;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvShortage = tvShortage;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InventoryQueryItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the layout_
    // attributes on the root in the XML are ignored until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InventoryQueryItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.inventory_query_item_view, parent, false);
    // Attaching happens before bind runs, so if bind then throws, the root is left inside parent
    // anyway.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InventoryQueryItemViewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.dot_line;
      // Lookups run in a fixed order, so when several ids are missing, only the first in this
      // order, dot_line before solid_line and so on, is reported.
      DotView dotLine = rootView.findViewById(id);
      if (dotLine == null) {
        break missingId;
      }

      id = R.id.solid_line;
      View solidLine = rootView.findViewById(id);
      if (solidLine == null) {
        break missingId;
      }

      id = R.id.tv_admin;
      TextView tvAdmin = rootView.findViewById(id);
      if (tvAdmin == null) {
        break missingId;
      }

      id = R.id.tv_kind;
      TextView tvKind = rootView.findViewById(id);
      if (tvKind == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_shortage;
      TextView tvShortage = rootView.findViewById(id);
      if (tvShortage == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      // Reached only after all eight lookups have returned non-null; a root that is not a
      // LinearLayout fails here with ClassCastException.
      return new InventoryQueryItemViewBinding((LinearLayout) rootView, dotLine, solidLine,
          tvAdmin, tvKind, tvLocation, tvName, tvShortage, tvTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than a null being returned, so callers never receive
    // a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
