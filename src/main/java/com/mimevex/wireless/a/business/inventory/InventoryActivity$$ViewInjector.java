/*
 * Connects InventoryActivity's annotated fields and click handlers to views found in the given
 * source. inject stores three views in the activity's fields and puts debounced listeners on the
 * scan row and the back button; reset sets those fields back to null.
 */
package com.mimevex.wireless.a.business.inventory;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mimevex.wireless.a.R;

public class InventoryActivity$$ViewInjector<T extends InventoryActivity> implements ButterKnife.Injector<T> {
  @Override
  public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, using the quoted text in its message, when the id is not found, so
    // the layout must contain each of these views.
    view = finder.findRequiredView(source, R.id.actionbar_title_fullscreen_tv, "field 'mTitleTv'");
    target.mTitleTv = (TextView) finder.castView(view, R.id.actionbar_title_fullscreen_tv, "field 'mTitleTv'");
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'mRecyclerView'");
    target.mRecyclerView = (RecyclerView) finder.castView(view, R.id.recyclerview, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.inventory_scan_ll, "field 'mInventoryScan' and method 'onClick'");
    target.mInventoryScan = (LinearLayout) finder.castView(view, R.id.inventory_scan_ll, "field 'mInventoryScan'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
    // The back button gets only a listener; no field keeps a reference to it.
    view = finder.findRequiredView(source, R.id.actionbar_back_fullscreen_ll, "method 'onBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onBack();
      }
    });
  }

  @Override
  public void reset(T target) {
    // Listeners set in inject stay on their views; only the field references are cleared.
    target.mTitleTv = null;
    target.mRecyclerView = null;
    target.mInventoryScan = null;
  }
}
