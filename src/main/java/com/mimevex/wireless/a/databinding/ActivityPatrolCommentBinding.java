/*
 * Gives typed access to the activity_patrol_comment layout, whose top view is a ScrollView.
 * inflate builds the tree and passes its top view to bind. bind resolves all three required ids
 * before the private constructor runs, so a finished object always holds non-null views.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;

public final class ActivityPatrolCommentBinding implements ViewBinding {
  /**
   * Holds the same object as the public root field; it is kept private so getRoot can return it.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * This field and the next two come from non-null lookups in bind, so none of them is null after
   * construction.
   */
  @NonNull
  public final EditText patrolCommentContentEt;

  @NonNull
  public final LinearLayout patrolCommentContentModelLl;

  @NonNull
  public final Button patrolCommentSureBtn;

  @NonNull
  public final ScrollView root;

  private ActivityPatrolCommentBinding(@NonNull ScrollView rootView,
      @NonNull EditText patrolCommentContentEt,
      @NonNull LinearLayout patrolCommentContentModelLl, @NonNull Button patrolCommentSureBtn,
      @NonNull ScrollView root) {
    this.rootView = rootView;
    this.patrolCommentContentEt = patrolCommentContentEt;
    this.patrolCommentContentModelLl = patrolCommentContentModelLl;
    this.patrolCommentSureBtn = patrolCommentSureBtn;
    this.root = root;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPatrolCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatrolCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and attached afterwards, so bind gets the ScrollView rather
    // than the parent. attachToParent set to true with a null parent throws NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.activity_patrol_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPatrolCommentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    // id holds the id being checked when the break happens. If only patrol_comment_sure_btn is
    // missing, the first two lookups pass, id ends as that button's id, and the message names it.
    missingId: {
      id = R.id.patrol_comment_content_et;
      EditText patrolCommentContentEt = rootView.findViewById(id);
      if (patrolCommentContentEt == null) {
        break missingId;
      }

      id = R.id.patrol_comment_content_model_ll;
      LinearLayout patrolCommentContentModelLl = rootView.findViewById(id);
      if (patrolCommentContentModelLl == null) {
        break missingId;
      }

      id = R.id.patrol_comment_sure_btn;
      Button patrolCommentSureBtn = rootView.findViewById(id);
      if (patrolCommentSureBtn == null) {
        break missingId;
      }

      // A top view that is not a ScrollView throws ClassCastException here, after all three
      // lookups have passed.
      ScrollView root = (ScrollView) rootView;

      return new ActivityPatrolCommentBinding((ScrollView) rootView, patrolCommentContentEt,
          patrolCommentContentModelLl, patrolCommentSureBtn, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
