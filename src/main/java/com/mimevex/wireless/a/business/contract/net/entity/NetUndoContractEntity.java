/*
 * Defines the paged call for unarchived contracts. The request carries only a page number and page
 * size. The response data is a list of ContractSimpleEntity rows with page metadata.
 */
package com.mimevex.wireless.a.business.contract.net.entity;

import com.mimevex.wireless.a.business.contract.net.ContractServerConfig;
import com.mimevex.wireless.a.business.others.SystemConfig;
import com.mimevex.wireless.a.common.net.NetPage;
import com.mimevex.wireless.fm_library.net.BaseRequest;
import com.mimevex.wireless.fm_library.net.BaseResponse;

import java.util.List;

public class NetUndoContractEntity {

    public static class NetUndoContractResponse extends BaseResponse<NetUndoContractResponseData> {
        
    }

    /**
     * Has the same fields as NetQueryContractResponseData but is a separate class.
     */
    public static class NetUndoContractResponseData {
        public List<ContractBaseEntity.ContractSimpleEntity> contents;
        public NetPage.NetPageResponse page;
    }

    public static class NetUndoContractRequest extends BaseRequest {
        public NetPage.NetPageRequest page;

        /**
         * Paging is the only input here, and because the page object is created in this
         * constructor it is never null.
         */
        public NetUndoContractRequest(int pageNumber, int pageSize) {
            this.page = new NetPage.NetPageRequest();
            this.page.pageNumber = pageNumber;
            this.page.pageSize = pageSize;
        }

        @Override
        public String getUrl() {
            // Appends the undo path to SystemConfig.SERVER_URL and passes the joined string
            // through wrapUrl.
            return wrapUrl(SystemConfig.SERVER_URL + ContractServerConfig.CONTRACT_UNDO_URL);
        }
    }
}
