/*
 * Binds the call-selection popup: the top-level RelativeLayout, two TextViews, a LinearLayout and
 * a ListView. The inflate overloads inflate the layout and pass its top-level view to bind. bind
 * first casts that view, then looks up the four children by id in order. It throws with the first
 * missing view's resource name, or returns the filled instance. The root field and getRoot() refer
 * to the same view.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;

public final class PopupwinMakeCallSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Identical to rootView; bind sets it from the cast top-level view, not from an id lookup.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView writeOrderCallCancelTv;

  @NonNull
  public final LinearLayout writeOrderCallLl;

  @NonNull
  public final ListView writeOrderCallLv;

  @NonNull
  public final TextView writeOrderCallSureTv;

  private PopupwinMakeCallSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout root, @NonNull TextView writeOrderCallCancelTv,
      @NonNull LinearLayout writeOrderCallLl, @NonNull ListView writeOrderCallLv,
      @NonNull TextView writeOrderCallSureTv) {
    this.rootView = rootView;
    this.root = root;
    this.writeOrderCallCancelTv = writeOrderCallCancelTv;
    this.writeOrderCallLl = writeOrderCallLl;
    this.writeOrderCallLv = writeOrderCallLv;
    this.writeOrderCallSureTv = writeOrderCallSureTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwinMakeCallSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the view is returned unattached and its XML root layout params are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwinMakeCallSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; the parent is used only to create layout params, and attachment is
    // a separate step.
    View root = inflater.inflate(R.layout.popupwin_make_call_select, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwinMakeCallSelectBinding bind(@NonNull View rootView) {
    // Holds the id being looked up at each step, so the error reports the exact missing view.
    int id;
    missingId: {
      // Runs before any id is assigned; a root that is not a RelativeLayout fails with
      // ClassCastException before any view is checked.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.write_order_call_cancel_tv;
      TextView writeOrderCallCancelTv = rootView.findViewById(id);
      if (writeOrderCallCancelTv == null) {
        break missingId;
      }

      id = R.id.write_order_call_ll;
      LinearLayout writeOrderCallLl = rootView.findViewById(id);
      if (writeOrderCallLl == null) {
        break missingId;
      }

      id = R.id.write_order_call_lv;
      // Declared as ListView, so a view of another type with this id makes the assignment throw
      // ClassCastException.
      ListView writeOrderCallLv = rootView.findViewById(id);
      if (writeOrderCallLv == null) {
        break missingId;
      }

      id = R.id.write_order_call_sure_tv;
      TextView writeOrderCallSureTv = rootView.findViewById(id);
      if (writeOrderCallSureTv == null) {
        break missingId;
      }

      return new PopupwinMakeCallSelectBinding((RelativeLayout) rootView, root, writeOrderCallCancelTv,
          writeOrderCallLl, writeOrderCallLv, writeOrderCallSureTv);
    }
    // The id name shown in the message comes from the resources of the view being bound.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
