/*
 * Binds the custom_view_nearby_position_items layout: a LinearLayout root with three text views
 * and one image view, looked up by id. inflate builds the tree, optionally adds it to a parent,
 * and calls bind. bind resolves the children in a fixed order and either returns a holder of final
 * fields or throws NullPointerException for the first absent id. mapItemLl is the root itself, not
 * a child.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;

public final class CustomViewNearbyPositionItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mapDescTv;

  @NonNull
  public final ImageView mapDutyIv;

  @NonNull
  public final TextView mapEableTv;

  @NonNull
  public final LinearLayout mapItemLl;

  @NonNull
  public final TextView mapNameTv;

  private CustomViewNearbyPositionItemsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mapDescTv, @NonNull ImageView mapDutyIv, @NonNull TextView mapEableTv,
      @NonNull LinearLayout mapItemLl, @NonNull TextView mapNameTv) {
    this.rootView = rootView;
    this.mapDescTv = mapDescTv;
    this.mapDutyIv = mapDutyIv;
    this.mapEableTv = mapEableTv;
    this.mapItemLl = mapItemLl;
    this.mapNameTv = mapNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewNearbyPositionItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomViewNearbyPositionItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot set to true, the inflater would return the parent instead of the layout's
    // own root. Passing false keeps root as the layout root, so bind searches and casts the
    // expected view whether or not it is attached afterwards.
    View root = inflater.inflate(R.layout.custom_view_nearby_position_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomViewNearbyPositionItemsBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    // Lookups stop at the first miss. If both map_duty_iv and map_name_tv are absent, the message
    // names only map_duty_iv, because the break happens before id is set to map_name_tv.
    missingId: {
      id = R.id.map_desc_tv;
      TextView mapDescTv = rootView.findViewById(id);
      if (mapDescTv == null) {
        break missingId;
      }

      id = R.id.map_duty_iv;
      ImageView mapDutyIv = rootView.findViewById(id);
      if (mapDutyIv == null) {
        break missingId;
      }

      id = R.id.map_eable_tv;
      TextView mapEableTv = rootView.findViewById(id);
      if (mapEableTv == null) {
        break missingId;
      }

      LinearLayout mapItemLl = (LinearLayout) rootView;

      id = R.id.map_name_tv;
      TextView mapNameTv = rootView.findViewById(id);
      if (mapNameTv == null) {
        break missingId;
      }

      return new CustomViewNearbyPositionItemsBinding((LinearLayout) rootView, mapDescTv, mapDutyIv,
          mapEableTv, mapItemLl, mapNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
