/*
 * Binds the single text view of a related-work-order list row into ListItemHolder.mRelateWoTv.
 * findRequiredView fails if the row layout lacks that id, and reset clears the field.
 */
package com.mimevex.wireless.a.business.servicecontrol.detail;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;

public class RelateWoAdapter$ListItemHolder$$ViewInjector<T extends RelateWoAdapter.ListItemHolder> implements ButterKnife.Injector<T> {
    
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View)finder.findRequiredView(source, R.id.service_demand_item_relate_wo_tv, "field \'mRelateWoTv\'");
        target.mRelateWoTv = (TextView)finder.castView(view, R.id.service_demand_item_relate_wo_tv, "field \'mRelateWoTv\'");
    }

    
    public void reset(T target) {
        target.mRelateWoTv = null;
    }
}
