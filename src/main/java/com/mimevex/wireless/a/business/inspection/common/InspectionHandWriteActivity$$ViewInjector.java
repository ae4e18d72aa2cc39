/*
 * Binds an InspectionHandWriteActivity's views and buttons to the activity using ButterKnife.
 * inject looks up three required views by id, casts them and stores them in the activity's
 * package-visible fields. It then wires the clear and undo buttons to the activity's handlers
 * through debounced click listeners. reset clears only those three fields and leaves the listeners
 * on the views.
 */
package com.mimevex.wireless.a.business.inspection.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.HandWritePaintView;

public class InspectionHandWriteActivity$$ViewInjector<T extends com.mimevex.wireless.a.business.inspection.common.InspectionHandWriteActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is tagged with the field or method it serves, so a missing id in the layout
    // reports which binding failed.
    view = finder.findRequiredView(source, R.id.work_order_detail_hand_write_hv, "field 'mView'");
    target.mView = view == null ? null : finder.<HandWritePaintView>castView(view, R.id.work_order_detail_hand_write_hv, "field 'mView'");
    view = finder.findRequiredView(source, R.id.work_order_detail_hand_write_iv, "field 'imageView'");
    target.imageView = view == null ? null : finder.<ImageView>castView(view, R.id.work_order_detail_hand_write_iv, "field 'imageView'");
    view = finder.findRequiredView(source, R.id.work_order_detail_hand_write_ll, "field 'operateLl'");
    target.operateLl = view == null ? null : finder.<LinearLayout>castView(view, R.id.work_order_detail_hand_write_ll, "field 'operateLl'");
    view = finder.findRequiredView(source, R.id.work_order_detail_hand_write_clear_iv, "method 'onClearImageClick'");
    // The debouncing listener drops a second tap that arrives while the first is still pending, so
    // a quick double tap clears the drawing only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClearImageClick();
      }
    });
    view = finder.findRequiredView(source, R.id.work_order_detail_hand_write_back_iv, "method 'onBackImageClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onBackImageClick();
      }
    });
  }

  /**
   * Nulling the fields keeps the activity from holding views after the layout goes away; call
   * inject again before using them.
   */
  @Override public void reset(T target) {
    target.mView = null;
    target.imageView = null;
    target.operateLl = null;
  }
}
