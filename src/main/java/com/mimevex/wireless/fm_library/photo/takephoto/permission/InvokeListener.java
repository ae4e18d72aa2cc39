package com.mimevex.wireless.fm_library.photo.takephoto.permission;

import com.mimevex.wireless.fm_library.photo.takephoto.model.InvokeParam;

/**
 * Asked before every TakePhoto call whether its permission is there (see PermissionManager).
 */
public interface InvokeListener {
    /**
     * Answering NOT_NEED keeps the TakePhoto from hearing permissionNotify for this call.
     */
    PermissionManager.TPermissionType invoke(InvokeParam invokeParam);
}
