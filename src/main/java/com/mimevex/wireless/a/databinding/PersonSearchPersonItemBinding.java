/*
 * Gives typed access to the views of one person_search_person_item layout. The inflate overloads
 * create the view tree and pass its root to bind. bind finds ten child views by id in a fixed
 * order, throwing at the first one missing, and stores the root twice: once as the root and once
 * as personSearchPersonRl. All fields are final and non-null once the constructor runs.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.DotView;

public final class PersonSearchPersonItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Held as a plain View, so any view class with person_search_line passes the lookup.
   */
  @NonNull
  public final View personSearchLine;

  @NonNull
  public final DotView personSearchLineDv;

  @NonNull
  public final TextView personSearchPersonItemGrabStatusTv;

  @NonNull
  public final TextView personSearchPersonItemNameTv;

  @NonNull
  public final TextView personSearchPersonItemPhoneTv;

  @NonNull
  public final TextView personSearchPersonItemScoreTipTv;

  @NonNull
  public final TextView personSearchPersonItemScoreTv;

  @NonNull
  public final CheckBox personSearchPersonItemSelectStatusCb;

  @NonNull
  public final TextView personSearchPersonItemStatusTv;

  /**
   * Set from the root itself rather than from an id lookup, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout personSearchPersonRl;

  /**
   * Found by id and typed RelativeLayout; if the view with person_search_rl has another class, the
   * assignment throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout personSearchRl;

  /**
   * Private, so only bind constructs instances, after all its checks.
   */
  private PersonSearchPersonItemBinding(@NonNull RelativeLayout rootView,
      @NonNull View personSearchLine, @NonNull DotView personSearchLineDv,
      @NonNull TextView personSearchPersonItemGrabStatusTv,
      @NonNull TextView personSearchPersonItemNameTv,
      @NonNull TextView personSearchPersonItemPhoneTv,
      @NonNull TextView personSearchPersonItemScoreTipTv,
      @NonNull TextView personSearchPersonItemScoreTv,
      @NonNull CheckBox personSearchPersonItemSelectStatusCb,
      @NonNull TextView personSearchPersonItemStatusTv,
      @NonNull RelativeLayout personSearchPersonRl, @NonNull RelativeLayout personSearchRl) {
    this.rootView = rootView;
    this.personSearchLine = personSearchLine;
    this.personSearchLineDv = personSearchLineDv;
    this.personSearchPersonItemGrabStatusTv = personSearchPersonItemGrabStatusTv;
    this.personSearchPersonItemNameTv = personSearchPersonItemNameTv;
    this.personSearchPersonItemPhoneTv = personSearchPersonItemPhoneTv;
    this.personSearchPersonItemScoreTipTv = personSearchPersonItemScoreTipTv;
    this.personSearchPersonItemScoreTv = personSearchPersonItemScoreTv;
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
  public static PersonSearchPersonItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root's XML layout params are not applied until a parent
    // supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonSearchPersonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root while still letting the
    // inflater size it for parent; attaching happens by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.person_search_person_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonSearchPersonItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Checks run in declaration order, so with several ids absent only the first, for example
    // person_search_line before person_search_rl, is reported.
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

      id = R.id.person_search_person_item_grab_status_tv;
      TextView personSearchPersonItemGrabStatusTv = rootView.findViewById(id);
      if (personSearchPersonItemGrabStatusTv == null) {
        break missingId;
      }

      id = R.id.person_search_person_item_name_tv;
      TextView personSearchPersonItemNameTv = rootView.findViewById(id);
      if (personSearchPersonItemNameTv == null) {
        break missingId;
      }

      id = R.id.person_search_person_item_phone_tv;
      TextView personSearchPersonItemPhoneTv = rootView.findViewById(id);
      if (personSearchPersonItemPhoneTv == null) {
        break missingId;
      }

      id = R.id.person_search_person_item_score_tip_tv;
      TextView personSearchPersonItemScoreTipTv = rootView.findViewById(id);
      if (personSearchPersonItemScoreTipTv == null) {
        break missingId;
      }

      id = R.id.person_search_person_item_score_tv;
      TextView personSearchPersonItemScoreTv = rootView.findViewById(id);
      if (personSearchPersonItemScoreTv == null) {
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

      // No lookup here: the root is reused directly, so this step cannot break out of the block
      // and the root must be a RelativeLayout or the cast throws ClassCastException.
      RelativeLayout personSearchPersonRl = (RelativeLayout) rootView;

      id = R.id.person_search_rl;
      RelativeLayout personSearchRl = rootView.findViewById(id);
      if (personSearchRl == null) {
        break missingId;
      }

      // Reached only when every lookup found a view; rootView is cast again and passed as both the
      // root and personSearchPersonRl.
      return new PersonSearchPersonItemBinding((RelativeLayout) rootView, personSearchLine,
          personSearchLineDv, personSearchPersonItemGrabStatusTv, personSearchPersonItemNameTv,
          personSearchPersonItemPhoneTv, personSearchPersonItemScoreTipTv,
          personSearchPersonItemScoreTv, personSearchPersonItemSelectStatusCb,
          personSearchPersonItemStatusTv, personSearchPersonRl, personSearchRl);
    }
    // getResourceName turns the id kept at the break into a name of the form package:id/entry for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
