/*
 * Wraps the activity_affiche_detail layout: a LinearLayout root holding a NoScrollListView, an
 * ImageView, three TextViews and a WebView. Callers obtain it through inflate, which always routes
 * through bind, or call bind on a tree they inflated elsewhere. bind resolves the six children in
 * a fixed order. It either returns a fully populated binding or throws, naming the first absent
 * id.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.NoScrollListView;

public final class ActivityAfficheDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NoScrollListView afficheDetailAttachGv;

  @NonNull
  public final ImageView ivDetailImage;

  @NonNull
  public final TextView tvDetailCreatorDate;

  @NonNull
  public final TextView tvDetailReadUnread;

  @NonNull
  public final TextView tvDetailTitle;

  @NonNull
  public final WebView wvDetailContent;

  private ActivityAfficheDetailBinding(@NonNull LinearLayout rootView,
      @NonNull NoScrollListView afficheDetailAttachGv, @NonNull ImageView ivDetailImage,
      @NonNull TextView tvDetailCreatorDate, @NonNull TextView tvDetailReadUnread,
      @NonNull TextView tvDetailTitle, @NonNull WebView wvDetailContent) {
    this.rootView = rootView;
    this.afficheDetailAttachGv = afficheDetailAttachGv;
    this.ivDetailImage = ivDetailImage;
    this.tvDetailCreatorDate = tvDetailCreatorDate;
    this.tvDetailReadUnread = tvDetailReadUnread;
    this.tvDetailTitle = tvDetailTitle;
    this.wvDetailContent = wvDetailContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAfficheDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAfficheDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params. Attaching is left to the addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_affiche_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAfficheDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.affiche_detail_attach_gv;
      // findViewById is generic, so the cast to NoScrollListView happens on assignment. A view of
      // another class under this id throws ClassCastException rather than reaching the null check.
      NoScrollListView afficheDetailAttachGv = rootView.findViewById(id);
      if (afficheDetailAttachGv == null) {
        break missingId;
      }

      id = R.id.iv_detail_image;
      ImageView ivDetailImage = rootView.findViewById(id);
      if (ivDetailImage == null) {
        break missingId;
      }

      id = R.id.tv_detail_creator_date;
      TextView tvDetailCreatorDate = rootView.findViewById(id);
      if (tvDetailCreatorDate == null) {
        break missingId;
      }

      id = R.id.tv_detail_read_unread;
      TextView tvDetailReadUnread = rootView.findViewById(id);
      if (tvDetailReadUnread == null) {
        break missingId;
      }

      id = R.id.tv_detail_title;
      TextView tvDetailTitle = rootView.findViewById(id);
      if (tvDetailTitle == null) {
        break missingId;
      }

      // Checked last, so when this view and an earlier one are both missing, the error names the
      // earlier one.
      id = R.id.wv_detail_content;
      WebView wvDetailContent = rootView.findViewById(id);
      if (wvDetailContent == null) {
        break missingId;
      }

      // Casting rootView assumes a LinearLayout root; every child is already known to be non-null
      // at this point.
      return new ActivityAfficheDetailBinding((LinearLayout) rootView, afficheDetailAttachGv,
          ivDetailImage, tvDetailCreatorDate, tvDetailReadUnread, tvDetailTitle, wvDetailContent);
    }
    // Resolving the name uses rootView's Resources, so the id must belong to the resources that
    // rootView can reach.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
