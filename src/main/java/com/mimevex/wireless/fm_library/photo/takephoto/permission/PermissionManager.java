package com.mimevex.wireless.fm_library.photo.takephoto.permission;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.mimevex.wireless.fm.library.R;
import com.mimevex.wireless.fm_library.photo.takephoto.app.TakePhoto;
import com.mimevex.wireless.fm_library.photo.takephoto.model.InvokeParam;
import com.mimevex.wireless.fm_library.photo.takephoto.model.TContextWrap;
import com.mimevex.wireless.fm_library.photo.takephoto.model.TResult;
import com.mimevex.wireless.fm_library.tools.DebugLog;

import java.lang.reflect.Method;

/**
 * The storage permission that picking images needs: checks it before a pick, asks for it, and
 * replays the held-back pick once it is granted.
 */
public class PermissionManager {
    /**
     * The request code that onRequestPermissionsResult matches; an answer with any other code is
     * NOT_NEED.
     */
    private static final int REQUEST_CODE_PERMISSION = 6700;

    public enum TPermissionType {
        GRANTED, DENIED, WAIT, NOT_NEED
    }

    /**
     * API 33 and up read images with READ_MEDIA_IMAGES; older versions use READ_EXTERNAL_STORAGE.
     */
    private static String storagePermission() {
        return Build.VERSION.SDK_INT >= 33 ? "android.permission.READ_MEDIA_IMAGES"
                : Manifest.permission.READ_EXTERNAL_STORAGE;
    }

    /**
     * NOT_NEED for calls that read no images; GRANTED when the permission is there; else the
     * permission is asked for and WAIT is answered.
     */
    public static TPermissionType checkPermission(TContextWrap contextWrap, Method method) {
        // Only methods whose names start with "onPick" are checked; any other TakePhoto call
        // passes through.
        if (!method.getName().startsWith("onPick")) {
            return TPermissionType.NOT_NEED;
        }
        String permission = storagePermission();
        if (ContextCompat.checkSelfPermission(contextWrap.getActivity(), permission) == PackageManager.PERMISSION_GRANTED) {
            return TPermissionType.GRANTED;
        }
        // Asked through the fragment, so the answer arrives at the fragment's
        // onRequestPermissionsResult, not the activity's.
        contextWrap.getFragment().requestPermissions(new String[]{permission}, REQUEST_CODE_PERMISSION);
        return TPermissionType.WAIT;
    }

    /**
     * The answer to the request made by checkPermission; NOT_NEED for other requests.
     */
    public static TPermissionType onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CODE_PERMISSION) {
            return TPermissionType.NOT_NEED;
        }
        // A single refusal makes the whole answer DENIED.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return TPermissionType.DENIED;
            }
        }
        // An empty result (the request was interrupted) counts as DENIED.
        return grantResults.length > 0 ? TPermissionType.GRANTED : TPermissionType.DENIED;
    }

    /**
     * Granted: the held-back call is made again. Denied: the listener hears takeFail.
     */
    public static void handlePermissionsResult(Activity activity, TPermissionType type, InvokeParam invokeParam,
                                               TakePhoto.TakeResultListener listener) {
        // WAIT and NOT_NEED do nothing here.
        if (type == TPermissionType.GRANTED && invokeParam != null) {
            try {
                // Replayed on the proxy, not on the TakePhoto itself, so the call goes through the
                // permission check again and this time finds it granted.
                invokeParam.getMethod().invoke(invokeParam.getProxy(), invokeParam.getArgs());
            } catch (Exception e) {
                DebugLog.e("replay " + invokeParam.getMethod().getName() + ": " + e);
                // A failure of the replayed call reaches the listener as takeFail instead of
                // escaping.
                listener.takeFail(new TResult(null), e.toString());
            }
        } else if (type == TPermissionType.DENIED) {
            listener.takeFail(new TResult(null), activity.getString(R.string.take_photo_permission_denied));
        }
    }
}
