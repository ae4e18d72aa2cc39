package com.mimevex.wireless.fm_library.photo.takephoto.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The images of one take; getImage is the first of them (null when there is none).
 */
public class TResult {
    private final List<TImage> images;

    public TResult(List<TImage> images) {
        // A null list becomes an empty one, so getImage answers null instead of throwing.
        this.images = images == null ? new ArrayList<TImage>() : images;
    }

    public TImage getImage() {
        return images.isEmpty() ? null : images.get(0);
    }
}
