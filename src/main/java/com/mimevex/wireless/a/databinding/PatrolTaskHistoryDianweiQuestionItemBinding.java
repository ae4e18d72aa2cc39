/*
 * Wraps the views of the patrol_task_history_dianwei_question_item layout in one object of final,
 * typed references. The inflate overloads create the layout and pass its root to bind, and bind
 * can also be called directly on an existing root. bind finds each child by ID in a fixed order
 * and stops at the first one that is absent, throwing a NullPointerException that names it.
 * Otherwise it builds the binding through the private constructor. One field,
 * patrolTaskHistoryDianweiQuestionAnswerRl, is not looked up among the children but taken from the
 * root itself, so it and getRoot return the same view.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.DotView;

/**
 * The constructor is private, so every instance comes from bind. The references are resolved once
 * there, so later reads of the fields do no searching.
 */
public final class PatrolTaskHistoryDianweiQuestionItemBinding implements ViewBinding {
  /**
   * Set from the view given to bind after casting it to RelativeLayout. The same object is also
   * stored in patrolTaskHistoryDianweiQuestionAnswerRl.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout operationTimeLl;

  @NonNull
  public final TextView operationTimeTv;

  @NonNull
  public final LinearLayout operatorLl;

  @NonNull
  public final TextView operatorTv;

  @NonNull
  public final LinearLayout operatorTypeLl;

  @NonNull
  public final TextView operatorTypeTv;

  @NonNull
  public final LinearLayout patrolTaskHistoryDianweiQuestionAnswerLl;

  /**
   * This is always the root view, not a child. Changing its padding, visibility or listeners
   * therefore affects the whole item, exactly as changing getRoot() would.
   */
  @NonNull
  public final RelativeLayout patrolTaskHistoryDianweiQuestionAnswerRl;

  @NonNull
  public final TextView patrolTaskHistoryDianweiQuestionAnswerTv;

  @NonNull
  public final LinearLayout patrolTaskHistoryDianweiQuestionDescribeLl;

  @NonNull
  public final TextView patrolTaskHistoryDianweiQuestionDescribeTv;

  @NonNull
  public final ImageView patrolTaskHistoryDianweiQuestionImageIv;

  @NonNull
  public final LinearLayout patrolTaskHistoryDianweiQuestionNameLl;

  @NonNull
  public final TextView patrolTaskHistoryDianweiQuestionNameTv;

  /**
   * Typed as Button. The view found under its ID must be a Button or a subclass, or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final Button patrolTaskHistoryDianweiQuestionRepairBtn;

  @NonNull
  public final TextView patrolTaskHistoryDianweiQuestionStatusTv;

  /**
   * Typed as the library DotView. bind's assignment requires the view found under
   * work_order_bottom_line to be of that class.
   */
  @NonNull
  public final DotView workOrderBottomLine;

  /**
   * Called only from bind, once every looked-up argument has passed its null check. It only stores
   * references.
   */
  private PatrolTaskHistoryDianweiQuestionItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout operationTimeLl, @NonNull TextView operationTimeTv,
      @NonNull LinearLayout operatorLl, @NonNull TextView operatorTv,
      @NonNull LinearLayout operatorTypeLl, @NonNull TextView operatorTypeTv,
      @NonNull LinearLayout patrolTaskHistoryDianweiQuestionAnswerLl,
      @NonNull RelativeLayout patrolTaskHistoryDianweiQuestionAnswerRl,
      @NonNull TextView patrolTaskHistoryDianweiQuestionAnswerTv,
      @NonNull LinearLayout patrolTaskHistoryDianweiQuestionDescribeLl,
      @NonNull TextView patrolTaskHistoryDianweiQuestionDescribeTv,
      @NonNull ImageView patrolTaskHistoryDianweiQuestionImageIv,
      @NonNull LinearLayout patrolTaskHistoryDianweiQuestionNameLl,
      @NonNull TextView patrolTaskHistoryDianweiQuestionNameTv,
      @NonNull Button patrolTaskHistoryDianweiQuestionRepairBtn,
      @NonNull TextView patrolTaskHistoryDianweiQuestionStatusTv,
      @NonNull DotView workOrderBottomLine) {
    this.rootView = rootView;
    this.operationTimeLl = operationTimeLl;
    this.operationTimeTv = operationTimeTv;
    this.operatorLl = operatorLl;
    this.operatorTv = operatorTv;
    this.operatorTypeLl = operatorTypeLl;
    this.operatorTypeTv = operatorTypeTv;
    this.patrolTaskHistoryDianweiQuestionAnswerLl = patrolTaskHistoryDianweiQuestionAnswerLl;
    this.patrolTaskHistoryDianweiQuestionAnswerRl = patrolTaskHistoryDianweiQuestionAnswerRl;
    this.patrolTaskHistoryDianweiQuestionAnswerTv = patrolTaskHistoryDianweiQuestionAnswerTv;
    this.patrolTaskHistoryDianweiQuestionDescribeLl = patrolTaskHistoryDianweiQuestionDescribeLl;
    this.patrolTaskHistoryDianweiQuestionDescribeTv = patrolTaskHistoryDianweiQuestionDescribeTv;
    this.patrolTaskHistoryDianweiQuestionImageIv = patrolTaskHistoryDianweiQuestionImageIv;
    this.patrolTaskHistoryDianweiQuestionNameLl = patrolTaskHistoryDianweiQuestionNameLl;
    this.patrolTaskHistoryDianweiQuestionNameTv = patrolTaskHistoryDianweiQuestionNameTv;
    this.patrolTaskHistoryDianweiQuestionRepairBtn = patrolTaskHistoryDianweiQuestionRepairBtn;
    this.patrolTaskHistoryDianweiQuestionStatusTv = patrolTaskHistoryDianweiQuestionStatusTv;
    this.workOrderBottomLine = workOrderBottomLine;
  }

  /**
   * Returns the view that bind received, which is also the object in
   * patrolTaskHistoryDianweiQuestionAnswerRl.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no container is available to supply layout params for the root.
   * When the item will live inside a known container, the three-argument form keeps its sizing.
   */
  @NonNull
  public static PatrolTaskHistoryDianweiQuestionItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, because it is dereferenced to add the
   * view.
   */
  @NonNull
  public static PatrolTaskHistoryDianweiQuestionItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build matching layout params. attachToRoot stays
    // false so the call returns the item root rather than parent.
    View root = inflater.inflate(R.layout.patrol_task_history_dianwei_question_item, parent, false);
    // Attaching is done by hand after inflation, so bind always searches the new item's tree,
    // whichever value the flag has.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root that already holds this layout. The result either has every field set or is
   * never returned, because a missing view ends in an exception.
   */
  @NonNull
  public static PatrolTaskHistoryDianweiQuestionItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is written before each lookup, so a break leaves it holding the ID that was not found.
    // The order of the steps decides which missing view gets reported when more than one is
    // absent.
    missingId: {
      id = R.id.operation_time_ll;
      LinearLayout operationTimeLl = rootView.findViewById(id);
      if (operationTimeLl == null) {
        break missingId;
      }

      id = R.id.operation_time_tv;
      TextView operationTimeTv = rootView.findViewById(id);
      if (operationTimeTv == null) {
        break missingId;
      }

      id = R.id.operator_ll;
      LinearLayout operatorLl = rootView.findViewById(id);
      if (operatorLl == null) {
        break missingId;
      }

      id = R.id.operator_tv;
      TextView operatorTv = rootView.findViewById(id);
      if (operatorTv == null) {
        break missingId;
      }

      id = R.id.operator_type_ll;
      LinearLayout operatorTypeLl = rootView.findViewById(id);
      if (operatorTypeLl == null) {
        break missingId;
      }

      id = R.id.operator_type_tv;
      TextView operatorTypeTv = rootView.findViewById(id);
      if (operatorTypeTv == null) {
        break missingId;
      }

      id = R.id.patrol_task_history_dianwei_question_answer_ll;
      LinearLayout patrolTaskHistoryDianweiQuestionAnswerLl = rootView.findViewById(id);
      if (patrolTaskHistoryDianweiQuestionAnswerLl == null) {
        break missingId;
      }

      // This step reuses the root instead of searching, so it has no null check and cannot break
      // out of the block. The cast requires the root to be a RelativeLayout and throws
      // ClassCastException otherwise.
      RelativeLayout patrolTaskHistoryDianweiQuestionAnswerRl = (RelativeLayout) rootView;

      id = R.id.patrol_task_history_dianwei_question_answer_tv;
      TextView patrolTaskHistoryDianweiQuestionAnswerTv = rootView.findViewById(id);
      if (patrolTaskHistoryDianweiQuestionAnswerTv == null) {
        break missingId;
      }

      id = R.id.patrol_task_history_dianwei_question_describe_ll;
      LinearLayout patrolTaskHistoryDianweiQuestionDescribeLl = rootView.findViewById(id);
      if (patrolTaskHistoryDianweiQuestionDescribeLl == null) {
        break missingId;
      }

      id = R.id.patrol_task_history_dianwei_question_describe_tv;
      TextView patrolTaskHistoryDianweiQuestionDescribeTv = rootView.findViewById(id);
      if (patrolTaskHistoryDianweiQuestionDescribeTv == null) {
        break missingId;
      }

      id = R.id.patrol_task_history_dianwei_question_image_iv;
      ImageView patrolTaskHistoryDianweiQuestionImageIv = rootView.findViewById(id);
      if (patrolTaskHistoryDianweiQuestionImageIv == null) {
        break missingId;
      }

      id = R.id.patrol_task_history_dianwei_question_name_ll;
      LinearLayout patrolTaskHistoryDianweiQuestionNameLl = rootView.findViewById(id);
      if (patrolTaskHistoryDianweiQuestionNameLl == null) {
        break missingId;
      }

      id = R.id.patrol_task_history_dianwei_question_name_tv;
      TextView patrolTaskHistoryDianweiQuestionNameTv = rootView.findViewById(id);
      if (patrolTaskHistoryDianweiQuestionNameTv == null) {
        break missingId;
      }

      id = R.id.patrol_task_history_dianwei_question_repair_btn;
      Button patrolTaskHistoryDianweiQuestionRepairBtn = rootView.findViewById(id);
      if (patrolTaskHistoryDianweiQuestionRepairBtn == null) {
        break missingId;
      }

      id = R.id.patrol_task_history_dianwei_question_status_tv;
      TextView patrolTaskHistoryDianweiQuestionStatusTv = rootView.findViewById(id);
      if (patrolTaskHistoryDianweiQuestionStatusTv == null) {
        break missingId;
      }

      id = R.id.work_order_bottom_line;
      DotView workOrderBottomLine = rootView.findViewById(id);
      if (workOrderBottomLine == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The answer Rl argument and the cast root are
      // the same object.
      return new PatrolTaskHistoryDianweiQuestionItemBinding((RelativeLayout) rootView,
          operationTimeLl, operationTimeTv, operatorLl, operatorTv, operatorTypeLl, operatorTypeTv,
          patrolTaskHistoryDianweiQuestionAnswerLl, patrolTaskHistoryDianweiQuestionAnswerRl,
          patrolTaskHistoryDianweiQuestionAnswerTv, patrolTaskHistoryDianweiQuestionDescribeLl,
          patrolTaskHistoryDianweiQuestionDescribeTv, patrolTaskHistoryDianweiQuestionImageIv,
          patrolTaskHistoryDianweiQuestionNameLl, patrolTaskHistoryDianweiQuestionNameTv,
          patrolTaskHistoryDianweiQuestionRepairBtn, patrolTaskHistoryDianweiQuestionStatusTv,
          workOrderBottomLine);
    }
    // Converts the numeric ID left in id into its resource name. A missing operator_tv, for
    // example, gives a message ending in ":id/operator_tv".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning a partly filled binding, keeps every field non-null for
    // callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
