package com.mimevex.wireless.a.business.common.permission;

/**
 * 功能权限中的一个子功能: its key (as in the server's permission list), grid id, title and icon,
 * whether it is a formal function, and the permission type the user has for it (0 none).
 */
public class FunctionItem {

    private String key;
    /**
     * EPaymentActivity passes this to WorkEntity, and it is what StartActivityHelper is given.
     */
    private int id;
    private String name;
    private int imgId;
    private boolean formal;
    /**
     * 0 means no permission. EPaymentActivity hides items with 0 and shows any other value.
     */
    private int permissionType;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getImgId() {
        return imgId;
    }

    public void setImgId(int imgId) {
        this.imgId = imgId;
    }

    public boolean isFormal() {
        return formal;
    }

    public void setFormal(boolean formal) {
        this.formal = formal;
    }

    public int getPermissionType() {
        return permissionType;
    }

    public void setPermissionType(int permissionType) {
        this.permissionType = permissionType;
    }
}
