/*
 * Paged request for the standards attached to one item, chosen by postId and an Integer type, plus
 * the response page of Standard documents. Requests go to the standards endpoint.
 * AssetsNetRequest.requestAssetStandard names StandardResponse as the type to parse.
 */
package com.mimevex.wireless.a.business.assets.net.entity;

import com.mimevex.wireless.a.business.assets.net.AssetsServerConfig;
import com.mimevex.wireless.a.business.others.SystemConfig;
import com.mimevex.wireless.a.common.net.NetPage;
import com.mimevex.wireless.fm_library.net.BaseRequest;
import com.mimevex.wireless.fm_library.net.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class AssetRepairStandEntity {


    public static class StandardRequet extends BaseRequest {
        public NetPage.NetPageRequest page;
        public Long postId;
        public Integer type;
        /**
         * type and postId are stored as given and may be null; page number and size go into a new
         * page object each time.
         */
        public StandardRequet(Long postId,Integer type, int pageNumber, int pageSize) {
            page = new NetPage.NetPageRequest();
            page.pageNumber = pageNumber;
            page.pageSize = pageSize;
            this.postId = postId;
            this.type = type;
        }
        @Override
        public String getUrl() {
            return wrapUrl(SystemConfig.SERVER_URL + AssetsServerConfig.GET_DEVICE_STANDARDS_URL);
        }
    }


    /**
     * Declared static, unlike the response classes in the sibling entity files.
     */
    public static class StandardResponse extends BaseResponse< StandardData> {
    }

    public static class StandardData {
        public NetPage.NetPageResponse page = new NetPage.NetPageResponse();
        /**
         * Starts empty, so an instance built by its constructor has zero rows rather than null.
         */
        public List<Standard> contents = new ArrayList<>();
    }

    public static class Standard {
        public Long documentId;
        public String title;
        public Integer documentType;
        public String category;
        public String content;
        /**
         * tagArray has no initial value, unlike contents, so it is null until set.
         */
        public List<String> tagArray;
    }
}
