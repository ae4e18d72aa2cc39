/*
 * Binds the group row's views to a GroupItemHolder. inject finds each of the six views by id in
 * source, casts it to the declared field type and assigns it, and reset nulls the same six fields.
 * Any id missing from the inflated group layout makes findRequiredView fail with the quoted field
 * name.
 */
package com.mimevex.wireless.a.business.patrol.query;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;

public class PatrolQueryTaskDetailExpandableAdapter$GroupItemHolder$$ViewInjector<T extends PatrolQueryTaskDetailExpandableAdapter.GroupItemHolder>
        implements ButterKnife.Injector<T> {

    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        target.name = finder.castView(finder.findRequiredView(source, R.id.patrol_group_item_name_tv, "field 'name'"), R.id.patrol_group_item_name_tv, "field 'name'");
        target.leakStatusTv = finder.castView(finder.findRequiredView(source, R.id.patrol_group_item_leak_status_tv, "field 'leakStatusTv'"), R.id.patrol_group_item_leak_status_tv, "field 'leakStatusTv'");
        target.exceptionStatusTv = finder.castView(finder.findRequiredView(source, R.id.patrol_group_item_exception_status_tv, "field 'exceptionStatusTv'"), R.id.patrol_group_item_exception_status_tv, "field 'exceptionStatusTv'");
        target.repairTv = finder.castView(finder.findRequiredView(source, R.id.patrol_group_item_repair_status_tv, "field 'repairTv'"), R.id.patrol_group_item_repair_status_tv, "field 'repairTv'");
        target.tipIv = finder.castView(finder.findRequiredView(source, R.id.patrol_group_item_tip_iv, "field 'tipIv'"), R.id.patrol_group_item_tip_iv, "field 'tipIv'");
        // lineView is declared as a plain View, so it needs no cast.
        target.lineView = finder.findRequiredView(source, R.id.group_line_view, "field 'lineView'");
    }

    @Override
    public void reset(T target) {
        // Clearing the fields drops the holder's references to the row's views.
        target.name = null;
        target.leakStatusTv = null;
        target.exceptionStatusTv = null;
        target.repairTv = null;
        target.tipIv = null;
        target.lineView = null;
    }
}
