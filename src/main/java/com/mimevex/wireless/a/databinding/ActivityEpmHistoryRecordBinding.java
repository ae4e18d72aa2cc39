/*
 * Holds a typed reference to the single ListView inside one inflated layout whose root is a
 * LinearLayout. inflate builds the tree, and bind either returns the binding or throws when that
 * list is absent.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;

public final class ActivityEpmHistoryRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView workOrderDetailHistoryLv;

  private ActivityEpmHistoryRecordBinding(@NonNull LinearLayout rootView,
      @NonNull ListView workOrderDetailHistoryLv) {
    this.rootView = rootView;
    this.workOrderDetailHistoryLv = workOrderDetailHistoryLv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEpmHistoryRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEpmHistoryRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_epm_history_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEpmHistoryRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The same id is bound as a SwipeMenuListView in ActivityEpaymentWoShowBinding. Here the
      // declared type is ListView, and a view that is not one throws ClassCastException.
      id = R.id.work_order_detail_history_lv;
      ListView workOrderDetailHistoryLv = rootView.findViewById(id);
      if (workOrderDetailHistoryLv == null) {
        break missingId;
      }

      // With only one lookup, a thrown message can only name work_order_detail_history_lv. A root
      // that is not a LinearLayout fails the cast instead.
      return new ActivityEpmHistoryRecordBinding((LinearLayout) rootView,
          workOrderDetailHistoryLv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
