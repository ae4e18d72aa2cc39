package com.mimevex.wireless.a.business.outline;

/**
 * 数据的缓存
 *
 */
public enum DataHolder {
    /**
     * A single-element enum gives one shared cache for the process; the static methods below all
     * go through it.
     */
    INSTANCE;
    /**
     * 地点缓存数据
     */
    private Object mObjectList;
    /**
     * 部门缓存数据
     */
    private Object mObjectDepartmentList;

    /**
     * 地点是否有了数据
     *
     * @return true for yes
     */
    public static boolean hasData() {
        // An empty result that was stored still counts as data; only null means "not loaded".
        return INSTANCE.mObjectList != null;
    }

    /**
     * 部门是否有了数据
     *
     * @return true for yes
     */
    public static boolean hasDepartmentData() {
        return INSTANCE.mObjectDepartmentList != null;
    }

    /**
     * 地点缓存
     *
     * @param objectList 地点数据
     */
    public static void setData(final Object objectList) {
        INSTANCE.mObjectList = objectList;
    }

    /**
     * 部门缓存
     *
     * @param objectDepartmentList 部门数据
     */
    public static void setDepartmentData(final Object objectDepartmentList) {
        INSTANCE.mObjectDepartmentList = objectDepartmentList;
    }

    /**
     * 获取地点数据
     *
     * @return List<NodeItem></>
     */
    public static Object getData() {
        return INSTANCE.mObjectList;
    }

    /**
     * 获取部门数据
     *
     * @return List<NodeItem></>
     */
    public static Object getDepartmentData() {
        return INSTANCE.mObjectDepartmentList;
    }

    /**
     * 重置缓存
     */
    public static void resetData() {
        // Clearing both fields makes the next obtain call rebuild from the database.
        INSTANCE.mObjectList = null;
        INSTANCE.mObjectDepartmentList = null;
        System.gc();
    }
}
