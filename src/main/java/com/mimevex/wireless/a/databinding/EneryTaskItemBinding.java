/*
 * Binds the enery_task_item layout, a LinearLayout root, to six views: three TextViews, one
 * LinearLayout and two plain Views. inflate builds the tree and forwards its root to bind. bind
 * looks up each ID in declaration order and either constructs the binding or throws a
 * NullPointerException naming the first missing ID. Fields are final and set only in the private
 * constructor, so an instance always holds all six references.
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

public final class EneryTaskItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView eneryTaskItemDetailTv;

  @NonNull
  public final LinearLayout eneryTaskItemLastSubmitTimeLl;

  @NonNull
  public final TextView eneryTaskItemLastSubmitTimeTv;

  @NonNull
  public final TextView eneryTaskItemNameTv;

  @NonNull
  public final View personSearchLine;

  /**
   * Typed as plain View here, unlike EneryTaskDetailItemBinding, which requires a DotView under
   * the same ID, so this binding accepts any widget class there.
   */
  @NonNull
  public final View personSearchLineDv;

  private EneryTaskItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView eneryTaskItemDetailTv,
      @NonNull LinearLayout eneryTaskItemLastSubmitTimeLl,
      @NonNull TextView eneryTaskItemLastSubmitTimeTv, @NonNull TextView eneryTaskItemNameTv,
      @NonNull View personSearchLine, @NonNull View personSearchLineDv) {
    this.rootView = rootView;
    this.eneryTaskItemDetailTv = eneryTaskItemDetailTv;
    this.eneryTaskItemLastSubmitTimeLl = eneryTaskItemLastSubmitTimeLl;
    this.eneryTaskItemLastSubmitTimeTv = eneryTaskItemLastSubmitTimeTv;
    this.eneryTaskItemNameTv = eneryTaskItemNameTv;
    this.personSearchLine = personSearchLine;
    this.personSearchLineDv = personSearchLineDv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Detached inflation: the caller must add the result to a container if it is to be shown.
   */
  @NonNull
  public static EneryTaskItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EneryTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater give the root layout params for
    // that parent while still returning the root itself for bind.
    View root = inflater.inflate(R.layout.enery_task_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EneryTaskItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    // Example: with enery_task_item_name_tv missing, the first three lookups pass and id becomes
    // R.id.enery_task_item_name_tv; the two person_search lookups never run.
    missingId: {
      id = R.id.enery_task_item_detail_tv;
      TextView eneryTaskItemDetailTv = rootView.findViewById(id);
      if (eneryTaskItemDetailTv == null) {
        break missingId;
      }

      id = R.id.enery_task_item_last_submit_time_ll;
      LinearLayout eneryTaskItemLastSubmitTimeLl = rootView.findViewById(id);
      if (eneryTaskItemLastSubmitTimeLl == null) {
        break missingId;
      }

      id = R.id.enery_task_item_last_submit_time_tv;
      TextView eneryTaskItemLastSubmitTimeTv = rootView.findViewById(id);
      if (eneryTaskItemLastSubmitTimeTv == null) {
        break missingId;
      }

      id = R.id.enery_task_item_name_tv;
      TextView eneryTaskItemNameTv = rootView.findViewById(id);
      if (eneryTaskItemNameTv == null) {
        break missingId;
      }

      id = R.id.person_search_line;
      View personSearchLine = rootView.findViewById(id);
      if (personSearchLine == null) {
        break missingId;
      }

      id = R.id.person_search_line_dv;
      View personSearchLineDv = rootView.findViewById(id);
      if (personSearchLineDv == null) {
        break missingId;
      }

      // Reaching this line means all six lookups returned non-null views; the cast still throws
      // ClassCastException if rootView is not a LinearLayout.
      return new EneryTaskItemBinding((LinearLayout) rootView, eneryTaskItemDetailTv,
          eneryTaskItemLastSubmitTimeLl, eneryTaskItemLastSubmitTimeTv, eneryTaskItemNameTv,
          personSearchLine, personSearchLineDv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
