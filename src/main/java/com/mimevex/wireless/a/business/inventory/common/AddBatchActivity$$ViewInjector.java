/*
 * Binds the add/edit batch screen's views to its activity. It fills the four input fields and
 * sends taps on the due-date field and the provider icon to the activity's single onClick handler.
 * Each lookup uses findRequiredView, so a layout missing one of these ids fails during injection
 * rather than leaving a null field. reset clears only the field references and leaves the click
 * listeners on the views.
 */
package com.mimevex.wireless.a.business.inventory.common;

import android.view.View;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;

public class AddBatchActivity$$ViewInjector<T extends com.mimevex.wireless.a.business.inventory.common.AddBatchActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        target.mEtProviderName = (android.widget.EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_provider_name_select, "field 'mEtProviderName'"), R.id.et_provider_name_select, "field 'mEtProviderName'");
        View view;
        // The due-date view is both a bound field and a click target, so it is looked up once and
        // reused for both.
        view = (View) finder.findRequiredView(source, R.id.et_select_due_date, "field 'mDateEt' and method 'onClick'");
        target.mDateEt = (android.widget.EditText) finder.castView(view, R.id.et_select_due_date, "field 'mDateEt'");
        // The debouncing listener ignores taps that follow too closely on an accepted one, so a
        // double tap cannot open the date picker twice.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.onClick(p0);
            }
        });
        target.mEtCost = (android.widget.EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_cost, "field 'mEtCost'"), R.id.et_cost, "field 'mEtCost'");
        target.mEtAmount = (android.widget.EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_amount, "field 'mEtAmount'"), R.id.et_amount, "field 'mEtAmount'");
        // The provider icon is only a click target and gets no field.
        view = (View) finder.findRequiredView(source, R.id.iv_provider_name, "method 'onClick'");
        ((View) view).setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.onClick(p0);
            }
        });
    }
    @Override
    public void reset(T target) {
        target.mEtProviderName = null;
        target.mDateEt = null;
        target.mEtCost = null;
        target.mEtAmount = null;
    }
}
