/*
 * Binds the activity's recycler view by id into mRecyclerView during inject and clears it on
 * reset; a missing id makes the lookup throw, naming the field.
 */
package com.mimevex.wireless.a.business.servicecontrol;

import android.view.View;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;

/**
 * Binds the function grid of ServiceCtrlActivity.
 */
public class ServiceCtrlActivity$$ViewInjector<T extends ServiceCtrlActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view = finder.findRequiredView(source, R.id.recyclerview, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.recyclerview, "field 'mRecyclerView'");
    }

    @Override
    public void reset(T target) {
        target.mRecyclerView = null;
    }
}
