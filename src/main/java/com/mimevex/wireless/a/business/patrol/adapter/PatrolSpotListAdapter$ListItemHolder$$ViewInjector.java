/*
 * Binds the eleven views of one spot-list row into a PatrolSpotListAdapter.ListItemHolder, and
 * clears them again. ButterKnife calls inject with a Finder and the inflated row as source. Each
 * step looks up a required view by resource id, casts it to the field's declared type and stores
 * it on the target. reset nulls the same eleven fields, so the holder drops its references to the
 * row's views. The holder's constructor runs inject, so the fields are filled before the adapter
 * reads them.
 */
package com.mimevex.wireless.a.business.patrol.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.DotView;

public class PatrolSpotListAdapter$ListItemHolder$$ViewInjector<T extends PatrolSpotListAdapter.ListItemHolder> implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the id is not found in source, and the quoted field
        // description goes into that error. A layout missing any of these ids therefore fails when
        // the holder is built, instead of leaving a null field for later.
        view = finder.findRequiredView(source, R.id.patrol_task_detail_item_name_tv, "field 'nameTv'");
        target.nameTv = finder.castView(view, R.id.patrol_task_detail_item_name_tv, "field 'nameTv'");
        view = finder.findRequiredView(source, R.id.patrol_task_detail_item_place_tv, "field 'placeTv'");
        target.placeTv = finder.castView(view, R.id.patrol_task_detail_item_place_tv, "field 'placeTv'");
        view = finder.findRequiredView(source, R.id.patrol_task_detail_item_state_tv, "field 'stateTv'");
        target.stateTv = finder.castView(view, R.id.patrol_task_detail_item_state_tv, "field 'stateTv'");
        view = finder.findRequiredView(source, R.id.patrol_task_detail_item_no_sync_tv, "field 'noSyncTv'");
        target.noSyncTv = finder.castView(view, R.id.patrol_task_detail_item_no_sync_tv, "field 'noSyncTv'");
        view = finder.findRequiredView(source, R.id.patrol_task_detail_item_comprehensive_tv, "field 'summaryTv'");
        target.summaryTv = finder.castView(view, R.id.patrol_task_detail_item_comprehensive_tv, "field 'summaryTv'");
        view = finder.findRequiredView(source, R.id.patrol_task_detail_item_device_tv, "field 'deviceTv'");
        target.deviceTv = finder.castView(view, R.id.patrol_task_detail_item_device_tv, "field 'deviceTv'");
        view = finder.findRequiredView(source, R.id.work_order_bottom_line, "field 'shortLine'");
        target.shortLine = finder.castView(view, R.id.work_order_bottom_line, "field 'shortLine'");
        view = finder.findRequiredView(source, R.id.work_order_bottom_long_line, "field 'longLine'");
        // longLine is declared as a plain View, so the found view is stored without castView. The
        // other fields go through castView, which fails if the layout's view is not of the field's
        // type, for example if work_order_bottom_line were not a DotView.
        target.longLine = view;
        view = finder.findRequiredView(source, R.id.patrol_task_item_exception_tv, "field 'exceptionTv'");
        target.exceptionTv = finder.castView(view, R.id.patrol_task_item_exception_tv, "field 'exceptionTv'");
        view = finder.findRequiredView(source, R.id.patrol_task_detail_item_handler_tv, "field 'handlerTv'");
        target.handlerTv = finder.castView(view, R.id.patrol_task_detail_item_handler_tv, "field 'handlerTv'");
        view = finder.findRequiredView(source, R.id.patrol_task_detail_item_handler_ll, "field 'handlerLl'");
        target.handlerLl = finder.castView(view, R.id.patrol_task_detail_item_handler_ll, "field 'handlerLl'");
    }

    /**
     * Sets each field that inject assigned back to null, in the same order. The holder's fields
     * must not be read again until inject runs.
     */
    @Override public void reset(T target) {
        target.nameTv = null;
        target.placeTv = null;
        target.stateTv = null;
        target.noSyncTv = null;
        target.summaryTv = null;
        target.deviceTv = null;
        target.shortLine = null;
        target.longLine = null;
        target.exceptionTv = null;
        target.handlerTv = null;
        target.handlerLl = null;
    }
}
