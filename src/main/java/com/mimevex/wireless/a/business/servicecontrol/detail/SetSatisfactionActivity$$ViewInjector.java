/*
 * Binds the three rating bars and the comment box of SetSatisfactionActivity by id, casting each
 * to its widget type. findRequiredView fails when an id is missing from the layout and castView
 * fails when the type does not match. reset nulls all four fields so the activity no longer holds
 * the views.
 */
package com.mimevex.wireless.a.business.servicecontrol.detail;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.ratingbar.BrRatingBar;

public class SetSatisfactionActivity$$ViewInjector<T extends SetSatisfactionActivity> implements ButterKnife.Injector<T> {
    
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View)finder.findRequiredView(source, R.id.satisfy_quality_rb, "field \'qualityRb\'");
        target.qualityRb = (BrRatingBar)finder.castView(view, R.id.satisfy_quality_rb, "field \'qualityRb\'");
        view = (View)finder.findRequiredView(source, R.id.satisfy_speed_rb, "field \'speedRb\'");
        target.speedRb = (BrRatingBar)finder.castView(view, R.id.satisfy_speed_rb, "field \'speedRb\'");
        view = (View)finder.findRequiredView(source, R.id.satisfy_atitude_rb, "field \'atitudeRb\'");
        target.atitudeRb = (BrRatingBar)finder.castView(view, R.id.satisfy_atitude_rb, "field \'atitudeRb\'");
        view = (View)finder.findRequiredView(source, R.id.service_demand_satisfy_content_et, "field \'contentEt\'");
        target.contentEt = (EditText)finder.castView(view, R.id.service_demand_satisfy_content_et, "field \'contentEt\'");
    }

    
    public void reset(T target) {
        target.qualityRb = null;
        target.speedRb = null;
        target.atitudeRb = null;
        target.contentEt = null;
    }
}
