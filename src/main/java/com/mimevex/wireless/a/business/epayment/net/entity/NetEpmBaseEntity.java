/*
 * Holds the integer codes for payments, refunds, history steps, origins and pay types, plus
 * helpers that turn each code set into a map from code to a display label taken from a
 * string-array resource. Each helper loads its array on every call and builds a new LinkedHashMap,
 * so iteration follows the order of the puts. A label's position in its array must match the index
 * the helper reads, and an array that is too short throws ArrayIndexOutOfBoundsException. The
 * nested classes are serializable data holders that other request and response types reuse.
 */
package com.mimevex.wireless.a.business.epayment.net.entity;

import android.content.Context;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.epayment.common.SwitchPayTypePopupWindow;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

public class NetEpmBaseEntity {
    //refund status (EPM_STATUS_PAIED is a payment status)
    public static final int EPM_STATUS_REFUNDING = 0;
    /**
     * Sits at 1 in both numberings, and the refund codes listed here jump from 0 to 2 around it.
     */
    public static final int EPM_STATUS_PAIED = 1;
    public static final int EPM_STATUS_REFUND_FAILED = 2;
    public static final int EPM_STATUS_REFUNDED = 3;
    public static final int EPM_STATUS_REFUND_BILLING = 4;
    public static final int EPM_STATUS_REFUND_CLOSE = 5;

    //type
    public static final int EPM_TYPE_UNPAY = 0;
    public static final int EPM_TYPE_PAIED = 1;

    //refund step
    public static final int EPM_REFUND_STEP_CREATE = 0;
    public static final int EPM_REFUND_STEP_REFUND = 1;
    public static final int EPM_REFUND_STEP_REFUND_CANCEL = 2;
    public static final int EPM_REFUND_STEP_CLOSE = 3;
    public static final int EPM_REFUND_STEP_UPDATE = 4;
    public static final int EPM_REFUND_STEP_REFUND_FAIL = 5;
    public static final int EPM_REFUND_STEP_REFUND_BILLING = 6;


    //payment status
    public static final int EPM_STATUS_UNPAY = 0;
    public static final int EPM_STATUS_INVOICE = 2;
    public static final int EPM_STATUS_CLOSE = 3;
    public static final int EPM_STATUS_INVALID = 4;

    //origin
    public static final int EPM_ORIGIN_FACILITY = 0;
    public static final int EPM_ORIGIN_LEASE = 1;

    public static final int EPM_BALANCE_STATUS_UNBALANCE = 0;
    public static final int EPM_BALANCE_STATUS_BALANCED = 1;

    //history step
    public static final int EPM_HISTORY_STEP_CREATE = 0;
    public static final int EPM_HISTORY_STEP_PAY = 1;
    public static final int EPM_HISTORY_STEP_INVALID = 2;
    public static final int EPM_HISTORY_STEP_CLOSE = 3;
    public static final int EPM_HISTORY_STEP_REFUND = 4;
    public static final int EPM_HISTORY_STEP_UPDATE = 5;
    public static final int EPM_HISTORY_STEP_BILLING = 6;
    public static final int EPM_HISTORY_STEP_CREATE_REFUND = 7;


    public static final int EPM_RESULT_UNPAY = 0;
    public static final int EPM_RESULT_PROGRESS = 1;
    public static final int EPM_RESULT_PAIED = 2;

    /**
     * Pay type codes 0 to 3, which getPayTypeMap labels in this order from payment_net_type.
     */
    public static final int EPM_PAYTYPE_ALIPAY = 0;
    public static final int EPM_PAYTYPE_WECHAT = 1;
    public static final int EPM_PAYTYPE_OUTLINE = 2;
    public static final int EPM_PAYTYPE_OUTLINE_CARD = 3;

    public static final int OPT_ADD = 0;
    public static final int OPT_MODIFY = 1;
    public static final int OPT_DELETE = 2;

    /**
     * Each key takes the string at the same index in payment_net_stat, so the array needs at least
     * five entries. Status 5 gets no entry, and a lookup for it returns null.
     */
    public static Map<Integer, String> getStatusMap(Context context) {
        Map<Integer, String> statusMap = new LinkedHashMap<>();
        String[] status = context.getResources().getStringArray(R.array.payment_net_stat);
        statusMap.put(EPM_STATUS_UNPAY, status[0]);
        statusMap.put(EPM_STATUS_PAIED, status[1]);
        statusMap.put(EPM_STATUS_INVOICE, status[2]);
        statusMap.put(EPM_STATUS_CLOSE, status[3]);
        statusMap.put(EPM_STATUS_INVALID, status[4]);
        return statusMap;
    }

    /**
     * Reads payment_net_type at indexes 0 to 3, one per pay type code, so the array needs at least
     * four entries. Each code maps to the label at its own index.
     */
    public static Map<Integer, String> getPayTypeMap(Context context) {
        Map<Integer, String> typeMap = new LinkedHashMap<>();
        String[] type = context.getResources().getStringArray(R.array.payment_net_type);
        typeMap.put(EPM_PAYTYPE_ALIPAY, type[0]);
        typeMap.put(EPM_PAYTYPE_WECHAT, type[1]);
        typeMap.put(EPM_PAYTYPE_OUTLINE, type[2]);
        typeMap.put(EPM_PAYTYPE_OUTLINE_CARD, type[3]);
        return typeMap;
    }

    /**
     * Reuses payment_net_type shifted by one. Key 0 takes the label at index 1, and the two
     * SwitchPayTypePopupWindow keys take the labels at indexes 2 and 3, so the label at index 0
     * never appears. If either key equals 0 or equals the other key, the later put replaces the
     * earlier entry and the map ends up with fewer than three entries.
     */
    public static Map<Integer, String> getTransformTpyeMap(Context context) {
        Map<Integer, String> typeMap = new LinkedHashMap<>();
        String[] type = context.getResources().getStringArray(R.array.payment_net_type);
        typeMap.put(0, type[1]);
        typeMap.put(SwitchPayTypePopupWindow.EPM_TRANSFORM_CASH, type[2]);
        typeMap.put(SwitchPayTypePopupWindow.EPM_TRANSFORM_CARD, type[3]);
        return typeMap;
    }

    /**
     * Labels the three pay result codes from payment_pay_result indexes 0 to 2, so the array needs
     * at least three entries.
     */
    public static Map<Integer, String> getPayResultMap(Context context) {
        Map<Integer, String> statusMap = new LinkedHashMap<>();
        String[] status = context.getResources().getStringArray(R.array.payment_pay_result);
        statusMap.put(EPM_RESULT_UNPAY, status[0]);
        statusMap.put(EPM_RESULT_PROGRESS, status[1]);
        statusMap.put(EPM_RESULT_PAIED, status[2]);
        return statusMap;
    }


    /**
     * Reads epm_refund_stat at indexes 0 and 2 to 5, so the array needs six entries even though
     * index 1 is never read. A lookup for code 1 returns null. For example, code 3 maps to
     * status[3].
     */
    public static Map<Integer, String> getRefundStatusMap(Context context) {
        Map<Integer, String> statusMap = new LinkedHashMap<>();
        //退款状态
        String[] status = context.getResources().getStringArray(R.array.epm_refund_stat);
        statusMap.put(EPM_STATUS_REFUNDING, status[0]);
        statusMap.put(EPM_STATUS_REFUND_FAILED, status[2]);
        statusMap.put(EPM_STATUS_REFUNDED, status[3]);
        statusMap.put(EPM_STATUS_REFUND_BILLING, status[4]);
        statusMap.put(EPM_STATUS_REFUND_CLOSE, status[5]);
        return statusMap;
    }

    public static Map<Integer, String> getOrigin(Context context) {
        Map<Integer, String> originMap = new LinkedHashMap<>();
        //发起人
        String[] origin = context.getResources().getStringArray(R.array.epm_origin);
        originMap.put(EPM_ORIGIN_FACILITY, origin[0]);
        originMap.put(EPM_ORIGIN_LEASE, origin[1]);
        return originMap;
    }


    /**
     * Maps history step codes 0 to 7 to epm_his_step indexes 0 to 7, so the array needs at least
     * eight entries.
     */
    public static Map<Integer, String> getEpmHistoryStep(Context context) {
        Map<Integer, String> originMap = new LinkedHashMap<>();
        //费用记录
        String[] origin = context.getResources().getStringArray(R.array.epm_his_step);
        originMap.put(EPM_HISTORY_STEP_CREATE, origin[0]);
        originMap.put(EPM_HISTORY_STEP_PAY, origin[1]);
        originMap.put(EPM_HISTORY_STEP_INVALID, origin[2]);
        originMap.put(EPM_HISTORY_STEP_CLOSE, origin[3]);
        originMap.put(EPM_HISTORY_STEP_REFUND, origin[4]);
        originMap.put(EPM_HISTORY_STEP_UPDATE, origin[5]);
        originMap.put(EPM_HISTORY_STEP_BILLING, origin[6]);
        originMap.put(EPM_HISTORY_STEP_CREATE_REFUND, origin[7]);
        return originMap;
    }

    /**
     * Maps the seven refund step codes 0 to 6 to epm_refund_his_step at the same indexes, so the
     * array needs at least seven entries.
     */
    public static Map<Integer, String> getRefundHistoryStep(Context context) {
        Map<Integer, String> originMap = new LinkedHashMap<>();
        //费用记录
        String[] origin = context.getResources().getStringArray(R.array.epm_refund_his_step);
        originMap.put(EPM_REFUND_STEP_CREATE, origin[0]);
        originMap.put(EPM_REFUND_STEP_REFUND, origin[1]);
        originMap.put(EPM_REFUND_STEP_REFUND_CANCEL, origin[2]);
        originMap.put(EPM_REFUND_STEP_CLOSE, origin[3]);
        originMap.put(EPM_REFUND_STEP_UPDATE, origin[4]);
        originMap.put(EPM_REFUND_STEP_REFUND_FAIL, origin[5]);
        originMap.put(EPM_REFUND_STEP_REFUND_BILLING, origin[6]);
        return originMap;
    }


    /**
     * Summary row for one payment in a list. cost is carried as text, not a number, and the ids
     * and status are boxed, so any of them stays null if it is never set.
     */
    public static class simpleEpaymentEntity implements Serializable {
        public String code;
        public Long paymentId;
        public String location;
        public String cost;
        public String customer;
        public Long createDateTime;
        public Integer status;
    }

    public static class Location implements Serializable {
        private static final long serialVersionUID = -1185748617605532996L;

        public Long cityId;
        public Long siteId;
        public Long buildingId;
        public Long floorId;
        public Long roomId;
    }

    /**
     * Attachment, TradingDocuments and InvoiceDocuments have the same two fields but are separate
     * types, so a list of one cannot be assigned to a list of another.
     */
    public static class Attachment implements Serializable {
        public Long fileId;
        public String fileName;
    }


    // 交易单据
    public static class TradingDocuments implements Serializable {
        public Long fileId;
        public String fileName;
    }

    // 发票单据
    public static class InvoiceDocuments implements Serializable {
        public Long fileId;
        public String fileName;
    }
}
