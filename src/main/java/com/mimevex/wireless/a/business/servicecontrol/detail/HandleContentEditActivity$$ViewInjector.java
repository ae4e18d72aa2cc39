/*
 * Binds the views and click handler that HandleContentEditActivity needs. It finds the required
 * text input by id, casts it and stores it in mFailureEt, then wires the save button to onSave.
 * reset clears the field.
 */
package com.mimevex.wireless.a.business.servicecontrol.detail;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.common.widget.MultiInputView;

public class HandleContentEditActivity$$ViewInjector<T extends HandleContentEditActivity> implements ButterKnife.Injector<T> {
    
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View)finder.findRequiredView(source, R.id.work_content_describe_et, "field \'mFailureEt\'");
        target.mFailureEt = (MultiInputView)finder.castView(view, R.id.work_content_describe_et, "field \'mFailureEt\'");
        view = (View)finder.findRequiredView(source, R.id.work_content_save_btn, "method \'onSave\'");
        // The debouncing listener drops clicks that arrive while one is still being handled, so a
        // quick double tap calls onSave once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.onSave();
            }
        });
    }

    
    public void reset(T target) {
        target.mFailureEt = null;
    }
}
