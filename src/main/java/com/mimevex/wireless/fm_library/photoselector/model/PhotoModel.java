package com.mimevex.wireless.fm_library.photoselector.model;

public class PhotoModel {
}
