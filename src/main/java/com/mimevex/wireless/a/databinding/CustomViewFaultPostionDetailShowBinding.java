/*
 * Collects six views of a LinearLayout-rooted layout into one object with final fields: a DotView,
 * a plain View, two nested LinearLayouts and two text views. The inflate overloads create the tree
 * and pass it to bind, which looks up each id in turn and only then wraps the root. A missing id
 * aborts with a NullPointerException that names it.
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

public final class CustomViewFaultPostionDetailShowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DotView faultDeviceDv;

  /**
   * Typed as plain View, so whatever widget carries this id in the layout satisfies the lookup.
   */
  @NonNull
  public final View faultDeviceLine;

  @NonNull
  public final LinearLayout faultPositionLl;

  @NonNull
  public final LinearLayout faultSpaceDescLl;

  @NonNull
  public final TextView faultSpaceDescTv;

  @NonNull
  public final TextView faultSpaceLocationTv;

  private CustomViewFaultPostionDetailShowBinding(@NonNull LinearLayout rootView,
      @NonNull DotView faultDeviceDv, @NonNull View faultDeviceLine,
      @NonNull LinearLayout faultPositionLl, @NonNull LinearLayout faultSpaceDescLl,
      @NonNull TextView faultSpaceDescTv, @NonNull TextView faultSpaceLocationTv) {
    this.rootView = rootView;
    this.faultDeviceDv = faultDeviceDv;
    this.faultDeviceLine = faultDeviceLine;
    this.faultPositionLl = faultPositionLl;
    this.faultSpaceDescLl = faultSpaceDescLl;
    this.faultSpaceDescTv = faultSpaceDescTv;
    this.faultSpaceLocationTv = faultSpaceLocationTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewFaultPostionDetailShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomViewFaultPostionDetailShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the view is added to the parent by hand
    // below, which needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.custom_view_fault_postion_detail_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomViewFaultPostionDetailShowBinding bind(@NonNull View rootView) {
    // Each required view is looked up in order; a missing one breaks out with its id.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the error path,
    // with id left at the failed lookup.
    missingId: {
      id = R.id.fault_device_dv;
      DotView faultDeviceDv = rootView.findViewById(id);
      if (faultDeviceDv == null) {
        break missingId;
      }

      id = R.id.fault_device_line;
      View faultDeviceLine = rootView.findViewById(id);
      if (faultDeviceLine == null) {
        break missingId;
      }

      id = R.id.fault_position_ll;
      LinearLayout faultPositionLl = rootView.findViewById(id);
      if (faultPositionLl == null) {
        break missingId;
      }

      id = R.id.fault_space_desc_ll;
      LinearLayout faultSpaceDescLl = rootView.findViewById(id);
      if (faultSpaceDescLl == null) {
        break missingId;
      }

      id = R.id.fault_space_desc_tv;
      TextView faultSpaceDescTv = rootView.findViewById(id);
      if (faultSpaceDescTv == null) {
        break missingId;
      }

      id = R.id.fault_space_location_tv;
      TextView faultSpaceLocationTv = rootView.findViewById(id);
      if (faultSpaceLocationTv == null) {
        break missingId;
      }

      // The root cast happens only after all six lookups succeed, so a missing view is reported
      // before a root of the wrong type would raise ClassCastException.
      return new CustomViewFaultPostionDetailShowBinding((LinearLayout) rootView, faultDeviceDv,
          faultDeviceLine, faultPositionLl, faultSpaceDescLl, faultSpaceDescTv,
          faultSpaceLocationTv);
    }
    // For example, if fault_space_desc_tv were absent, the four earlier lookups pass, id is left
    // at that id, and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
