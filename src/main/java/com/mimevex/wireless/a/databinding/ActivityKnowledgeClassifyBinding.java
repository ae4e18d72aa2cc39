/*
 * Binds the knowledge classify layout: a hint text, an info list, a network request view and a
 * search box, all held in a relative layout root. The inflate methods build the view tree and hand
 * it to bind. bind looks each child up by id in a fixed order and throws on the first one missing,
 * naming it by its resource name.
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

public final class ActivityKnowledgeClassifyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView hintTextTv;

  @NonNull
  public final ListView infoListLv;

  @NonNull
  public final NetRequestView netRequestView;

  @NonNull
  public final RelativeLayout reportFaultContent;

  @NonNull
  public final SearchBox searchBox;

  private ActivityKnowledgeClassifyBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView hintTextTv, @NonNull ListView infoListLv,
      @NonNull NetRequestView netRequestView, @NonNull RelativeLayout reportFaultContent,
      @NonNull SearchBox searchBox) {
    this.rootView = rootView;
    this.hintTextTv = hintTextTv;
    this.infoListLv = infoListLv;
    this.netRequestView = netRequestView;
    this.reportFaultContent = reportFaultContent;
    this.searchBox = searchBox;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKnowledgeClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKnowledgeClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only lends layout parameters. The addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_knowledge_classify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKnowledgeClassifyBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so breaking out of this block leaves id set to the view
    // that was not found.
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

      id = R.id.net_request_view;
      NetRequestView netRequestView = rootView.findViewById(id);
      if (netRequestView == null) {
        break missingId;
      }

      // reportFaultContent is the root view itself, so it needs no lookup and cannot be missing;
      // it and rootView are one object. The cast throws ClassCastException if the layout's top
      // element is not a RelativeLayout.
      RelativeLayout reportFaultContent = (RelativeLayout) rootView;

      id = R.id.search_box;
      SearchBox searchBox = rootView.findViewById(id);
      if (searchBox == null) {
        break missingId;
      }

      return new ActivityKnowledgeClassifyBinding((RelativeLayout) rootView, hintTextTv, infoListLv,
          netRequestView, reportFaultContent, searchBox);
    }
    // getResourceName gives the full name of the failing id, so a missing search box is reported
    // by a name ending in id/search_box.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
