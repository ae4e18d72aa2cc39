/*
 * Binds the views of the fragment_msg_menu_list_item layout, whose RelativeLayout root is also
 * exposed as the workListItemRl field. inflate builds the tree and calls bind. bind checks the
 * three required child ids in order and builds the binding only when all of them are found.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;

public final class FragmentMsgMenuListItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; workListItemRl points at this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView workListItemIconIv;

  @NonNull
  public final TextView workListItemNameIv;

  @NonNull
  public final TextView workListItemNumIv;

  @NonNull
  public final RelativeLayout workListItemRl;

  private FragmentMsgMenuListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView workListItemIconIv, @NonNull TextView workListItemNameIv,
      @NonNull TextView workListItemNumIv, @NonNull RelativeLayout workListItemRl) {
    this.rootView = rootView;
    this.workListItemIconIv = workListItemIconIv;
    this.workListItemNameIv = workListItemNameIv;
    this.workListItemNumIv = workListItemNumIv;
    this.workListItemRl = workListItemRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMsgMenuListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMsgMenuListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so the explicit addView is the only attach; a null
    // parent with attachToParent true would throw at addView.
    View root = inflater.inflate(R.layout.fragment_msg_menu_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMsgMenuListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the error.
    int id;
    // Lookups run in the order icon, name, num. The first null exits the block with id still
    // naming that view, and the rest are skipped.
    missingId: {
      id = R.id.work_list_item_icon_iv;
      ImageView workListItemIconIv = rootView.findViewById(R.id.work_list_item_icon_iv);
      if (workListItemIconIv == null) {
        break missingId;
      }

      id = R.id.work_list_item_name_iv;
      TextView workListItemNameIv = rootView.findViewById(R.id.work_list_item_name_iv);
      if (workListItemNameIv == null) {
        break missingId;
      }

      id = R.id.work_list_item_num_iv;
      TextView workListItemNumIv = rootView.findViewById(R.id.work_list_item_num_iv);
      if (workListItemNumIv == null) {
        break missingId;
      }

      // This field needs no lookup: it is the root cast to RelativeLayout, which throws
      // ClassCastException if the layout's root is another type.
      RelativeLayout workListItemRl = (RelativeLayout) rootView;

      return new FragmentMsgMenuListItemBinding((RelativeLayout) rootView, workListItemIconIv,
          workListItemNameIv, workListItemNumIv, workListItemRl);
    }
    // This line is reached only through a break, so id always names a view that findViewById could
    // not locate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
