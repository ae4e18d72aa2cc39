/*
 * Status panel that switches between a loading state (a spinner image with a tip text) and an
 * error or empty state (one tappable text with an icon on top) by changing the visibility of its
 * inflated children. The show methods differ only in how the icon's bounds are set, and the ones
 * that take parameters return this so they can be chained with setOnReloadListener. Tapping the
 * error text passes the click to the ReloadListener, if one is set. A pre-draw listener keeps the
 * spinner's frame animation running; it is added in onAttachedToWindow and removed in
 * onDetachedFromWindow.
 */
package com.mimevex.wireless.fm_library.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mimevex.wireless.fm.library.R;
import com.mimevex.wireless.fm_library.tools.DebugLog;
import com.mimevex.wireless.fm_library.tools.DensityUtil;

/**
 * 网络进度以及错误显示布局,一个基本的网络层有三种状态,需要让用户知道其状态:
 * 1. 加载中
 * 2. 加载完成
 * 3. 加载失败
 */
public class NetRequestView extends RelativeLayout{
    private ImageView mLoadingIv;
    private TextView mLoadingTipTv;
    private TextView mErrorTipTv;
    private LinearLayout mLoadingLl;

    private ReloadListener mReloadListener;
    /**
     * Created once in init and kept, because removeOnPreDrawListener needs the same instance that
     * was added.
     */
    private ViewTreeObserver.OnPreDrawListener mPreDrawListener;

    public NetRequestView(Context context) {
        super(context);
        init(null);
    }

    public NetRequestView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public NetRequestView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutInflater.inflate(R.layout.custom_view_net_request_layout, this, true);
        mLoadingLl = (LinearLayout)findViewById(R.id.net_request_loading_ll);
        mLoadingTipTv = (TextView) findViewById(R.id.net_request_loading_tips);
        mErrorTipTv = (TextView) findViewById(R.id.net_request_loading_error_tips);
        mLoadingIv = (ImageView) findViewById(R.id.loading_view);

        mErrorTipTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mReloadListener != null) {
                    mReloadListener.reload(v);
                }
            }
        });

        // The cast requires the loading ImageView's drawable in the layout to be an
        // AnimationDrawable, otherwise construction throws ClassCastException. The local is final
        // so the anonymous listener can capture it.
        final AnimationDrawable anim = (AnimationDrawable) mLoadingIv.getDrawable();
        // The animation is restarted on each pre-draw when it is not running. It cannot be
        // reliably started before the view is attached, and it resumes after being stopped while
        // hidden. Returning true never cancels drawing.
        // The listener is registered only while this view is attached to a window.
        mPreDrawListener =
                new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        if (!anim.isRunning()) {
                            anim.stop();
                            anim.start();
                        }
                        return true;
                    }
                };
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Paired with the removal in onDetachedFromWindow, so each attach adds the listener once
        // and a detached panel leaves none behind.
        getViewTreeObserver().addOnPreDrawListener(mPreDrawListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnPreDrawListener(mPreDrawListener);
        super.onDetachedFromWindow();
    }

    /**
     * 加载失败的提示,图标按其原始尺寸显示
     * @param errorTips 错误提示
     * @param errorIcon 错误图标
     */
    public NetRequestView showError(String errorTips, int errorIcon) {
        // A null errorTips keeps the text already shown, and an icon id of 0 keeps the current top
        // drawable, so showError(null, 0) only switches the state.
        if (errorTips != null) {
            mErrorTipTv.setText(errorTips);
        }

        if (errorIcon != 0) {
            Drawable drawable = getResources().getDrawable(errorIcon);
            // setCompoundDrawables draws with the drawable's existing bounds, so they are set
            // first. The minimum size is the image's intrinsic size; a 48x48 px image stays 48x48.
            drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
            // Only the top slot gets the icon; the left, right and bottom drawables are set to
            // null.
            mErrorTipTv.setCompoundDrawables(null, drawable, null, null);
        }

        // Both the spinner and its container are hidden so no part of the loading state stays on
        // screen next to the error text.
        mLoadingIv.setVisibility(View.GONE);
        mLoadingLl.setVisibility(View.GONE);
        mErrorTipTv.setVisibility(View.VISIBLE);
        return this;
    }

    /**
     * 空数据的提示,图标固定为60dp x 78dp
     * @param errorTips 错误提示
     * @param errorIcon 错误图标
     */
    public NetRequestView showEmpty(String errorTips, int errorIcon) {
        if (errorTips != null) {
            mErrorTipTv.setText(errorTips);
        }

        if (errorIcon != 0) {
            Drawable drawable = getResources().getDrawable(errorIcon);
            // The size is fixed whatever the image, so an image with another aspect ratio is
            // scaled into the 60 by 78 box.
            drawable.setBounds(0,0, DensityUtil.dpToPx(60),DensityUtil.dpToPx(78));
            mErrorTipTv.setCompoundDrawables(null, drawable, null, null);
        }

        mLoadingIv.setVisibility(View.GONE);
        mLoadingLl.setVisibility(View.GONE);
        mErrorTipTv.setVisibility(View.VISIBLE);
        return this;
    }

    /**
     * 空数据的提示,图标按其原始尺寸显示
     * @param errorTips 错误提示
     * @param errorIcon 错误图标
     * @param flag 未使用
     */
    public NetRequestView showEmpty(String errorTips, int errorIcon, boolean flag) {
        if (errorTips != null) {
            mErrorTipTv.setText(errorTips);
        }

        if (errorIcon != 0) {
            Drawable drawable = getResources().getDrawable(errorIcon);
            drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
            mErrorTipTv.setCompoundDrawables(null, drawable, null, null);
        }

        mLoadingIv.setVisibility(View.GONE);
        mLoadingLl.setVisibility(View.GONE);
        mErrorTipTv.setVisibility(View.VISIBLE);
        return this;
    }

    /**
     * 空数据的提示,图标使用指定尺寸
     * @param errorTips 错误提示
     * @param errorIcon 错误图标
     * @param width 图标宽度
     * @param height 图标高度
     */
    public NetRequestView showEmpty(String errorTips, int errorIcon, int width, int height) {
        if (errorTips != null) {
            mErrorTipTv.setText(errorTips);
        }

        if (errorIcon != 0) {
            Drawable drawable = getResources().getDrawable(errorIcon);
            // setBounds takes pixels, so width and height must already be converted if the caller
            // thinks in dp.
            drawable.setBounds(0,0,width,height);
            mErrorTipTv.setCompoundDrawables(null, drawable, null, null);
        }

        mLoadingIv.setVisibility(View.GONE);
        mLoadingLl.setVisibility(View.GONE);
        mErrorTipTv.setVisibility(View.VISIBLE);
        return this;
    }

    /**
     * A null tip keeps the previous loading text. Once the spinner is visible again, the pre-draw
     * listener restarts its animation on the next draw.
     */
    public NetRequestView showLoading(String loadingTips) {
        if (loadingTips != null) {
            mLoadingTipTv.setText(loadingTips);
        }
        mLoadingIv.setVisibility(View.VISIBLE);
        mLoadingLl.setVisibility(View.VISIBLE);
        mErrorTipTv.setVisibility(View.GONE);
        return this;
    }

    public NetRequestView setOnReloadListener(ReloadListener reloadListener) {
        mReloadListener = reloadListener;
        return this;
    }

    /**
     * Makes the same visibility switch as showLoading(String) but leaves the tip alone and returns
     * nothing, so it cannot be chained.
     */
    public void showLoading() {
        mLoadingIv.setVisibility(View.VISIBLE);
        mLoadingLl.setVisibility(View.VISIBLE);
        mErrorTipTv.setVisibility(View.GONE);
    }

    /**
     * Shows whatever text and icon an earlier show call or setLoadErrorTips left on the error
     * view.
     */
    public void showError() {
        mLoadingIv.setVisibility(View.GONE);
        mLoadingLl.setVisibility(View.GONE);
        mErrorTipTv.setVisibility(View.VISIBLE);
    }

    /**
     * 设定加载失败提示
     * @param errorTips
     */
    public NetRequestView setLoadErrorTips(String errorTips) {
        // A null tip only logs a warning and keeps the current text. Visibility does not change
        // here, so showError is still needed to display the tip.
        if (errorTips == null) {
            DebugLog.w("Your error tip is null, are you crazy!");
        }
        else {
            mErrorTipTv.setText(errorTips);
        }
        return this;
    }
}
