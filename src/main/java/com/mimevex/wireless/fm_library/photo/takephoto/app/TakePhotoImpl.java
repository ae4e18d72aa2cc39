package com.mimevex.wireless.fm_library.photo.takephoto.app;

public class TakePhotoImpl {
}
