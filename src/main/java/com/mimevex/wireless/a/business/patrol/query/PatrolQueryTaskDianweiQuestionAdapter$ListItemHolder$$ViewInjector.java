/*
 * Binds each view field of a question-list row holder to its child view in the row layout, and
 * clears those fields again. inject looks up each resource id under the source view, casts the
 * view to the field's declared type and stores it on the target. reset sets the same fifteen
 * fields back to null. The holder's constructor calls ButterKnife.inject, so the fields are filled
 * as soon as the holder exists, and any read after reset sees null.
 */
package com.mimevex.wireless.a.business.patrol.query;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.DotView;

/**
 * T is bounded to the question adapter's holder so that every assignment below type-checks against
 * that holder's package-private fields.
 */
public class PatrolQueryTaskDianweiQuestionAdapter$ListItemHolder$$ViewInjector<T extends PatrolQueryTaskDianweiQuestionAdapter.ListItemHolder> implements ButterKnife.Injector<T> {
  /**
   * findRequiredView fails with an error carrying the quoted field description when the id is
   * missing under the source view. castView fails the same way when the found view is not of the
   * expected class. So a layout edit that drops or retypes one of these ids breaks row creation
   * instead of leaving a null field. The source is the inflated row view that the holder passes to
   * ButterKnife.inject.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    target.questionRl = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.patrol_task_history_dianwei_question_answer_rl, "field 'questionRl'"), R.id.patrol_task_history_dianwei_question_answer_rl, "field 'questionRl'");
    target.questionTv = (TextView) finder.castView(finder.findRequiredView(source, R.id.patrol_task_history_dianwei_question_name_tv, "field 'questionTv'"), R.id.patrol_task_history_dianwei_question_name_tv, "field 'questionTv'");
    target.answerTv = (TextView) finder.castView(finder.findRequiredView(source, R.id.patrol_task_history_dianwei_question_answer_tv, "field 'answerTv'"), R.id.patrol_task_history_dianwei_question_answer_tv, "field 'answerTv'");
    target.statusTv = (TextView) finder.castView(finder.findRequiredView(source, R.id.patrol_task_history_dianwei_question_status_tv, "field 'statusTv'"), R.id.patrol_task_history_dianwei_question_status_tv, "field 'statusTv'");
    target.describeLl = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.patrol_task_history_dianwei_question_describe_ll, "field 'describeLl'"), R.id.patrol_task_history_dianwei_question_describe_ll, "field 'describeLl'");
    target.timeLL = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.operation_time_ll, "field 'timeLL'"), R.id.operation_time_ll, "field 'timeLL'");
    target.timeTv = (TextView) finder.castView(finder.findRequiredView(source, R.id.operation_time_tv, "field 'timeTv'"), R.id.operation_time_tv, "field 'timeTv'");
    target.operatorLL = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.operator_ll, "field 'operatorLL'"), R.id.operator_ll, "field 'operatorLL'");
    target.operatorTv = (TextView) finder.castView(finder.findRequiredView(source, R.id.operator_tv, "field 'operatorTv'"), R.id.operator_tv, "field 'operatorTv'");
    target.operatorTypeLL = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.operator_type_ll, "field 'operatorTypeLL'"), R.id.operator_type_ll, "field 'operatorTypeLL'");
    target.operatorTypeTv = (TextView) finder.castView(finder.findRequiredView(source, R.id.operator_type_tv, "field 'operatorTypeTv'"), R.id.operator_type_tv, "field 'operatorTypeTv'");
    target.describeTv = (TextView) finder.castView(finder.findRequiredView(source, R.id.patrol_task_history_dianwei_question_describe_tv, "field 'describeTv'"), R.id.patrol_task_history_dianwei_question_describe_tv, "field 'describeTv'");
    target.imageIv = (ImageView) finder.castView(finder.findRequiredView(source, R.id.patrol_task_history_dianwei_question_image_iv, "field 'imageIv'"), R.id.patrol_task_history_dianwei_question_image_iv, "field 'imageIv'");
    target.repairBtn = (Button) finder.castView(finder.findRequiredView(source, R.id.patrol_task_history_dianwei_question_repair_btn, "field 'repairBtn'"), R.id.patrol_task_history_dianwei_question_repair_btn, "field 'repairBtn'");
    // shortLine is cast to the library's DotView, so this id must refer to that custom view class
    // in the row layout.
    target.shortLine = (DotView) finder.castView(finder.findRequiredView(source, R.id.work_order_bottom_line, "field 'shortLine'"), R.id.work_order_bottom_line, "field 'shortLine'");
  }

  /**
   * Nulls exactly the fields that inject sets, so a binding added above needs a matching line
   * here.
   */
  @Override public void reset(T target) {
    target.questionRl = null;
    target.questionTv = null;
    target.answerTv = null;
    target.statusTv = null;
    target.describeLl = null;
    target.timeLL = null;
    target.timeTv = null;
    target.operatorLL = null;
    target.operatorTv = null;
    target.operatorTypeLL = null;
    target.operatorTypeTv = null;
    target.describeTv = null;
    target.imageIv = null;
    target.repairBtn = null;
    target.shortLine = null;
  }
}
