/*
 * Binds the save-photo popup's save text, cancel text and content layout by id through
 * ButterKnife's Finder. It gives the two texts debouncing listeners that call savePhoto and
 * cancelWin. Each text is fetched once into the reused local for both its field and its listener;
 * reset nulls all three fields.
 */
package com.mimevex.wireless.a.business.workorder.common;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mimevex.wireless.a.R;

public class SavePhotoPopupWindow$$ViewInjector<T extends com.mimevex.wireless.a.business.workorder.common.SavePhotoPopupWindow> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view = (View) finder.findRequiredView(source, R.id.save_photo_tv, "field 'mSavePhotoTv' and method 'savePhoto'");
        target.mSavePhotoTv = finder.castView(view, R.id.save_photo_tv, "field 'mSavePhotoTv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.savePhoto();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.save_photo_cancel_tv, "field 'cancelTv' and method 'cancelWin'");
        target.cancelTv = finder.castView(view, R.id.save_photo_cancel_tv, "field 'cancelTv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.cancelWin();
            }
        });
        // The layout needs only its field, with no click binding.
        target.mLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.save_photo_ll, "field 'mLayout'"), R.id.save_photo_ll, "field 'mLayout'");
    }

    @Override
    public void reset(T target) {
        target.mSavePhotoTv = null;
        target.cancelTv = null;
        target.mLayout = null;
    }
}
