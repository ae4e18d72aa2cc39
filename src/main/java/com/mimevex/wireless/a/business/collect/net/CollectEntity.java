/*
 * Request and reply shapes for the data-collection settings call. The request has no fields and
 * only targets COLLECT_SETTING_URL. The reply is a list of settings, each naming one record type,
 * and CollectUtils.needCollect checks that list.
 */
package com.mimevex.wireless.a.business.collect.net;

import com.mimevex.wireless.a.business.others.SystemConfig;
import com.mimevex.wireless.fm_library.net.BaseRequest;
import com.mimevex.wireless.fm_library.net.BaseResponse;

import java.util.List;

/**
 * 数据采集设置: which kinds of usage records the server wants
 * (type 0 系统登录, 1 系统退出, 2 页面流).
 */
public class CollectEntity {

    public static class CollectSettingRequest extends BaseRequest {
        @Override
        public String getUrl() {
            return SystemConfig.SERVER_URL + CollectNetRequest.COLLECT_SETTING_URL;
        }
    }

    public static class CollectSettingResponse extends BaseResponse<List<CollectSetting>> {
    }

    public static class CollectSetting {
        /**
         * Boxed so a missing type stays null; needCollect skips settings whose type is null.
         */
        public Integer type;
    }
}
