/*
 * Binds the message "more" popup's action panel to mLinearLayout and attaches debounced click
 * handlers for mark-all-read, delete-all and cancel. The panel is the only stored field, so reset
 * clears just that one. The three buttons are found by id only to attach their listeners, and
 * inject throws if any of these ids is missing.
 */
package com.mimevex.wireless.a.business.home;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mimevex.wireless.a.R;

public class MessageMoreMenuPopupWindow$$ViewInjector<T extends MessageMoreMenuPopupWindow> implements ButterKnife.Injector<T> {

    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // The panel must be a LinearLayout; the popup's touch handler later reads its top edge.
        target.mLinearLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.work_order_detail_operate_ll, "field 'mLinearLayout'"), R.id.work_order_detail_operate_ll, "field 'mLinearLayout'");
        ((View) finder.findRequiredView(source, R.id.btn_all_mark, "method 'markAllRead'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.markAllRead();
            }
        });
        ((View) finder.findRequiredView(source, R.id.btn_all_del, "method 'deleteAll'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.deleteAll();
            }
        });
        ((View) finder.findRequiredView(source, R.id.work_order_detail_operate_cancel_btn, "method 'cancelWin'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cancelWin();
            }
        });
    }

    @Override
    public void reset(T target) {
        target.mLinearLayout = null;
    }
}
