/*
 * Binds the image viewer's views and events once its layout is set. It looks up each required view
 * by id, stores the pager and the index label in the target's fields, and forwards page selection,
 * back clicks and download clicks to the target's methods. inject has to run before the target
 * touches those fields. reset clears the fields again but leaves the attached listeners in place.
 */
package com.mimevex.wireless.a.business.others;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mimevex.wireless.a.R;

public class CommonImageShowActivity$$ViewInjector<T extends CommonImageShowActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // One lookup serves both the field and the page-change listener, so the description names
        // both. findRequiredView throws if the id is absent from the layout.
        view = finder.findRequiredView(source, R.id.common_image_show_vp, "field 'mImageShowVP' and method 'onPageSelected'");
        target.mImageShowVP = finder.castView(view, R.id.common_image_show_vp, "field 'mImageShowVP'");
        ((ViewPager) view).setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                target.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        target.mImageIndexTv = finder.castView(finder.findRequiredView(source, R.id.common_image_show_index_tv, "field 'mImageIndexTv'"), R.id.common_image_show_index_tv, "field 'mImageIndexTv'");
        view = finder.findRequiredView(source, R.id.common_image_show_back_ll, "method 'onBack'");
        // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself, so a
        // quick double tap calls onBack only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onBack();
            }
        });
        view = finder.findRequiredView(source, R.id.common_image_show_download_iv, "method 'downloadImage'");
        // The same debouncing keeps a double tap from saving the current image twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.downloadImage();
            }
        });
    }

    @Override
    public void reset(T target) {
        target.mImageShowVP = null;
        target.mImageIndexTv = null;
    }
}
