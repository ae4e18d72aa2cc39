/*
 * Binds the photo source popup's camera, album and cancel texts and its content layout by id
 * through ButterKnife's Finder. It attaches debouncing listeners that call takePhoto, selectPhoto
 * and cancelWin. Each text is fetched once into the shared local and used for both its field and
 * its listener. reset nulls all four fields but leaves the listeners on the views.
 */
package com.mimevex.wireless.a.business.workorder.common;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mimevex.wireless.a.R;

public class SelectPhotoPopupWindow$$ViewInjector<T extends com.mimevex.wireless.a.business.workorder.common.SelectPhotoPopupWindow> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view = (View) finder.findRequiredView(source, R.id.write_order_camera_tv, "field 'cameraTv' and method 'takePhoto'");
        target.cameraTv = finder.castView(view, R.id.write_order_camera_tv, "field 'cameraTv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.takePhoto();
            }
        });
        // Reassigning the local does not affect the camera listener, which captures only target.
        view = (View) finder.findRequiredView(source, R.id.write_order_photo_tv, "field 'photoTv' and method 'selectPhoto'");
        target.photoTv = finder.castView(view, R.id.write_order_photo_tv, "field 'photoTv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.selectPhoto();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.write_order_cancel_tv, "field 'cancelTv' and method 'cancelWin'");
        target.cancelTv = finder.castView(view, R.id.write_order_cancel_tv, "field 'cancelTv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.cancelWin();
            }
        });
        // The layout needs only its field, with no click binding.
        target.mLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.write_order_take_photo_ll, "field 'mLayout'"), R.id.write_order_take_photo_ll, "field 'mLayout'");
    }

    @Override
    public void reset(T target) {
        target.cameraTv = null;
        target.photoTv = null;
        target.cancelTv = null;
        target.mLayout = null;
    }
}
