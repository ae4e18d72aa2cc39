/*
 * Binds the views of the activity_person_select layout to typed final fields, so callers reach
 * them without lookups of their own. Either inflate overload builds the view tree and hands its
 * root to bind. bind finds each required child by id in a fixed order and creates the holder only
 * if every one is present. A missing child ends in a NullPointerException that names the resource.
 * The root must be a RelativeLayout, and it serves as both getRoot() and reportFaultContent.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.NetRequestView;
import com.mimevex.wireless.fm_library.widget.PinyinSearchListView.SearchBox;

public final class ActivityPersonSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NetRequestView arrangePersonNetRequestView;

  @NonNull
  public final TextView hintTextTv;

  @NonNull
  public final ListView infoListLv;

  @NonNull
  public final TextView personSearchPersonItemStatusTv;

  @NonNull
  public final LinearLayout personSearchRl;

  /**
   * Not looked up by id: bind assigns the root view itself, so this field and getRoot() return the
   * same object.
   */
  @NonNull
  public final RelativeLayout reportFaultContent;

  @NonNull
  public final SearchBox searchBox;

  private ActivityPersonSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull NetRequestView arrangePersonNetRequestView, @NonNull TextView hintTextTv,
      @NonNull ListView infoListLv, @NonNull TextView personSearchPersonItemStatusTv,
      @NonNull LinearLayout personSearchRl, @NonNull RelativeLayout reportFaultContent,
      @NonNull SearchBox searchBox) {
    this.rootView = rootView;
    this.arrangePersonNetRequestView = arrangePersonNetRequestView;
    this.hintTextTv = hintTextTv;
    this.infoListLv = infoListLv;
    this.personSearchPersonItemStatusTv = personSearchPersonItemStatusTv;
    this.personSearchRl = personSearchRl;
    this.reportFaultContent = reportFaultContent;
    this.searchBox = searchBox;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree: no parent supplies layout params and nothing is attached, so the
   * caller must add getRoot() to a container or set it as content.
   */
  @NonNull
  public static ActivityPersonSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand keeps attachment under attachToParent's control,
    // while parent still lets the inflater create the root's layout params.
    View root = inflater.inflate(R.layout.activity_person_select, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup stores its id in id before searching, so id still holds the failed resource
    // after a break. For example, if only hintTextTv is absent, the break leaves id equal to
    // R.id.hintTextTv and the message names that resource.
    missingId: {
      id = R.id.arrange_person_net_request_view;
      NetRequestView arrangePersonNetRequestView = rootView.findViewById(id);
      if (arrangePersonNetRequestView == null) {
        break missingId;
      }

      id = R.id.hintTextTv;
      TextView hintTextTv = rootView.findViewById(id);
      if (hintTextTv == null) {
        break missingId;
      }

      id = R.id.infoListLv;
      ListView infoListLv = rootView.findViewById(id);
      if (infoListLv == null) {
        break missingId;
      }

      id = R.id.person_search_person_item_status_tv;
      TextView personSearchPersonItemStatusTv = rootView.findViewById(id);
      if (personSearchPersonItemStatusTv == null) {
        break missingId;
      }

      id = R.id.person_search_rl;
      LinearLayout personSearchRl = rootView.findViewById(id);
      if (personSearchRl == null) {
        break missingId;
      }

      // This cast runs before the search_box lookup, so a root that is not a RelativeLayout throws
      // ClassCastException even if search_box is also missing.
      RelativeLayout reportFaultContent = (RelativeLayout) rootView;

      id = R.id.search_box;
      SearchBox searchBox = rootView.findViewById(id);
      if (searchBox == null) {
        break missingId;
      }

      return new ActivityPersonSelectBinding((RelativeLayout) rootView, arrangePersonNetRequestView,
          hintTextTv, infoListLv, personSearchPersonItemStatusTv, personSearchRl,
          reportFaultContent, searchBox);
    }
    // getResourceName turns the numeric id into its full resource name, which tells the
    // exception's reader which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
