package com.mimevex.wireless.fm_library.entity;

import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * A tab of a CommonTabLayout that shows only its title.
 */
public class TabEntity implements CustomTabEntity {
    private final String title;

    /**
     * The title is kept as given; a null one is passed on unchanged.
     */
    public TabEntity(String title) {
        this.title = title;
    }

    @Override
    public String getTabTitle() {
        return title;
    }
}
