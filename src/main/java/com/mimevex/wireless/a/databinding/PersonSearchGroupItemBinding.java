/*
 * Gives typed access to the person_search_group_item layout, whose root is a RelativeLayout
 * holding one required TextView. inflate builds the tree and passes its root to bind, which finds
 * the text view or throws with the missing id's resource name.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;

public final class PersonSearchGroupItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView personSearchGroupItemNameTv;

  /**
   * Private, so an instance exists only after bind has found the text view.
   */
  private PersonSearchGroupItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView personSearchGroupItemNameTv) {
    this.rootView = rootView;
    this.personSearchGroupItemNameTv = personSearchGroupItemNameTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonSearchGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonSearchGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the layout root; attaching is left to
    // the addView call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.person_search_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonSearchGroupItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.person_search_group_item_name_tv;
      TextView personSearchGroupItemNameTv = rootView.findViewById(id);
      if (personSearchGroupItemNameTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a view that is not a RelativeLayout.
      return new PersonSearchGroupItemBinding((RelativeLayout) rootView,
          personSearchGroupItemNameTv);
    }
    // With a single lookup, this path is taken only when person_search_group_item_name_tv is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
