/*
 * Binds the fragment_affiche_receiver_unread layout to a holder that exposes its LinearLayout
 * root, a FamiliarRefreshRecyclerView and a NetRequestView. Both inflate overloads end in bind.
 * bind looks each view up by id in a fixed order and either builds the holder or throws on the
 * first view it cannot find. The constructor is private, so bind is the only way to get a holder.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.iwgang.familiarrecyclerview.FamiliarRefreshRecyclerView;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.NetRequestView;

public final class FragmentAfficheReceiverUnreadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FamiliarRefreshRecyclerView cvRefreshGridRecyclerView;

  @NonNull
  public final NetRequestView nrvReadReceiverItem;

  private FragmentAfficheReceiverUnreadBinding(@NonNull LinearLayout rootView,
      @NonNull FamiliarRefreshRecyclerView cvRefreshGridRecyclerView,
      @NonNull NetRequestView nrvReadReceiverItem) {
    this.rootView = rootView;
    this.cvRefreshGridRecyclerView = cvRefreshGridRecyclerView;
    this.nrvReadReceiverItem = nrvReadReceiverItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAfficheReceiverUnreadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAfficheReceiverUnreadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout parameters apply to the new root. Attaching happens
    // separately below, so passing true for attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_affiche_receiver_unread, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAfficheReceiverUnreadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order, so if both views are absent the exception names
    // cv_refreshGridRecyclerView, the first one checked.
    missingId: {
      id = R.id.cv_refreshGridRecyclerView;
      FamiliarRefreshRecyclerView cvRefreshGridRecyclerView = rootView.findViewById(id);
      if (cvRefreshGridRecyclerView == null) {
        break missingId;
      }

      id = R.id.nrv_read_receiver_item;
      NetRequestView nrvReadReceiverItem = rootView.findViewById(id);
      if (nrvReadReceiverItem == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a top element that is not a
      // LinearLayout fails here with ClassCastException.
      return new FragmentAfficheReceiverUnreadBinding((LinearLayout) rootView,
          cvRefreshGridRecyclerView, nrvReadReceiverItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
