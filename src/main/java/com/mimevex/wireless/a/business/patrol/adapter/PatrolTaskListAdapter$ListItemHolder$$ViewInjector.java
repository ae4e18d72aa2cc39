/*
 * Binds the eight views of one task-list row into a PatrolTaskListAdapter.ListItemHolder, and
 * clears them again. inject looks up each required id in the source row and casts it to the
 * field's type. It fails with the quoted field name if an id is missing or the type differs. reset
 * nulls the same eight fields. The holder's constructor triggers inject, so the adapter can read
 * the fields as soon as the holder exists.
 */
package com.mimevex.wireless.a.business.patrol.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;

public class PatrolTaskListAdapter$ListItemHolder$$ViewInjector<T extends PatrolTaskListAdapter.ListItemHolder> implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.patrol_task_item_name_tv, "field 'nameTv'");
        // castView takes its target type from the field, so each field here must match the type of
        // the view with that id in patrol_task_item.
        target.nameTv = finder.castView(view, R.id.patrol_task_item_name_tv, "field 'nameTv'");
        view = finder.findRequiredView(source, R.id.patrol_task_item_start_time_tv, "field 'startTimeTv'");
        target.startTimeTv = finder.castView(view, R.id.patrol_task_item_start_time_tv, "field 'startTimeTv'");
        view = finder.findRequiredView(source, R.id.patrol_task_item_end_time_tv, "field 'endTimeTv'");
        target.endTimeTv = finder.castView(view, R.id.patrol_task_item_end_time_tv, "field 'endTimeTv'");
        view = finder.findRequiredView(source, R.id.patrol_task_item_state_tv, "field 'stateTv'");
        target.stateTv = finder.castView(view, R.id.patrol_task_item_state_tv, "field 'stateTv'");
        view = finder.findRequiredView(source, R.id.patrol_task_item_no_sync_tv, "field 'noSyncTv'");
        target.noSyncTv = finder.castView(view, R.id.patrol_task_item_no_sync_tv, "field 'noSyncTv'");
        view = finder.findRequiredView(source, R.id.patrol_task_item_point_tv, "field 'mPointTv'");
        target.mPointTv = finder.castView(view, R.id.patrol_task_item_point_tv, "field 'mPointTv'");
        view = finder.findRequiredView(source, R.id.patrol_task_item_device_tv, "field 'mDeviceTv'");
        target.mDeviceTv = finder.castView(view, R.id.patrol_task_item_device_tv, "field 'mDeviceTv'");
        view = finder.findRequiredView(source, R.id.patrol_task_item_exception_tv, "field 'exceptionTv'");
        target.exceptionTv = finder.castView(view, R.id.patrol_task_item_exception_tv, "field 'exceptionTv'");
    }

    /**
     * Counterpart to inject: nulls each bound field so the holder stops referencing the row's
     * views.
     */
    @Override public void reset(T target) {
        target.nameTv = null;
        target.startTimeTv = null;
        target.endTimeTv = null;
        target.stateTv = null;
        target.noSyncTv = null;
        target.mPointTv = null;
        target.mDeviceTv = null;
        target.exceptionTv = null;
    }
}
