/*
 * Defines the request that applies one operation to a contract. The caller sets the contract id,
 * an operation type taken from the constants here, a description and photo ids.
 * ContractNetRequest.requestOptContract accepts the finished request as a BaseRequest.
 */
package com.mimevex.wireless.a.business.contract.net.entity;

import com.mimevex.wireless.a.business.contract.net.ContractServerConfig;
import com.mimevex.wireless.a.business.others.SystemConfig;
import com.mimevex.wireless.fm_library.net.BaseRequest;

import java.util.List;

public class NetContractOptEntity {
    //合同操作状态
    public static final Integer CONTRACT_OPT_CLOSE = ContractBaseEntity.CONTRACT_CLOSE;                 //终止
    /**
     * These copy ContractBaseEntity's operation codes as boxed Integers, so
     * CONTRACT_OPT_VERIFY_PASS is 3, not the approved status code 4.
     */
    public static final Integer CONTRACT_OPT_RECOVER = ContractBaseEntity.CONTRACT_RECOVER;             //恢复
    public static final Integer CONTRACT_OPT_VERIFY_FAIL = ContractBaseEntity.CONTRACT_INSPECT_UNPASS;  //审核未通过
    public static final Integer CONTRACT_OPT_VERIFY_PASS = ContractBaseEntity.CONTRACT_INSPECT_PASS;    //审核通过
    public static final Integer CONTRACT_OPT_FILE = ContractBaseEntity.CONTRACT_FILE;                   //归档

    public static class NetContractOperateRequest extends BaseRequest {
        public Long contractId;
        /**
         * Meant to hold one of the CONTRACT_OPT codes.
         */
        public Integer type;
        public String desc;
        public List<Long> photos;

        /**
         * Every field starts as null, and callers set them directly.
         */
        public NetContractOperateRequest() {

        }

        @Override
        public String getUrl() {
            return wrapUrl(SystemConfig.SERVER_URL + ContractServerConfig.CONTRACT_OPT_URL);
        }
    }
}
