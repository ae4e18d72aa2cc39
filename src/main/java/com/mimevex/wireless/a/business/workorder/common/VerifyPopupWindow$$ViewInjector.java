/*
 * Binds the verify popup's title, handwriting label, handwriting image, reason field and container
 * by id. It wires three debounced click handlers: the label to handWriteClick, the confirm button
 * to saveData and the cancel button to cancelWin. reset clears the five fields.
 */
package com.mimevex.wireless.a.business.workorder.common;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mimevex.wireless.a.R;

public class VerifyPopupWindow$$ViewInjector<T extends VerifyPopupWindow> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        target.mTitleTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.work_order_operate_title_tv, "field 'mTitleTv'"), R.id.work_order_operate_title_tv, "field 'mTitleTv'");
        // The same view instance is stored as mHandWriteTv and given the click listener, so when
        // refresh sets it to GONE, that tap target goes with it.
        View view = (View) finder.findRequiredView(source, R.id.work_order_verify_content_tv, "field 'mHandWriteTv' and method 'handWriteClick'");
        target.mHandWriteTv = (TextView) finder.castView(view, R.id.work_order_verify_content_tv, "field 'mHandWriteTv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.handWriteClick();
            }
        });
        target.mHandWriteIv = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.work_order_verify_content_iv, "field 'mHandWriteIv'"), R.id.work_order_verify_content_iv, "field 'mHandWriteIv'");
        target.mContentEt = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.work_order_verify_content_et, "field 'mContentEt'"), R.id.work_order_verify_content_et, "field 'mContentEt'");
        target.mLinearLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.work_order_verify_content_ll, "field 'mLinearLayout'"), R.id.work_order_verify_content_ll, "field 'mLinearLayout'");
        ((View) finder.findRequiredView(source, R.id.work_order_verify_sure_btn, "method 'saveData'")).setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.saveData();
            }
        });
        ((View) finder.findRequiredView(source, R.id.work_order_verify_cancel_btn, "method 'cancelWin'")).setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.cancelWin();
            }
        });
    }

    @Override
    public void reset(T target) {
        // The button listeners stay in place; only the bound fields are set to null.
        target.mTitleTv = null;
        target.mHandWriteTv = null;
        target.mHandWriteIv = null;
        target.mContentEt = null;
        target.mLinearLayout = null;
    }
}
