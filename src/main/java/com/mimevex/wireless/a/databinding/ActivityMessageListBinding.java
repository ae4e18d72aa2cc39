/*
 * Gives typed access to the views of the activity_message_list layout: a LinearLayout container, a
 * NetRequestView, a SwipeMenuNoScrollListView and a PullToRefreshLayout. inflate builds the tree
 * and passes it to bind. bind finds the four child views by ID in order and throws with the name
 * of the first one not found. The root is bound twice: once as rootView for getRoot and once as
 * the public root field.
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
import com.mimevex.wireless.fm_library.widget.NetRequestView;
import com.mimevex.wireless.fm_library.widget.swipemenulistview.SwipeMenuNoScrollListView;

public final class ActivityMessageListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout msgLl;

  @NonNull
  public final NetRequestView myPushNetRequestView;

  @NonNull
  public final SwipeMenuNoScrollListView myPushWoLv;

  @NonNull
  public final PullToRefreshLayout refreshView;

  /**
   * Same object as rootView, exposed as a public field. It is not looked up by ID, so it is never
   * the view reported as missing.
   */
  @NonNull
  public final LinearLayout root;

  private ActivityMessageListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout msgLl,
      @NonNull NetRequestView myPushNetRequestView,
      @NonNull SwipeMenuNoScrollListView myPushWoLv,
      @NonNull PullToRefreshLayout refreshView, @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.msgLl = msgLl;
    this.myPushNetRequestView = myPushNetRequestView;
    this.myPushWoLv = myPushWoLv;
    this.refreshView = refreshView;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below when asked, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.activity_message_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageListBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the one that was not found.
    int id;
    // Example: if refresh_view is the only absent ID, the first three lookups pass, id is left at
    // R.id.refresh_view and the exception names it.
    missingId: {
      id = R.id.msg_ll;
      LinearLayout msgLl = rootView.findViewById(id);
      if (msgLl == null) {
        break missingId;
      }

      id = R.id.my_push_net_request_view;
      NetRequestView myPushNetRequestView = rootView.findViewById(id);
      if (myPushNetRequestView == null) {
        break missingId;
      }

      id = R.id.my_push_wo_lv;
      SwipeMenuNoScrollListView myPushWoLv = rootView.findViewById(id);
      if (myPushWoLv == null) {
        break missingId;
      }

      id = R.id.refresh_view;
      PullToRefreshLayout refreshView = rootView.findViewById(id);
      if (refreshView == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException at this cast, after all four lookups have
      // passed.
      LinearLayout root = (LinearLayout) rootView;

      return new ActivityMessageListBinding((LinearLayout) rootView, msgLl, myPushNetRequestView,
          myPushWoLv, refreshView, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
