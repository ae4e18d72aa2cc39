/*
 * Binds R.layout.affiche_list_item to typed fields for its image, divider and text views. inflate
 * optionally attaches the inflated root to a parent, then calls bind, which requires all seven
 * child ids. bind returns a fully populated binding or throws NullPointerException naming the
 * first id it could not find. The root must be a RelativeLayout, but that cast only happens once
 * all the lookups succeed.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;

public final class AfficheListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAfficheImage;

  @NonNull
  public final View tabItemLine1;

  @NonNull
  public final TextView tvAutherDate;

  @NonNull
  public final TextView tvStick;

  @NonNull
  public final TextView tvTagCompanyLevel;

  @NonNull
  public final TextView tvTagProjectLevel;

  @NonNull
  public final TextView tvTitleAffiche;

  private AfficheListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAfficheImage, @NonNull View tabItemLine1, @NonNull TextView tvAutherDate,
      @NonNull TextView tvStick, @NonNull TextView tvTagCompanyLevel,
      @NonNull TextView tvTagProjectLevel, @NonNull TextView tvTitleAffiche) {
    this.rootView = rootView;
    this.ivAfficheImage = ivAfficheImage;
    this.tabItemLine1 = tabItemLine1;
    this.tvAutherDate = tvAutherDate;
    this.tvStick = tvStick;
    this.tvTagCompanyLevel = tvTagCompanyLevel;
    this.tvTagProjectLevel = tvTagProjectLevel;
    this.tvTitleAffiche = tvTitleAffiche;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AfficheListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AfficheListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.affiche_list_item, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AfficheListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Unlike the other two bindings, this one has no public field that aliases the root, so the
    // root is reached only through getRoot.
    missingId: {
      id = R.id.iv_affiche_image;
      ImageView ivAfficheImage = rootView.findViewById(id);
      if (ivAfficheImage == null) {
        break missingId;
      }

      // Declared as View, so any view class with tab_item_line1 satisfies the check. The TextView
      // and ImageView lookups instead throw ClassCastException on a view of the wrong class.
      id = R.id.tab_item_line1;
      View tabItemLine1 = rootView.findViewById(id);
      if (tabItemLine1 == null) {
        break missingId;
      }

      id = R.id.tv_auther_date;
      TextView tvAutherDate = rootView.findViewById(id);
      if (tvAutherDate == null) {
        break missingId;
      }

      id = R.id.tv_stick;
      TextView tvStick = rootView.findViewById(id);
      if (tvStick == null) {
        break missingId;
      }

      id = R.id.tv_tag_company_level;
      TextView tvTagCompanyLevel = rootView.findViewById(id);
      if (tvTagCompanyLevel == null) {
        break missingId;
      }

      id = R.id.tv_tag_project_level;
      TextView tvTagProjectLevel = rootView.findViewById(id);
      if (tvTagProjectLevel == null) {
        break missingId;
      }

      id = R.id.tv_title_affiche;
      TextView tvTitleAffiche = rootView.findViewById(id);
      if (tvTitleAffiche == null) {
        break missingId;
      }

      // The RelativeLayout cast happens here, after every lookup. A root of another type that has
      // all seven ids therefore fails with ClassCastException, not with the missing-view message.
      return new AfficheListItemBinding((RelativeLayout) rootView, ivAfficheImage, tabItemLine1,
          tvAutherDate, tvStick, tvTagCompanyLevel, tvTagProjectLevel, tvTitleAffiche);
    }
    // Reached only by a break, so id names the first absent view in lookup order, from
    // iv_affiche_image through tv_title_affiche.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
