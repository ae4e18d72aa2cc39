// Stand-in for camera2library (com.cktim.camera2library, not served): the settings of the next video
// recording, and where the recorded video is saved and handed back.
package com.cktim.camera2library;

import android.os.Environment;

public class Camera2Config {

    /** Longest and shortest recording, in seconds. */
    public static int RECORD_MAX_TIME = 10;
    public static int RECORD_MIN_TIME = 2;
    /** Colour resource of the recording progress. */
    public static int RECORD_PROGRESS_VIEW_COLOR;
    public static int PREVIEW_MAX_HEIGHT = 1280;
    /** Whether a still picture may be taken instead of a video. */
    public static boolean ENABLE_CAPTURE = true;
    /** The folder recorded videos are saved in. */
    public static String PATH_SAVE_VIDEO = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Camera2Record/video/";
    /** The result extra holding the saved video's path. */
    public static String INTENT_PATH_SAVE_VIDEO = "INTENT_PATH_SAVE_VIDEO";
}
