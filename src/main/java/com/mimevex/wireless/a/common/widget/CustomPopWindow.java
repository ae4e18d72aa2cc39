package com.mimevex.wireless.a.common.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.PopupWindow;

import butterknife.ButterKnife;

/**
 * 底部弹出框的基类: inflates the subclass's layout and injects its views before the subclass
 * constructor body runs, covers the screen (or only the panel, with heightIsWrap) and slides the
 * panel returned by initPopupWindow() up from the bottom when shown.
 */
public abstract class CustomPopWindow extends PopupWindow {

    private static final int SHADE_COLOR = 0x80000000;

    protected Context mContext;
    /** 面板滑入的时间(ms); 0 shows it at once. */
    protected int durationTime = 300;
    /** The panel places itself (a menu under the header); it does not slide in. */
    protected boolean isCustom = false;
    /** The window is only as high as its content instead of the whole screen. */
    protected boolean heightIsWrap = false;
    /** 面板显示、关闭时的动画, in place of the slide. */
    private Animation mInAnimation;
    private Animation mOutAnimation;

    public CustomPopWindow(Context context) {
        this(context, true);
    }

    /**
     * @param shade whether the window dims what it covers
     */
    public CustomPopWindow(Context context, boolean shade) {
        super(context);
        mContext = context;
        // These hooks run inside this constructor, before the subclass's field initializers. A
        // subclass field with an initializer is set again after they return.
        initPopupData();
        initSetParams();
        View view = LayoutInflater.from(context).inflate(initView(), null);
        // Views are injected before the subclass's field initializers run, so an initializer on an
        // injected field would overwrite the view.
        ButterKnife.inject(this, view);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // heightIsWrap is read here, so it must be set in initSetParams(), not later.
        setHeight(heightIsWrap ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // The background lets outside touches reach the window and dismiss it. With shade, it
        // covers the window in SHADE_COLOR.
        setBackgroundDrawable(new ColorDrawable(shade ? SHADE_COLOR : Color.TRANSPARENT));
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return customOnTouch(v, event);
            }
        });
    }

    /** Sets the subclass's own data before the layout is built. */
    protected void initPopupData() {
    }

    /** Sets the window parameters (heightIsWrap, ...) before the layout is built. */
    protected void initSetParams() {
    }

    /** @return the layout of the window */
    public abstract int initView();

    /** @return the panel that slides in */
    public abstract ViewGroup initPopupWindow();

    /** Touches on the window; a touch outside the panel usually dismisses it. */
    protected abstract boolean customOnTouch(View v, MotionEvent event);

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        // Runs after the window is shown, so the panel is attached when the animation starts.
        slideIn();
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        super.showAsDropDown(anchor, xoff, yoff, gravity);
        slideIn();
    }

    public void setInAnimation(Animation animation) {
        mInAnimation = animation;
    }

    public void setOutAnimation(Animation animation) {
        mOutAnimation = animation;
    }

    /**
     * With an out animation the panel plays it first and the window closes when it ends.
     */
    @Override
    public void dismiss() {
        ViewGroup panel = initPopupWindow();
        // Without an out animation or a panel, or when the window is not showing, it closes at
        // once.
        if (mOutAnimation == null || panel == null || !isShowing()) {
            super.dismiss();
            return;
        }
        Animation out = mOutAnimation;
        // Cleared while it plays, so a second dismiss() meanwhile closes the window at once
        // instead of restarting the animation. onAnimationEnd puts it back for the next show.
        mOutAnimation = null;
        out.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                CustomPopWindow.super.dismiss();
                mOutAnimation = animation;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        panel.startAnimation(out);
    }

    private void slideIn() {
        ViewGroup panel = initPopupWindow();
        // A custom in animation takes precedence over both isCustom and durationTime.
        if (mInAnimation != null && panel != null) {
            panel.startAnimation(mInAnimation);
            return;
        }
        if (isCustom || durationTime <= 0 || panel == null) {
            return;
        }
        // Starts one panel height below its place and rises into it over durationTime ms (300 by
        // default).
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f);
        animation.setDuration(durationTime);
        panel.startAnimation(animation);
    }
}
