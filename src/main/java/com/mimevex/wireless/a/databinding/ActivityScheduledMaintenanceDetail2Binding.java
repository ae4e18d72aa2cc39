/*
 * Binds the activity_scheduled_maintenance_detail2 layout: a FrameLayout root holding a
 * FrameLayout container and an ImageView. bind finds both by ID, and the root is also exposed
 * publicly as root. inflate builds the layout and passes its root to bind, which throws
 * NullPointerException naming the first ID it does not find.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;

public final class ActivityScheduledMaintenanceDetail2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout idContent;

  @NonNull
  public final ImageView maintenanceMoreBtn;

  /**
   * The same object as the private rootView, exposed as a public field.
   */
  @NonNull
  public final FrameLayout root;

  private ActivityScheduledMaintenanceDetail2Binding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout idContent, @NonNull ImageView maintenanceMoreBtn,
      @NonNull FrameLayout root) {
    this.rootView = rootView;
    this.idContent = idContent;
    this.maintenanceMoreBtn = maintenanceMoreBtn;
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScheduledMaintenanceDetail2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScheduledMaintenanceDetail2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout root; the root is added to
    // parent only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_scheduled_maintenance_detail2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScheduledMaintenanceDetail2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the ID being tried, so after a break it names the missing view; id_content is
    // checked before maintenance_more_btn.
    missingId: {
      id = R.id.id_content;
      FrameLayout idContent = rootView.findViewById(id);
      if (idContent == null) {
        break missingId;
      }

      id = R.id.maintenance_more_btn;
      ImageView maintenanceMoreBtn = rootView.findViewById(id);
      if (maintenanceMoreBtn == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so it cannot be missing; a root that is not a
      // FrameLayout throws ClassCastException here.
      FrameLayout root = (FrameLayout) rootView;

      return new ActivityScheduledMaintenanceDetail2Binding((FrameLayout) rootView, idContent,
          maintenanceMoreBtn, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
