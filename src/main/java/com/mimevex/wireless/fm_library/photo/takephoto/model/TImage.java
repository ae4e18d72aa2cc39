package com.mimevex.wireless.fm_library.photo.takephoto.model;

/**
 * An image that TakePhoto hands back: the file it picked (after cropping, the cropped file).
 */
public class TImage {
    private final String originalPath;

    /**
     * The path is stored as given; null is not refused.
     */
    public TImage(String originalPath) {
        this.originalPath = originalPath;
    }

    public String getOriginalPath() {
        return originalPath;
    }
}
