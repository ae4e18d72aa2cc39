package com.mimevex.wireless.fm_library.zxing.utils;

public class MyUtil {
}
