/*
 * Holds the contract module's shared codes and data shapes. It defines numeric codes for contract
 * status, for operations applied to a contract and for the cost recovery type. Two helpers map the
 * status and cost codes to localized labels taken from string-array resources. The nested classes
 * describe the response payloads: the detail class extends the list-row class and nests parties,
 * custom fields, attachments and history, and every nested class implements Serializable.
 */
package com.mimevex.wireless.a.business.contract.net.entity;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.others.FMAPP;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ContractBaseEntity {

    //合同状态
    public static final int CONTRACT_STATUS_NO_START = 0;       //未开始
    public static final int CONTRACT_STATUS_ON_WORK = 1;        //执行中
    public static final int CONTRACT_STATUS_ON_TIME = 2;        //即将到期
    /**
     * Status 3 means approval failed and status 4 means approval passed, but the operation codes
     * below use 2 and 3 for the same outcomes. The two sets are separate number spaces and must
     * not be compared with each other.
     */
    public static final int CONTRACT_STATUS_ON_APPROVE_UNPASS = 3;//审核未通过
    public static final int CONTRACT_STATUS_ON_APPROVE_PASS = 4;//审核通过
    public static final int CONTRACT_STATUS_ON_FINISHED = 5;    //已完成
    public static final int CONTRACT_STATUS_ON_SAVED = 6;       //已归档

    //合同操作状态
    public static final int CONTRACT_CLOSE = 0;                 //终止
    /**
     * Operation codes run from 0 to 4; NetContractOptEntity exposes them again as boxed Integer
     * constants.
     */
    public static final int CONTRACT_RECOVER = 1;               //恢复
    public static final int CONTRACT_INSPECT_UNPASS = 2;        //审核未通过
    public static final int CONTRACT_INSPECT_PASS = 3;          //审核通过
    public static final int CONTRACT_FILE = 4;                  //归档

    //回收费用类型
    public static final Integer CONTRACT_COST_FORWARD = 0;      //直接分摊
    /**
     * Declared as Integer rather than int, so they go into Integer-keyed maps and lists as they
     * are.
     */
    public static final Integer CONTRACT_COST_CASH = 1;         //现金
    public static final Integer CONTRACT_COST_PO = 2;           //PO

    /**
     * 合同状态列表
     *
     * @return
     */
    public static Map<Integer, String> getContractStatusMap() {
        // A new LinkedHashMap is built on each call, so callers may change it, and iteration
        // returns statuses 0 through 6 in insertion order.
        Map<Integer, String> types = new LinkedHashMap<Integer, String>();
        // Label i is paired with status code i, so the contract_label_stat array needs at least
        // seven entries; a shorter one throws ArrayIndexOutOfBoundsException at the first missing
        // index.
        String[] labels = FMAPP.getContext().getResources().getStringArray(R.array.contract_label_stat);
        types.put(CONTRACT_STATUS_NO_START, labels[0]);
        types.put(CONTRACT_STATUS_ON_WORK, labels[1]);
        types.put(CONTRACT_STATUS_ON_TIME, labels[2]);
        types.put(CONTRACT_STATUS_ON_APPROVE_UNPASS, labels[3]);
        types.put(CONTRACT_STATUS_ON_APPROVE_PASS, labels[4]);
        types.put(CONTRACT_STATUS_ON_FINISHED, labels[5]);
        types.put(CONTRACT_STATUS_ON_SAVED, labels[6]);
        return types;
    }

    /**
     * 费用类型
     *
     * @return
     */
    public static Map<Integer, String> getContractCostTypeMap() {
        // Uses the same pattern as the status map: a fresh ordered map whose keys are 0, 1 and 2,
        // in that order.
        Map<Integer, String> types = new LinkedHashMap<Integer, String>();
        // Needs at least three labels in contract_label_cost_type, since labels[2] is paired with
        // the PO code.
        String[] labels = FMAPP.getContext().getResources().getStringArray(R.array.contract_label_cost_type);
        types.put(CONTRACT_COST_FORWARD, labels[0]);
        types.put(CONTRACT_COST_CASH, labels[1]);
        types.put(CONTRACT_COST_PO, labels[2]);
        return types;
    }

    //合同列表
    public static class ContractSimpleEntity implements Serializable {
        /**
         * A fixed serialVersionUID keeps earlier serialized instances readable after compatible
         * field changes.
         */
        private static final long serialVersionUID = 7066279994684205168L;
        /**
         * All fields use wrapper types, so a missing value stays null instead of becoming zero or
         * false.
         */
        public Long contractId;
        public String code;
        public String type;
        public String name;
        public Integer status;
        public Long startTime;
        public Long endTime;
        public Boolean payment;
    }

    //合同详情
    public static class ContractDetailEntity extends ContractSimpleEntity {
        private static final long serialVersionUID = 1486245334955143182L;
        /**
         * Inherits every list-row field, so a detail also carries contractId, code, name, status
         * and the start and end times.
         */
        public Long createTime;
        /**
         * PartyABean is Serializable, so a detail with a non-null partyA can be Java-serialized.
         */
        public PartyABean partyA;
        public PartyBBean partyB;
        public String content;
        public Float cost;
        /**
         * Looking this value up in getContractCostTypeMap gives its label; any value outside 0 to
         * 2 returns null from that map.
         */
        public Integer costType;
        public Integer moneyType;
        public String org;
        public String contact;
        /**
         * TextBean, NumberBean and OptionBean are Serializable as well, so non-null lists of them
         * serialize with this object.
         */
        public DynamicEntity dynamic;
        /**
         * Attachments of the contract itself, kept apart from those under dynamic and those under
         * each history entry.
         */
        public List<Attachment> attachment;
        public List<HistoryBean> history;
    }

    public static class PartyABean implements Serializable {
        public String name;
        public String contact;
        public String telno;
    }

    public static class PartyBBean implements Serializable {
        private static final long serialVersionUID = 4121066904606164324L;
        public String name;
        public String contact;
        public String telno;
    }

    /**
     * Groups custom fields by kind, with one list for each kind; nothing here creates the lists,
     * so each one starts as null.
     */
    public static class DynamicEntity implements Serializable  {
        private static final long serialVersionUID = -7528375834793839101L;
        public List<TextBean> text;
        public List<NumberBean> number;
        public List<OptionBean> option;
        public List<DateBean> date;
        public List<Attachment> attachment;
    }

    public static class TextBean implements Serializable {
        public String name;
        public String value;
    }

    public static class NumberBean implements Serializable {
        public String name;
        public String value;
    }

    /**
     * Unlike text and number entries, value here is a list, while select is a single string.
     */
    public static class OptionBean implements Serializable {
        public String name;
        public List<String> value;
        public String select;
    }

    /**
     * Stores its value as a Long instead of the String used by text and number entries.
     */
    public static class DateBean implements Serializable  {
        private static final long serialVersionUID = 8129033419994286080L;
        public String name;
        public Long value;
    }

    public static class Attachment implements Serializable {
        private static final long serialVersionUID = -2011865628276095424L;
        public Long fileId;
        public String fileName;
    }

    /**
     * One history step; it carries a single photoId as well as its own attachment list.
     */
    public static class HistoryBean  implements Serializable  {
        private static final long serialVersionUID = 4576003372124198747L;
        public Long time;
        public String handler;
        public Integer type;
        public String operation;
        public Long photoId;
        public List<Attachment> attachment;
    }

    /**
     * Has one value slot for each representation (v, value, IValue, DValue and lValue) next to an
     * int type. Nothing in this class links type to a slot, so readers must know which slot was
     * filled.
     */
    public static class DynamicBean implements Serializable  {
        private static final long serialVersionUID = -8078562843597495893L;
        public String name;
        public int type;
        public List<String> v;
        public String value;
        public Integer IValue;
        public Double DValue;
        public Long lValue;
    }
}
