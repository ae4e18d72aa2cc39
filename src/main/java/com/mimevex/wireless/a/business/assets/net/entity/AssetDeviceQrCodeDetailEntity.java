/*
 * Request for equipment detail looked up by a uuid string instead of a numeric id; it is sent to
 * the qrcodeinfo endpoint. No response type is declared alongside it.
 */
package com.mimevex.wireless.a.business.assets.net.entity;

import com.mimevex.wireless.a.business.assets.net.AssetsServerConfig;
import com.mimevex.wireless.a.business.others.SystemConfig;
import com.mimevex.wireless.fm_library.net.BaseRequest;

public class AssetDeviceQrCodeDetailEntity {

    public static class AssetDeviceDetailQrCodeRequest extends BaseRequest {

        public String uuid;

        public AssetDeviceDetailQrCodeRequest(String uuid) {
            this.uuid = uuid;
        }

        @Override
        public String getUrl() {
            return wrapUrl(SystemConfig.SERVER_URL + AssetsServerConfig.GET_DEVICE_DETAIL_QRCODE_URL);
        }
    }

}
