/*
 * Wraps the fragment_affiche_unread layout, whose LinearLayout root holds one
 * PullToRefreshListView reachable as afficheUnreadList. The inflate overloads build the view tree
 * and pass it to bind. bind finds the list by id and builds the holder, or throws with the id's
 * name if the list is absent.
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
import com.mimevex.wireless.fm_library.pulltorefresh.PullToRefreshListView;

public final class FragmentAfficheUnreadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PullToRefreshListView afficheUnreadList;

  private FragmentAfficheUnreadBinding(@NonNull LinearLayout rootView,
      @NonNull PullToRefreshListView afficheUnreadList) {
    this.rootView = rootView;
    this.afficheUnreadList = afficheUnreadList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAfficheUnreadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAfficheUnreadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view by itself. With attachToParent true, the root is added to
    // parent as its last child, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_affiche_unread, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAfficheUnreadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.affiche_unread_list;
      PullToRefreshListView afficheUnreadList = rootView.findViewById(id);
      if (afficheUnreadList == null) {
        break missingId;
      }

      return new FragmentAfficheUnreadBinding((LinearLayout) rootView, afficheUnreadList);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message shows a
    // readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
