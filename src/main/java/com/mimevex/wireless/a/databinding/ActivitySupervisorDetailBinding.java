/*
 * Binds a layout with a LinearLayout root and exposes a TextView and two NoScrollGridViews as
 * typed final fields. inflate creates the views and passes the root to bind. bind searches the
 * three ids in order and throws a NullPointerException naming the first absent one, or else stores
 * the references through the private constructor.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.NoScrollGridView;

public final class ActivitySupervisorDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView supervisorDesc;

  /**
   * Both grid fields share the NoScrollGridView class, so bind's casts cannot tell them apart;
   * only the ids decide which grid lands in which field.
   */
  @NonNull
  public final NoScrollGridView supervisorDetailHandWriteGv;

  @NonNull
  public final NoScrollGridView supervisorDetailPhotoGv;

  private ActivitySupervisorDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView supervisorDesc, @NonNull NoScrollGridView supervisorDetailHandWriteGv,
      @NonNull NoScrollGridView supervisorDetailPhotoGv) {
    this.rootView = rootView;
    this.supervisorDesc = supervisorDesc;
    this.supervisorDetailHandWriteGv = supervisorDetailHandWriteGv;
    this.supervisorDetailPhotoGv = supervisorDetailPhotoGv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySupervisorDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySupervisorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that the returned view is the layout root itself; it is
    // added to parent by hand below.
    View root = inflater.inflate(R.layout.activity_supervisor_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySupervisorDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Failure reporting follows lookup order: a tree lacking both supervisor_desc and
    // supervisor_detail_photo_gv is reported as missing supervisor_desc.
    missingId: {
      id = R.id.supervisor_desc;
      TextView supervisorDesc = (TextView) rootView.findViewById(id);
      if (supervisorDesc == null) {
        break missingId;
      }

      id = R.id.supervisor_detail_hand_write_gv;
      NoScrollGridView supervisorDetailHandWriteGv = (NoScrollGridView) rootView.findViewById(id);
      if (supervisorDetailHandWriteGv == null) {
        break missingId;
      }

      id = R.id.supervisor_detail_photo_gv;
      NoScrollGridView supervisorDetailPhotoGv = (NoScrollGridView) rootView.findViewById(id);
      if (supervisorDetailPhotoGv == null) {
        break missingId;
      }

      // The root cast to LinearLayout runs only after all three lookups succeed.
      return new ActivitySupervisorDetailBinding((LinearLayout) rootView, supervisorDesc,
          supervisorDetailHandWriteGv, supervisorDetailPhotoGv);
    }
    // Runs only after a break; the id left at the failing lookup is turned into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
