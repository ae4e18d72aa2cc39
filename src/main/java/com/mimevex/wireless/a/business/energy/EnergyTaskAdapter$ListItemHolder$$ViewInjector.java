/*
 * Fills one task row's holder: the name text, the last-submit-time container and its text, the
 * cycle text, and two separator views stored as plain View without a cast. reset sets all six
 * fields back to null. Each lookup is required, so the row layout must contain all six ids, and a
 * missing one makes inject fail and report which field could not be bound.
 */
package com.mimevex.wireless.a.business.energy;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;

public class EnergyTaskAdapter$ListItemHolder$$ViewInjector<T extends EnergyTaskAdapter.ListItemHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.enery_task_item_name_tv, "field 'nameTv'");
    target.nameTv = (TextView) finder.castView(view, R.id.enery_task_item_name_tv, "field 'nameTv'");
    view = finder.findRequiredView(source, R.id.enery_task_item_last_submit_time_ll, "field 'lastTimeLl'");
    target.lastTimeLl = (LinearLayout) finder.castView(view, R.id.enery_task_item_last_submit_time_ll, "field 'lastTimeLl'");
    view = finder.findRequiredView(source, R.id.enery_task_item_last_submit_time_tv, "field 'lastTimeTv'");
    target.lastTimeTv = (TextView) finder.castView(view, R.id.enery_task_item_last_submit_time_tv, "field 'lastTimeTv'");
    view = finder.findRequiredView(source, R.id.enery_task_item_detail_tv, "field 'cycleTv'");
    target.cycleTv = (TextView) finder.castView(view, R.id.enery_task_item_detail_tv, "field 'cycleTv'");
    // The two separators are assigned without a cast, so any view type works for them; the adapter
    // only changes their visibility.
    view = finder.findRequiredView(source, R.id.person_search_line_dv, "field 'mLineDv'");
    target.mLineDv = view;
    view = finder.findRequiredView(source, R.id.person_search_line, "field 'mLine'");
    target.mLine = view;
  }

  @Override public void reset(T target) {
    target.nameTv = null;
    target.lastTimeLl = null;
    target.lastTimeTv = null;
    target.cycleTv = null;
    target.mLineDv = null;
    target.mLine = null;
  }
}
