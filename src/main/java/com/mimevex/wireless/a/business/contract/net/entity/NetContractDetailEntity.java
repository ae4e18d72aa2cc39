/*
 * Defines the detail call: the request carries one contract id, and the response's data is a
 * ContractDetailEntity.
 */
package com.mimevex.wireless.a.business.contract.net.entity;

import com.mimevex.wireless.a.business.contract.net.ContractServerConfig;
import com.mimevex.wireless.a.business.others.SystemConfig;
import com.mimevex.wireless.fm_library.net.BaseRequest;
import com.mimevex.wireless.fm_library.net.BaseResponse;

public class NetContractDetailEntity {

    public class NetContractDetailResponse extends BaseResponse<ContractBaseEntity.ContractDetailEntity> {

    }

    public static class NetContractDetailRequest extends BaseRequest {

        public Long contractId;

        public NetContractDetailRequest(Long contractId) {
            // The id is stored as given, with no null check.
            this.contractId = contractId;
        }

        @Override
        public String getUrl() {
            // Joins SystemConfig.SERVER_URL with the detail path and passes the result through
            // wrapUrl.
            return wrapUrl(SystemConfig.SERVER_URL + ContractServerConfig.CONTRACT_DETAIL_URL);
        }
    }
}
