package com.mimevex.wireless.fm_library.photo.takephoto.model;

public class TContextWrap {
}
