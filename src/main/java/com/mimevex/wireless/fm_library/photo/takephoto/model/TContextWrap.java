/*
 * Holds the fragment that TakePhoto works for and gets the activity from that fragment on each
 * call.
 */
package com.mimevex.wireless.fm_library.photo.takephoto.model;

import android.app.Activity;

import androidx.fragment.app.Fragment;

/**
 * The fragment that TakePhoto works for, and its activity.
 */
public class TContextWrap {
    private final Fragment fragment;

    private TContextWrap(Fragment fragment) {
        this.fragment = fragment;
    }

    public static TContextWrap of(Fragment fragment) {
        return new TContextWrap(fragment);
    }

    public Fragment getFragment() {
        return fragment;
    }

    /**
     * This is null while the fragment is not attached.
     */
    public Activity getActivity() {
        return fragment.getActivity();
    }
}
