/*
 * Defines the statistics call. The request sends no fields and is identified only by its URL. The
 * response data gives receipt and payment counts and amounts, a total, and rows that break the
 * counts down by state.
 */
package com.mimevex.wireless.a.business.contract.net.entity;

import com.mimevex.wireless.a.business.contract.net.ContractServerConfig;
import com.mimevex.wireless.a.business.others.SystemConfig;
import com.mimevex.wireless.fm_library.net.BaseRequest;
import com.mimevex.wireless.fm_library.net.BaseResponse;

import java.util.List;

public class NetContractAnalyzeEntity {

    /**
     * One breakdown row identified by name; each Integer count stays null when no value is set.
     */
    public static class AmountBean {
        public String name;
        public Integer total;
        public Integer closed;
        public Integer expired;
        public Integer undo;
        public Integer passed;
        public Integer unPassed;
        public Integer process;
        public Integer terminated;
    }

    public static class ContractAnalyzeEntity {
        public Integer receipt;
        public Float receiptCost;
        public Integer payment;
        public Float paymentCost;
        public Integer total;
        public List<AmountBean> amount;
    }

    public static class NetContractAnalyzeResponse extends BaseResponse<ContractAnalyzeEntity> {

    }

    public static class NetContractAnalyzeRequest extends BaseRequest {
        /**
         * Sets no fields, so the request body has no filter.
         */
        public NetContractAnalyzeRequest() {

        }

        @Override
        public String getUrl() {
            // Appends the statistics path to SystemConfig.SERVER_URL and passes the joined string
            // through the inherited wrapUrl.
            return wrapUrl(SystemConfig.SERVER_URL + ContractServerConfig.QUERY_CONTRACT_STATISTICS_URL);
        }
    }
}
