/*
 * Binds the inspection check screen's views onto an InspectionCheckActivity. inject looks up each
 * required view by id in the source, casts it to the field's type and stores it in the target. It
 * also wires the finish and upload buttons to the activity's single onClick. reset nulls the same
 * six fields. The activity calls ButterKnife.inject right after setContentView, and its fields are
 * only usable after that call.
 */
package com.mimevex.wireless.a.business.inspection.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mimevex.wireless.a.R;

public class InspectionCheckActivity$$ViewInjector<T extends InspectionCheckActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {

        View view;
        // The description string names the field in the error ButterKnife raises when the id is
        // not in the layout, so every one of these views is mandatory.
        view = finder.findRequiredView(source, R.id.content_lv, "field 'contentLv'");
        target.contentLv = finder.castView(view, R.id.content_lv, "field 'contentLv'");
        view = finder.findRequiredView(source, R.id.inspection_check_questions_empty_tv, "field 'mEmptyTip'");
        target.mEmptyTip = finder.castView(view, R.id.inspection_check_questions_empty_tv, "field 'mEmptyTip'");
        view = finder.findRequiredView(source, R.id.inspection_finish_btn, "field 'mFinishBtn' and method 'onClick'");
        target.mFinishBtn = finder.castView(view, R.id.inspection_finish_btn, "field 'mFinishBtn'");
        // Both buttons forward to the same onClick, which tells them apart by view id; the
        // debouncing listener suppresses rapid repeated taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = finder.findRequiredView(source, R.id.inspection_upload_btn, "field 'mUploadBtn' and method 'onClick'");
        target.mUploadBtn = finder.castView(view, R.id.inspection_upload_btn, "field 'mUploadBtn'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = finder.findRequiredView(source, R.id.place_holder_view, "field 'mPlace'");
        // mPlace is declared as a plain View, so it is stored without a cast.
        target.mPlace = view;
        view = finder.findRequiredView(source, R.id.inspection_finish_ll, "field 'mFinishLl'");
        target.mFinishLl = finder.castView(view, R.id.inspection_finish_ll, "field 'mFinishLl'");
    }

    @Override
    public void reset(T target) {

        // Clears every reference inject set, so the target no longer holds views from the
        // discarded layout.
        target.contentLv = null;
        target.mEmptyTip = null;
        target.mFinishBtn = null;
        target.mUploadBtn = null;
        target.mPlace = null;
        target.mFinishLl = null;
    }
}
