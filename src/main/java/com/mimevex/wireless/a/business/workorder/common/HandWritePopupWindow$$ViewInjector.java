/*
 * Looks up the handwriting popup's title, content text, image and content layout by resource id
 * through ButterKnife's Finder, casting each into the matching target field. It also attaches
 * debouncing click listeners that call switchToHandWrite and sureWin. reset nulls the four view
 * fields but leaves the listeners on the views.
 */
package com.mimevex.wireless.a.business.workorder.common;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mimevex.wireless.a.R;

public class HandWritePopupWindow$$ViewInjector<T extends com.mimevex.wireless.a.business.workorder.common.HandWritePopupWindow> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        target.titleTv = finder.castView((View) finder.findRequiredView(source, R.id.work_order_operate_title_tv, "field 'titleTv'"), R.id.work_order_operate_title_tv, "field 'titleTv'");
        // The content text is both a field and the click target for switching to handwriting, so
        // it is looked up once and the local is reused for the listener.
        View view = (View) finder.findRequiredView(source, R.id.work_order_operate_content_tv, "field 'textView' and method 'switchToHandWrite'");
        target.textView = finder.castView(view, R.id.work_order_operate_content_tv, "field 'textView'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.switchToHandWrite();
            }
        });
        target.imageView = finder.castView((View) finder.findRequiredView(source, R.id.work_order_operate_content_iv, "field 'imageView'"), R.id.work_order_operate_content_iv, "field 'imageView'");
        target.mLinearLayout = finder.castView((View) finder.findRequiredView(source, R.id.work_order_detail_hand_write_custom_ll, "field 'mLinearLayout'"), R.id.work_order_detail_hand_write_custom_ll, "field 'mLinearLayout'");
        // The confirm button gets only a click listener and no field; the local is reassigned
        // because earlier listeners capture target, not view.
        view = (View) finder.findRequiredView(source, R.id.work_order_operate_btn, "method 'sureWin'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.sureWin();
            }
        });
    }

    @Override
    public void reset(T target) {
        target.titleTv = null;
        target.textView = null;
        target.imageView = null;
        target.mLinearLayout = null;
    }
}
