// Stand-in for the com.zlw recorder's RecordManager (not served): records the microphone with Android's
// MediaRecorder into a new file of the record folder, and hands the file to the listener on stop.
package com.zlw.main.recorderlib;

import android.media.MediaRecorder;

import com.zlw.main.recorderlib.recorder.listener.RecordResultListener;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class RecordManager {

    private static final RecordManager INSTANCE = new RecordManager();

    private String mRecordDir;
    private RecordResultListener mListener;
    private MediaRecorder mRecorder;
    private File mFile;

    public static RecordManager getInstance() {
        return INSTANCE;
    }

    public void changeRecordDir(String recordDir) {
        mRecordDir = recordDir;
    }

    public void setRecordResultListener(RecordResultListener listener) {
        mListener = listener;
    }

    public void start() {
        if (mRecorder != null) {
            return;
        }
        String name = "record_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(new Date()) + ".m4a";
        mFile = new File(mRecordDir, name);
        MediaRecorder recorder = new MediaRecorder();
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            // Always AAC in an .m4a file here; the library writes WAV, MP3 or PCM as set with
            // changeFormat.
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(mFile.getAbsolutePath());
            recorder.prepare();
            recorder.start();
            mRecorder = recorder;
        } catch (Exception e) {
            recorder.release();
            e.printStackTrace();
        }
    }

    public void stop() {
        if (mRecorder == null) {
            return;
        }
        try {
            mRecorder.stop();
        } catch (RuntimeException e) {
            // stopped right after starting: nothing was recorded
            e.printStackTrace();
        }
        mRecorder.release();
        mRecorder = null;
        if (mListener != null) {
            mListener.onResult(mFile);
        }
    }
}
