/*
 * Binds the nine view fields of an OrderStepsAdapter step row holder from the inflated row, and
 * clears them on reset. inject finds each id as a required view and casts it to the field's
 * declared type; reset nulls exactly those nine fields. The holder's grid adapter field is not a
 * view. Neither method touches it, so it survives a reset.
 */
package com.mimevex.wireless.a.business.workorder.write;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.DotView;
import com.mimevex.wireless.fm_library.widget.NoScrollGridView;

public class OrderStepsAdapter$FaultDeviceItemHolder$$ViewInjector<T extends OrderStepsAdapter.FaultDeviceItemHolder> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each description string names the target field, so a missing or wrongly typed view gives
        // an error that names it.
        view = finder.findRequiredView(source, R.id.steps_sort_tv, "field 'mSortTv'");
        target.mSortTv = finder.castView(view, R.id.steps_sort_tv, "field 'mSortTv'");
        view = finder.findRequiredView(source, R.id.steps_team_name_tv, "field 'mTeamNameTv'");
        target.mTeamNameTv = finder.castView(view, R.id.steps_team_name_tv, "field 'mTeamNameTv'");
        view = finder.findRequiredView(source, R.id.steps_name_tv, "field 'mStepsNameTv'");
        target.mStepsNameTv = finder.castView(view, R.id.steps_name_tv, "field 'mStepsNameTv'");
        view = finder.findRequiredView(source, R.id.steps_describe_tv, "field 'mDescribeTv'");
        target.mDescribeTv = finder.castView(view, R.id.steps_describe_tv, "field 'mDescribeTv'");
        view = finder.findRequiredView(source, R.id.steps_status_tv, "field 'mStatusTv'");
        target.mStatusTv = finder.castView(view, R.id.steps_status_tv, "field 'mStatusTv'");
        view = finder.findRequiredView(source, R.id.steps_rl, "field 'stepsRl'");
        target.stepsRl = finder.castView(view, R.id.steps_rl, "field 'stepsRl'");
        view = finder.findRequiredView(source, R.id.steps_bottom_line, "field 'bottomLine'");
        target.bottomLine = finder.castView(view, R.id.steps_bottom_line, "field 'bottomLine'");
        // OrderStepsAdapter shows or hides this container depending on whether the step has
        // photos; the grid bound next receives the thumbnails.
        view = finder.findRequiredView(source, R.id.work_order_detail_steps_ll, "field 'mIvLl'");
        target.mIvLl = finder.castView(view, R.id.work_order_detail_steps_ll, "field 'mIvLl'");
        view = finder.findRequiredView(source, R.id.work_order_detail_steps_gv, "field 'mMyGridView'");
        target.mMyGridView = finder.castView(view, R.id.work_order_detail_steps_gv, "field 'mMyGridView'");
    }

    @Override
    public void reset(T target) {
        // Nulling in the same order as inject releases every bound view; after this the holder
        // must be injected again before it is used.
        target.mSortTv = null;
        target.mTeamNameTv = null;
        target.mStepsNameTv = null;
        target.mDescribeTv = null;
        target.mStatusTv = null;
        target.stepsRl = null;
        target.bottomLine = null;
        target.mIvLl = null;
        target.mMyGridView = null;
    }
}
