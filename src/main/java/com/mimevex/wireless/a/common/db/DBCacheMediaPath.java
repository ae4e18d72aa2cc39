/*
 * Plain holder for one DBCACHE_MEDIA_PATH row: an id, a path and an integer type, each nullable so
 * a NULL column can be kept as null.
 */
package com.mimevex.wireless.a.common.db;

/**
 * Entity mapped to table "DBCACHE_MEDIA_PATH".
 */
public class DBCacheMediaPath {

    private Long id;
    private String path;
    private Integer type;

    public DBCacheMediaPath() {
    }

    /**
     * Argument order matches the column order that DBCacheMediaPathDao.readEntity passes in.
     */
    public DBCacheMediaPath(Long id, String path, Integer type) {
        this.id = id;
        this.path = path;
        this.type = type;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
