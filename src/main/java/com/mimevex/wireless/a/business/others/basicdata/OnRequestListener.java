/*
 * Callback through which a paged download task asks for its next page.
 */
package com.mimevex.wireless.a.business.others.basicdata;

/**
 * 请求监听
 */
public interface OnRequestListener {
    void onRequestListener();
}
