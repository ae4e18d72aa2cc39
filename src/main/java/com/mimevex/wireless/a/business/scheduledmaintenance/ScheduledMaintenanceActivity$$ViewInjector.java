/*
 * Binds the views of the scheduled maintenance screen's layout to the activity's fields and
 * connects list row clicks and the back control to the activity's handler methods, following
 * ButterKnife's injector contract. inject looks up each view by resource id in the given source,
 * casts it to the field's type and assigns it. reset clears the same fields afterwards.
 * ButterKnife.inject in the activity runs after setContentView, so every id looked up here must
 * already be in the inflated layout.
 */
package com.mimevex.wireless.a.business.scheduledmaintenance;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.calendar.CalendarView;
import com.mimevex.wireless.fm_library.widget.NoScrollListView;

public class ScheduledMaintenanceActivity$$ViewInjector<T extends ScheduledMaintenanceActivity>
        implements ButterKnife.Injector<T> {

    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup. findRequiredView raises an error naming the quoted
        // field or method when the id is absent, so each view listed here must exist in the
        // layout.
        View view;
        view = (View) finder.findRequiredView(source, R.id.root, "field 'mScrollView'");

        // castView checks the found view against the field's declared type and reports the same
        // description if the type does not match.
        target.mScrollView = (ScrollView) finder.castView(view, R.id.root, "field 'mScrollView'");
        view = (View) finder.findRequiredView(source, R.id.actionbar_title_fullscreen_tv, "field 'mTitleTv'");

        target.mTitleTv = (TextView) finder.castView(view, R.id.actionbar_title_fullscreen_tv, "field 'mTitleTv'");
        view = (View) finder.findRequiredView(source, R.id.scheduled_calendar, "field 'mTaskCalendarView'");

        target.mTaskCalendarView = (CalendarView) finder.castView(view, R.id.scheduled_calendar, "field 'mTaskCalendarView'");
        view = (View) finder.findRequiredView(source, R.id.schedule_finish_task, "field 'mFinishTaskTv'");

        target.mFinishTaskTv = (TextView) finder.castView(view, R.id.schedule_finish_task, "field 'mFinishTaskTv'");
        view = (View) finder.findRequiredView(source, R.id.schedule_leak_task, "field 'mLeakTaskTv'");

        target.mLeakTaskTv = (TextView) finder.castView(view, R.id.schedule_leak_task, "field 'mLeakTaskTv'");
        view = (View) finder.findRequiredView(source, R.id.schedule_undo_task, "field 'mUndoTaskTv'");

        target.mUndoTaskTv = (TextView) finder.castView(view, R.id.schedule_undo_task, "field 'mUndoTaskTv'");
        view = (View) finder.findRequiredView(source, R.id.schedule_doing_task, "field 'mDoingTaskTv'");

        target.mDoingTaskTv = (TextView) finder.castView(view, R.id.schedule_doing_task, "field 'mDoingTaskTv'");
        view = (View) finder.findRequiredView(source, R.id.tv_time_task, "field 'mTimeTaskTv'");

        target.mTimeTaskTv = (TextView) finder.castView(view, R.id.tv_time_task, "field 'mTimeTaskTv'");
        view = (View) finder.findRequiredView(source, R.id.month_task_finished_view, "field 'mFinishedView'");

        // The group containers are kept as plain View, so no cast is needed; the activity only
        // toggles their visibility.
        target.mFinishedView = view;
        // The description names both the field and the handler, because this one view is both
        // stored and given a listener.
        view = (View) finder.findRequiredView(source, R.id.scheduled_task_finished_lv, "field 'mFinishedLv' " +
                "and method 'onClickFinishedTaskItem'");
        target.mFinishedLv = (NoScrollListView) finder.castView(view, R.id.scheduled_task_finished_lv, "field 'mFinishedLv'");
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
                // Only the row position is forwarded. The activity uses it as an index into the
                // list that backs this ListView's adapter, so rows and list must stay in step.
                target.onClickFinishedTaskItem(p2);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.month_task_leak_view, "field 'mLeakView'");

        target.mLeakView = view;
        view = (View) finder.findRequiredView(source, R.id.scheduled_task_leak_lv, "field 'mLeakLv' " +
                "and method 'onClickLeakTaskItem'");
        target.mLeakLv = (NoScrollListView) finder.castView(view, R.id.scheduled_task_leak_lv, "field 'mLeakLv'");
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
                target.onClickLeakTaskItem(p2);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.month_task_unfinish_view, "field 'mUnfinishView'");

        target.mUnfinishView = view;
        // The unfinish and doing lists below repeat the same store-and-listen pattern with their
        // own handlers.
        view = (View) finder.findRequiredView(source, R.id.scheduled_task_unfinish_lv, "field 'mUnfinishLv' and method 'onClickUnfinishTaskItem'");
        target.mUnfinishLv = (NoScrollListView) finder.castView(view, R.id.scheduled_task_unfinish_lv, "field 'mUnfinishLv'");
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
                target.onClickUnfinishTaskItem(p2);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.month_task_doing_view, "field 'mDoingView'");
        target.mDoingView=view;

        view = (View) finder.findRequiredView(source, R.id.scheduled_task_doing_lv, "field 'mDoingLv' and method 'onClickDoingTaskItem'");
        target.mDoingLv = (NoScrollListView) finder.castView(view, R.id.scheduled_task_doing_lv, "field 'mDoingLv'");
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
                target.onClickDoingTaskItem(p2);
            }
        });
        // The back control is not kept in a field; only its click is bound.
        view = (View) finder.findRequiredView(source, R.id.actionbar_back_fullscreen_ll, "method 'onBackClick'");

        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onBackClick();
                    }
                });

    }

    /**
     * Nulls every field that inject assigned, so the activity stops holding the views. The
     * listeners set on the views are left as they are.
     */
    @Override
    public void reset(T target) {

        target.mScrollView = null;
        target.mTitleTv = null;
        target.mTaskCalendarView = null;
        target.mFinishTaskTv = null;
        target.mLeakTaskTv = null;
        target.mUndoTaskTv = null;
        target.mDoingTaskTv = null;
        target.mTimeTaskTv = null;
        target.mFinishedView = null;
        target.mFinishedLv = null;
        target.mLeakView = null;
        target.mLeakLv = null;
        target.mUnfinishView = null;
        target.mUnfinishLv = null;
        target.mDoingView = null;
        target.mDoingLv = null;

    }
}
