/*
 * Binds the seven view fields of the inspection content detail screen to views in its inflated
 * layout, and clears them again. The inject method runs once per layout, after setContentView, and
 * fills each field by looking up its resource id and casting the view to the field's declared
 * type. The reset method nulls the same seven fields, so a target that has been reset must be
 * injected again before its views are used.
 */
package com.mimevex.wireless.a.business.inspection.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.NoScrollListView;

public class InspectionContentDetailActivity$$ViewInjector<T extends com.mimevex.wireless.a.business.inspection.activity.InspectionContentDetailActivity>
        implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted description when the id is not in the layout, so
        // every id bound here must exist in the activity's layout.
        view = finder.findRequiredView(source, R.id.content_type_tv, "field 'mTypeTv'");
        // castView checks the view against the field's type, so a layout widget of another class
        // fails here and not later at use.
        target.mTypeTv = finder.castView(view, R.id.content_type_tv, "field 'mTypeTv'");
        view = finder.findRequiredView(source, R.id.content_submitor_tv, "field 'mSubmitorTv'");
        target.mSubmitorTv = finder.castView(view, R.id.content_submitor_tv, "field 'mSubmitorTv'");
        view = finder.findRequiredView(source, R.id.inspection_relate_order_tv, "field 'mOrderTv'");
        target.mOrderTv = finder.castView(view, R.id.inspection_relate_order_tv, "field 'mOrderTv'");
        view = finder.findRequiredView(source, R.id.content_exception_count, "field 'mExceptionCount'");
        target.mExceptionCount = finder.castView(view, R.id.content_exception_count, "field 'mExceptionCount'");
        view = finder.findRequiredView(source, R.id.content_time_tv, "field 'mTimeTv'");
        target.mTimeTv = finder.castView(view, R.id.content_time_tv, "field 'mTimeTv'");
        // contentLv must be a NoScrollListView in the layout, because the activity sets its
        // adapter through that field.
        view = finder.findRequiredView(source, R.id.content_lv, "field 'contentLv'");
        target.contentLv = finder.castView(view, R.id.content_lv, "field 'contentLv'");
        view = finder.findRequiredView(source, R.id.order_ll, "field 'mLlOrder'");
        target.mLlOrder = finder.castView(view, R.id.order_ll, "field 'mLlOrder'");
    }

    @Override
    public void reset(T target) {
        // Resets exactly the fields that inject set; a field added to inject must also be nulled
        // here.
        target.mTypeTv = null;
        target.mSubmitorTv = null;
        target.mOrderTv = null;
        target.mExceptionCount = null;
        target.mTimeTv = null;
        target.contentLv = null;
        target.mLlOrder = null;
    }
}
