/*
 * Binds the views of EnergyTaskWriteActivity's layout to that activity's package-visible fields
 * through a ButterKnife Finder, and forwards check changes on the switch to the activity's
 * onClickSwitchPush. inject must run after the activity's content view is set, because every
 * lookup is by id in that view tree. reset later clears the same fields.
 */
package com.mimevex.wireless.a.business.energy;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.switchbutton.SwitchButton;

public class EnergyTaskWriteActivity$$ViewInjector<T extends EnergyTaskWriteActivity> implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description string names both the field and the handler, so a failed lookup or cast
        // can report which binding needed this id.
        view = finder.findRequiredView(source, R.id.energy_write_change_sb, "field 'mChangeSb' and method 'onClickSwitchPush'");
        target.mChangeSb = finder.castView(view, R.id.energy_write_change_sb, "field 'mChangeSb'");
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override public void onCheckedChanged(
                CompoundButton p0,
                boolean p1
            ) {
                target.onClickSwitchPush(finder.<SwitchButton>castParam(p0, "onCheckedChanged", 0, "onClickSwitchPush", 0), p1);
            }
        });
        // Each remaining binding is a required lookup followed by a cast to the field's declared
        // type, so a wrong widget type for an id fails here rather than at first use.
        target.nameTv = finder.castView(finder.findRequiredView(source, R.id.enerty_write_taks_name_tv, "field 'nameTv'"), R.id.enerty_write_taks_name_tv, "field 'nameTv'");
        target.nameTvUnit = finder.castView(finder.findRequiredView(source, R.id.enerty_write_taks_name_tv_unit, "field 'nameTvUnit'"), R.id.enerty_write_taks_name_tv_unit, "field 'nameTvUnit'");
        target.resultValueEt = finder.castView(finder.findRequiredView(source, R.id.enerty_write_taks_result_et, "field 'resultValueEt'"), R.id.enerty_write_taks_result_et, "field 'resultValueEt'");
        target.resultMultiTv = finder.castView(finder.findRequiredView(source, R.id.energy_write_task_multiple_tv, "field 'resultMultiTv'"), R.id.energy_write_task_multiple_tv, "field 'resultMultiTv'");
        target.changeLl = finder.castView(finder.findRequiredView(source, R.id.energy_change_meter_ll, "field 'changeLl'"), R.id.energy_change_meter_ll, "field 'changeLl'");
        target.changeMultiEt = finder.castView(finder.findRequiredView(source, R.id.energy_change_meter_multi_et, "field 'changeMultiEt'"), R.id.energy_change_meter_multi_et, "field 'changeMultiEt'");
        target.changeValueEt = finder.castView(finder.findRequiredView(source, R.id.energy_change_meter_value_et, "field 'changeValueEt'"), R.id.energy_change_meter_value_et, "field 'changeValueEt'");
        target.changeMultiTv = finder.castView(finder.findRequiredView(source, R.id.energy_change_meter_multi_tv, "field 'changeMultiTv'"), R.id.energy_change_meter_multi_tv, "field 'changeMultiTv'");
    }

    /**
     * Nulls the same fields inject set, so no view references stay held through the target after
     * the views go away.
     */
    @Override public void reset(T target) {
        target.mChangeSb = null;
        target.nameTv = null;
        target.nameTvUnit = null;
        target.resultValueEt = null;
        target.resultMultiTv = null;
        target.changeLl = null;
        target.changeMultiEt = null;
        target.changeValueEt = null;
        target.changeMultiTv = null;
    }
}
