/*
 * A serializable holder for one media item attached to a fault report, either local or not. It
 * carries a path, an optional display name, a play time, an id and a type taken from the
 * MEDIA_TYPE_ constants.
 */
package com.mimevex.wireless.a.business.reportfault.net.entity;

import java.io.Serializable;

/**
 * 故障报修结果上传 语音实体类
 */
public class AudioEntity implements Serializable {
    private static final long serialVersionUID = -4665132040398064876L;

    /** 本地语音 */
    public static final int MEDIA_TYPE_ADUIO = 0;
    /** 本地视频 */
    public static final int MEDIA_TYPE_VIDEO = 1;
    /** 本地照片 */
    public static final int MEDIA_TYPE_IMAGE = 2;
    /** 本地附件 */
    public static final int MEDIA_TYPE_ATTACHMENT = 3;

    public boolean local;
    public String name;
    public String path;
    /**
     * Only the three-argument constructor sets this; the other constructors leave it at 0.
     */
    public long playTime;
    public int id;
    public int type;

    public AudioEntity() {
    }

    public AudioEntity(boolean local, String path, long playTime) {
        this.local = local;
        this.path = path;
        this.playTime = playTime;
    }

    public AudioEntity(boolean local, String path, int id, int type) {
        this.local = local;
        this.path = path;
        this.id = id;
        this.type = type;
    }

    /**
     * Delegates to the four-argument constructor, then adds the display name.
     */
    public AudioEntity(boolean local, String name, String path, int id, int type) {
        this(local, path, id, type);
        this.name = name;
    }
}
