/*
 * Fills a list row holder's phone text field from the row view by id, with the Finder reporting a
 * missing view as required; reset clears the field.
 */
package com.mimevex.wireless.a.business.workorder.common;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;

public class MakeCallPopupWindow$CallBaseAdapter$ListItemHolder$$ViewInjector<T extends com.mimevex.wireless.a.business.workorder.common.MakeCallPopupWindow.CallBaseAdapter.ListItemHolder> implements ButterKnife.Injector<T> {
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        target.mDialPhoneTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.work_order_detail_phone_tv, "field 'mDialPhoneTv'"), R.id.work_order_detail_phone_tv, "field 'mDialPhoneTv'");
    }

    public void reset(T target) {
        target.mDialPhoneTv = null;
    }
}
