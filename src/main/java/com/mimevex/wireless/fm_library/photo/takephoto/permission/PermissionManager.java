package com.mimevex.wireless.fm_library.photo.takephoto.permission;

public class PermissionManager {
}
