/*
 * Binds the views of the scheduled-task content layout to the package-visible fields of
 * ScheduleTaskContentFragment, and clears them again. inject looks up each required view id in the
 * source, casts it to the field's declared type where that type is narrower than View, and assigns
 * it. reset sets every one of those same fields back to null. The fragment calls inject through
 * ButterKnife.inject right after it inflates its layout, so these fields are usable only between
 * inject and reset.
 */
package com.mimevex.wireless.a.business.scheduledmaintenance.detail;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.NoScrollListView;

/**
 * The type parameter lets the same injector fill any subclass of the fragment, because it touches
 * only fields declared on ScheduleTaskContentFragment.
 */
public class ScheduleTaskContentFragment$$ViewInjector<T extends ScheduleTaskContentFragment> implements ButterKnife.Injector<T> {
  /**
   * Each lookup and cast pair reuses the local view only to carry the result from one call to the
   * next. A missing id makes findRequiredView throw, and the quoted description names the field in
   * that error. A layout that lacks any of these ids therefore fails here rather than later with a
   * null field.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.scrollView, "field 'mScrollView'");
    target.mScrollView = finder.castView(view, R.id.scrollView, "field 'mScrollView'");
    view = finder.findRequiredView(source, R.id.scheduled_task_basic_info_name_tv, "field 'mNameTv'");
    target.mNameTv = finder.castView(view, R.id.scheduled_task_basic_info_name_tv, "field 'mNameTv'");
    view = finder.findRequiredView(source, R.id.scheduled_task_basic_info_affect_tv, "field 'mAffectTv'");
    target.mAffectTv = finder.castView(view, R.id.scheduled_task_basic_info_affect_tv, "field 'mAffectTv'");
    view = finder.findRequiredView(source, R.id.scheduled_task_basic_info_period_tv, "field 'mPeriodTv'");
    target.mPeriodTv = finder.castView(view, R.id.scheduled_task_basic_info_period_tv, "field 'mPeriodTv'");
    view = finder.findRequiredView(source, R.id.scheduled_task_basic_info_first_time_tv, "field 'mFirstTimeTv'");
    target.mFirstTimeTv = finder.castView(view, R.id.scheduled_task_basic_info_first_time_tv, "field 'mFirstTimeTv'");
    view = finder.findRequiredView(source, R.id.scheduled_task_basic_info_next_time_tv, "field 'mNextTimeTv'");
    target.mNextTimeTv = finder.castView(view, R.id.scheduled_task_basic_info_next_time_tv, "field 'mNextTimeTv'");
    view = finder.findRequiredView(source, R.id.scheduled_task_basic_info_need_time_tv, "field 'mNeedTimeTv'");
    target.mNeedTimeTv = finder.castView(view, R.id.scheduled_task_basic_info_need_time_tv, "field 'mNeedTimeTv'");
    view = finder.findRequiredView(source, R.id.scheduled_task_basic_info_auto_generate_tv, "field 'mAutoGenerateOrderTv'");
    target.mAutoGenerateOrderTv = finder.castView(view, R.id.scheduled_task_basic_info_auto_generate_tv, "field 'mAutoGenerateOrderTv'");
    view = finder.findRequiredView(source, R.id.scheduled_task_basic_info_pre_day_tv, "field 'mAheadDayTv'");
    target.mAheadDayTv = finder.castView(view, R.id.scheduled_task_basic_info_pre_day_tv, "field 'mAheadDayTv'");
    view = finder.findRequiredView(source, R.id.scheduled_task_basic_info_next_time_start_tv, "field 'mStartTime'");
    target.mStartTime = finder.castView(view, R.id.scheduled_task_basic_info_next_time_start_tv, "field 'mStartTime'");
    // The section header and divider fields are declared as plain View, so no cast is made.
    // refreshStep, refreshMaterial and refreshTool only toggle their visibility.
    view = finder.findRequiredView(source, R.id.scheduled_task_content_step_view, "field 'mStepView'");
    target.mStepView = view;
    view = finder.findRequiredView(source, R.id.scheduled_task_content_step_line, "field 'mStepLine'");
    target.mStepLine = view;
    view = finder.findRequiredView(source, R.id.scheduled_task_content_step_lv, "field 'mStepLv'");
    target.mStepLv = finder.castView(view, R.id.scheduled_task_content_step_lv, "field 'mStepLv'");
    view = finder.findRequiredView(source, R.id.scheduled_task_content_material_view, "field 'mMaterialView'");
    target.mMaterialView = view;
    view = finder.findRequiredView(source, R.id.scheduled_task_content_material_line, "field 'mMaterialLine'");
    target.mMaterialLine = view;
    view = finder.findRequiredView(source, R.id.scheduled_task_content_material_lv, "field 'mMaterialLv'");
    target.mMaterialLv = finder.castView(view, R.id.scheduled_task_content_material_lv, "field 'mMaterialLv'");
    view = finder.findRequiredView(source, R.id.scheduled_task_content_tools_view, "field 'mToolsView'");
    target.mToolsView = view;
    view = finder.findRequiredView(source, R.id.scheduled_task_content_tools_line, "field 'mToolsLine'");
    target.mToolsLine = view;
    view = finder.findRequiredView(source, R.id.scheduled_task_content_tools_lv, "field 'mToolsLv'");
    target.mToolsLv = finder.castView(view, R.id.scheduled_task_content_tools_lv, "field 'mToolsLv'");
    // The attachment block uses ids with the work_order_detail prefix, so the content layout must
    // contain views with those ids. AttachGv is cast to the NoScrollListView type it is declared
    // with.
    view = finder.findRequiredView(source, R.id.work_order_detail_work_attach_view, "field 'mAttachView'");
    target.mAttachView = view;
    view = finder.findRequiredView(source, R.id.work_order_detail_attach_top_line, "field 'AttachLine'");
    target.AttachLine = view;
    view = finder.findRequiredView(source, R.id.work_order_detail_attach_gv, "field 'AttachGv'");
    target.AttachGv = finder.castView(view, R.id.work_order_detail_attach_gv, "field 'AttachGv'");
  }

  /**
   * Drops every reference that inject set, field for field, so the fragment no longer holds the
   * views. Any field added to inject needs a matching line here.
   */
  @Override public void reset(T target) {
    target.mScrollView = null;
    target.mNameTv = null;
    target.mAffectTv = null;
    target.mPeriodTv = null;
    target.mFirstTimeTv = null;
    target.mNextTimeTv = null;
    target.mNeedTimeTv = null;
    target.mAutoGenerateOrderTv = null;
    target.mAheadDayTv = null;
    target.mStartTime = null;
    target.mStepView = null;
    target.mStepLine = null;
    target.mStepLv = null;
    target.mMaterialView = null;
    target.mMaterialLine = null;
    target.mMaterialLv = null;
    target.mToolsView = null;
    target.mToolsLine = null;
    target.mToolsLv = null;
    target.mAttachView = null;
    target.AttachLine = null;
    target.AttachGv = null;
  }
}
