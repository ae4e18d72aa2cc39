package com.mimevex.wireless.a.business.contract.net;

/**
 * 合同模块地址
 */
public class ContractServerConfig {

    /**
     * 合同操作
     */
    public static final String CONTRACT_OPT_URL = "/m/v1/contract/operate";

    /**
     * 未归档合同
     */
    public static final String CONTRACT_UNDO_URL = "/m/v1/contract/undo";

    /**
     * 查询合同列表
     */
    public static final String QUERY_CONTRACT_LIST_URL = "/m/v1/contract/query";

    /**
     * 合同详情
     */
    public static final String CONTRACT_DETAIL_URL = "/m/v1/contract/detail";

    /**
     * 合同设备
     */
    public static final String QUERY_CONTRACT_EQUIPMENT_URL = "/m/v1/contract/equipment";

    /**
     * 合同统计
     */
    public static final String QUERY_CONTRACT_STATISTICS_URL = "/m/v1/contract/statistics";
}
