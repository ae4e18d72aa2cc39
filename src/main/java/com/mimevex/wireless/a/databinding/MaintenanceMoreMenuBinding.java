/*
 * Binds the views of the maintenance_more_menu layout to typed final fields, so callers reach the
 * content, object and work-order rows without repeated lookups. A caller either calls inflate,
 * which inflates the layout and passes its root to bind, or calls bind on a view that is already
 * inflated. bind looks up all ten required children in a fixed order and builds the instance only
 * when every one is found. Otherwise it throws an exception that names the first ID that was
 * absent.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;

public final class MaintenanceMoreMenuBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView maintenanceContentBtn;

  @NonNull
  public final LinearLayout maintenanceContentLl;

  @NonNull
  public final View maintenanceContentView;

  @NonNull
  public final ImageView maintenanceObjectBtn;

  @NonNull
  public final LinearLayout maintenanceObjectLl;

  @NonNull
  public final View maintenanceObjectView;

  @NonNull
  public final ImageView maintenanceWorkOrderBtn;

  @NonNull
  public final LinearLayout maintenanceWorkOrderLl;

  @NonNull
  public final View maintenanceWorkOrderView;

  @NonNull
  public final LinearLayout root;

  private MaintenanceMoreMenuBinding(@NonNull ScrollView rootView,
      @NonNull ImageView maintenanceContentBtn, @NonNull LinearLayout maintenanceContentLl,
      @NonNull View maintenanceContentView, @NonNull ImageView maintenanceObjectBtn,
      @NonNull LinearLayout maintenanceObjectLl, @NonNull View maintenanceObjectView,
      @NonNull ImageView maintenanceWorkOrderBtn, @NonNull LinearLayout maintenanceWorkOrderLl,
      @NonNull View maintenanceWorkOrderView, @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.maintenanceContentBtn = maintenanceContentBtn;
    this.maintenanceContentLl = maintenanceContentLl;
    this.maintenanceContentView = maintenanceContentView;
    this.maintenanceObjectBtn = maintenanceObjectBtn;
    this.maintenanceObjectLl = maintenanceObjectLl;
    this.maintenanceObjectView = maintenanceObjectView;
    this.maintenanceWorkOrderBtn = maintenanceWorkOrderBtn;
    this.maintenanceWorkOrderLl = maintenanceWorkOrderLl;
    this.maintenanceWorkOrderView = maintenanceWorkOrderView;
    this.root = root;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MaintenanceMoreMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaintenanceMoreMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root. false keeps the inflater
    // from attaching, so bind always receives the layout root rather than the parent. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.maintenance_more_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaintenanceMoreMenuBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it still holds the ID that failed. For
    // example, if the first three views are present and maintenance_object_btn is absent, the
    // throw reports R.id.maintenance_object_btn.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the throw. Reaching
    // the end of the block means every lookup succeeded.
    missingId: {
      id = R.id.maintenance_content_btn;
      // findViewById searches rootView and its descendants, and the result type is inferred from
      // the variable. A view with this ID but a different class therefore fails with
      // ClassCastException instead of returning null.
      ImageView maintenanceContentBtn = rootView.findViewById(id);
      if (maintenanceContentBtn == null) {
        break missingId;
      }

      id = R.id.maintenance_content_ll;
      LinearLayout maintenanceContentLl = rootView.findViewById(id);
      if (maintenanceContentLl == null) {
        break missingId;
      }

      id = R.id.maintenance_content_view;
      View maintenanceContentView = rootView.findViewById(id);
      if (maintenanceContentView == null) {
        break missingId;
      }

      id = R.id.maintenance_object_btn;
      ImageView maintenanceObjectBtn = rootView.findViewById(id);
      if (maintenanceObjectBtn == null) {
        break missingId;
      }

      id = R.id.maintenance_object_ll;
      LinearLayout maintenanceObjectLl = rootView.findViewById(id);
      if (maintenanceObjectLl == null) {
        break missingId;
      }

      id = R.id.maintenance_object_view;
      View maintenanceObjectView = rootView.findViewById(id);
      if (maintenanceObjectView == null) {
        break missingId;
      }

      id = R.id.maintenance_work_order_btn;
      ImageView maintenanceWorkOrderBtn = rootView.findViewById(id);
      if (maintenanceWorkOrderBtn == null) {
        break missingId;
      }

      id = R.id.maintenance_work_order_ll;
      LinearLayout maintenanceWorkOrderLl = rootView.findViewById(id);
      if (maintenanceWorkOrderLl == null) {
        break missingId;
      }

      id = R.id.maintenance_work_order_view;
      View maintenanceWorkOrderView = rootView.findViewById(id);
      if (maintenanceWorkOrderView == null) {
        break missingId;
      }

      id = R.id.root;
      LinearLayout root = rootView.findViewById(id);
      if (root == null) {
        break missingId;
      }

      return new MaintenanceMoreMenuBinding((ScrollView) rootView, maintenanceContentBtn,
          maintenanceContentLl, maintenanceContentView, maintenanceObjectBtn, maintenanceObjectLl,
          maintenanceObjectView, maintenanceWorkOrderBtn, maintenanceWorkOrderLl,
          maintenanceWorkOrderView, root);
    }
    // Turns the numeric ID into its full resource name, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
