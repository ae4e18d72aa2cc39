/*
 * Binds the asset standard layout, whose root is a ScrollView, to six required children. These are
 * three TextViews, a list, a NewFlowLayout and a WebView. Both inflate overloads end in bind, and
 * bind can also wrap a root that was inflated elsewhere. It finds the children in field order,
 * throws naming the first absent id, and otherwise builds a binding whose fields are fixed from
 * then on.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.common.widget.NewFlowLayout;
import com.mimevex.wireless.fm_library.widget.NoScrollListView;

public final class ActivityAssetStandardBinding implements ViewBinding {
  /**
   * getRoot returns this field typed as ScrollView, so callers can use scrolling methods without a
   * cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView standardCategory;

  @NonNull
  public final TextView standardCreatorTimeTv;

  @NonNull
  public final NoScrollListView standardDetailAttachGv;

  @NonNull
  public final NewFlowLayout standardTagFl;

  @NonNull
  public final TextView standardTitleTv;

  /**
   * bind only finds this WebView and does not configure it.
   */
  @NonNull
  public final WebView wvDetailContent;

  /**
   * Private, so instances exist only after bind has checked that each of the six children is
   * non-null.
   */
  private ActivityAssetStandardBinding(@NonNull ScrollView rootView,
      @NonNull TextView standardCategory, @NonNull TextView standardCreatorTimeTv,
      @NonNull NoScrollListView standardDetailAttachGv, @NonNull NewFlowLayout standardTagFl,
      @NonNull TextView standardTitleTv, @NonNull WebView wvDetailContent) {
    this.rootView = rootView;
    this.standardCategory = standardCategory;
    this.standardCreatorTimeTv = standardCreatorTimeTv;
    this.standardDetailAttachGv = standardDetailAttachGv;
    this.standardTagFl = standardTagFl;
    this.standardTitleTv = standardTitleTv;
    this.wvDetailContent = wvDetailContent;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssetStandardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssetStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the inflater only uses parent for layout params. The
    // addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_asset_standard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssetStandardBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in field order. For example, if standard_tag_fl and wv_detail_content are both
    // absent, the break happens at standard_tag_fl, the WebView is never looked up, and
    // standard_tag_fl is the name reported.
    missingId: {
      id = R.id.standard_category;
      TextView standardCategory = (TextView) rootView.findViewById(id);
      if (standardCategory == null) {
        break missingId;
      }

      id = R.id.standard_creator_time_tv;
      TextView standardCreatorTimeTv = (TextView) rootView.findViewById(id);
      if (standardCreatorTimeTv == null) {
        break missingId;
      }

      id = R.id.standard_detail_attach_gv;
      // Bound as NoScrollListView, so the cast throws ClassCastException if the view with this id
      // is another class.
      NoScrollListView standardDetailAttachGv = (NoScrollListView) rootView.findViewById(id);
      if (standardDetailAttachGv == null) {
        break missingId;
      }

      id = R.id.standard_tag_fl;
      NewFlowLayout standardTagFl = (NewFlowLayout) rootView.findViewById(id);
      if (standardTagFl == null) {
        break missingId;
      }

      id = R.id.standard_title_tv;
      TextView standardTitleTv = (TextView) rootView.findViewById(id);
      if (standardTitleTv == null) {
        break missingId;
      }

      id = R.id.wv_detail_content;
      WebView wvDetailContent = (WebView) rootView.findViewById(id);
      if (wvDetailContent == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a ScrollView.
      return new ActivityAssetStandardBinding((ScrollView) rootView, standardCategory,
          standardCreatorTimeTv, standardDetailAttachGv, standardTagFl, standardTitleTv,
          wvDetailContent);
    }
    // getResourceName expands the id left by the failed lookup into its package:type/entry name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
