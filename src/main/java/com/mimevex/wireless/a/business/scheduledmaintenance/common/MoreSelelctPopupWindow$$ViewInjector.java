/*
 * Binds MoreSelelctPopupWindow's three menu rows, their divider views and the root layout to its
 * fields, and routes each row's click to onContent, onObject or onWorkOrder. reset sets every
 * bound field back to null, so the popup keeps no views after unbinding.
 */
package com.mimevex.wireless.a.business.scheduledmaintenance.common;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mimevex.wireless.a.R;

/**
 * Binds the menu rows of maintenance_more_menu and their clicks.
 */
public class MoreSelelctPopupWindow$$ViewInjector<T extends MoreSelelctPopupWindow> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is missing from the layout, and the description names the
    // field and method in the error.
    view = finder.findRequiredView(source, R.id.maintenance_content_ll, "field 'contentLl' and method 'onContent'");
    target.contentLl = finder.castView(view, R.id.maintenance_content_ll, "field 'contentLl'");
    // DebouncingOnClickListener drops clicks that arrive before it re-enables on the main thread,
    // so a double tap produces one selection.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onContent();
      }
    });
    // The divider views are only bound and have no click; refreshData hides each one together with
    // its row.
    target.contentView = finder.findRequiredView(source, R.id.maintenance_content_view, "field 'contentView'");
    view = finder.findRequiredView(source, R.id.maintenance_object_ll, "field 'objectLl' and method 'onObject'");
    target.objectLl = finder.castView(view, R.id.maintenance_object_ll, "field 'objectLl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onObject();
      }
    });
    target.objectView = finder.findRequiredView(source, R.id.maintenance_object_view, "field 'objectView'");
    view = finder.findRequiredView(source, R.id.maintenance_work_order_ll, "field 'workOrderLl' and method 'onWorkOrder'");
    target.workOrderLl = finder.castView(view, R.id.maintenance_work_order_ll, "field 'workOrderLl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onWorkOrder();
      }
    });
    target.workOrderView = finder.findRequiredView(source, R.id.maintenance_work_order_view, "field 'workOrderView'");
    // root is cast to the field's LinearLayout type; initPopupWindow returns it.
    view = finder.findRequiredView(source, R.id.root, "field 'root'");
    target.root = finder.castView(view, R.id.root, "field 'root'");
  }

  @Override public void reset(T target) {
    target.contentLl = null;
    target.contentView = null;
    target.objectLl = null;
    target.objectView = null;
    target.workOrderLl = null;
    target.workOrderView = null;
    target.root = null;
  }
}
