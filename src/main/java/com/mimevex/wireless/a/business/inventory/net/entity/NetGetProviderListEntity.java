/*
 * Requests one page of providers and models the paged reply. The constructor fixes the page, and
 * inventoryId is an optional filter set afterwards. The reply's ProviderResponseData holds that
 * page's Provider list with paging info.
 */
package com.mimevex.wireless.a.business.inventory.net.entity;

import com.mimevex.wireless.a.business.others.SystemConfig;
import com.mimevex.wireless.a.common.net.NetPage;
import com.mimevex.wireless.fm_library.net.BaseRequest;
import com.mimevex.wireless.fm_library.net.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class NetGetProviderListEntity {


    public static class GetProviderListRequest extends BaseRequest {

        public NetPage.NetPageRequest page;
        /**
         * Left null unless the caller assigns it after construction.
         */
        public Long inventoryId;

        /**
         * For example, new GetProviderListRequest(1, 15) gives page.pageNumber 1 and page.pageSize
         * 15.
         */
        public GetProviderListRequest(int targetPage, int pageSize) {
            this.page = new NetPage.NetPageRequest();
            this.page.pageNumber = targetPage;
            this.page.pageSize = pageSize;
        }

        @Override
        public String getUrl() {
            return wrapUrl(SystemConfig.SERVER_URL + "/m/v1/stock/provider");
        }

    }

    public class ProviderListResponse extends BaseResponse<ProviderResponseData> {
    }


    public static class ProviderResponseData {
        public List<Provider> contents;
        public NetPage.NetPageResponse page;
    }

    public static class Provider implements Serializable {
        /**
         * Changing this value breaks deserialization of Provider objects serialized with the old
         * one.
         */
        private static final long serialVersionUID = 4338645370327983327L;
        public String address;
        public String name;
        public String contact;
        public String phone;
        /**
         * The only id here; the other fields are display text.
         */
        public Long providerId;

    }


}
