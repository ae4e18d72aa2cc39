/*
 * Binds one selectable list row whose root is a RelativeLayout and exposes seven children: a
 * content container, two text fields, an icon, a divider view and a DotView. The static inflate
 * overloads create the row and delegate to bind. bind resolves each child by id and throws naming
 * the first absent one, so a returned binding never holds a null view.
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

public final class WorkTeamSelectListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout contentRl;

  @NonNull
  public final ImageView ivMore;

  /**
   * Typed as plain View, so any view class can carry this id and callers get only View methods
   * through it.
   */
  @NonNull
  public final View personSearchLine;

  @NonNull
  public final DotView personSearchLineDv;

  /**
   * Found by id rather than taken from the root, so it is a separate RelativeLayout unless the
   * root itself carries report_select_item_rl.
   */
  @NonNull
  public final RelativeLayout reportSelectItemRl;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContentDesc;

  private WorkTeamSelectListItemBinding(@NonNull RelativeLayout rootView,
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
  public static WorkTeamSelectListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkTeamSelectListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attachment is done by hand below so that root
    // remains the row; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.work_team_select_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkTeamSelectListItemBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Checks stop at the first null in this order. For example, with both ivMore and tvContent
      // absent, the exception names ivMore.
      LinearLayout contentRl = rootView.findViewById(R.id.contentRl);
      if (contentRl == null) {
        id = R.id.contentRl;
        break missingId;
      }
      ImageView ivMore = rootView.findViewById(R.id.ivMore);
      if (ivMore == null) {
        id = R.id.ivMore;
        break missingId;
      }
      View personSearchLine = rootView.findViewById(R.id.person_search_line);
      if (personSearchLine == null) {
        id = R.id.person_search_line;
        break missingId;
      }
      DotView personSearchLineDv = rootView.findViewById(R.id.person_search_line_dv);
      if (personSearchLineDv == null) {
        id = R.id.person_search_line_dv;
        break missingId;
      }
      RelativeLayout reportSelectItemRl = rootView.findViewById(R.id.report_select_item_rl);
      if (reportSelectItemRl == null) {
        id = R.id.report_select_item_rl;
        break missingId;
      }
      TextView tvContent = rootView.findViewById(R.id.tvContent);
      if (tvContent == null) {
        id = R.id.tvContent;
        break missingId;
      }
      TextView tvContentDesc = rootView.findViewById(R.id.tvContentDesc);
      if (tvContentDesc == null) {
        id = R.id.tvContentDesc;
        break missingId;
      }
      // The root must be a RelativeLayout, or this cast throws ClassCastException after all seven
      // lookups have passed.
      return new WorkTeamSelectListItemBinding((RelativeLayout) rootView, contentRl, ivMore,
          personSearchLine, personSearchLineDv, reportSelectItemRl, tvContent, tvContentDesc);
    }
    // The message carries the full package:id/name string of the absent id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
