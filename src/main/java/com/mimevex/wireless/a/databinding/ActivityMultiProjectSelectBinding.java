/*
 * Binds the activity_multi_project_select layout: a LinearLayout root holding a pinyin search list
 * and a search box. inflate builds the tree, attaches it to a parent if asked, and hands it to
 * bind. bind resolves both views by id and returns them as non-null fields, or throws a
 * NullPointerException naming the first id it could not find.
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
import com.mimevex.wireless.fm_library.widget.PinyinSearchListView.PinyinSearchListView;
import com.mimevex.wireless.fm_library.widget.PinyinSearchListView.SearchBox;

public final class ActivityMultiProjectSelectBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the root of the inflated layout, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PinyinSearchListView contactsOperationLayout;

  @NonNull
  public final SearchBox searchBox;

  private ActivityMultiProjectSelectBinding(@NonNull LinearLayout rootView,
      @NonNull PinyinSearchListView contactsOperationLayout, @NonNull SearchBox searchBox) {
    this.rootView = rootView;
    this.contactsOperationLayout = contactsOperationLayout;
    this.searchBox = searchBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMultiProjectSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMultiProjectSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The actual attach is left to addView, so it
    // happens only when attachToParent is true, which in turn requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_multi_project_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMultiProjectSelectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // contacts_operation_layout is checked before search_box, so if both are absent the error
    // names contacts_operation_layout.
    missingId: {
      id = R.id.contacts_operation_layout;
      PinyinSearchListView contactsOperationLayout = rootView.findViewById(id);
      if (contactsOperationLayout == null) {
        break missingId;
      }

      id = R.id.search_box;
      SearchBox searchBox = rootView.findViewById(id);
      if (searchBox == null) {
        break missingId;
      }

      // If the given root is not a LinearLayout, the cast throws ClassCastException, but only
      // after both lookups have succeeded.
      return new ActivityMultiProjectSelectBinding((LinearLayout) rootView,
          contactsOperationLayout, searchBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
