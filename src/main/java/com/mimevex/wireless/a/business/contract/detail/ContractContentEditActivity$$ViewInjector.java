/*
 * Connects ContractContentEditActivity to its layout: inject looks up the history grid and the
 * description input by id, casts them into the target's fields, and wires the save button to
 * onSave through a debouncing click listener; reset sets both fields back to null.
 */
package com.mimevex.wireless.a.business.contract.detail;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.common.widget.MultiInputView;
import com.mimevex.wireless.fm_library.widget.NoScrollGridView;

public class ContractContentEditActivity$$ViewInjector<T extends ContractContentEditActivity>
                    implements ButterKnife.Injector<T>{

    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with an error naming the field when the id is absent from source,
        // so the layout must contain all three ids.
        target.mGridView = (NoScrollGridView) finder.castView((View) finder.findRequiredView(source, R.id.work_order_detail_history_gv, "field \'mGridView\'"), R.id.work_order_detail_history_gv, "field \'mGridView\'");
        target.mFailureEt = (MultiInputView) finder.castView((View) finder.findRequiredView(source, R.id.work_content_describe_et, "field \'mFailureEt\'"), R.id.work_content_describe_et, "field \'mFailureEt\'");
        ((View) finder.findRequiredView(source, R.id.work_content_save_btn, "method 'onSave'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSave();
            }
        });
    }

    @Override
    public void reset(T target) {
        target.mGridView = null;
        target.mFailureEt = null;
    }
}
