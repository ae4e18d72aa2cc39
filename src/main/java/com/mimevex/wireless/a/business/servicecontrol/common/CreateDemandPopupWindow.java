/*
 * Bottom popup that lets the user choose a photo, a picked image, a video or a voice clip. For
 * voice it moves between five panels: choice, ready, recording, recorded playback and replay-only.
 * RecordManager writes the clip and reports its file asynchronously. A background thread counts
 * elapsed time in 500 ms steps while recording, and another ticks every 50 ms during MediaPlayer
 * playback. Both threads only post message codes to mHandler, which updates timers, progress rings
 * and icons on the handler's own thread. The worker threads and the UI share state through boolean
 * flags (isRecording, isPlay) and the time counters. Results leave through OnSelectTypeListener as
 * a type code or as an AudioEntity.
 */
package com.mimevex.wireless.a.business.servicecontrol.common;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cafe.adriel.androidaudiorecorder.model.AudioChannel;
import cafe.adriel.androidaudiorecorder.model.AudioSampleRate;
import cafe.adriel.androidaudiorecorder.model.AudioSource;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.reportfault.net.entity.AudioEntity;
import com.mimevex.wireless.a.common.widget.CustomPopWindow;
import com.mimevex.wireless.fm_library.tools.Dateformat;
import com.mimevex.wireless.fm_library.widget.CircleProgressView;
import com.mimevex.wireless.fm_library.widget.HorizontalListView.HorizontalListView;
import com.mimevex.wireless.fm_library.widget.HorizontalListView.HorizontalListViewAdapter;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import com.zlw.main.recorderlib.RecordManager;
import com.zlw.main.recorderlib.recorder.listener.RecordResultListener;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import omrecorder.AudioChunk;
import omrecorder.PullTransport;

/**
 * 创建需求框弹窗
 */
public class CreateDemandPopupWindow extends CustomPopWindow implements PullTransport.OnAudioChunkPulledListener {

    /**
     * Bound by the injector; package-visible so the injector can assign them directly.
     */
    LinearLayout mSelectOperateLl;
    LinearLayout demand_create_ll;//操作菜单ll
    LinearLayout mStartRecordLl;//准备录音部分

    ImageView mStartRecordIv;
    LinearLayout mDuringRecordLl;//录音过程部分
    TextView mDuringTimeIv;
    ImageView mDuringRecordIv;
    HorizontalListView leftHv;
    HorizontalListView rightHv;

    LinearLayout mEndRecordLl;//录音结束部分
    TextView mEndTimeIv;
    CircleProgressView mEndRecordIv;

    /**
     * Each adapter is backed by a ten-entry RecordVolume list whose values messages 5 and 6 redraw
     * or zero.
     */
    private HorizontalListViewAdapter LeftHLvAdapter;//左侧音频音量Adapter
    private HorizontalListViewAdapter rightHLvAdapter;//右侧音频音量Adapter
    private List<HorizontalListViewAdapter.RecordVolume> leftRvs;
    private List<HorizontalListViewAdapter.RecordVolume> rightRvs;

    LinearLayout mSendOperateLl;
    TextView mSendCancelLl;
    TextView mSendSureLl;
    LinearLayout mPlayRecordLl;//音频播放有背景部分
    TextView mPlayTimeIv;
    CircleProgressView mPlayRecordIv;

    private static final int RECORD_LIST_SIZE = 10; //音量的list大小
    /**
     * 1000 * 60 * 2 = 120000 ms. The recording thread posts an auto-stop once its counter reaches
     * this.
     */
    private static final int RECORD_AUDIO_TOTAL_TIME = 1000 * 60 * 2; //音频录音最大时长
    private static final int RECORD_AMINI_TIME = 200;
    /**
     * Playback tick in ms. A 3000 ms clip gives 60 ticks of message 3 before message 4.
     */
    private static final int RECORD_PALY_TIME = 50;//音频播放动画的时间
    /**
     * Recording tick in ms. Each tick adds 500 to recrodTime, so the timer label moves in
     * half-second steps.
     */
    private static final int RECORD_COUNT_TIME = 500;//音频录吧或者播吧动画的时间

    /**
     * Codes passed to onSelectTypeListener to say which media source the user picked.
     */
    public static final int FROM_TYPE_TAKE_PHOTO = 0; //拍照
    public static final int FROM_TYPE_SELECT_PHOTO = 1; //选择照片
    public static final int FROM_TYPE_VIDEO = 2; //视频

    /**
     * Panel codes for setTypeView. Each known code shows exactly one panel, and any other value
     * hides all five.
     */
    public static final int RECORD_OPETYPE_CREATE = 0; //录音未开始
    public static final int RECORD_OPETYPE_START = 1; //录音开始
    public static final int RECORD_OPETYPE_DURING = 2; //正在录音
    public static final int RECORD_OPETYPE_STOP = 3; //录音结束
    public static final int RECORD_OPETYPE_ONLY_PLAY = 4; //只播放录音

    private String path; //录音文件路径
    /**
     * Loop condition of the recording thread, which keeps counting only while this stays true. It
     * is toggled by stopAudio and by message 7.
     */
    private boolean isRecording = true; //是否正在录音
    /**
     * Playback toggle for the recorded panel: true means idle, so the next tap starts playback.
     * onPlay flips it before acting, and isOnlyPlaying works the same way for the replay panel.
     */
    private boolean isPlaying = true; //是否正在播放
    /**
     * Picks which toggle onPlay flips: true for the replay panel, false for the recorded panel.
     */
    private boolean mNoRecoder; //只播放已有录音
    private boolean isOnlyPlaying = true; //是否正在播吧
    /**
     * Clip length in ms, either counted by the recording thread, given to setData, or read from
     * MediaPlayer when not positive.
     */
    private long recrodTime; //录音录吧或播吧的时间
    private long playTime; //播放时的时间
    private float randFloat;
    private MediaPlayer mPlayer;
    /**
     * Loop condition of the playback thread. Clearing it ends that thread within one 50 ms tick.
     */
    private boolean isPlay; //是否正在播放播吧的录音
    private OnSelectTypeListener mOnSaveDataListener;
    private Context context;
    private AudioSampleRate sampleRate;
    private AudioSource source;
    private AudioChannel channel;

    /**
     * Points RecordManager at a folder on external storage, creating it if needed. Any failure is
     * only printed, so the popup still opens and recording falls back to whatever directory
     * RecordManager already uses.
     */
    public CreateDemandPopupWindow(Activity context) {
        super(context);
        this.context = context;

        try {
            String path = Environment.getExternalStorageDirectory().getPath() + "/com.fm.resource";
            File file = new File(path);
            if (!file.exists()) {
                file.mkdirs();
            }
            RecordManager.getInstance().changeRecordDir(path);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Reads bound panel fields, so the views must already be bound when the constructor
        // reaches this line.
        setTypeView(RECORD_OPETYPE_CREATE);

        //录音左右横向ListVew使用
        leftRvs = new ArrayList<>();
        rightRvs = new ArrayList<>();
        // Fills both volume lists with ten zero entries, which message 6 later relies on when it
        // indexes both lists with the left list's indices.
        for (int i = 0; i < RECORD_LIST_SIZE; i++) {
            leftRvs.add(new HorizontalListViewAdapter.RecordVolume(0.0f));
            rightRvs.add(new HorizontalListViewAdapter.RecordVolume(0.0f));
        }
        LeftHLvAdapter = new HorizontalListViewAdapter(mContext, leftRvs);
        rightHLvAdapter = new HorizontalListViewAdapter(mContext, rightRvs);
        rightHv.setAdapter(LeftHLvAdapter);
        leftHv.setAdapter(rightHLvAdapter);

    }

    /**
     * Shows the panel for the given code and hides the other four. The send-operation row is never
     * toggled here.
     */
    public void setTypeView(int type) {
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
     * Like selectPhoto and createVideo, this throws NullPointerException unless
     * setOnSaveDataListener was called first.
     */
    public void takePhoto() {
        //选择拍照
        mOnSaveDataListener.onSelectTypeListener(FROM_TYPE_TAKE_PHOTO);
    }

    public void selectPhoto() {
        mOnSaveDataListener.onSelectTypeListener(FROM_TYPE_SELECT_PHOTO);
    }

    public void createVideo() {
        //视频
        mOnSaveDataListener.onSelectTypeListener(FROM_TYPE_VIDEO);
    }

    /**
     * Only a granted RECORD_AUDIO permission moves to the ready panel. On denial a toast is shown
     * and the choice panel stays.
     */
    public void createAudio() {
        //音频
        XXPermissions.with(context)
                .permission(Permission.RECORD_AUDIO)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        setTypeView(RECORD_OPETYPE_START);
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        ToastUtils.show("请授权麦克风权限,否则将无法录音");
                    }
                });
    }

    /**
     * Sets isRecording to true before onRecord so the counting thread's loop runs, whatever state
     * a prior dismissal left it in.
     */
    public void startAudio() {
        //录音开始的按钮
        setTypeView(RECORD_OPETYPE_DURING);
        isRecording = true;
        onRecord(isRecording);
    }

    /**
     * Normally isRecording is true here, so the toggle makes onRecord stop the recorder. The
     * counting thread then exits after its current sleep and posts message 2 with the final time.
     * isPlaying is reset to idle so the first tap on the play button starts playback.
     */
    public void stopAudio() {
        //结束录音的按钮
        isPlaying = true;
        mEndTimeIv.setText("00:00");
        isRecording = !isRecording;
        setTypeView(RECORD_OPETYPE_STOP);
        onRecord(isRecording);
    }

    public void playAudio() {
        //播放结束录音的按钮
        mNoRecoder = false;
        onPlay(isPlaying);
    }

    public void onlyPlayAudio() {
        //播放已近录好的播吧的按钮
        mNoRecoder = true;
        onPlay(isOnlyPlaying);

    }

    /**
     * Stops playback, returns to the ready panel and deletes the recorded file. path is cleared
     * only if the file still existed.
     */
    public void resetToCreateAudio() {
        //取消上传录音，回到准备状态
        onPlay(false);
        setTypeView(RECORD_OPETYPE_START);
        resetMedia();
        if (path != null) {
            File file = new File(path);
            if (file.exists()) {
                file.delete();
                path = null;
            }
        }
    }

    /**
     * path is set asynchronously by the RecordManager result callback. If that result has not
     * arrived, or the file was discarded, nothing is sent to the listener before the popup closes.
     */
    public void backAudio() {
        //返回到创建需求的页面
        if (!TextUtils.isEmpty(path)) {
            mOnSaveDataListener.onRecordAudioListener(new AudioEntity(true, path, recrodTime));
        }
        onPlay(false);
        setTypeView(RECORD_OPETYPE_CREATE);
        resetMedia();
        dismiss();
    }

    private void onRecord(boolean start) {
        if (start) {
            startRecording();
        } else {
            stopRecording();
        }
    }

    /**
     * Flips the toggle of the current mode before acting. The start argument alone decides between
     * starting and stopping.
     */
    private void onPlay(boolean start) {
        if (mNoRecoder) {
            isOnlyPlaying = !isOnlyPlaying;
        } else {
            isPlaying = !isPlaying;
        }
        if (start) {
            startPlaying();
        } else {
            stopPlaying();
        }
    }

    //播放音频的方法
    private void startPlaying() {
        // With no file there is nothing to play. isPlay is left unchanged and no progress thread
        // starts.
        if (path == null) {
            return;
        }
        mPlayer = new MediaPlayer();
        try {
            mPlayer.setDataSource(path);
            mPlayer.prepare();
            // prepare is synchronous, so the duration is known here. It replaces recrodTime only
            // when no positive length was counted or supplied.
            if (recrodTime <= 0) recrodTime = mPlayer.getDuration();
            mPlayer.start();
        } catch (IOException e) {
            e.printStackTrace();
        }
        isPlay = true;
        // Only the panel currently on screen gets its ring range and playing icon. Ring progress
        // is in ms, matching message 3.
        if (mEndRecordLl.isShown()) {
            mEndRecordIv.setMax((int) recrodTime);
            mEndRecordIv.setBackgroundResource(R.drawable.icon_record_audio_play);
        }
        if (mPlayRecordLl.isShown()) {
            mPlayRecordIv.setMax((int) recrodTime);
            mPlayRecordIv.setBackgroundResource(R.drawable.icon_record_audio_play);
        }
        new Thread() {
            public void run() {
                playTime = 0;
                super.run();
                // Exits when stopPlaying clears isPlay or when playTime reaches the clip length.
                // With recrodTime 1200, playTime goes 50 to 1200 over 24 ticks before message 4.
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

    private void stopPlaying() {
        // Clearing isPlay first lets the progress thread end. Release drops the player so a later
        // start creates a fresh one.
        isPlay = false;
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
    }

    public void myStarRecord() {
        try {
            // The listener is registered before start so the finished file's path can be captured
            // when RecordManager reports it.
            RecordManager.getInstance().setRecordResultListener(new RecordResultListener() {
                @Override
                public void onResult(File result) {
                    CreateDemandPopupWindow.this.path = result.getAbsolutePath();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        RecordManager.getInstance().start();
    }

    public void myStopRecord() {
        RecordManager.getInstance().stop();
    }

    @Override
    public void onAudioChunkPulled(AudioChunk audioChunk) {
    }

    /**
     * Counts elapsed time on its own thread while RecordManager records. The count starts at 0 and
     * posts message 1 after each increase.
     */
    private void startRecording() {
        myStarRecord();
        new Thread() {
            public void run() {
                recrodTime = 0;
                super.run();
                while (isRecording) {
                    try {
                        //两分钟录音自动停止
                        if (recrodTime >= RECORD_AUDIO_TOTAL_TIME) {
                            mHandler.sendEmptyMessage(7);
                        }
                        recrodTime += RECORD_COUNT_TIME;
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

    private void stopRecording() {
        myStopRecord();
    }

    public void resetMedia() {
        // Nulling the field keeps a later release from running twice on the same player.
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
    }

    /**
     * Enters replay-only mode for an existing clip. isOnlyPlaying is reset to idle so the first
     * tap plays it. When called on the handler's thread, message 4 is handled after setTypeView
     * below, so the replay panel shows the full length with a zero ring.
     */
    public void setData(String audio, long recordTime) {
        resetMedia();
        mPlayTimeIv.setText("00:00");
        path = audio;
        recrodTime = recordTime;
        isOnlyPlaying = true;
        mHandler.sendEmptyMessage(4);
        setTypeView(RECORD_OPETYPE_ONLY_PLAY);
    }


    /**
     * 录音和播放线程的handler
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1: {
                    mDuringTimeIv.setText(Dateformat.getFormatString(recrodTime, "mm:ss"));
                    break;
                }
                case 2:

                    // isShown limits each update to the panel actually visible, so one code serves
                    // both the recorded and replay panels.
                    if (mEndRecordLl.isShown()) {
                        String dateStringM = Dateformat.getFormatString(recrodTime, "mm:ss");
                        // An empty formatted string leaves the previous label in place.
                        if (!TextUtils.isEmpty(dateStringM)) {
                            mEndTimeIv.setText(dateStringM);
                        }
                        mEndRecordIv.setProgress(0);
                        mEndRecordIv.setBackgroundResource(R.drawable.icon_record_audio_stop);
                    }
                    if (mPlayRecordLl.isShown()) {
                        String dateStringR = Dateformat.getFormatString(recrodTime, "mm:ss");
                        if (!TextUtils.isEmpty(dateStringR)) {
                            mPlayTimeIv.setText(dateStringR);
                        }
                        mPlayRecordIv.setProgress(0);
                        mPlayRecordIv.setBackgroundResource(R.drawable.icon_record_audio_stop);
                    }
                    break;
                // Progress is playTime in ms, against the max set to recrodTime in startPlaying.
                case 3:
                    if (mEndRecordLl.isShown()) {
                        mEndTimeIv.setText(Dateformat.getFormatString(playTime, "mm:ss"));
                        mEndRecordIv.setProgress((int) playTime);
                    }
                    if (mPlayRecordLl.isShown()) {
                        mPlayTimeIv.setText(Dateformat.getFormatString(playTime, "mm:ss"));
                        mPlayRecordIv.setProgress((int) playTime);
                    }
                    break;
                case 4:
                    if (mEndRecordLl.isShown()) {
                        String dateStringM = Dateformat.getFormatString(recrodTime, "mm:ss");
                        if (!TextUtils.isEmpty(dateStringM)) {
                            mEndTimeIv.setText(dateStringM);
                        }
                        mEndRecordIv.setProgress(0);
                        mEndRecordIv.setBackgroundResource(R.drawable.icon_record_audio_stop);
                    }
                    if (mPlayRecordLl.isShown()) {
                        String dateStringR = Dateformat.getFormatString(recrodTime, "mm:ss");
                        if (!TextUtils.isEmpty(dateStringR)) {
                            mPlayTimeIv.setText(dateStringR);
                        }
                        mPlayRecordIv.setProgress(0);
                        mPlayRecordIv.setBackgroundResource(R.drawable.icon_record_audio_stop);
                    }
                    // Beyond what code 2 does, code 4 also ends playback state through
                    // stopPlayingAudio, so the toggle returns to idle.
                    stopPlayingAudio();
                    break;
                case 5:
                    LeftHLvAdapter.notifyDataSetChanged();
                    rightHLvAdapter.notifyDataSetChanged();
                    break;
                case 6:
                    // Uses the left list's indices for both lists, which holds because the
                    // constructor gives each the same ten entries.
                    for (int k = 0; k < leftRvs.size(); k++) {
                        leftRvs.get(k).setVolumeSize(0.0f);
                        rightRvs.get(k).setVolumeSize(0.0f);
                    }
                    LeftHLvAdapter.notifyDataSetChanged();
                    rightHLvAdapter.notifyDataSetChanged();
                    break;
                // Same transition as stopAudio, but it leaves isPlaying and the end label
                // unchanged.
                case 7:
                    isRecording = !isRecording;
                    setTypeView(RECORD_OPETYPE_STOP);
                    onRecord(isRecording);
                    break;
            }
        }
    };

    public void setIsRecording(boolean isRecording) {
        this.isRecording = isRecording;
    }

    public void setIsPlaying(boolean isPlaying) {
        this.isPlaying = isPlaying;
    }

    @Override
    public int initView() {
        return R.layout.function_service_create_demand_menu;
    }

    public void setOnSaveDataListener(OnSelectTypeListener onSaveDataListener) {
        this.mOnSaveDataListener = onSaveDataListener;
    }

    public interface OnSelectTypeListener {
        void onSelectTypeListener(int type);

        void onRecordAudioListener(AudioEntity entity);
    }

    @Override
    protected boolean customOnTouch(View v, MotionEvent event) {
        int top = demand_create_ll.getTop();
        int y = (int) event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_UP:
                if (y < top) {
                    // Stops the recorder only when the recording panel is showing. Elsewhere
                    // isRecording can stay true without a recording running.
                    if (isRecording && mDuringRecordLl.getVisibility() == View.VISIBLE) {
                        stopRecording();
                    }
                    setIsPlaying(false);
                    isPlay = false;
                    setIsRecording(false);
                    resetMedia();
                    dismiss();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                break;
        }
        return true;
    }

    @Override
    protected void initPopupData() {
        source = AudioSource.MIC;
        channel = AudioChannel.STEREO;
        sampleRate = AudioSampleRate.HZ_48000;
    }

    @Override
    public ViewGroup initPopupWindow() {
        // demand_create_ll is also the reference line used by customOnTouch to detect outside
        // taps.
        return demand_create_ll;
    }

    @Override
    public void dismiss() {
        // Stops any playback before closing so the player is not left running behind a dismissed
        // popup.
        stopPlayingAudio();
        super.dismiss();
    }

    /**
     * Calls onPlay(false) only when the active toggle shows playing (false). When idle this is a
     * no-op; otherwise onPlay flips the toggle back to true and releases the player.
     */
    private void stopPlayingAudio() {
        if (mNoRecoder) {
            if (!isOnlyPlaying) {
                onPlay(false);
            }
        } else {
            if (!isPlaying) {
                onPlay(false);
            }
        }
    }
}
