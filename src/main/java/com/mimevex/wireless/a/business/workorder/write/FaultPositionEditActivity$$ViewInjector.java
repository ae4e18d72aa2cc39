/*
 * Binds the activity's two text fields to their views from the layout and routes clicks on the
 * position name field to onSelectPositionClick through a debouncing listener, while reset drops
 * both field references again.
 */
package com.mimevex.wireless.a.business.workorder.write;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mimevex.wireless.a.R;

public class FaultPositionEditActivity$$ViewInjector<T extends FaultPositionEditActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // One view lookup serves both the field and the click handler; findRequiredView throws
        // with the given description when the id is missing from the layout.
        view = finder.findRequiredView(source, R.id.fault_position_edit_name_et, "field 'positionNameEt' and method 'onSelectPositionClick'");
        target.positionNameEt = finder.castView(view, R.id.fault_position_edit_name_et, "field 'positionNameEt'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            View p0
                    ) {
                        target.onSelectPositionClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.fault_position_edit_describle_et, "field 'describleEt'");
        target.describleEt = finder.castView(view, R.id.fault_position_edit_describle_et, "field 'describleEt'");
    }

    /**
     * Clears the view references so the activity no longer holds views after unbinding.
     */
    @Override public void reset(T target) {
        target.positionNameEt = null;
        target.describleEt = null;
    }
}
