/*
 * Gives typed access to the views of one person_search_person_new_item layout. inflate builds the
 * tree and hands its root to bind, which looks up seven children by id in a fixed order and throws
 * at the first one missing. Like the older person item binding, it stores the root twice, as the
 * root and as personSearchPersonRl. Here personSearchRl is a LinearLayout, and an order text view
 * takes the place of the phone, score and grab status views.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.DotView;

public final class PersonSearchPersonNewItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View personSearchLine;

  @NonNull
  public final DotView personSearchLineDv;

  @NonNull
  public final TextView personSearchPersonItemNameTv;

  @NonNull
  public final TextView personSearchPersonItemOrderTv;

  @NonNull
  public final CheckBox personSearchPersonItemSelectStatusCb;

  @NonNull
  public final TextView personSearchPersonItemStatusTv;

  /**
   * The same object as the root, assigned without a lookup.
   */
  @NonNull
  public final RelativeLayout personSearchPersonRl;

  /**
   * Typed LinearLayout here, so a layout whose person_search_rl is a RelativeLayout would fail
   * this binding with ClassCastException.
   */
  @NonNull
  public final LinearLayout personSearchRl;

  private PersonSearchPersonNewItemBinding(@NonNull RelativeLayout rootView,
      @NonNull View personSearchLine, @NonNull DotView personSearchLineDv,
      @NonNull TextView personSearchPersonItemNameTv,
      @NonNull TextView personSearchPersonItemOrderTv,
      @NonNull CheckBox personSearchPersonItemSelectStatusCb,
      @NonNull TextView personSearchPersonItemStatusTv,
      @NonNull RelativeLayout personSearchPersonRl, @NonNull LinearLayout personSearchRl) {
    this.rootView = rootView;
    this.personSearchLine = personSearchLine;
    this.personSearchLineDv = personSearchLineDv;
    this.personSearchPersonItemNameTv = personSearchPersonItemNameTv;
    this.personSearchPersonItemOrderTv = personSearchPersonItemOrderTv;
    this.personSearchPersonItemSelectStatusCb = personSearchPersonItemSelectStatusCb;
    this.personSearchPersonItemStatusTv = personSearchPersonItemStatusTv;
    this.personSearchPersonRl = personSearchPersonRl;
    this.personSearchRl = personSearchRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonSearchPersonNewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonSearchPersonNewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root; attaching is done separately
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.person_search_person_new_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonSearchPersonNewItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookup order decides which id is reported: if person_search_line and person_search_rl are
    // both missing, only person_search_line is named.
    missingId: {
      id = R.id.person_search_line;
      View personSearchLine = rootView.findViewById(id);
      if (personSearchLine == null) {
        break missingId;
      }

      id = R.id.person_search_line_dv;
      DotView personSearchLineDv = rootView.findViewById(id);
      if (personSearchLineDv == null) {
        break missingId;
      }

      id = R.id.person_search_person_item_name_tv;
      TextView personSearchPersonItemNameTv = rootView.findViewById(id);
      if (personSearchPersonItemNameTv == null) {
        break missingId;
      }

      id = R.id.person_search_person_item_order_tv;
      TextView personSearchPersonItemOrderTv = rootView.findViewById(id);
      if (personSearchPersonItemOrderTv == null) {
        break missingId;
      }

      id = R.id.person_search_person_item_select_status_cb;
      CheckBox personSearchPersonItemSelectStatusCb = rootView.findViewById(id);
      if (personSearchPersonItemSelectStatusCb == null) {
        break missingId;
      }

      id = R.id.person_search_person_item_status_tv;
      TextView personSearchPersonItemStatusTv = rootView.findViewById(id);
      if (personSearchPersonItemStatusTv == null) {
        break missingId;
      }

      // Reuses the root rather than searching for it, so this step never breaks out; a root that
      // is not a RelativeLayout throws ClassCastException here.
      RelativeLayout personSearchPersonRl = (RelativeLayout) rootView;

      id = R.id.person_search_rl;
      LinearLayout personSearchRl = rootView.findViewById(id);
      if (personSearchRl == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeeded; the root is passed both as the root and as
      // personSearchPersonRl.
      return new PersonSearchPersonNewItemBinding((RelativeLayout) rootView, personSearchLine,
          personSearchLineDv, personSearchPersonItemNameTv, personSearchPersonItemOrderTv,
          personSearchPersonItemSelectStatusCb, personSearchPersonItemStatusTv, personSearchPersonRl,
          personSearchRl);
    }
    // Reached only by a break; getResourceName turns the kept id into a readable name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
