/*
 * Gives typed access to the knowledge home layout's list view. Both inflate methods end in bind,
 * which also accepts an already inflated root. bind finds the list by id and throws with its
 * resource name if it is absent.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;

public final class ActivityKonwledgeHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView knowledgeLevelList;

  private ActivityKonwledgeHomeBinding(@NonNull LinearLayout rootView,
      @NonNull ListView knowledgeLevelList) {
    this.rootView = rootView;
    this.knowledgeLevelList = knowledgeLevelList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKonwledgeHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKonwledgeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters here. Attaching is done below, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_konwledge_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKonwledgeHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.knowledge_level_list;
      ListView knowledgeLevelList = rootView.findViewById(id);
      if (knowledgeLevelList == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityKonwledgeHomeBinding((LinearLayout) rootView, knowledgeLevelList);
    }
    // getResourceName turns the failing id into a readable name ending in id/knowledge_level_list
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
