package com.mimevex.wireless.fm_library.photo.takephoto.model;

/**
 * How a picked image is cropped: the frame's aspect ratio, and whether an own crop screen is
 * wanted rather than the system's (there is none here, so the system crop is used).
 */
public class CropOptions {
    private int aspectX;
    private int aspectY;
    private boolean withOwnCrop;

    public int getAspectX() {
        return aspectX;
    }

    public int getAspectY() {
        return aspectY;
    }

    public boolean isWithOwnCrop() {
        return withOwnCrop;
    }

    /**
     * create() returns the same instance the builder fills, so a setter called after create()
     * still changes the options already handed out.
     */
    public static class Builder {
        private final CropOptions options = new CropOptions();

        public Builder setAspectX(int aspectX) {
            options.aspectX = aspectX;
            return this;
        }

        public Builder setAspectY(int aspectY) {
            options.aspectY = aspectY;
            return this;
        }

        public Builder setWithOwnCrop(boolean withOwnCrop) {
            options.withOwnCrop = withOwnCrop;
            return this;
        }

        public CropOptions create() {
            return options;
        }
    }
}
