/*
 * Gives typed access to the inspection_accept_popup layout, whose top view is a RelativeLayout.
 * inflate builds the tree and passes it to bind. bind finds each required id in a fixed order and
 * passes the results, together with the cast top view, to the private constructor. The public root
 * field and the private rootView hold the same object. Two separate grid ids, photo_gv and
 * popup_photo_gv, must both be present; finding one does not satisfy the other. A missing id ends
 * binding with an exception that names it.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.NoScrollGridView;

public final class InspectionAcceptPopupBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same instance bind stores in the public root field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout inspectionSureLl;

  /**
   * Bound from photo_gv, a different id from popupPhotoGv. Each grid must exist in the layout for
   * bind to succeed.
   */
  @NonNull
  public final NoScrollGridView photoGv;

  @NonNull
  public final EditText popupContentEt;

  @NonNull
  public final LinearLayout popupContentLl;

  @NonNull
  public final ImageView popupHandWriteIv;

  @NonNull
  public final NoScrollGridView popupPhotoGv;

  @NonNull
  public final ImageView popupPhotoIv;

  @NonNull
  public final Button popupSureBtn;

  @NonNull
  public final TextView popupTitleTv;

  /**
   * Same object as rootView, taken by casting the passed view rather than by an id lookup.
   */
  @NonNull
  public final RelativeLayout root;

  /**
   * Found after the root cast, so it is the last check bind makes.
   */
  @NonNull
  public final ScrollView scroll;

  private InspectionAcceptPopupBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout inspectionSureLl, @NonNull NoScrollGridView photoGv,
      @NonNull EditText popupContentEt, @NonNull LinearLayout popupContentLl,
      @NonNull ImageView popupHandWriteIv, @NonNull NoScrollGridView popupPhotoGv,
      @NonNull ImageView popupPhotoIv, @NonNull Button popupSureBtn,
      @NonNull TextView popupTitleTv, @NonNull RelativeLayout root, @NonNull ScrollView scroll) {
    this.rootView = rootView;
    this.inspectionSureLl = inspectionSureLl;
    this.photoGv = photoGv;
    this.popupContentEt = popupContentEt;
    this.popupContentLl = popupContentLl;
    this.popupHandWriteIv = popupHandWriteIv;
    this.popupPhotoGv = popupPhotoGv;
    this.popupPhotoIv = popupPhotoIv;
    this.popupSureBtn = popupSureBtn;
    this.popupTitleTv = popupTitleTv;
    this.root = root;
    this.scroll = scroll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InspectionAcceptPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InspectionAcceptPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the popup's own top view reaches bind. If attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.inspection_accept_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InspectionAcceptPopupBinding bind(@NonNull View rootView) {
    // The checks run in declaration order, and the first failure wins. Example: if both
    // popup_title_tv and scroll are missing, id is left at popup_title_tv and only that name is
    // reported.
    int id;
    missingId: {
      id = R.id.inspection_sure_ll;
      LinearLayout inspectionSureLl = rootView.findViewById(id);
      if (inspectionSureLl == null) {
        break missingId;
      }

      id = R.id.photo_gv;
      NoScrollGridView photoGv = rootView.findViewById(id);
      if (photoGv == null) {
        break missingId;
      }

      id = R.id.popup_content_et;
      EditText popupContentEt = rootView.findViewById(id);
      if (popupContentEt == null) {
        break missingId;
      }

      id = R.id.popup_content_ll;
      LinearLayout popupContentLl = rootView.findViewById(id);
      if (popupContentLl == null) {
        break missingId;
      }

      id = R.id.popup_hand_write_iv;
      ImageView popupHandWriteIv = rootView.findViewById(id);
      if (popupHandWriteIv == null) {
        break missingId;
      }

      id = R.id.popup_photo_gv;
      NoScrollGridView popupPhotoGv = rootView.findViewById(id);
      if (popupPhotoGv == null) {
        break missingId;
      }

      id = R.id.popup_photo_iv;
      ImageView popupPhotoIv = rootView.findViewById(id);
      if (popupPhotoIv == null) {
        break missingId;
      }

      id = R.id.popup_sure_btn;
      Button popupSureBtn = rootView.findViewById(id);
      if (popupSureBtn == null) {
        break missingId;
      }

      id = R.id.popup_title_tv;
      TextView popupTitleTv = rootView.findViewById(id);
      if (popupTitleTv == null) {
        break missingId;
      }

      // A cast, not a lookup. It throws ClassCastException if the top view is not a
      // RelativeLayout, and never takes the missing-id path.
      RelativeLayout root = (RelativeLayout) rootView;

      // The cast above does not touch id, so a failure here reports scroll, not popup_title_tv.
      id = R.id.scroll;
      ScrollView scroll = rootView.findViewById(id);
      if (scroll == null) {
        break missingId;
      }

      return new InspectionAcceptPopupBinding((RelativeLayout) rootView, inspectionSureLl, photoGv,
          popupContentEt, popupContentLl, popupHandWriteIv, popupPhotoGv, popupPhotoIv,
          popupSureBtn, popupTitleTv, root, scroll);
    }
    // Reached only after a break. getResourceName converts the failed numeric id into its full
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
