/*
 * Binds the views of one equipment list row into the fields of an EquipmentAdapter.ViewHolder, and
 * clears them again. inject looks up each required view by id in the given source, casts it to the
 * field's declared type and stores it. reset sets every field back to null. The ViewHolder
 * constructor reaches this class through ButterKnife.inject, so a row's fields are filled before
 * the adapter's getView writes to them.
 */
package com.mimevex.wireless.a.business.contract.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.DotView;

public class EquipmentAdapter$ViewHolder$$ViewInjector<T extends EquipmentAdapter.ViewHolder> implements ButterKnife.Injector<T> {
    /**
     * findRequiredView fails when an id is absent from the row layout, so all seven ids must exist
     * there. The quoted text names the field in that failure message.
     */
    @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_equipment_name, "field 'tvEquipmentName'");
        target.tvEquipmentName = finder.castView(view, R.id.tv_equipment_name, "field 'tvEquipmentName'");
        view = finder.findRequiredView(source, R.id.tv_equipment_code, "field 'tvCode'");
        target.tvCode = finder.castView(view, R.id.tv_equipment_code, "field 'tvCode'");
        view = finder.findRequiredView(source, R.id.tv_equipment_location, "field 'tvEquipmentLocation'");
        target.tvEquipmentLocation = finder.castView(view, R.id.tv_equipment_location, "field 'tvEquipmentLocation'");
        view = finder.findRequiredView(source, R.id.left_tv, "field 'leftTv'");
        target.leftTv = finder.castView(view, R.id.left_tv, "field 'leftTv'");
        view = finder.findRequiredView(source, R.id.right_tv, "field 'rightTv'");
        target.rightTv = finder.castView(view, R.id.right_tv, "field 'rightTv'");
        view = finder.findRequiredView(source, R.id.bottom_dot_line, "field 'bottomDotLine'");
        target.bottomDotLine = finder.castView(view, R.id.bottom_dot_line, "field 'bottomDotLine'");
        // bottomSolidLine is declared as a plain View, so the found view is stored without a cast.
        view = finder.findRequiredView(source, R.id.bottom_solid_line, "field 'bottomSolidLine'");
        target.bottomSolidLine = view;
    }

    /**
     * Nulls all seven fields so the holder no longer refers to the row's views.
     */
    @Override public void reset(T target) {
        target.tvEquipmentName = null;
        target.tvCode = null;
        target.tvEquipmentLocation = null;
        target.leftTv = null;
        target.rightTv = null;
        target.bottomDotLine = null;
        target.bottomSolidLine = null;
    }
}
