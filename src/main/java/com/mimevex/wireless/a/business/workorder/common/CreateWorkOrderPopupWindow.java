/*
 * A popup that lets the user pick a photo or video source, or record a short voice note and play
 * it back before handing it on. setTypeView shows one of five panels, and the click handlers move
 * between them: createAudio shows the start panel, startAudio records with MediaRecorder into the
 * file at path, stopAudio shows the finished panel, playAudio toggles playback, resetToCreateAudio
 * deletes the file, and backAudio passes path and duration to the listener before dismissing.
 * Background threads count recording and playback time and animate the volume bars, posting
 * numbered messages to mHandler, which updates views on the handler's thread. These threads share
 * the fields isRecording, isPlay, recrodTime, playTime, randFloat and the volume lists with that
 * thread. setData opens an existing recording in play-only mode.
 */
package com.mimevex.wireless.a.business.workorder.common;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.reportfault.net.entity.AudioEntity;
import com.mimevex.wireless.a.common.widget.CustomPopWindow;
import com.mimevex.wireless.fm_library.media.MediaStorage;
import com.mimevex.wireless.fm_library.tools.Dateformat;
import com.mimevex.wireless.fm_library.widget.CircleProgressView;
import com.mimevex.wireless.fm_library.widget.HorizontalListView.HorizontalListView;
import com.mimevex.wireless.fm_library.widget.HorizontalListView.HorizontalListViewAdapter;
import com.mimevex.wireless.fm_library.widget.HorizontalListView.HorizontalListViewAdapter.RecordVolume;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 选择或者创建文件
 */
public class CreateWorkOrderPopupWindow extends CustomPopWindow {

    /**
     * Tag for the log lines written when a recorder or player fails to prepare or stop.
     */
    private static final String LOG_TAG = "CreateDemandPopupWindow";

    /**
     * The view fields below are assigned by the injector. Of the panels, setTypeView switches
     * mSelectOperateLl, mStartRecordLl, mDuringRecordLl, mEndRecordLl and mPlayRecordLl.
     */
    LinearLayout mSelectOperateLl;// 选择操作

    LinearLayout mStartRecordLl;// 开始录制音频
    ImageView mStartRecordIv;// 开始录制钮

    LinearLayout mDuringRecordLl;// 录制声音
    TextView mDuringTimeIv;// 录制的时间
    ImageView mDuringRecordIv;// 录制停止按钮

    HorizontalListView leftHv;// 音量大小
    HorizontalListView rightHv;// 音量大小

    LinearLayout mEndRecordLl;// 结束录制音频
    TextView mEndTimeIv;// 结束录制时间
    CircleProgressView mEndRecordIv;// 播放录制钮

    LinearLayout mSendOperateLl;// 发送操作
    TextView mSendCancelLl;// 取消按钮
    TextView mSendSureLl;// 确定按钮

    LinearLayout mPlayRecordLl;// 展示录制音频
    TextView mPlayTimeIv;// 展示录制时间
    CircleProgressView mPlayRecordIv;// 播放录制钮

    LinearLayout mLinearLayout;// 弹窗内容布局

    /**
     * Receives the photo and video choices and the finished recording. It is called without a null
     * check, so it must be set before any of those buttons can be clicked.
     */
    private OnSelectTypeListener mOnSaveDataListener;

    /**
     * The FROM_TYPE values are passed to onSelectTypeListener to say which source the user picked.
     */
    public final static int FROM_TYPE_TAKE_PHOTO = 0;// 拍摄照片
    public final static int FROM_TYPE_SELECT_PHOTO = 1;// 选择照片
    public final static int FROM_TYPE_VIDEO = 2;// 选择视频
    /**
     * 录音界面类型
     */
    public final static int RECORD_OPETYPE_CREATE = 0;// 创建选择录音或者视频
    /**
     * The RECORD_OPETYPE values are the arguments setTypeView accepts, one for each panel.
     */
    public final static int RECORD_OPETYPE_START = 1;// 点击录音开始录音
    public final static int RECORD_OPETYPE_DURING = 2;// 录制的过程中
    public final static int RECORD_OPETYPE_STOP = 3;// 录制完成后
    public final static int RECORD_OPETYPE_ONLY_PLAY = 4;// 录制完成后只能播放

    /**
     * 录音时间更新的间隔时间 单位：毫秒
     */
    private final static int RECORD_COUNT_TIME = 500;
    /***
     * 音量变化的间隔时间 单位：毫秒
     */
    private final static int RECORD_AMINI_TIME = 200;
    /***
     * 播放音频的间隔时间 单位：毫秒
     */
    private final static int RECORD_PALY_TIME = 50;
    /***
     * 录制的总时长 单位：毫秒
     */
    private static final int RECORD_AUDIO_TOTAL_TIME = 1000 * 60 * 2;

    /**
     * 用于展示的音量大小个数
     */
    private final static int RECORD_LIST_SIZE = 10;

    /**
     * Loop condition of the playback progress thread; stopPlaying clears it so the thread ends and
     * posts message 4.
     */
    private boolean isPlay;
    /**
     * Length of the recording in milliseconds. The recording thread raises it in 500 ms steps,
     * setData may supply it, and startPlaying falls back to the player's duration when it is zero
     * or less. It serves as the progress maximum and the end point of playback.
     */
    private long recrodTime;
    /**
     * Estimated playback position in milliseconds, raised by 50 per tick of the progress thread
     * rather than read from the player.
     */
    private long playTime;
    /**
     * Latest value of getMaxAmplitude, written by the recording thread and read by each animation
     * thread; it is 0 when there is no recorder.
     */
    private float randFloat;
    /**
     * The recording thread loops while this is true, so it must be true before startRecording
     * starts that thread and false to end it.
     */
    private boolean isRecording = true;
    /**
     * isPlaying and isOnlyPlaying belong to the play buttons of the finished panel and the
     * play-only panel. A value of true means the next click starts playback, and each click flips
     * it.
     */
    private boolean isPlaying = true;
    private boolean isOnlyPlaying = true;
    /**
     * mRecorder and mPlayer are null whenever nothing is open; every method that releases one also
     * sets it to null.
     */
    private MediaRecorder mRecorder;
    private MediaPlayer mPlayer;
    /**
     * File of the current recording. It is null when nothing was recorded, when prepare failed, or
     * after resetToCreateAudio deleted the file.
     */
    private String path;
    /**
     * Each side holds RECORD_LIST_SIZE entries that back the bar adapters. The animation thread
     * changes them, and messages 5 and 6 refresh the lists on the handler's thread.
     */
    private List<RecordVolume> leftRvs;
    private List<RecordVolume> rightRvs;
    private HorizontalListViewAdapter LeftHLvAdapter;
    private HorizontalListViewAdapter rightHLvAdapter;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message codes: 1 comes from the recording thread every 500 ms, 2 when that loop
            // ends, 3 on each 50 ms playback tick, 4 when playback counting ends, 5 after each
            // animation step, 6 at the end of an animation pass, and 7 once the recorded time
            // reaches the limit.
            switch (msg.what) {
                case 1:
                    // 在录制过程中的时间更新
                    mDuringTimeIv.setText(Dateformat.getFormatString(recrodTime, "mm:ss"));
                    break;
                case 2:
                    // 录制完成后播放控件的时间更新
                    if (mEndRecordLl.isShown()) {
                        mEndTimeIv.setText(Dateformat.getFormatString(recrodTime, "mm:ss"));
                        // 重置数据
                        mEndRecordIv.setProgress(0);
                        mEndRecordIv.setBackgroundResource(R.drawable.icon_record_audio_stop);
                    }
                    if (mPlayRecordLl.isShown()) {
                        mPlayTimeIv.setText(Dateformat.getFormatString(recrodTime, "mm:ss"));
                        // 重置数据
                        mPlayRecordIv.setProgress(0);
                        mPlayRecordIv.setBackgroundResource(R.drawable.icon_record_audio_stop);
                    }
                    break;
                case 3:
                    // 录制完成后播放控件的进度更新
                    if (mEndRecordLl.isShown()) {
                        mEndTimeIv.setText(Dateformat.getFormatString(playTime, "mm:ss"));
                        // Progress is in milliseconds to match setMax(recrodTime) in startPlaying.
                        // For example, 1500 ms into a 6000 ms recording fills a quarter of the
                        // circle.
                        mEndRecordIv.setProgress((int) playTime);
                    }
                    if (mPlayRecordLl.isShown()) {
                        mPlayTimeIv.setText(Dateformat.getFormatString(playTime, "mm:ss"));
                        mPlayRecordIv.setProgress((int) playTime);
                    }
                    break;
                case 4:
                    // 播放完成后，播放界面更新
                    if (mEndRecordLl.isShown()) {
                        mEndTimeIv.setText(Dateformat.getFormatString(recrodTime, "mm:ss"));
                        mEndRecordIv.setProgress(0);
                        mEndRecordIv.setBackgroundResource(R.drawable.icon_record_audio_stop);
                    }
                    if (mPlayRecordLl.isShown()) {
                        mPlayTimeIv.setText(Dateformat.getFormatString(recrodTime, "mm:ss"));
                        mPlayRecordIv.setProgress(0);
                        mPlayRecordIv.setBackgroundResource(R.drawable.icon_record_audio_stop);
                    }
                    break;
                case 5:
                    // 音量变化
                    LeftHLvAdapter.notifyDataSetChanged();
                    rightHLvAdapter.notifyDataSetChanged();
                    break;
                case 6:
                    // 音量变化结束，重置状态
                    for (int i = 0; i < leftRvs.size(); i++) {
                        leftRvs.get(i).setVolumeSize(0);
                        rightRvs.get(i).setVolumeSize(0);
                    }
                    LeftHLvAdapter.notifyDataSetChanged();
                    rightHLvAdapter.notifyDataSetChanged();
                    break;
                case 7:
                    // 录音达到最长时间，自动停止
                    if (isRecording) {
                        stopAudio();
                    }
                    break;
                default:
                    break;
            }
        }
    };

    @SuppressLint("NewApi")
    public CreateWorkOrderPopupWindow(Activity context) {
        super(context);
        // setTypeView and the setAdapter calls below use injected view fields, so these must
        // already be bound when super(context) returns.
        setTypeView(RECORD_OPETYPE_CREATE);

        leftRvs = new ArrayList<RecordVolume>();
        rightRvs = new ArrayList<RecordVolume>();
        // All bars start at volume 0, with ten per side.
        for (int i = 0; i < RECORD_LIST_SIZE; i++) {
            leftRvs.add(new RecordVolume(0f));
            rightRvs.add(new RecordVolume(0f));
        }
        LeftHLvAdapter = new HorizontalListViewAdapter(mContext, leftRvs);
        rightHLvAdapter = new HorizontalListViewAdapter(mContext, rightRvs);
        rightHv.setAdapter(LeftHLvAdapter);
        leftHv.setAdapter(rightHLvAdapter);
    }

    /**
     * 设置录音界面显示
     *
     * @param type 显示那个界面 <li>RECORD_OPETYPE_CREATE 默认界面只有录音和照片按钮 <li>RECORD_OPETYPE_START
     *             开始录音界面有开始录音按钮 <li>RECORD_OPETYPE_DURING 录音过程 <li>RECORD_OPETYPE_STOP
     *             录音停止 <li>RECORD_OPETYPE_ONLY_PLAY 只是播放
     */
    public void setTypeView(int type) {
        // Each known type makes exactly one panel visible; any other value hides all five.
        switch (type) {
            case RECORD_OPETYPE_CREATE:
                mSelectOperateLl.setVisibility(View.VISIBLE);
                mStartRecordLl.setVisibility(View.GONE);
                mDuringRecordLl.setVisibility(View.GONE);
                mEndRecordLl.setVisibility(View.GONE);
                mPlayRecordLl.setVisibility(View.GONE);
                break;
            case RECORD_OPETYPE_START:
                mSelectOperateLl.setVisibility(View.GONE);
                mStartRecordLl.setVisibility(View.VISIBLE);
                mDuringRecordLl.setVisibility(View.GONE);
                mEndRecordLl.setVisibility(View.GONE);
                mPlayRecordLl.setVisibility(View.GONE);
                break;
            case RECORD_OPETYPE_DURING:
                mSelectOperateLl.setVisibility(View.GONE);
                mStartRecordLl.setVisibility(View.GONE);
                mDuringRecordLl.setVisibility(View.VISIBLE);
                mEndRecordLl.setVisibility(View.GONE);
                mPlayRecordLl.setVisibility(View.GONE);
                break;
            case RECORD_OPETYPE_STOP:
                mSelectOperateLl.setVisibility(View.GONE);
                mStartRecordLl.setVisibility(View.GONE);
                mDuringRecordLl.setVisibility(View.GONE);
                mEndRecordLl.setVisibility(View.VISIBLE);
                mPlayRecordLl.setVisibility(View.GONE);
                break;
            case RECORD_OPETYPE_ONLY_PLAY:
                mSelectOperateLl.setVisibility(View.GONE);
                mStartRecordLl.setVisibility(View.GONE);
                mDuringRecordLl.setVisibility(View.GONE);
                mEndRecordLl.setVisibility(View.GONE);
                mPlayRecordLl.setVisibility(View.VISIBLE);
                break;

            default:
                mSelectOperateLl.setVisibility(View.GONE);
                mStartRecordLl.setVisibility(View.GONE);
                mDuringRecordLl.setVisibility(View.GONE);
                mEndRecordLl.setVisibility(View.GONE);
                mPlayRecordLl.setVisibility(View.GONE);
                break;

        }
    }

    /**
     * 点击拍照
     */
    public void takePhoto() {
        // takePhoto, selectPhoto and createVideo only report the choice to the listener and leave
        // the panels unchanged.
        mOnSaveDataListener.onSelectTypeListener(FROM_TYPE_TAKE_PHOTO);
    }

    /**
     * 点击选择照片
     */
    public void selectPhoto() {
        mOnSaveDataListener.onSelectTypeListener(FROM_TYPE_SELECT_PHOTO);
    }

    /**
     * 点击录制视频
     */
    public void createVideo() {
        mOnSaveDataListener.onSelectTypeListener(FROM_TYPE_VIDEO);
    }

    /**
     * 点击录制音频
     */
    public void createAudio() {
        // This only shows the start button; nothing is recorded until startAudio.
        setTypeView(RECORD_OPETYPE_START);
    }

    /**
     * 点击开始录音
     */
    public void startAudio() {
        setTypeView(RECORD_OPETYPE_DURING);
        // isRecording is set before onRecord because the counting thread started there loops only
        // while it is true.
        isRecording = true;
        onRecord(isRecording);
    }

    /**
     *  点击完成录音
     */
    public void stopAudio() {
        // Toggle instead of assignment. The limit message 7 calls this only while recording.
        isRecording = !isRecording;
        // After the flip, onRecord(false) stops the recorder. The counting thread then sees
        // isRecording false, leaves its loop and posts message 2, which writes the final time into
        // the finished panel.
        setTypeView(RECORD_OPETYPE_STOP);
        onRecord(isRecording);
    }

    /**
     * 点击播放按钮
     */
    public void playAudio() {
        // The flag is read before it is flipped, so the first click starts playback and the second
        // stops it.
        onPlay(isPlaying);
        isPlaying = !isPlaying;
    }

    /**
     * 只操作播放
     */
    public void onlyPlayAudio() {
        onPlay(isOnlyPlaying);
        isOnlyPlaying = !isOnlyPlaying;
    }

    /**
     *  点击重新录制按钮
     */
    public void resetToCreateAudio() {
        // Playback and any open media are released before the file is deleted, so a new recording
        // begins from a clean state.
        onPlay(false);
        setTypeView(RECORD_OPETYPE_START);
        resetMedia();

        // path is cleared only when the file existed and delete was called.
        if (path != null) {
            File file = new File(path);
            if (file.exists()) {
                file.delete();
                path = null;
            }
        }
    }

    /**
     * 返回录制的声音
     */
    public void backAudio() {
        // When there is no recording, for example after a failed prepare, nothing is sent, but the
        // popup still resets and dismisses.
        if (!TextUtils.isEmpty(path)) {
            mOnSaveDataListener.onRecordAudioListener(new AudioEntity(true, path, recrodTime));
        }
        onPlay(false);
        setTypeView(RECORD_OPETYPE_CREATE);
        resetMedia();
        dismiss();
    }

    /**
     * 录制并生成文件
     */
    private void onRecord(boolean start) {
        if (start) {
            startRecording();
        } else {
            stopRecording();
        }
    }

    /**
     * 播放音
     */
    private void onPlay(boolean start) {
        if (start) {
            startPlaying();
        } else {
            stopPlaying();
        }
    }

    /**
     * 开始播放
     */
    private void startPlaying() {
        // This does nothing when there is no recording to play.
        if (path == null) {
            return;
        }
        mPlayer = new MediaPlayer();
        try {
            mPlayer.setDataSource(path);
            mPlayer.prepare();
            // A duration of zero or less, for example when setData was given 0, is replaced by the
            // player's duration in milliseconds.
            if (recrodTime <= 0) {
                recrodTime = mPlayer.getDuration();
            }
            mPlayer.start();
        } catch (IOException e) {
            Log.e(LOG_TAG, "prepare() failed");
        }
        isPlay = true;
        // 切换播放图标，重置播放变量
        if (mEndRecordLl.isShown()) {
            // The maximum is the duration in milliseconds, so the playTime values from message 3
            // map directly onto the circle.
            mEndRecordIv.setMax((int) recrodTime);
            mEndRecordIv.setBackgroundResource(R.drawable.icon_record_audio_play);
        }
        if (mPlayRecordLl.isShown()) {
            mPlayRecordIv.setMax((int) recrodTime);
            mPlayRecordIv.setBackgroundResource(R.drawable.icon_record_audio_play);
        }
        // 开启更新时间线程
        new Thread() {
            public void run() {
                // playTime is reset inside the new thread, so every playback counts up from zero.
                playTime = 0L;
                super.run();
                while (isPlay && playTime < recrodTime) {
                    try {
                        playTime += RECORD_PALY_TIME;
                        mHandler.sendEmptyMessage(3);
                        Thread.sleep(RECORD_PALY_TIME);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                mHandler.sendEmptyMessage(4);
            }
        }.start();
    }

    /**
     * 结束播放
     */
    private void stopPlaying() {
        // isPlay is cleared first so the progress thread ends its loop on its next check.
        isPlay = false;
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }

    }

    /**
     * 开始录音
     */
    private void startRecording() {
        // The file name is the current time in milliseconds, placed under the directory from
        // MediaStorage.
        path = MediaStorage.getMediaPath(mContext) + System.currentTimeMillis() + ".mp3";
        mRecorder = new MediaRecorder();
        // MediaRecorder needs the audio source before the output format, and the encoder after the
        // format, all before prepare.
        mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        mRecorder.setOutputFile(path);
        mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);

        // If prepare fails, the recorder is released and the counting thread below shows silence.
        try {
            mRecorder.prepare();
            mRecorder.start();
        } catch (IOException e) {
            Log.e(LOG_TAG, "prepare() failed");
            mRecorder.release();
            mRecorder = null;
            path = null;
        }

        // 开启更新时间线程
        new Thread() {
            // Each tick samples the amplitude, starts an animation pass, checks the limit, adds
            // 500 ms, posts 1 and sleeps. The check comes before the increment: at tick 240
            // recrodTime is 120000, so message 7 is sent and the count becomes 120500.
            public void run() {
                recrodTime = 0L;
                super.run();
                while (isRecording) {
                    // mRecorder is copied to a local because the main thread may set it to null
                    // between the check and the call.
                    MediaRecorder recorder = mRecorder;
                    randFloat = recorder != null ? recorder.getMaxAmplitude() : 0f;
                    // A new animation thread starts on every 500 ms tick. Each pass runs 10 steps
                    // of 200 ms, or 2000 ms, so about four passes overlap at a time.
                    recordAnimation();
                    try {
                        if (recrodTime >= RECORD_AUDIO_TOTAL_TIME) {
                            mHandler.sendEmptyMessage(7);
                        }
                        recrodTime = recrodTime + RECORD_COUNT_TIME;
                        mHandler.sendEmptyMessage(1);
                        Thread.sleep(RECORD_COUNT_TIME);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                mHandler.sendEmptyMessage(2);
            }
        }.start();
    }

    /**
     * 录音动画效果
     */
    private void recordAnimation() {
        new Thread() {
            public void run() {
                super.run();
                // The left bars light from index 0 upward and the right bars from the last index
                // downward. Each step zeros an earlier entry and posts 5, and message 6 at the end
                // zeros everything.
                int j = leftRvs.size() - 1;
                for (int i = 0; i < leftRvs.size(); i++, j--) {
                    try {
                        // With these bounds, left entry 0 and right entry 9 are not zeroed during
                        // the pass; they stay lit until message 6.
                        if (i - 1 > 0) {
                            leftRvs.get(i - 1).setVolumeSize(0);
                        }
                        leftRvs.get(i).setVolumeSize(randFloat);
                        if (j + 1 < rightRvs.size() - 1) {
                            rightRvs.get(j + 1).setVolumeSize(0);
                        }
                        rightRvs.get(j).setVolumeSize(randFloat);
                        mHandler.sendEmptyMessage(5);
                        Thread.sleep(RECORD_AMINI_TIME);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                mHandler.sendEmptyMessage(6);
            }
        }.start();

    }

    /***
     * 停止录音释放资源
     */
    private void stopRecording() {
        // MediaRecorder.stop throws if no valid audio was recorded, for example when recording was
        // stopped right after start. That exception is logged and the recorder is still released.
        if (mRecorder != null) {
            try {
                mRecorder.stop();
            } catch (RuntimeException e) {
                Log.e(LOG_TAG, "stop() failed");
            }
            mRecorder.release();
            mRecorder = null;
        }
    }

    /**
     * 重置多媒体资源
     */
    public void resetMedia() {
        // resetMedia releases without calling stop and leaves isRecording and isPlay unchanged.
        if (mRecorder != null) {
            mRecorder.release();
            mRecorder = null;
        }

        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
    }

    /**
     * 设置播放数据
     */
    public void setData(String path, long recordTime) {
        // Any earlier recorder or player is released before the given file is shown. isOnlyPlaying
        // is reset so the next click on the play button starts playback.
        resetMedia();

        this.path = path;
        this.recrodTime = recordTime;
        isOnlyPlaying = true;
        setTypeView(RECORD_OPETYPE_ONLY_PLAY);

    }

    @Override
    protected boolean customOnTouch(View v, MotionEvent event) {
        // Releasing a touch above the top of the content layout counts as a tap outside it. That
        // clears the flags, releases the media and dismisses the popup.
        int heightLinearLayout = mLinearLayout.getTop();
        int y = (int) event.getY();
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (y < heightLinearLayout) {
                setIsPlaying(false);
                setIsRecording(false);
                resetMedia();
                dismiss();
            }
        }
        // Returning true consumes every touch event, including those inside the content.
        return true;
    }

    @Override
    public ViewGroup initPopupWindow() {
        // The injected content layout is the view the popup shows.
        return mLinearLayout;
    }

    public boolean isRecording() {
        return isRecording;
    }

    public void setIsRecording(boolean isRecording) {
        this.isRecording = isRecording;
    }

    public boolean isPlaying() {
        return isPlaying;
    }

    public void setIsPlaying(boolean isPlaying) {
        this.isPlaying = isPlaying;
    }

    public void setOnSaveDataListener(OnSelectTypeListener l) {
        this.mOnSaveDataListener = l;
    }

    public interface OnSelectTypeListener {
        void onSelectTypeListener(int type);

        void onRecordAudioListener(AudioEntity audio);
    }

    @Override
    public int initView() {
        // The popup inflates this layout, so it must contain every id the injector looks up.
        return R.layout.function_service_create_demand_menu;
    }
}
