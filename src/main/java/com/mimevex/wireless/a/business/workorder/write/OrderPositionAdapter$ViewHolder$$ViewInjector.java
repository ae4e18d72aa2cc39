/*
 * Binds the six view fields of an OrderPositionAdapter row holder from an inflated row, and clears
 * them again. inject looks up each id as a required view and casts it to the field's declared
 * type. reset nulls the same fields, so the holder no longer refers to the row's views.
 * ButterKnife finds this class by its name when the ViewHolder constructor calls
 * ButterKnife.inject.
 */
package com.mimevex.wireless.a.business.workorder.write;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.DotView;

public class OrderPositionAdapter$ViewHolder$$ViewInjector<T extends OrderPositionAdapter.ViewHolder> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The string names the target field, so a missing id gives an error that names it; a
        // required lookup fails instead of leaving the field null.
        view = finder.findRequiredView(source, R.id.fault_space_location_tv, "field 'locationTv'");
        target.locationTv = finder.castView(view, R.id.fault_space_location_tv, "field 'locationTv'");
        view = finder.findRequiredView(source, R.id.fault_space_desc_tv, "field 'descTV'");
        target.descTV = finder.castView(view, R.id.fault_space_desc_tv, "field 'descTV'");
        view = finder.findRequiredView(source, R.id.fault_position_ll, "field 'positionLl'");
        target.positionLl = finder.castView(view, R.id.fault_position_ll, "field 'positionLl'");
        view = finder.findRequiredView(source, R.id.fault_space_desc_ll, "field 'descLl'");
        target.descLl = finder.castView(view, R.id.fault_space_desc_ll, "field 'descLl'");
        view = finder.findRequiredView(source, R.id.fault_device_dv, "field 'dotLine'");
        target.dotLine = finder.castView(view, R.id.fault_device_dv, "field 'dotLine'");
        view = finder.findRequiredView(source, R.id.fault_device_line, "field 'soldLine'");
        // soldLine is declared as a plain View, so it is assigned without a cast.
        target.soldLine = view;
    }

    @Override
    public void reset(T target) {
        target.locationTv = null;
        target.descTV = null;
        target.positionLl = null;
        target.descLl = null;
        target.dotLine = null;
        target.soldLine = null;
    }
}
