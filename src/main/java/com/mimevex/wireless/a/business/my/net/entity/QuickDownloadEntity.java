/*
 * Request and response types for fetching the install QR code. The request has no body fields and
 * only supplies the URL.
 */
package com.mimevex.wireless.a.business.my.net.entity;

import com.mimevex.wireless.a.business.my.net.UserServerConfig;
import com.mimevex.wireless.a.business.others.SystemConfig;
import com.mimevex.wireless.fm_library.net.BaseRequest;
import com.mimevex.wireless.fm_library.net.BaseResponse;

/**
 * 快速下载: 安装本程序的二维码
 */
public class QuickDownloadEntity {

    public static class QuickDownloadRequest extends BaseRequest {
        @Override
        public String getUrl() {
            // Built from SystemConfig.SERVER_URL plus the QR-code path, passed through wrapUrl.
            return wrapUrl(SystemConfig.SERVER_URL + UserServerConfig.GET_DOWNLOAD_QRCODE_URL);
        }
    }

    /**
     * data: 二维码图片地址
     */
    public static class QuickDownloadResponse extends BaseResponse<String> {
    }
}
