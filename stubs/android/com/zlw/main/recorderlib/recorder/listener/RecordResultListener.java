// Stand-in for the com.zlw recorder (not served): gets the file of a finished recording.
package com.zlw.main.recorderlib.recorder.listener;

import java.io.File;

public interface RecordResultListener {
    void onResult(File result);
}
