// Stand-in for XXPermissions (com.hjq.permissions, not served): the answer to a permission request.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    /**
     * @param permissions the permissions granted
     * @param all         whether every requested permission was granted
     */
    void onGranted(List<String> permissions, boolean all);

    /**
     * @param permissions the permissions refused
     * @param never       whether Android will no longer ask (only the settings page can grant)
     */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
