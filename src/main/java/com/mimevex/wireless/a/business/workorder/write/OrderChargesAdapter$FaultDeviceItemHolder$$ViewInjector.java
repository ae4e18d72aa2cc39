/*
 * Binds the six views of one charge row to the fields of an
 * OrderChargesAdapter.FaultDeviceItemHolder, and reset clears them again. ButterKnife.inject,
 * called from the holder's constructor, reaches inject here with the row view as source.
 */
package com.mimevex.wireless.a.business.workorder.write;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.DotView;

public class OrderChargesAdapter$FaultDeviceItemHolder$$ViewInjector<T extends OrderChargesAdapter.FaultDeviceItemHolder> implements ButterKnife.Injector<T> {
    /**
     * Each field is found with findRequiredView and then cast to the field's declared type. If the
     * id is absent from source, findRequiredView fails, and the quoted field text labels that
     * error.
     */
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.charge_main_rl, "field 'mRootRl'");
        target.mRootRl = finder.castView(view, R.id.charge_main_rl, "field 'mRootRl'");
        view = finder.findRequiredView(source, R.id.charge_name_tv, "field 'mNameTv'");
        target.mNameTv = finder.castView(view, R.id.charge_name_tv, "field 'mNameTv'");
        view = finder.findRequiredView(source, R.id.charge_cost_tv, "field 'mCostTv'");
        target.mCostTv = finder.castView(view, R.id.charge_cost_tv, "field 'mCostTv'");
        view = finder.findRequiredView(source, R.id.charge_delete_tv, "field 'mDeleteTv'");
        target.mDeleteTv = finder.castView(view, R.id.charge_delete_tv, "field 'mDeleteTv'");
        view = finder.findRequiredView(source, R.id.charge_eidt_iv, "field 'mEditIv'");
        target.mEditIv = finder.castView(view, R.id.charge_eidt_iv, "field 'mEditIv'");
        view = finder.findRequiredView(source, R.id.charge_bottom_dv, "field 'mDashView'");
        target.mDashView = finder.castView(view, R.id.charge_bottom_dv, "field 'mDashView'");
    }

    /**
     * Nulls every field that inject set, so the holder stops referencing the row's views. The
     * holder has to be injected again before it is bound.
     */
    @Override public void reset(T target) {
        target.mRootRl = null;
        target.mNameTv = null;
        target.mCostTv = null;
        target.mDeleteTv = null;
        target.mEditIv = null;
        target.mDashView = null;
    }
}
