/*
 * Binds the asset home device list layout, whose root is a LinearLayout, to three fields. The
 * first is the root itself exposed again as assertDeviceLl, and the other two are a list and a
 * LinearLayout found by id. Both inflate overloads end in bind, which throws and names the first
 * id it cannot find.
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
import com.mimevex.wireless.fm_library.widget.NoScrollListView;

public final class ActivityAssetHomeDeviceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout assertDeviceLl;

  @NonNull
  public final NoScrollListView assertDeviceLv;

  @NonNull
  public final LinearLayout monthTaskLl;

  private ActivityAssetHomeDeviceListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout assertDeviceLl, @NonNull NoScrollListView assertDeviceLv,
      @NonNull LinearLayout monthTaskLl) {
    this.rootView = rootView;
    this.assertDeviceLl = assertDeviceLl;
    this.assertDeviceLv = assertDeviceLv;
    this.monthTaskLl = monthTaskLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssetHomeDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssetHomeDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_asset_home_device_list, parent, false);
    // When attaching, parent must be non-null, because addView is called on it directly. The
    // inflate call above passed false so that it would not attach the view twice.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssetHomeDeviceListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // The root itself serves as assertDeviceLl, so it is cast rather than looked up and can
      // never cause a break. getRoot and assertDeviceLl therefore return the same object. A root
      // that is not a LinearLayout fails right here with ClassCastException, before any lookup.
      LinearLayout assertDeviceLl = (LinearLayout) rootView;

      // id is assigned before each break that can follow, so the exception path below always has
      // an id to report even though the root needed none.
      id = R.id.assert_device_lv;
      NoScrollListView assertDeviceLv = (NoScrollListView) rootView.findViewById(id);
      if (assertDeviceLv == null) {
        break missingId;
      }

      // month_task_ll is checked after assert_device_lv, so if both are absent the message names
      // assert_device_lv.
      id = R.id.month_task_ll;
      LinearLayout monthTaskLl = (LinearLayout) rootView.findViewById(id);
      if (monthTaskLl == null) {
        break missingId;
      }

      return new ActivityAssetHomeDeviceListBinding((LinearLayout) rootView, assertDeviceLl,
          assertDeviceLv, monthTaskLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
