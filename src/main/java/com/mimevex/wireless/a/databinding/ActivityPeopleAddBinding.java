/*
 * Wraps the activity_people_add layout, a ScrollView root that holds one
 * NoScrollExpandableListView, and hands out typed references to both; inflate builds the layout
 * and passes its root to bind, which throws if the list is absent.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.NoScrollExpandableListView;

public final class ActivityPeopleAddBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final NoScrollExpandableListView clockOrgList;

  private ActivityPeopleAddBinding(@NonNull ScrollView rootView,
      @NonNull NoScrollExpandableListView clockOrgList) {
    this.rootView = rootView;
    this.clockOrgList = clockOrgList;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPeopleAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPeopleAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept detached so inflate returns the ScrollView itself; a true attachToParent needs a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_people_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPeopleAddBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.clock_org_list;
      NoScrollExpandableListView clockOrgList = rootView.findViewById(id);
      if (clockOrgList == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless bind was given a ScrollView.
      return new ActivityPeopleAddBinding((ScrollView) rootView, clockOrgList);
    }
    // id can only hold clock_org_list here, the one view checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
