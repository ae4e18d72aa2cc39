/*
 * Binds the terminate popup's views by resource id into its package-private fields and routes the
 * main button's clicks to terminate(); reset clears the same fields. The popup's constructor reads
 * these fields, so binding has to finish first.
 */
package com.mimevex.wireless.a.business.workorder.common;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mimevex.wireless.a.R;

public class TerminateWorkOrderPopupWindow$$ViewInjector<T extends TerminateWorkOrderPopupWindow> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // A missing id or a wrong view type makes the finder fail, and the quoted description
        // names the field involved in that failure.
        target.mTitleTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.work_order_operate_title_tv, "field 'mTitleTv'"), R.id.work_order_operate_title_tv, "field 'mTitleTv'");
        target.mContentTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.work_order_operate_content_et, "field 'mContentTv'"), R.id.work_order_operate_content_et, "field 'mContentTv'");
        // One lookup feeds both the field and the click binding, so the listener sits on the same
        // button that is stored in mOperateBtn.
        View view = (View) finder.findRequiredView(source, R.id.work_order_operate_btn, "field 'mOperateBtn' and method 'terminate'");
        target.mOperateBtn = (Button) finder.castView(view, R.id.work_order_operate_btn, "field 'mOperateBtn'");
        // Debouncing drops rapid repeat taps, which matters because each terminate() call sends a
        // network request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.terminate();
            }
        });
        target.lineView = (View) finder.findRequiredView(source, R.id.work_order_operate_line, "field 'lineView'");
        target.mOperate2Btn = (Button) finder.castView((View) finder.findRequiredView(source, R.id.work_order_operate2_btn, "field 'mOperate2Btn'"), R.id.work_order_operate2_btn, "field 'mOperate2Btn'");
        target.mScrollView = (ScrollView) finder.castView((View) finder.findRequiredView(source, R.id.work_order_back_wo_ll, "field 'mScrollView'"), R.id.work_order_back_wo_ll, "field 'mScrollView'");
    }

    @Override
    public void reset(T target) {
        // Only the fields are cleared; the click listener stays on the button view.
        target.mTitleTv = null;
        target.mContentTv = null;
        target.mOperateBtn = null;
        target.lineView = null;
        target.mOperate2Btn = null;
        target.mScrollView = null;
    }
}
