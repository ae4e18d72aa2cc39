package com.mimevex.wireless.fm_library.photoselector.model;

import java.io.Serializable;

/**
 * An image on the device that the photo selector lists, and whether it is chosen.
 */
public class PhotoModel implements Serializable {
    /**
     * Serializable because the selector returns the chosen models in its result extras.
     */
    private final String originalPath;
    private boolean checked;

    public PhotoModel(String originalPath) {
        this.originalPath = originalPath;
    }

    public String getOriginalPath() {
        return originalPath;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
