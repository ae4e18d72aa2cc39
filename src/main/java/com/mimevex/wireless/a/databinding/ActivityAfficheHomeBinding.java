/*
 * Exposes the activity_affiche_home layout as typed fields: two SimpleTabItemView tabs and a
 * CustomViewPager under a LinearLayout root. The inflate overloads inflate the layout and delegate
 * to bind. bind looks up the three children by id and builds the binding only once all are
 * present; otherwise it throws with the first missing id's name.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.common.widget.SimpleTabItemView;
import com.mimevex.wireless.fm_library.widget.CustomViewPager;

public final class ActivityAfficheHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleTabItemView afficheReadCtv;

  @NonNull
  public final SimpleTabItemView afficheUnreadCtv;

  /**
   * The id is fragment_container but the field is typed as CustomViewPager, so a view of any other
   * class under that id makes bind fail with ClassCastException.
   */
  @NonNull
  public final CustomViewPager fragmentContainer;

  private ActivityAfficheHomeBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleTabItemView afficheReadCtv, @NonNull SimpleTabItemView afficheUnreadCtv,
      @NonNull CustomViewPager fragmentContainer) {
    this.rootView = rootView;
    this.afficheReadCtv = afficheReadCtv;
    this.afficheUnreadCtv = afficheUnreadCtv;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAfficheHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root: no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAfficheHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards keeps attaching under this method's
    // control. attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_affiche_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAfficheHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.affiche_read_ctv;
      SimpleTabItemView afficheReadCtv = rootView.findViewById(id);
      if (afficheReadCtv == null) {
        break missingId;
      }

      id = R.id.affiche_unread_ctv;
      SimpleTabItemView afficheUnreadCtv = rootView.findViewById(id);
      if (afficheUnreadCtv == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      CustomViewPager fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null, so every field of the new binding
      // is set.
      return new ActivityAfficheHomeBinding((LinearLayout) rootView, afficheReadCtv,
          afficheUnreadCtv, fragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
