/*
 * Keeps a registry of FunctionPermission objects by major key and sets their permissions from a
 * list of granted keys. initPermissionWithFunctionKeyArray resets every registered function, then
 * for each key of the form "m-major-sub" marks the matching sub-function ALL and, where needed,
 * the major function SOME. Lookups accept either a bare major key or a full key, because the major
 * part is split off before the map is queried. Functions have to be registered before the
 * permissions are initialised, because keys without a registered major function are skipped.
 */
package com.mimevex.wireless.a.business.common.permission;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * description:功能权限管理
 */
public class FunctionPermissionManager {
    private static FunctionPermissionManager instance;
    //存在的key全部必须是以m-开头，否则就不会进行处理
    private static final String KEY_PRE_NET = "m-";

    /**
     * Maps each major key to its function; registering the same key twice keeps the later object.
     */
    private Map<String, FunctionPermission> permissions = null;

    public FunctionPermissionManager() {
        permissions = new HashMap<>();
    }

    public void registerFunction(FunctionPermission fun) {
        if (fun != null)
            permissions.put(fun.getKey(), fun);
    }

    /**
     * Only the part before the first "-" is used, so "task-add" finds the function registered as
     * "task".
     */
    public FunctionPermission getFunctionPermissionByKey(String funckey) {
        FunctionPermission fun = null;
        String key = FunctionPermission.getFunctionKey(funckey);
        if (key != null) {
            fun = permissions.get(key);
        }
        return fun;
    }

    /**
     * Without a sub-key the major permission is returned; an unregistered major key gives NONE.
     */
    public int getPermissionTypeOfFunctionByMajorKey(String majorkey, String subkey) {
        int perm = FunctionPermission.FUNCTION_PERMISSION_NONE;
        FunctionPermission fun = getFunctionPermissionByKey(majorkey);
        if (fun != null) {
            if (subkey != null) {
                perm = fun.getPermissionTypeOfSubFunctionByKey(subkey);
            } else {
                perm = fun.getPermissionType();
            }
        }

        return perm;
    }

    private void resetAllPermission() {
        for (String key : permissions.keySet()) {
            permissions.get(key).reset();
        }
    }

    /**
     * 初始化权限。
     *
     * @param keyarray 以key的形式
     */
    public void initPermissionWithFunctionKeyArray(List<String> keyarray) {
        // Resetting first ensures that functions missing from the new list lose what an earlier
        // call granted.
        resetAllPermission();
        if (keyarray != null && keyarray.size() > 0) {
            for (int i = 0; i < keyarray.size(); i++) {
                String fullkey = keyarray.get(i);
                // Only keys with the "m-" prefix are handled: "m-task-add" becomes "task-add",
                // major "task", sub-key "add"; "task-add" without the prefix is skipped.
                if (fullkey != null && fullkey.startsWith(KEY_PRE_NET)) {
                    //移除前缀
                    fullkey = fullkey.substring(FunctionPermissionManager.KEY_PRE_NET.length());
                    if (fullkey == null || fullkey == "")
                        continue;

                    //检查有没有这个功能，有这个key存在
                    //有则对功能赋权限
                    FunctionPermission fun = this.getFunctionPermissionByKey(fullkey);
                    if (fun != null) {
                        //找到大功能键了。
                        String subkey = FunctionPermission.getSubFunctionKeyFromFullKey(fullkey);
                        FunctionItem item = null;
                        item = fun.getFunctionItemByKey(subkey);
                        if (item != null) {
                            // Only a formal item lifts its major function to SOME. For other items
                            // the major permission keeps its value after reset, but the item is
                            // still marked ALL.
                            if (item.isFormal()) {
                                fun.setPermissionType(FunctionPermission.FUNCTION_PERMISSION_SOME);
                            }

                            fun.setPermissionTypeOfSubFunction(subkey, FunctionPermission.FUNCTION_PERMISSION_ALL);
                        } else {
                            //子功能未注册时，大功能按部分权限处理
                            fun.setPermissionType(FunctionPermission.FUNCTION_PERMISSION_SOME);
                        }
                    }
                }
            }
        }
    }

    /**
     * Lazily creates one shared manager; code that constructs its own manager gets a separate
     * registry.
     */
    public static FunctionPermissionManager getInstance() {
        if (instance == null) {
            instance = new FunctionPermissionManager();
        }
        return instance;
    }

}
