/*
 * Binds the text, list and search box of the activity_report_info_select_add layout to final
 * fields and exposes its RelativeLayout root. The inflate overloads pass the inflated root to
 * bind. bind looks up hintTextTv, infoListLv and searchBox by id, and it takes reportFaultContent
 * straight from the root. A missing child ends in a NullPointerException that names its resource.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.PinyinSearchListView.SearchBox;

public final class ActivityReportInfoSelectAddBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView hintTextTv;

  @NonNull
  public final ListView infoListLv;

  /**
   * Holds the root view itself, not a child, so it is the same object getRoot() returns.
   */
  @NonNull
  public final RelativeLayout reportFaultContent;

  @NonNull
  public final SearchBox searchBox;

  private ActivityReportInfoSelectAddBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView hintTextTv, @NonNull ListView infoListLv,
      @NonNull RelativeLayout reportFaultContent, @NonNull SearchBox searchBox) {
    this.rootView = rootView;
    this.hintTextTv = hintTextTv;
    this.infoListLv = infoListLv;
    this.reportFaultContent = reportFaultContent;
    this.searchBox = searchBox;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportInfoSelectAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives an unattached tree with no parent for layout params; the caller must add getRoot() to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportInfoSelectAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_report_info_select_add, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it unchecked.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportInfoSelectAddBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If hintTextTv and infoListLv are found but search_box is not, id is R.id.search_box at the
    // break, and the message names that resource.
    missingId: {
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

      // Casting here, between the lookups, means a non-RelativeLayout root throws
      // ClassCastException before search_box is ever checked.
      RelativeLayout reportFaultContent = (RelativeLayout) rootView;

      id = R.id.search_box;
      SearchBox searchBox = rootView.findViewById(id);
      if (searchBox == null) {
        break missingId;
      }

      return new ActivityReportInfoSelectAddBinding((RelativeLayout) rootView, hintTextTv,
          infoListLv, reportFaultContent, searchBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
