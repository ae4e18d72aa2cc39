/*
 * Defines the paged call that lists the equipment linked to one contract. The request carries the
 * contract id plus a page number and size. The response data holds a list of equipment rows and
 * NetPage metadata.
 */
package com.mimevex.wireless.a.business.contract.net.entity;

import com.mimevex.wireless.a.business.contract.net.ContractServerConfig;
import com.mimevex.wireless.a.business.others.SystemConfig;
import com.mimevex.wireless.a.common.net.NetPage;
import com.mimevex.wireless.fm_library.net.BaseRequest;
import com.mimevex.wireless.fm_library.net.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class NetContractEquipmentEntity {
    public class ContractEquipmentEntity {
        public List<EquipmentEntity> contents;
        /**
         * Page metadata that comes back beside the rows, for use when paging through the results.
         */
        public NetPage.NetPageResponse page;
    }

    public static class EquipmentEntity implements Serializable {
        /**
         * A fixed serialVersionUID keeps stored rows readable after compatible changes.
         */
        public static final long serialVersionUID = 4784818959538489624L;
        public Long equipmentId;
        public String code;
        public String name;
        public String systemName;
        public String location;
    }

    public static class NetContractEquipmentResponse extends BaseResponse<ContractEquipmentEntity> {

    }

    public static class NetContractEquipmentRequest extends BaseRequest {

        public Long contractId;
        public NetPage.NetPageRequest page;

        /**
         * Builds a new NetPageRequest on each call and copies both ints into it without range
         * checks, so a pageNumber of 0 or a negative pageSize is sent as given.
         */
        public NetContractEquipmentRequest(Long contractId, int pageNumber, int pageSize) {
            this.contractId = contractId;
            this.page = new NetPage.NetPageRequest();
            this.page.pageNumber = pageNumber;
            this.page.pageSize = pageSize;
        }

        @Override
        public String getUrl() {
            // The endpoint is built from SystemConfig.SERVER_URL plus the equipment path, then
            // passed through wrapUrl.
            return wrapUrl(SystemConfig.SERVER_URL + ContractServerConfig.QUERY_CONTRACT_EQUIPMENT_URL);
        }
    }


}
