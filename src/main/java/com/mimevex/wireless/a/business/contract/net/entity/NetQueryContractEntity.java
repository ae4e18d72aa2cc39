/*
 * Defines the paged contract search. The request pairs a NetPage page request with a
 * ContractQueryCondition filter. The response data returns ContractSimpleEntity rows plus page
 * metadata.
 */
package com.mimevex.wireless.a.business.contract.net.entity;

import com.mimevex.wireless.a.business.contract.net.ContractServerConfig;
import com.mimevex.wireless.a.business.others.SystemConfig;
import com.mimevex.wireless.a.common.net.NetPage;
import com.mimevex.wireless.fm_library.net.BaseRequest;
import com.mimevex.wireless.fm_library.net.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class NetQueryContractEntity {

    public static class NetQueryContractResponse extends BaseResponse<NetQueryContractResponseData> {

    }

    public static class NetQueryContractResponseData {
        public List<ContractBaseEntity.ContractSimpleEntity> contents;
        public NetPage.NetPageResponse page;
    }

    public static class NetQueryContractRequest extends BaseRequest {

        public NetPage.NetPageRequest page;
        public ContractQueryCondition condition;

        /**
         * Keeps a reference to the condition, not a copy, so changes made to that object before
         * sending also change the request; a null condition stays null.
         */
        public NetQueryContractRequest(int pageNumber, int pageSize, ContractQueryCondition condition) {
            this.page = new NetPage.NetPageRequest();
            this.page.pageNumber = pageNumber;
            this.page.pageSize = pageSize;
            this.condition = condition;
        }

        @Override
        public String getUrl() {
            // Appends the query path to SystemConfig.SERVER_URL and passes the result through
            // wrapUrl.
            return wrapUrl(SystemConfig.SERVER_URL + ContractServerConfig.QUERY_CONTRACT_LIST_URL);
        }
    }

    /**
     * Filter sent with the search; opStatus takes operation codes, which are a different number
     * space from the status codes in status.
     */
    public static class ContractQueryCondition {

        /**
         * 费用类型
         */
        public List<Integer> costType;

        /**
         * 合同状态
         */
        public List<Integer> status;

        /**
         * 合同操作状态
         */
        public List<Integer> opStatus;

        /**
         * 合同期限开始时间毫秒值
         */
        public Long timeStart;

        /**
         * 合同期限结束时间毫秒值
         */
        public Long timeEnd;

        /**
         * 合同编号
         */
        public String code;

        /**
         * 关联设备ID
         */
        public Long equipmentId;

        /**
         * Starts the three lists empty instead of null, so callers can add codes directly, for
         * example condition.status.add(1). The scalar filters stay null until they are set.
         */
        public ContractQueryCondition() {
            this.costType = new ArrayList<>();
            this.status = new ArrayList<>();
            this.opStatus = new ArrayList<>();
        }
    }
}
