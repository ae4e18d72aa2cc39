/*
 * Binds the arrange work order list layout, whose root is a LinearLayout, to its one required
 * child, a pull-to-refresh list. Both inflate overloads end in bind, which throws and names the id
 * if the list is absent.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.pulltorefresh.PullToRefreshListView;

public final class ActivityArrangeWorkOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PullToRefreshListView arrangeLv;

  private ActivityArrangeWorkOrderBinding(@NonNull LinearLayout rootView,
      @NonNull PullToRefreshListView arrangeLv) {
    this.rootView = rootView;
    this.arrangeLv = arrangeLv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArrangeWorkOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArrangeWorkOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching the view, so parent only supplies layout params. The
    // explicit addView below attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_arrange_work_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArrangeWorkOrderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // There is only one lookup, so the block either returns the binding or breaks with id equal to
    // arrange_lv, the only id this method can report.
    missingId: {
      id = R.id.arrange_lv;
      PullToRefreshListView arrangeLv = (PullToRefreshListView) rootView.findViewById(id);
      if (arrangeLv == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityArrangeWorkOrderBinding((LinearLayout) rootView, arrangeLv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
