/*
 * Binds the child row's views to a ChildItemHolder. inject looks up each view by its resource id
 * in source through the finder, casts it to the field's type and stores it on the target. reset
 * sets the same seven fields back to null. findRequiredView fails with the quoted field
 * description when an id is absent from the inflated row, so the row layout must contain every id
 * listed here.
 */
package com.mimevex.wireless.a.business.patrol.query;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;

public class PatrolQueryTaskDetailExpandableAdapter$ChildItemHolder$$ViewInjector<T extends PatrolQueryTaskDetailExpandableAdapter.ChildItemHolder>
        implements ButterKnife.Injector<T> {

    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // The field description is passed to both calls so that the error names the field whether
        // the view is missing or has the wrong type.
        target.name = finder.castView(finder.findRequiredView(source, R.id.patrol_child_item_name_tv, "field 'name'"), R.id.patrol_child_item_name_tv, "field 'name'");
        target.leakStatusTv = finder.castView(finder.findRequiredView(source, R.id.patrol_child_item_leak_status_tv, "field 'leakStatusTv'"), R.id.patrol_child_item_leak_status_tv, "field 'leakStatusTv'");
        target.exceptionStatusTv = finder.castView(finder.findRequiredView(source, R.id.patrol_child_item_exception_status_tv, "field 'exceptionStatusTv'"), R.id.patrol_child_item_exception_status_tv, "field 'exceptionStatusTv'");
        target.deviceStopTv = finder.castView(finder.findRequiredView(source, R.id.patrol_group_item_device_stop_tv, "field 'deviceStopTv'"), R.id.patrol_group_item_device_stop_tv, "field 'deviceStopTv'");
        target.repairTv = finder.castView(finder.findRequiredView(source, R.id.patrol_child_item_repair_status_tv, "field 'repairTv'"), R.id.patrol_child_item_repair_status_tv, "field 'repairTv'");
        target.shortLine = finder.castView(finder.findRequiredView(source, R.id.work_order_bottom_line, "field 'shortLine'"), R.id.work_order_bottom_line, "field 'shortLine'");
        // longLine is declared as a plain View, so it is assigned without the cast step.
        target.longLine = finder.findRequiredView(source, R.id.work_order_bottom_long_line, "field 'longLine'");
    }

    @Override
    public void reset(T target) {
        target.name = null;
        target.leakStatusTv = null;
        target.exceptionStatusTv = null;
        target.deviceStopTv = null;
        target.repairTv = null;
        target.shortLine = null;
        target.longLine = null;
    }
}
