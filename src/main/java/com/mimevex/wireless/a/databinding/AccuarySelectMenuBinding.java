/*
 * Holds typed references to the views of the accuary_select_menu layout, so callers need no
 * findViewById of their own. Callers either use an inflate overload, which always ends in bind, or
 * pass an already inflated tree to bind directly. bind resolves two TextViews, a WheelView and a
 * ScrollView by id and fails fast if any of them is absent. The root must be a RelativeLayout, and
 * it is exposed twice, through getRoot() and through the public field root, both pointing at the
 * same object.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.WheelView;

public final class AccuarySelectMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView accuarySelectCancelTv;

  @NonNull
  public final TextView accuarySelectCompeleteTv;

  @NonNull
  public final WheelView accuarySelectCompeleteWv;

  @NonNull
  public final ScrollView accuarySelectLl;

  /**
   * Same object as rootView: bind casts the one root view for both arguments, so changes made
   * through either reference affect the same layout.
   */
  @NonNull
  public final RelativeLayout root;

  private AccuarySelectMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView accuarySelectCancelTv, @NonNull TextView accuarySelectCompeleteTv,
      @NonNull WheelView accuarySelectCompeleteWv, @NonNull ScrollView accuarySelectLl,
      @NonNull RelativeLayout root) {
    this.rootView = rootView;
    this.accuarySelectCancelTv = accuarySelectCancelTv;
    this.accuarySelectCompeleteTv = accuarySelectCompeleteTv;
    this.accuarySelectCompeleteWv = accuarySelectCompeleteWv;
    this.accuarySelectLl = accuarySelectLl;
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccuarySelectMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater does not turn the root's layout_ attributes into layout
    // params, so whoever adds the root later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccuarySelectMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that match it. Attaching is always
    // false here and is done by hand below, so attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.accuary_select_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccuarySelectMenuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.accuary_select_cancel_tv;
      TextView accuarySelectCancelTv = rootView.findViewById(id);
      if (accuarySelectCancelTv == null) {
        break missingId;
      }

      id = R.id.accuary_select_compelete_tv;
      TextView accuarySelectCompeleteTv = rootView.findViewById(id);
      if (accuarySelectCompeleteTv == null) {
        break missingId;
      }

      id = R.id.accuary_select_compelete_wv;
      WheelView accuarySelectCompeleteWv = rootView.findViewById(id);
      if (accuarySelectCompeleteWv == null) {
        break missingId;
      }

      id = R.id.accuary_select_ll;
      ScrollView accuarySelectLl = rootView.findViewById(id);
      if (accuarySelectLl == null) {
        break missingId;
      }

      RelativeLayout root = (RelativeLayout) rootView;

      return new AccuarySelectMenuBinding((RelativeLayout) rootView, accuarySelectCancelTv,
          accuarySelectCompeleteTv, accuarySelectCompeleteWv, accuarySelectLl, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
