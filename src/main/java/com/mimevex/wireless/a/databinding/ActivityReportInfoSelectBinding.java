/*
 * Binds the activity_report_info_select layout's NetRequestView, text, list and search box to
 * final fields and exposes its RelativeLayout root. The inflate overloads inflate the layout and
 * pass its root to bind. bind resolves the children by id in a fixed order and reuses the root as
 * reportFaultContent. The first missing child produces a NullPointerException with its resource
 * name. The fields match ActivityReportInfoSelectAddBinding plus arrangePersonNetRequestView, and
 * the lookups share the same ids.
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
import com.mimevex.wireless.fm_library.widget.NetRequestView;
import com.mimevex.wireless.fm_library.widget.PinyinSearchListView.SearchBox;

public final class ActivityReportInfoSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NetRequestView arrangePersonNetRequestView;

  @NonNull
  public final TextView hintTextTv;

  @NonNull
  public final ListView infoListLv;

  /**
   * Set from the root rather than by lookup, so this field and getRoot() refer to one object.
   */
  @NonNull
  public final RelativeLayout reportFaultContent;

  @NonNull
  public final SearchBox searchBox;

  private ActivityReportInfoSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull NetRequestView arrangePersonNetRequestView, @NonNull TextView hintTextTv,
      @NonNull ListView infoListLv, @NonNull RelativeLayout reportFaultContent,
      @NonNull SearchBox searchBox) {
    this.rootView = rootView;
    this.arrangePersonNetRequestView = arrangePersonNetRequestView;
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
  public static ActivityReportInfoSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree without a parent or attachment; the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportInfoSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_report_info_select, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true, because addView is called
      // on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportInfoSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The NetRequestView is checked first. If it is present but hintTextTv is absent, id holds
    // R.id.hintTextTv at the break, so the message names the text view.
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

      // This cast precedes the search_box lookup, so a root of another type throws
      // ClassCastException even when search_box is also missing.
      RelativeLayout reportFaultContent = (RelativeLayout) rootView;

      id = R.id.search_box;
      SearchBox searchBox = rootView.findViewById(id);
      if (searchBox == null) {
        break missingId;
      }

      return new ActivityReportInfoSelectBinding((RelativeLayout) rootView,
          arrangePersonNetRequestView, hintTextTv, infoListLv, reportFaultContent, searchBox);
    }
    // getResourceName converts the id left by the break into a readable resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
