/*
 * Binds the fragment's pull-to-refresh list field to the view with that id in its layout; inject
 * fails with the field description if the view is missing, and reset sets the field back to null.
 */
package com.mimevex.wireless.a.business.inventory.audit.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;

public class AuditedFragment$$ViewInjector<T extends com.mimevex.wireless.a.business.inventory.audit.fragment.AuditedFragment> implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.reserve_removal_list, "field 'listView'");
        target.listView = finder.castView(view, R.id.reserve_removal_list, "field 'listView'");
    }

    @Override public void reset(T target) {
        target.listView = null;
    }
}
