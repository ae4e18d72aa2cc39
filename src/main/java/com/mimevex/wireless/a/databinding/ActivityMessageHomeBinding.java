/*
 * Gives typed access to the two tab items and the view pager of the activity_message_home layout,
 * whose root must be a LinearLayout. inflate builds the tree and passes it to bind. bind looks up
 * the three views by ID and throws, naming the view, on the first one that is missing.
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
import com.mimevex.wireless.a.common.widget.SimpleTabItemView;
import com.mimevex.wireless.fm_library.widget.CustomViewPager;

public final class ActivityMessageHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleTabItemView afficheReadCtv;

  @NonNull
  public final SimpleTabItemView afficheUnreadCtv;

  @NonNull
  public final CustomViewPager fragmentContainer;

  private ActivityMessageHomeBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleTabItemView afficheReadCtv, @NonNull SimpleTabItemView afficheUnreadCtv,
      @NonNull CustomViewPager fragmentContainer) {
    this.rootView = rootView;
    this.afficheReadCtv = afficheReadCtv;
    this.afficheUnreadCtv = afficheUnreadCtv;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build the root's layout params from, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is off in the inflater call even when attachToParent is true, so the parent only
    // shapes layout params and addView below does the attaching. A true flag needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_message_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageHomeBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the one that was not found.
    int id;
    // Lookups run read tab, unread tab, then pager. If the unread tab and the pager are both
    // absent, only affiche_unread_ctv is named in the exception.
    missingId: {
      id = R.id.affiche_read_ctv;
      SimpleTabItemView afficheReadCtv = rootView.findViewById(id);
      if (afficheReadCtv == null) {
        break missingId;
      }

      id = R.id.affiche_unread_ctv;
      SimpleTabItemView afficheUnreadCtv = rootView.findViewById(id);
      if (afficheUnreadCtv == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      CustomViewPager fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all three views
      // were found.
      return new ActivityMessageHomeBinding((LinearLayout) rootView, afficheReadCtv,
          afficheUnreadCtv, fragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
