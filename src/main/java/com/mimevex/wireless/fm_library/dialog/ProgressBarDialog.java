/*
 * Loading dialog that first shows an animated circular ring, then switches to a ring progress bar
 * when setLoadingClose is called. The tip text and starting progress come from the constructor and
 * are applied in onCreate. The views exist only after onCreate inflates them, so setProgress,
 * setMax, getMax and setLoadingClose check for null first.
 */
package com.mimevex.wireless.fm_library.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.mimevex.wireless.fm.library.R;
import com.mimevex.wireless.fm_library.widget.RingProgressBar;
import com.mimevex.wireless.fm_library.widget.loadingview.LVCircularRing;

public class ProgressBarDialog extends Dialog {

    private Context mContext;
    private RingProgressBar mBar;
    private LVCircularRing mRing;
    private TextView mTvTip;
    private int mProcess;
    private String tip;
    /**
     * Starting progress, pushed to the bar in init; it stays 0 unless the three-argument
     * constructor sets it.
     */
    private int progress;

    public ProgressBarDialog(Context context) {
        this(context, R.style.alert_dialog);
    }

    public ProgressBarDialog(Context context, String tip, int progress) {
        this(context, R.style.alert_dialog);
        this.tip = tip;
        this.progress = progress;
    }

    public ProgressBarDialog(Context context, int theme) {
        super(context, theme);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    private void init() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_progress_bar, null);
        setContentView(view);
        mBar = (RingProgressBar) view.findViewById(R.id.progress_bar);
        mRing = (LVCircularRing) view.findViewById(R.id.lv_circularring);
        mTvTip = (TextView) view.findViewById(R.id.loading_tip_view);

        // Neither the back key nor an outside touch closes it, so the caller must dismiss it.
        this.setCancelable(false);
        this.setCanceledOnTouchOutside(false);
        // The tip view is made visible only for a non-empty tip; otherwise it keeps its visibility
        // from the layout.
        if (!TextUtils.isEmpty(tip)) {
            mTvTip.setVisibility(View.VISIBLE);
            mTvTip.setText(tip);
        }
        mBar.setProgress(progress);

        mRing.setViewColor(getContext().getResources().getColor(R.color.grey_level23));
        mRing.setBarColor(getContext().getResources().getColor(R.color.main_theme_progress_bar_color));
        mRing.startAnim();
    }

    public void setProgress(int progress) {
        if (mBar != null) {
            mBar.setProgress(progress);
        }
    }

    public void setMax(int max) {
        // Skips the call when the maximum is unchanged.
        if (mBar != null && mBar.getMax() != max) {
            mBar.setMax(max);
        }
    }

    public int getMax() {
        if (mBar != null) {
            return mBar.getMax();
        } else {
            // Returns 0 before onCreate has created the bar.
            return 0;
        }
    }

    public void setLoadingClose() {
        // Takes effect once: after the ring is hidden, later calls do nothing. It stops the
        // animation and reveals the bar in its place.
        if (mRing != null && mRing.getVisibility() == View.VISIBLE) {
            mRing.setVisibility(View.GONE);
            mRing.stopAnim();
            mBar.setVisibility(View.VISIBLE);
        }
    }

    public boolean getLoadingVisible() {
        // Also true before onCreate, because a missing ring counts as still loading.
        return mRing == null || mRing.getVisibility() == View.VISIBLE;
    }

    public int getProcess() {
        return mBar.getProgress();
    }
}
