/*
 * Holds the summary fields of one demand as shown in a list.
 */
package com.mimevex.wireless.a.business.my.net.entity;

import java.io.Serializable;

/**
 * 我的需求: 列表中的需求
 */
public class MyDemandBaseEntity {

    /**
     * Serializable with a fixed serialVersionUID, so it can travel in an Intent or Bundle. Its
     * fields are boxed and can be null.
     */
    public static class SimpleDemand implements Serializable {
        private static final long serialVersionUID = 1L;
        public Long reqId;
        public String code;
        public String requester; // 申请人
        public Integer status;
        public Integer origin; // 来源
        public String type; // 需求类型
        public String desc;
        public Long createDate;
    }
}
