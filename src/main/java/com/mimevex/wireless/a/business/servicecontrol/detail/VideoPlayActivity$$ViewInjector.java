/*
 * Binds the video view and the play icon of VideoPlayActivity by id. It also sets a click on that
 * icon to call onPlayClick, and reset nulls both fields.
 */
package com.mimevex.wireless.a.business.servicecontrol.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mimevex.wireless.a.R;

public class VideoPlayActivity$$ViewInjector<T extends VideoPlayActivity> implements ButterKnife.Injector<T> {
    
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View)finder.findRequiredView(source, R.id.videoView, "field \'videoView\'");
        target.videoView = (VideoView)finder.castView(view, R.id.videoView, "field \'videoView\'");
        // A single view serves both as the playIv field and as the source of the click that calls
        // onPlayClick.
        view = (View)finder.findRequiredView(source, R.id.demand_detail_play_iv, "field \'playIv\' and method \'onPlayClick\'");
        target.playIv = (ImageView)finder.castView(view, R.id.demand_detail_play_iv, "field \'playIv\'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.onPlayClick();
            }
        });
    }

    
    public void reset(T target) {
        target.videoView = null;
        target.playIv = null;
    }
}
