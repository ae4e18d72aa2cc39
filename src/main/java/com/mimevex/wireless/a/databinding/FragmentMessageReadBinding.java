/*
 * Holds typed references to the views of the fragment_message_read layout so callers can reach
 * them without repeated lookups. Both inflate overloads build the view tree and pass it to bind.
 * bind resolves each required id under the root and throws a NullPointerException naming the first
 * id it cannot find. When every id is found, bind hands each reference to the private constructor,
 * and the final fields keep the tree as it was when bound.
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
import com.mimevex.wireless.fm_library.pullableview.PullToRefreshLayout;
import com.mimevex.wireless.fm_library.pullableview.PullableScrollView;
import com.mimevex.wireless.fm_library.widget.NetRequestView;
import com.mimevex.wireless.fm_library.widget.NoScrollListView;

public final class FragmentMessageReadBinding implements ViewBinding {
  /**
   * The inflated top-level view, returned by getRoot; the public root field refers to this same
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout msgLl;

  @NonNull
  public final NetRequestView myPushNetRequestView;

  @NonNull
  public final NoScrollListView myPushWoLv;

  @NonNull
  public final PullableScrollView plRoot;

  @NonNull
  public final PullToRefreshLayout refreshView;

  @NonNull
  public final LinearLayout root;

  private FragmentMessageReadBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout msgLl,
      @NonNull NetRequestView myPushNetRequestView, @NonNull NoScrollListView myPushWoLv,
      @NonNull PullableScrollView plRoot, @NonNull PullToRefreshLayout refreshView,
      @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.msgLl = msgLl;
    this.myPushNetRequestView = myPushNetRequestView;
    this.myPushWoLv = myPushWoLv;
    this.plRoot = plRoot;
    this.refreshView = refreshView;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageReadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, and the returned
    // root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, so the explicit addView below is the only attach;
    // passing parent still lets the inflater build matching layout params. When attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_message_read, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageReadBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the error.
    int id;
    // Any break leaves this block with id set to the lookup that failed, and the later lookups are
    // not attempted. For example, if msg_ll is found but my_push_net_request_view is not, id holds
    // the second id and the message names it.
    missingId: {
      id = R.id.msg_ll;
      LinearLayout msgLl = rootView.findViewById(R.id.msg_ll);
      if (msgLl == null) {
        break missingId;
      }

      id = R.id.my_push_net_request_view;
      NetRequestView myPushNetRequestView = rootView.findViewById(R.id.my_push_net_request_view);
      if (myPushNetRequestView == null) {
        break missingId;
      }

      id = R.id.my_push_wo_lv;
      NoScrollListView myPushWoLv = rootView.findViewById(R.id.my_push_wo_lv);
      if (myPushWoLv == null) {
        break missingId;
      }

      id = R.id.pl_root;
      PullableScrollView plRoot = rootView.findViewById(R.id.pl_root);
      if (plRoot == null) {
        break missingId;
      }

      id = R.id.refresh_view;
      PullToRefreshLayout refreshView = rootView.findViewById(R.id.refresh_view);
      if (refreshView == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout; any other type makes this cast throw
      // ClassCastException instead of the missing-view error.
      LinearLayout root = (LinearLayout) rootView;

      return new FragmentMessageReadBinding((LinearLayout) rootView, msgLl, myPushNetRequestView,
          myPushWoLv, plRoot, refreshView, root);
    }
    // getResourceName turns the numeric id into its full resource name, so the error text is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
