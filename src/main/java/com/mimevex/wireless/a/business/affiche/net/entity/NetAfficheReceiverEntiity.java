/*
 * Request and reply shapes for the people who received one announcement, one page at a time. The
 * request pairs page size and number with the announcement id and a read flag that picks readers
 * or non-readers. Each reply page lists people by id, name, photo id and project name, plus page
 * info for loading more.
 */
package com.mimevex.wireless.a.business.affiche.net.entity;

import com.mimevex.wireless.a.business.affiche.config.AfficheConfig;
import com.mimevex.wireless.a.business.others.SystemConfig;
import com.mimevex.wireless.a.common.net.NetPage;
import com.mimevex.wireless.fm_library.net.BaseRequest;
import com.mimevex.wireless.fm_library.net.BaseResponse;

import java.util.List;

/**
 * 公告的接收人: read 为 true 时是已读的人, false 时是未读的人
 */
public class NetAfficheReceiverEntiity {

    public static class NetAfficheReceiverRequest extends BaseRequest {
        private NetPage.NetPageRequest page = new NetPage.NetPageRequest();
        private Long bulletinId;
        /**
         * A boxed Boolean, so a caller may pass null as well as true or false.
         */
        private Boolean read;

        public NetAfficheReceiverRequest(int pageSize, int pageNumber, Long bulletinId, Boolean read) {
            this.page.pageSize = pageSize;
            this.page.pageNumber = pageNumber;
            this.bulletinId = bulletinId;
            this.read = read;
        }

        @Override
        public String getUrl() {
            return SystemConfig.SERVER_URL + AfficheConfig.AFFICHE_RECEIVER_URL;
        }
    }

    public static class NetAfficheReceiverResponse extends BaseResponse<AfficheReceiverEntity> {
    }

    public static class AfficheReceiverEntity {
        /**
         * Page info for this reply, used to decide whether more people can be loaded.
         */
        public NetPage.NetPageResponse page;
        public List<AfficheReceiverPersonBean> contents;
    }

    public static class AfficheReceiverPersonBean {
        public Long emId;
        public String name;
        public Long photoId;
        public String projectName;
    }
}
