/*
 * Binds the audit-removal screen: a LinearLayout root that holds a CommonTabLayout and a
 * ViewPager. Both inflate paths funnel into bind, which looks up the tab layout first and the
 * pager second, then builds the binding. A missing view ends in a NullPointerException carrying
 * its resource name.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.mimevex.wireless.a.R;
import com.flyco.tablayout.CommonTabLayout;

public final class ActivityInventoryAuditRemovalBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final CommonTabLayout ctTab;

  public final ViewPager vpRemovalInfo;

  private ActivityInventoryAuditRemovalBinding(LinearLayout rootView, CommonTabLayout ctTab,
      ViewPager vpRemovalInfo) {
    this.rootView = rootView;
    this.ctTab = ctTab;
    this.vpRemovalInfo = vpRemovalInfo;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityInventoryAuditRemovalBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityInventoryAuditRemovalBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params; attaching happens in the addView below,
    // which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_inventory_audit_removal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityInventoryAuditRemovalBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Because the tab is checked first, a layout missing both views reports ct_tab and never
      // reaches the pager lookup.
      id = R.id.ct_tab;
      CommonTabLayout ctTab = rootView.findViewById(R.id.ct_tab);
      if (ctTab == null) {
        break missingId;
      }

      id = R.id.vp_removal_info;
      ViewPager vpRemovalInfo = rootView.findViewById(R.id.vp_removal_info);
      if (vpRemovalInfo == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top view is not a LinearLayout,
      // after both children were already found.
      return new ActivityInventoryAuditRemovalBinding((LinearLayout) rootView, ctTab,
          vpRemovalInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
