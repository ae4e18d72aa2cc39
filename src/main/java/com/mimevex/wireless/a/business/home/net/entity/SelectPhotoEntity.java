/*
 * Holds the types for fetching photo settings: a request whose URL points at the setting endpoint,
 * a response that wraps SelectPhotoSetting, and the four flags of that setting.
 */
package com.mimevex.wireless.a.business.home.net.entity;

import com.mimevex.wireless.a.business.my.net.UserServerConfig;
import com.mimevex.wireless.a.business.others.SystemConfig;
import com.mimevex.wireless.fm_library.net.BaseRequest;
import com.mimevex.wireless.fm_library.net.BaseResponse;

public class SelectPhotoEntity {


    public static class SelectPhotoSetting{
        /**
         * The flags are boxed Booleans, so each one can hold null as well as true or false.
         */
        public Boolean followOrder;
        public Boolean inspection;
        public Boolean inspectionCheck;
        public Boolean patrol;
    }

    public static class SelectPhotoSettingResponse extends BaseResponse<SelectPhotoSetting>{

    }

    public static class SelectPhotoSettingRequest extends BaseRequest {
        @Override
        public String getUrl() {//获得配置图片内容
            // The full address is the server base URL followed by the setting path from
            // UserServerConfig.
            return SystemConfig.SERVER_URL + UserServerConfig.SELECT_PHOTO_SETTING_URL;
        }
    }
}
