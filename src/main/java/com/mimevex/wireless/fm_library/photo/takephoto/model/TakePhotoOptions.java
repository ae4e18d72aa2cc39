package com.mimevex.wireless.fm_library.photo.takephoto.model;

/**
 * How TakePhoto picks: with the app's own gallery (PhotoSelectorActivity) or the system's.
 */
public class TakePhotoOptions {
    /**
     * False unless the builder sets it, so the system's gallery is the default. create() returns
     * the same instance each time.
     */
    private boolean withOwnGallery;

    public boolean isWithOwnGallery() {
        return withOwnGallery;
    }

    public static class Builder {
        private final TakePhotoOptions options = new TakePhotoOptions();

        public Builder setWithOwnGallery(boolean withOwnGallery) {
            options.withOwnGallery = withOwnGallery;
            return this;
        }

        public TakePhotoOptions create() {
            return options;
        }
    }
}
