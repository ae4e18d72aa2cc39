/*
 * Binds ButterKnife views and clicks for the patrol point popup. inject finds three LinearLayouts
 * by id and stores them in the target's package-private fields. It also wires the cancel, mark and
 * repair buttons to cancelWin, onMark and onRepair. inject must run before the target reads those
 * fields, since initPopupWindow returns mLayout. reset clears the fields again.
 */
package com.mimevex.wireless.a.business.patrol.query;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mimevex.wireless.a.R;

public class PatrolDianweiOptBtnPopupWindow$$ViewInjector<T extends PatrolDianweiOptBtnPopupWindow>
        implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails, naming the quoted field, if the id is absent from the source
        // view. castView then casts the result to LinearLayout.
        target.markLl = (LinearLayout) finder.castView((View) finder.findRequiredView(source,
                R.id.patrol_dianwei_operate_mark_ll, "field 'markLl'"), R.id.patrol_dianwei_operate_mark_ll, "field 'markLl'");
        target.repairLl = (LinearLayout) finder.castView((View) finder.findRequiredView(source,
                R.id.patrol_dianwei_operate_repair_ll, "field 'repairLl'"), R.id.patrol_dianwei_operate_repair_ll,
                "field 'repairLl'");
        target.mLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source,
                R.id.patrol_dianwei_operate_ll, "field 'mLayout'"), R.id.patrol_dianwei_operate_ll, "field 'mLayout'");
        ((View) finder.findRequiredView(source, R.id.patrol_dianwei_operate_cancel_btn, "method 'cancelWin'"))
                .setOnClickListener(new DebouncingOnClickListener() {
                    // A DebouncingOnClickListener ignores a click that follows another too
                    // closely, so a quick double tap calls the target method once.
                    @Override
                    public void doClick(View view) {
                        target.cancelWin();
                    }
                });
        ((View) finder.findRequiredView(source, R.id.patrol_dianwei_operate_mark_btn, "method 'onMark'"))
                .setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View view) {
                        target.onMark();
                    }
                });
        ((View) finder.findRequiredView(source, R.id.patrol_dianwei_operate_repair_btn, "method 'onRepair'"))
                .setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View view) {
                        target.onRepair();
                    }
                });
    }

    @Override
    public void reset(T target) {
        // Only the fields are cleared. The button listeners stay attached to their views.
        target.markLl = null;
        target.repairLl = null;
        target.mLayout = null;
    }
}
