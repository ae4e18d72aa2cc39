/*
 * Gives typed access to the views of the activity_patrol_check_list layout. inflate builds the
 * view tree and passes its top view to bind. bind looks up every required id once, throws if one
 * is missing, and only then runs the private constructor. The finished object holds only final
 * view references and never changes them.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.switchbutton.SwitchButton;

public final class ActivityPatrolCheckListBinding implements ViewBinding {
  /**
   * Holds the same object as the public root field; getRoot returns this one to meet the
   * ViewBinding contract.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind fills each public view field only with a non-null findViewById result, so no field is
   * null once construction succeeds.
   */
  @NonNull
  public final ListView contentLv;

  @NonNull
  public final TextView patrolCheckNextBtn;

  @NonNull
  public final TextView patrolCheckPreBtn;

  @NonNull
  public final TextView patrolCheckQuestionsDisableTv;

  @NonNull
  public final TextView patrolCheckQuestionsEmptyTv;

  @NonNull
  public final LinearLayout patrolDianweiDeviceStopLl;

  @NonNull
  public final SwitchButton patrolDianweiDeviceStopSb;

  /**
   * Holds the same LinearLayout as rootView; it is cast from the view that was passed to bind.
   */
  @NonNull
  public final LinearLayout root;

  private ActivityPatrolCheckListBinding(@NonNull LinearLayout rootView,
      @NonNull ListView contentLv, @NonNull TextView patrolCheckNextBtn,
      @NonNull TextView patrolCheckPreBtn, @NonNull TextView patrolCheckQuestionsDisableTv,
      @NonNull TextView patrolCheckQuestionsEmptyTv,
      @NonNull LinearLayout patrolDianweiDeviceStopLl,
      @NonNull SwitchButton patrolDianweiDeviceStopSb, @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.contentLv = contentLv;
    this.patrolCheckNextBtn = patrolCheckNextBtn;
    this.patrolCheckPreBtn = patrolCheckPreBtn;
    this.patrolCheckQuestionsDisableTv = patrolCheckQuestionsDisableTv;
    this.patrolCheckQuestionsEmptyTv = patrolCheckQuestionsEmptyTv;
    this.patrolDianweiDeviceStopLl = patrolDianweiDeviceStopLl;
    this.patrolDianweiDeviceStopSb = patrolDianweiDeviceStopSb;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the top view of the layout itself, even when inflate has attached that view to a
    // parent.
    return rootView;
  }

  @NonNull
  public static ActivityPatrolCheckListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatrolCheckListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the new top view gets layout params that match it. Attaching is
    // left to the next step because inflating attached would return the parent, and bind needs the
    // layout's own top view. If attachToParent is true and parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_patrol_check_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPatrolCheckListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    // id keeps the last id tried, so after a break it names the first view that was not found. For
    // example, if both patrol_check_next_btn and patrol_check_questions_empty_tv are absent, the
    // message names patrol_check_next_btn because it is checked second.
    missingId: {
      id = R.id.content_lv;
      ListView contentLv = rootView.findViewById(id);
      if (contentLv == null) {
        break missingId;
      }

      id = R.id.patrol_check_next_btn;
      TextView patrolCheckNextBtn = rootView.findViewById(id);
      if (patrolCheckNextBtn == null) {
        break missingId;
      }

      id = R.id.patrol_check_pre_btn;
      TextView patrolCheckPreBtn = rootView.findViewById(id);
      if (patrolCheckPreBtn == null) {
        break missingId;
      }

      id = R.id.patrol_check_questions_disable_tv;
      TextView patrolCheckQuestionsDisableTv = rootView.findViewById(id);
      if (patrolCheckQuestionsDisableTv == null) {
        break missingId;
      }

      id = R.id.patrol_check_questions_empty_tv;
      TextView patrolCheckQuestionsEmptyTv = rootView.findViewById(id);
      if (patrolCheckQuestionsEmptyTv == null) {
        break missingId;
      }

      id = R.id.patrol_dianwei_device_stop_ll;
      LinearLayout patrolDianweiDeviceStopLl = rootView.findViewById(id);
      if (patrolDianweiDeviceStopLl == null) {
        break missingId;
      }

      id = R.id.patrol_dianwei_device_stop_sb;
      SwitchButton patrolDianweiDeviceStopSb = rootView.findViewById(id);
      if (patrolDianweiDeviceStopSb == null) {
        break missingId;
      }

      // The cast runs only after all seven lookups succeed, so a top view that is not a
      // LinearLayout throws ClassCastException here instead of the missing-view exception.
      LinearLayout root = (LinearLayout) rootView;

      return new ActivityPatrolCheckListBinding((LinearLayout) rootView, contentLv,
          patrolCheckNextBtn, patrolCheckPreBtn, patrolCheckQuestionsDisableTv,
          patrolCheckQuestionsEmptyTv, patrolDianweiDeviceStopLl, patrolDianweiDeviceStopSb, root);
    }
    // This line is reached only through a break. getResourceName returns a package:type/entry
    // string, so the message ends in id/ followed by the missing view's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
