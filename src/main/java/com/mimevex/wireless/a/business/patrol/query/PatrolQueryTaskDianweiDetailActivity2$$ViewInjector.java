/*
 * Binds the eleven view fields of the spot-detail screen to views found in its layout, and clears
 * them again. inject resolves each field by resource id from the given source through the Finder
 * and assigns it straight into the target's package-visible fields, while reset sets every one of
 * those fields back to null so that a released screen no longer holds its views.
 */
package com.mimevex.wireless.a.business.patrol.query;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.NoScrollListView;

public class PatrolQueryTaskDianweiDetailActivity2$$ViewInjector<T extends com.mimevex.wireless.a.business.patrol.query.PatrolQueryTaskDianweiDetailActivity2> implements ButterKnife.Injector<T> {
  /**
   * Every lookup uses findRequiredView, so a layout lacking any of these ids fails here with the
   * quoted field description rather than leaving a null field to break later. Each castView call
   * converts the view to the field's declared type.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.patrol_task_query_dianwei_detail_device_ll, "field 'mDeviceLl'");
    target.mDeviceLl = finder.castView(view, R.id.patrol_task_query_dianwei_detail_device_ll, "field 'mDeviceLl'");
    view = finder.findRequiredView(source, R.id.patrol_task_history_dianwei_device_name_tv, "field 'mDeviceNameTv'");
    target.mDeviceNameTv = finder.castView(view, R.id.patrol_task_history_dianwei_device_name_tv, "field 'mDeviceNameTv'");
    view = finder.findRequiredView(source, R.id.patrol_task_history_dianwei_device_exception_status_tv, "field 'mDeviceExceptionStatTv'");
    target.mDeviceExceptionStatTv = finder.castView(view, R.id.patrol_task_history_dianwei_device_exception_status_tv, "field 'mDeviceExceptionStatTv'");
    view = finder.findRequiredView(source, R.id.patrol_task_history_dianwei_device_type_tv, "field 'mDeviceTypeTv'");
    target.mDeviceTypeTv = finder.castView(view, R.id.patrol_task_history_dianwei_device_type_tv, "field 'mDeviceTypeTv'");
    view = finder.findRequiredView(source, R.id.patrol_task_history_dianwei_device_line_v, "field 'mDeviceLine'");
    // The divider fields are declared as plain View, so the found view is assigned without a cast.
    target.mDeviceLine = view;
    view = finder.findRequiredView(source, R.id.patrol_task_query_dianwei_detail_question_ll, "field 'mQuestionLl'");
    target.mQuestionLl = finder.castView(view, R.id.patrol_task_query_dianwei_detail_question_ll, "field 'mQuestionLl'");
    view = finder.findRequiredView(source, R.id.patrol_task_query_dianwei_detail_question_lv, "field 'mQuestionLv'");
    target.mQuestionLv = finder.castView(view, R.id.patrol_task_query_dianwei_detail_question_lv, "field 'mQuestionLv'");
    view = finder.findRequiredView(source, R.id.patrol_task_query_dianwei_detail_question_line_v, "field 'mQuestionLine'");
    target.mQuestionLine = view;
    view = finder.findRequiredView(source, R.id.patrol_task_query_dianwei_detail_work_order_ll, "field 'mWorkOrderLl'");
    target.mWorkOrderLl = finder.castView(view, R.id.patrol_task_query_dianwei_detail_work_order_ll, "field 'mWorkOrderLl'");
    view = finder.findRequiredView(source, R.id.patrol_task_query_dianwei_detail_work_order_lv, "field 'mWorkOrderLv'");
    target.mWorkOrderLv = finder.castView(view, R.id.patrol_task_query_dianwei_detail_work_order_lv, "field 'mWorkOrderLv'");
    view = finder.findRequiredView(source, R.id.patrol_task_query_dianwei_detail_work_order_line_v, "field 'mWorkOrderLine'");
    target.mWorkOrderLine = view;
  }

  /**
   * Nulls the same eleven fields that inject fills; a field added to inject also needs clearing
   * here.
   */
  @Override public void reset(T target) {
    target.mDeviceLl = null;
    target.mDeviceNameTv = null;
    target.mDeviceExceptionStatTv = null;
    target.mDeviceTypeTv = null;
    target.mDeviceLine = null;
    target.mQuestionLl = null;
    target.mQuestionLv = null;
    target.mQuestionLine = null;
    target.mWorkOrderLl = null;
    target.mWorkOrderLv = null;
    target.mWorkOrderLine = null;
  }
}
