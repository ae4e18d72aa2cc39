/*
 * Binds the save-photo popup: the top-level RelativeLayout plus two LinearLayouts and two
 * TextViews. Both inflate overloads inflate the layout and pass it to bind. bind casts the
 * top-level view first, then resolves the four children in order. A missing child ends the lookup
 * with an exception naming it. The root field and getRoot() return the same object.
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

public final class PopupwinSavePhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not a lookup: bind assigns the cast top-level view, so this equals rootView.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final LinearLayout savePhotoCancelLl;

  @NonNull
  public final TextView savePhotoCancelTv;

  @NonNull
  public final LinearLayout savePhotoLl;

  @NonNull
  public final TextView savePhotoTv;

  private PopupwinSavePhotoBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout root,
      @NonNull LinearLayout savePhotoCancelLl, @NonNull TextView savePhotoCancelTv,
      @NonNull LinearLayout savePhotoLl, @NonNull TextView savePhotoTv) {
    this.rootView = rootView;
    this.root = root;
    this.savePhotoCancelLl = savePhotoCancelLl;
    this.savePhotoCancelTv = savePhotoCancelTv;
    this.savePhotoLl = savePhotoLl;
    this.savePhotoTv = savePhotoTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwinSavePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the view is detached and its XML root layout params are
    // ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwinSavePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false regardless of attachToParent; the parent only shapes layout params.
    View root = inflater.inflate(R.layout.popupwin_save_photo, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwinSavePhotoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup; a non-RelativeLayout top-level view throws ClassCastException, not
      // the missing-id error.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.save_photo_cancel_ll;
      LinearLayout savePhotoCancelLl = rootView.findViewById(id);
      if (savePhotoCancelLl == null) {
        break missingId;
      }

      id = R.id.save_photo_cancel_tv;
      TextView savePhotoCancelTv = rootView.findViewById(id);
      if (savePhotoCancelTv == null) {
        break missingId;
      }

      id = R.id.save_photo_ll;
      LinearLayout savePhotoLl = rootView.findViewById(id);
      if (savePhotoLl == null) {
        break missingId;
      }

      id = R.id.save_photo_tv;
      TextView savePhotoTv = rootView.findViewById(id);
      if (savePhotoTv == null) {
        break missingId;
      }

      return new PopupwinSavePhotoBinding((RelativeLayout) rootView, root, savePhotoCancelLl,
          savePhotoCancelTv, savePhotoLl, savePhotoTv);
    }
    // Builds the message from the id left set by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
