package com.mimevex.wireless.fm_library.tools;

import android.os.AsyncTask;
import android.widget.TextView;

/**
 * Reads an audio file's length off the main thread and writes it ("mm:ss") into the TextView,
 * unless the view's tag has meanwhile been set to another path (a recycled list row).
 */
public class LoadAudioAsyncTask extends AsyncTask<String, Integer, Long> {
    private final TextView mTextView;
    private String mPath;

    public LoadAudioAsyncTask(TextView textView) {
        mTextView = textView;
    }

    @Override
    protected Long doInBackground(String... params) {
        // Kept for onPostExecute. AsyncTask makes fields set here visible there.
        mPath = params[0];
        return CommomUtil.getAudioTime(mPath);
    }

    @Override
    protected void onPostExecute(Long millis) {
        Object tag = mTextView.getTag();
        // Callers set the view's tag to the path before starting. A row since re-tagged with
        // another path keeps its text, and a view with no tag always gets it.
        if (tag == null || tag.equals(mPath)) {
            mTextView.setText(CommomUtil.getDateFormatString(millis));
        }
    }
}
