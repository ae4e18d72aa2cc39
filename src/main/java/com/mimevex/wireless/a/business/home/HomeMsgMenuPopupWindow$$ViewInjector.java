/*
 * Binds the message menu popup's two icon and label pairs and its animated panel from the inflated
 * layout onto the popup's fields. It also routes clicks on the left item, right item and
 * background root to onMenuLeftClick, onMenuRightClick and onRootClick. inject must run before any
 * code reads the fields; reset clears them again but leaves the click listeners attached to the
 * views.
 */
package com.mimevex.wireless.a.business.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mimevex.wireless.a.R;

public class HomeMsgMenuPopupWindow$$ViewInjector<T extends HomeMsgMenuPopupWindow> implements ButterKnife.Injector<T> {

    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView throws if the id is absent from source, and castView throws if the view
        // found is not an ImageView; the quoted text names the field in that error message.
        target.mLeftIv = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.msg_menu_left_iv, "field 'mLeftIv'"), R.id.msg_menu_left_iv, "field 'mLeftIv'");
        target.mLeftTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.msg_menu_left_tv, "field 'mLeftTv'"), R.id.msg_menu_left_tv, "field 'mLeftTv'");
        target.mRightIv = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.msg_menu_right_iv, "field 'mRightIv'"), R.id.msg_menu_right_iv, "field 'mRightIv'");
        target.mRightTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.msg_menu_right_tv, "field 'mRightTv'"), R.id.msg_menu_right_tv, "field 'mRightTv'");
        target.mRelativeLayout = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_show_animation, "field 'mRelativeLayout'"), R.id.rl_show_animation, "field 'mRelativeLayout'");
        ((View) finder.findRequiredView(source, R.id.msg_menu_left_ll, "method 'onMenuLeftClick'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMenuLeftClick();
            }
        });
        ((View) finder.findRequiredView(source, R.id.msg_menu_right_ll, "method 'onMenuRightClick'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMenuRightClick();
            }
        });
        ((View) finder.findRequiredView(source, R.id.message_menu_ll, "method 'onRootClick'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRootClick();
            }
        });
    }

    @Override
    public void reset(T target) {
        target.mLeftIv = null;
        target.mLeftTv = null;
        target.mRightIv = null;
        target.mRightTv = null;
        target.mRelativeLayout = null;
    }
}
