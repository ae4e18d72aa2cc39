/*
 * Binds the detail screen's eight view fields from the inflated layout and clears them again,
 * following ButterKnife's injector contract. inject looks up each view by its resource id through
 * the Finder and casts it to the field's declared type. Because findRequiredView is used, a
 * missing view fails the lookup. The description string only names the field in the error raised
 * when that happens. reset sets the same fields back to null so the activity no longer holds its
 * views.
 */
package com.mimevex.wireless.a.business.patrol.query;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.NoScrollExpandableListView;

public class PatrolTaskInfoDetailActivity$$ViewInjector<T extends PatrolTaskInfoDetailActivity> implements ButterKnife.Injector<T> {
    /**
     * Runs when the activity calls ButterKnife.inject(this), and it must run before any code reads
     * these fields, which are null until then. castView gives each field its declared type, so
     * mContentElv receives a NoScrollExpandableListView and every other field a TextView.
     */
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        target.mLaborerTv = finder.castView((View) finder.findRequiredView(source, R.id.patrol_task_history_detail_user_name_tv, "field 'mLaborerTv'"), R.id.patrol_task_history_detail_user_name_tv, "field 'mLaborerTv'");
        target.mPeriodTv = finder.castView((View) finder.findRequiredView(source, R.id.patrol_task_history_detail_times_tv, "field 'mPeriodTv'"), R.id.patrol_task_history_detail_times_tv, "field 'mPeriodTv'");
        target.mActualTimeTv = finder.castView((View) finder.findRequiredView(source, R.id.patrol_task_history_detail_actual_time_tv, "field 'mActualTimeTv'"), R.id.patrol_task_history_detail_actual_time_tv, "field 'mActualTimeTv'");
        target.mPlanTimeTv = finder.castView((View) finder.findRequiredView(source, R.id.patrol_task_history_detail_plan_time_tv, "field 'mPlanTimeTv'"), R.id.patrol_task_history_detail_plan_time_tv, "field 'mPlanTimeTv'");
        target.mContentElv = finder.castView((View) finder.findRequiredView(source, R.id.patrol_task_history_dianwei_elv, "field 'mContentElv'"), R.id.patrol_task_history_dianwei_elv, "field 'mContentElv'");
        target.mRepairNumberTv = finder.castView((View) finder.findRequiredView(source, R.id.patrol_task_history_detail_normal_tv, "field 'mRepairNumberTv'"), R.id.patrol_task_history_detail_normal_tv, "field 'mRepairNumberTv'");
        target.mLeakNumberT = finder.castView((View) finder.findRequiredView(source, R.id.patrol_task_history_detail_leak_tv, "field 'mLeakNumberT'"), R.id.patrol_task_history_detail_leak_tv, "field 'mLeakNumberT'");
        target.mExceptionNumberTv = finder.castView((View) finder.findRequiredView(source, R.id.patrol_task_history_detail_exception_tv, "field 'mExceptionNumberTv'"), R.id.patrol_task_history_detail_exception_tv, "field 'mExceptionNumberTv'");
    }

    /**
     * Mirrors inject field by field; a field added to inject but left out here would keep its view
     * referenced after reset.
     */
    @Override public void reset(T target) {
        target.mLaborerTv = null;
        target.mPeriodTv = null;
        target.mActualTimeTv = null;
        target.mPlanTimeTv = null;
        target.mContentElv = null;
        target.mRepairNumberTv = null;
        target.mLeakNumberT = null;
        target.mExceptionNumberTv = null;
    }
}
