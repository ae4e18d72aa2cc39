/*
 * Binds a VisitHomeActivity's views into its fields and links its two clickable areas to its
 * methods. inject must come after the content view is set, since every lookup is by id in the
 * given source, and reset only clears the fields that inject filled.
 */
package com.mimevex.wireless.a.business.visit;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mimevex.wireless.a.R;

public class VisitHomeActivity$$ViewInjector<T extends VisitHomeActivity>
        implements ButterKnife.Injector<T> {

    public VisitHomeActivity$$ViewInjector() {
    }

    public void inject(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        target.mTitleTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.actionbar_title_fullscreen_tv, "field \'mTitleTv\'"), R.id.actionbar_title_fullscreen_tv, "field \'mTitleTv\'");
        target.mRecyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recyclerview, "field \'mRecyclerView\'"), R.id.recyclerview, "field \'mRecyclerView\'");
        // One lookup serves both the mInventoryScan field and its click listener, so the listener
        // sits on the same view object the field holds.
        View view = (View) finder.findRequiredView(source, R.id.inventory_scan_ll, "field \'mInventoryScan\' and method \'onClick\'");
        target.mInventoryScan = (LinearLayout) finder.castView(view, R.id.inventory_scan_ll, "field \'mInventoryScan\'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick();
            }
        });
        // The back area gets only a listener and no field, so reset has nothing to clear for it.
        view = (View) finder.findRequiredView(source, R.id.actionbar_back_fullscreen_ll, "method \'onBack\'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onBack();
            }
        });
    }

    public void reset(T target) {
        target.mTitleTv = null;
        target.mRecyclerView = null;
        target.mInventoryScan = null;
    }
}
