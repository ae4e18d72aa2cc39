/*
 * Fetches the current user's profile. The request has no fields and only supplies its URL. The
 * response wraps a UserInfo that holds the profile data plus the welcome-screen ad image id and
 * its interval; all the numeric fields are boxed and may be null.
 */
package com.mimevex.wireless.a.business.my.net.entity;

import com.mimevex.wireless.a.business.my.net.UserServerConfig;
import com.mimevex.wireless.a.business.others.SystemConfig;
import com.mimevex.wireless.fm_library.net.BaseRequest;
import com.mimevex.wireless.fm_library.net.BaseResponse;

/**
 * 用户信息
 */
public class UserInfoEntity {

    public static class UserInfoRequest extends BaseRequest {
        @Override
        public String getUrl() {
            return wrapUrl(SystemConfig.SERVER_URL + UserServerConfig.USER_INFO_URL);
        }
    }

    public static class UserInfoResponse extends BaseResponse<UserInfo> {
    }

    public static class UserInfo {
        public String name;
        public String organizationName; // 部门
        public String phone;
        public Long pictureId; // 头像
        public Long emId; // 员工 id
        public Long adImageId; // 欢迎页广告图片
        public Long adTimeInterval; // 广告显示时间
    }
}
