/*
 * Binds fragment_affiche_receiver_read: a LinearLayout root containing a
 * FamiliarRefreshRecyclerView and a NetRequestView. The inflate overloads create the tree and
 * delegate to bind. bind looks up the recycler view first and the request view second, and fails
 * with the name of whichever is missing first.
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

/**
 * A view binding for the layout R.layout.fragment_affiche_receiver_read.
 *
 * @see ViewBinding for further information and to see how to use Binding classes.
 */
public final class FragmentAfficheReceiverReadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FamiliarRefreshRecyclerView cvRefreshGridRecyclerView;

  @NonNull
  public final NetRequestView nrvReadReceiverItem;

  private FragmentAfficheReceiverReadBinding(@NonNull LinearLayout rootView,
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
  public static FragmentAfficheReceiverReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAfficheReceiverReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_affiche_receiver_read, parent, false);
    if (attachToParent) {
      // addView appends the root as the parent's last child; the parent passed to inflate only
      // supplied layout parameters.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAfficheReceiverReadBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // If both views are absent, only cv_refreshGridRecyclerView is named, because the block exits
    // before the second lookup runs.
    missingId: {
      id = R.id.cv_refreshGridRecyclerView;
      // findViewById returns its generic type, so a view of another class under this ID would
      // throw ClassCastException at this assignment rather than reaching the null check.
      FamiliarRefreshRecyclerView cvRefreshGridRecyclerView = rootView.findViewById(R.id.cv_refreshGridRecyclerView);
      if (cvRefreshGridRecyclerView == null) {
        break missingId;
      }

      id = R.id.nrv_read_receiver_item;
      NetRequestView nrvReadReceiverItem = rootView.findViewById(R.id.nrv_read_receiver_item);
      if (nrvReadReceiverItem == null) {
        break missingId;
      }

      return new FragmentAfficheReceiverReadBinding((LinearLayout) rootView,
          cvRefreshGridRecyclerView, nrvReadReceiverItem);
    }
    // This is reached only through a break, so the ID converted here is always one of the two
    // looked up above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
