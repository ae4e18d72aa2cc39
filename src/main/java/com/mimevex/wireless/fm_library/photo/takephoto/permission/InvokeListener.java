package com.mimevex.wireless.fm_library.photo.takephoto.permission;

public interface InvokeListener {
}
