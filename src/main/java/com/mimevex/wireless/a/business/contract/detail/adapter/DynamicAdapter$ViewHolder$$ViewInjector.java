/*
 * Binds DynamicAdapter's row holder. inject finds the name and value text views in a row by id and
 * casts them into the holder's fields, and reset sets both back to null. A missing or mistyped
 * view fails when the row is first bound.
 */
package com.mimevex.wireless.a.business.contract.detail.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;

public class DynamicAdapter$ViewHolder$$ViewInjector<T extends DynamicAdapter.ViewHolder> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        target.dynamicNameTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.dynamic_name_tv, "field 'dynamicNameTv'"), R.id.dynamic_name_tv, "field 'dynamicNameTv'");
        target.dynamicValueTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.dynamic_value_tv, "field 'dynamicValueTv'"), R.id.dynamic_value_tv, "field 'dynamicValueTv'");
    }

    @Override
    public void reset(T target) {
        target.dynamicNameTv = null;
        target.dynamicValueTv = null;
    }
}
