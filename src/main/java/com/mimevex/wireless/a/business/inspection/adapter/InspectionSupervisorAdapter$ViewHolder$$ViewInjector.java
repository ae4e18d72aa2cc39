/*
 * Binds the supervisor row's name, status tag, arrow, dotted divider and solid divider to
 * InspectionSupervisorAdapter.ViewHolder, failing on any missing id. reset clears all five fields
 * again.
 */
package com.mimevex.wireless.a.business.inspection.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.DotView;

public class InspectionSupervisorAdapter$ViewHolder$$ViewInjector<T extends InspectionSupervisorAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.name_tv, "field 'nameTv'");
    target.nameTv = finder.castView(view, R.id.name_tv, "field 'nameTv'");
    view = finder.findRequiredView(source, R.id.status_tv, "field 'statusTv'");
    target.statusTv = finder.castView(view, R.id.status_tv, "field 'statusTv'");
    view = finder.findRequiredView(source, R.id.right_arrow, "field 'rightArrow'");
    target.rightArrow = finder.castView(view, R.id.right_arrow, "field 'rightArrow'");
    view = finder.findRequiredView(source, R.id.dot_line, "field 'dotLine'");
    target.dotLine = finder.castView(view, R.id.dot_line, "field 'dotLine'");
    // sold_line is kept as a plain View, so it is not cast.
    view = finder.findRequiredView(source, R.id.sold_line, "field 'soldLine'");
    target.soldLine = view;
  }

  @Override public void reset(T target) {
    target.nameTv = null;
    target.statusTv = null;
    target.rightArrow = null;
    target.dotLine = null;
    target.soldLine = null;
  }
}
