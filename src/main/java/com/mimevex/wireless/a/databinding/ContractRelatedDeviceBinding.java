/*
 * Wraps the related device section, exposing a tag TextView, two LinearLayouts and a
 * NoScrollListView as typed final fields. Both inflate overloads pass the contract_related_device
 * layout to bind, which looks up three child ids in order and throws NullPointerException naming
 * the first absent one. llRelatedDeviceRoot is not looked up: it is the root itself, so it always
 * equals getRoot().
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
import com.mimevex.wireless.fm_library.widget.NoScrollListView;

public final class ContractRelatedDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contractRelaatedTag;

  @NonNull
  public final LinearLayout llRelatedDeviceAll;

  /**
   * Same view as rootView, assigned in bind by casting the root.
   */
  @NonNull
  public final LinearLayout llRelatedDeviceRoot;

  @NonNull
  public final NoScrollListView relatedDeviceLv;

  private ContractRelatedDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contractRelaatedTag, @NonNull LinearLayout llRelatedDeviceAll,
      @NonNull LinearLayout llRelatedDeviceRoot, @NonNull NoScrollListView relatedDeviceLv) {
    this.rootView = rootView;
    this.contractRelaatedTag = contractRelaatedTag;
    this.llRelatedDeviceAll = llRelatedDeviceAll;
    this.llRelatedDeviceRoot = llRelatedDeviceRoot;
    this.relatedDeviceLv = relatedDeviceLv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContractRelatedDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContractRelatedDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so parent only sets layout parameters; attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.contract_related_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContractRelatedDeviceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.contract_relaated_tag;
      TextView contractRelaatedTag = rootView.findViewById(id);
      if (contractRelaatedTag == null) {
        break missingId;
      }

      id = R.id.ll_related_device_all;
      LinearLayout llRelatedDeviceAll = rootView.findViewById(id);
      if (llRelatedDeviceAll == null) {
        break missingId;
      }

      // The root cannot be missing, so id is left unchanged; a root that is not a LinearLayout
      // throws ClassCastException here, before related_device_lv is checked.
      LinearLayout llRelatedDeviceRoot = (LinearLayout) rootView;

      id = R.id.related_device_lv;
      NoScrollListView relatedDeviceLv = rootView.findViewById(id);
      if (relatedDeviceLv == null) {
        break missingId;
      }

      return new ContractRelatedDeviceBinding((LinearLayout) rootView, contractRelaatedTag,
          llRelatedDeviceAll, llRelatedDeviceRoot, relatedDeviceLv);
    }
    // For example, a layout lacking related_device_lv, after the tag and ll_related_device_all are
    // found, gives a message ending in id/related_device_lv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
