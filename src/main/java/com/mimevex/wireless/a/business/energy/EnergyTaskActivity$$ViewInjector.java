/*
 * Binds the view with id patrol_task_lv from the given source into the activity's mEneryTaskLv
 * list field on inject, and sets that field back to null on reset.
 */
package com.mimevex.wireless.a.business.energy;

import android.view.View;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.pulltorefresh.PullToRefreshListView;

public class EnergyTaskActivity$$ViewInjector<T extends EnergyTaskActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the id is absent, and the quoted field name is only used to
    // describe that failure.
    view = finder.findRequiredView(source, R.id.patrol_task_lv, "field 'mEneryTaskLv'");
    target.mEneryTaskLv = (PullToRefreshListView) finder.castView(view, R.id.patrol_task_lv, "field 'mEneryTaskLv'");
  }

  @Override public void reset(T target) {
    target.mEneryTaskLv = null;
  }
}
