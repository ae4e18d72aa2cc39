package com.mimevex.wireless.a.business.common;

import android.content.Context;

import com.mimevex.wireless.a.business.reportfault.net.entity.AudioEntity;
import com.mimevex.wireless.a.common.db.DBCacheMediaPath;
import com.mimevex.wireless.a.common.db.DBHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 本地缓存的媒体文件 (photos, recordings, videos taken for a form): their paths are recorded so the
 * settings screen can size and clear the cache.
 */
public class CacheMediaDBHelper {

    private static CacheMediaDBHelper instance;
    private final DBHelper dbHelper;

    private CacheMediaDBHelper(Context context) {
        dbHelper = DBHelper.getInstance(context);
    }

    /**
     * Later calls ignore their context and return the instance built by the first call.
     */
    public static synchronized CacheMediaDBHelper getInstance(Context context) {
        if (instance == null) {
            instance = new CacheMediaDBHelper(context);
        }
        return instance;
    }

    /**
     * Records a local file; a path already recorded is kept once.
     */
    public void insertCacheMedia(AudioEntity media) {
        // Media without a path are dropped, because entries are deleted by path.
        if (media == null || media.path == null) {
            return;
        }
        DBCacheMediaPath path = new DBCacheMediaPath();
        path.setPath(media.path);
        path.setType(media.type);
        dbHelper.insertCacheMedia(path);
    }

    public void deleteCacheMediaByPath(String path) {
        dbHelper.deleteCacheMediaByPath(path);
    }

    public List<AudioEntity> getAllCacheMedia() {
        List<AudioEntity> list = new ArrayList<>();
        for (DBCacheMediaPath media : dbHelper.queryAllCacheMedia()) {
            // The index is the entry's position in the returned list, counting from 0. A row with
            // no stored type is treated as an image.
            list.add(new AudioEntity(true, media.getPath(), list.size(),
                    media.getType() == null ? AudioEntity.MEDIA_TYPE_IMAGE : media.getType()));
        }
        return list;
    }
}
