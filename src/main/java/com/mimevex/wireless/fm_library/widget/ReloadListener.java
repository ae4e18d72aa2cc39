package com.mimevex.wireless.fm_library.widget;

import android.view.View;

/**
 * 重新加载提示监听
 */
public interface ReloadListener {

    /**
     * 重新加载回调
     */
    void reload(View v);

}
