/*
 * Binds the fragment_chart_work_order layout, which exposes no child views; the holder keeps only
 * the ScrollView root, returned by getRoot. Both inflate overloads end in bind, which does no id
 * lookups.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;

public final class FragmentChartWorkOrderBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  private FragmentChartWorkOrderBinding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChartWorkOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChartWorkOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_chart_work_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChartWorkOrderBinding bind(@NonNull View rootView) {
    // With no child lookup that could fail, a null root is the only input bind rejects with a
    // message. A non-null view that is not a ScrollView fails at the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentChartWorkOrderBinding((ScrollView) rootView);
  }
}
