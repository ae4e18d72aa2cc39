/*
 * Full-screen player, without a title bar, for a video whose path or URI comes in the VIDEO_PATH
 * extra. onCreate binds the views and reads the path. It starts playback with a media controller,
 * or shows an error notice and closes when no path was given. Playback ending or the back key
 * closes the screen, and tapping the play icon toggles between pause and play.
 */
package com.mimevex.wireless.a.business.servicecontrol.detail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.VideoView;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.tools.ShowNotice;

public class VideoPlayActivity extends Activity {

    VideoView videoView;
    ImageView playIv;

    private String path;

    private static final String VIDEO_PATH = "video_path";
    public static final int VIDEO_PLAY = 0x000;

    private static final String VIDEO_TEST_URI = "http://www.w3school.com.cn/i/movie.MP4";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //去除标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.activity_sec);
        ButterKnife.inject(VideoPlayActivity.this);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null){
            path = bundle.getString(VIDEO_PATH);
        }
        
        // path is null when there are no extras or the key is absent, which leads to the error
        // notice below.
        if (path != null){
            videoView.setVideoURI(Uri.parse(path));
            videoView.setMediaController(new MediaController(VideoPlayActivity.this));
            // The screen closes after one full playthrough and returns to the caller.
            videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                public void onCompletion(MediaPlayer mp) {
                    videoView.pause();
                    finish();
                }
            });
            videoView.start();
        } else {
            ShowNotice.showLongNotice(VideoPlayActivity.this, R.string.function_service_demand_media_errror_tip);
            finish();
        }

    }

    /**
     * The icon is shown while paused and hidden while playing, so it acts as a resume button.
     */
    public void onPlayClick(){
        if (videoView.isPlaying()){
            playIv.setVisibility(View.VISIBLE);
            videoView.pause();
        } else {
            videoView.start();
            playIv.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        videoView.pause();
        finish();
    }



    /**
     * fromActivity is cast to Activity, so it must be one. valuePlay is the request code the
     * caller gets back in onActivityResult.
     */
    public static void startActivity(Context fromActivity, String path, int valuePlay) {
        Intent intent = new Intent(fromActivity, VideoPlayActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(VIDEO_PATH, path);
        intent.putExtras(bundle);
        ((Activity)fromActivity).startActivityForResult(intent, valuePlay);
    }
}
