/*
 * Request and reply shapes for one announcement's detail. The request carries only the
 * announcement id and targets the detail URL. The reply wraps AfficheDetailResponseData, whose
 * attachment list is the type AfficheAttachmentAdapter displays.
 */
package com.mimevex.wireless.a.business.affiche.net.entity;

import com.mimevex.wireless.a.business.affiche.config.AfficheConfig;
import com.mimevex.wireless.a.business.others.SystemConfig;
import com.mimevex.wireless.fm_library.net.BaseRequest;
import com.mimevex.wireless.fm_library.net.BaseResponse;

import java.util.List;

/**
 * 公告详情
 */
public class AfficheDetailEntity {

    public static class AfficheDetailRequset extends BaseRequest {
        /**
         * The announcement id is the only field the request carries.
         */
        private Long bulletinId;

        public AfficheDetailRequset(Long bulletinId) {
            this.bulletinId = bulletinId;
        }

        @Override
        public String getUrl() {
            return SystemConfig.SERVER_URL + AfficheConfig.AFFICHE_DETAIL_URL;
        }
    }

    public static class AfficheDetailResponse extends BaseResponse<AfficheDetailResponseData> {
    }

    public static class AfficheDetailResponseData {
        public Long bulletinId;
        public String title;
        public String content; //html
        public String creator;
        public Long createTime;
        public Long imageId;
        public Integer read; //已读人数
        public Integer unRead; //未读人数
        /**
         * May be null; AfficheAttachmentAdapter treats a null list as zero rows.
         */
        public List<AttachmentBean> attachment;

        public static class AttachmentBean {
            public String name;
            public Long attachmentId;
        }
    }
}
