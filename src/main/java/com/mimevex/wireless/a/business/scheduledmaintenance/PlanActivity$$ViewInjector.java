/*
 * Binds PlanActivity's RecyclerView: inject finds the required view with id recyclerView in the
 * source and casts it into target.mRecyclerView, and reset clears that field again.
 */
package com.mimevex.wireless.a.business.scheduledmaintenance;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;

public class PlanActivity$$ViewInjector<T extends PlanActivity> implements ButterKnife.Injector<T> {
  public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = (RecyclerView) finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
  }

  public void reset(T target) {
    target.mRecyclerView = null;
  }
}
