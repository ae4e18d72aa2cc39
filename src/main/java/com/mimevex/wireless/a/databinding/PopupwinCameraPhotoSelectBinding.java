/*
 * Binds the popupwin_camera_photo_select layout, a RelativeLayout root with three TextViews and
 * two LinearLayouts, to typed fields. Either inflate overload creates the tree and passes it to
 * bind. bind casts the root first, then resolves five ids in order and throws a
 * NullPointerException naming the first one absent. On success, the holder exposes the root twice,
 * as the private rootView behind getRoot and as the public field root.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;

public final class PopupwinCameraPhotoSelectBinding implements ViewBinding {
  /**
   * Backs getRoot; holds the same object as root.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it is always the same
   * reference that getRoot returns.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView writeOrderCameraTv;

  @NonNull
  public final TextView writeOrderCancelTv;

  @NonNull
  public final TextView writeOrderPhotoTv;

  /**
   * Non-null, like every public field here, because bind throws before construction when any
   * lookup fails.
   */
  @NonNull
  public final LinearLayout writeOrderTakePhotoCancelLl;

  @NonNull
  public final LinearLayout writeOrderTakePhotoLl;

  private PopupwinCameraPhotoSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout root, @NonNull TextView writeOrderCameraTv,
      @NonNull TextView writeOrderCancelTv, @NonNull TextView writeOrderPhotoTv,
      @NonNull LinearLayout writeOrderTakePhotoCancelLl,
      @NonNull LinearLayout writeOrderTakePhotoLl) {
    this.rootView = rootView;
    this.root = root;
    this.writeOrderCameraTv = writeOrderCameraTv;
    this.writeOrderCancelTv = writeOrderCancelTv;
    this.writeOrderPhotoTv = writeOrderPhotoTv;
    this.writeOrderTakePhotoCancelLl = writeOrderTakePhotoCancelLl;
    this.writeOrderTakePhotoLl = writeOrderTakePhotoLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwinCameraPhotoSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent nothing is attached, and the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwinCameraPhotoSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that parent only supplies layout parameters; attaching waits for
    // the explicit addView.
    View root = inflater.inflate(R.layout.popupwin_camera_photo_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwinCameraPhotoSelectBinding bind(@NonNull View rootView) {
    // This cast happens before any lookup, so a root that is not a RelativeLayout throws
    // ClassCastException even when every child id is present.
    RelativeLayout root = (RelativeLayout) rootView;

    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Ids are checked in the written order; with write_order_cancel_tv and
    // write_order_take_photo_ll both absent, the block exits at write_order_cancel_tv and that is
    // the only id reported.
    missingId: {
      id = R.id.write_order_camera_tv;
      TextView writeOrderCameraTv = (TextView) rootView.findViewById(id);
      if (writeOrderCameraTv == null) {
        break missingId;
      }

      id = R.id.write_order_cancel_tv;
      TextView writeOrderCancelTv = (TextView) rootView.findViewById(id);
      if (writeOrderCancelTv == null) {
        break missingId;
      }

      id = R.id.write_order_photo_tv;
      TextView writeOrderPhotoTv = (TextView) rootView.findViewById(id);
      if (writeOrderPhotoTv == null) {
        break missingId;
      }

      id = R.id.write_order_take_photo_cancel_ll;
      LinearLayout writeOrderTakePhotoCancelLl = (LinearLayout) rootView.findViewById(id);
      if (writeOrderTakePhotoCancelLl == null) {
        break missingId;
      }

      id = R.id.write_order_take_photo_ll;
      LinearLayout writeOrderTakePhotoLl = (LinearLayout) rootView.findViewById(id);
      if (writeOrderTakePhotoLl == null) {
        break missingId;
      }

      // rootView is cast again here and passed twice, once for getRoot and once for the public
      // root field, so both refer to one view.
      return new PopupwinCameraPhotoSelectBinding((RelativeLayout) rootView, root,
          writeOrderCameraTv, writeOrderCancelTv, writeOrderPhotoTv, writeOrderTakePhotoCancelLl,
          writeOrderTakePhotoLl);
    }
    // Resolves the failing id to its package:type/entry name so the exception says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
