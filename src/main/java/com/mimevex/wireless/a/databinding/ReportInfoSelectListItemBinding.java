/*
 * Holds typed references to the root RelativeLayout and seven child views of one
 * report_info_select_list_item layout, one of which is a DotView from the shared widget library.
 * Inflation ends in bind, which checks the seven ids in declaration order and throws, naming the
 * first one that is absent. A layout edit that drops or renames any of them therefore fails at
 * bind time rather than later, when the field is used.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.DotView;

public final class ReportInfoSelectListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout contentRl;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final View personSearchLine;

  @NonNull
  public final DotView personSearchLineDv;

  /**
   * Looked up by id like the other fields, so it may be a descendant or the root itself; whether
   * it equals getRoot() depends on the layout.
   */
  @NonNull
  public final RelativeLayout reportSelectItemRl;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContentDesc;

  private ReportInfoSelectListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout contentRl, @NonNull ImageView ivMore, @NonNull View personSearchLine,
      @NonNull DotView personSearchLineDv, @NonNull RelativeLayout reportSelectItemRl,
      @NonNull TextView tvContent, @NonNull TextView tvContentDesc) {
    this.rootView = rootView;
    this.contentRl = contentRl;
    this.ivMore = ivMore;
    this.personSearchLine = personSearchLine;
    this.personSearchLineDv = personSearchLineDv;
    this.reportSelectItemRl = reportSelectItemRl;
    this.tvContent = tvContent;
    this.tvContentDesc = tvContentDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportInfoSelectListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportInfoSelectListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching happens below. With attachToParent
    // true the parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.report_info_select_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportInfoSelectListItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its id is reported below.
    int id;
    missingId: {
      id = R.id.contentRl;
      LinearLayout contentRl = rootView.findViewById(id);
      if (contentRl == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.person_search_line;
      // Typed as plain View, so any view class under this id passes the lookup.
      View personSearchLine = rootView.findViewById(id);
      if (personSearchLine == null) {
        break missingId;
      }

      id = R.id.person_search_line_dv;
      // The generic result of findViewById is assigned without a check, so a view of another class
      // under person_search_line_dv throws ClassCastException here.
      DotView personSearchLineDv = rootView.findViewById(id);
      if (personSearchLineDv == null) {
        break missingId;
      }

      id = R.id.report_select_item_rl;
      RelativeLayout reportSelectItemRl = rootView.findViewById(id);
      if (reportSelectItemRl == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvContentDesc;
      TextView tvContentDesc = rootView.findViewById(id);
      if (tvContentDesc == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast needs the layout root to be a
      // RelativeLayout.
      return new ReportInfoSelectListItemBinding((RelativeLayout) rootView, contentRl, ivMore,
          personSearchLine, personSearchLineDv, reportSelectItemRl, tvContent, tvContentDesc);
    }
    // If tvContent is the missing view, for example, id holds R.id.tvContent and the message ends
    // with its package:id/tvContent name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
