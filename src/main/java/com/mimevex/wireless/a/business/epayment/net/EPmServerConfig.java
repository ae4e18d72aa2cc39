package com.mimevex.wireless.a.business.epayment.net;

/**
 * Relative endpoint paths under the shared /m/v1/epayment prefix; the host is prepended elsewhere.
 * Refund paths sit under the /refund segment.
 */
public class EPmServerConfig {
    /**
     * Get the list of work order
     */
    public static final String GET_EPAYMENT_LIST_URL = "/m/v1/epayment/undo";
    /**
     * Query the list of work order
     */
    public static final String QUERY_EPAYMENT_LIST_URL = "/m/v1/epayment/query";

    /**
     * Get the list of customers
     */
    public static final String GET_CUSTOMER_LIST_URL = "/m/v1/epayment/customerList";

    /**
     * Get the payment category
     */
    public static final String GET_EPAYMENT_CONTENT_URL = "/m/v1/epayment/contentList";

    /**
     * Create E-Payment work order
     */
    public static final String EPAYMENT_CREATE_URL = "/m/v1/epayment/submit";

    /**
     * Get the detail from E-Payment work order
     */
    public static final String EPAYMENT_DETAIL_URL = "/m/v1/epayment/detail";

    /**
     * Operate the work order
     */
    public static final String OPT_EPAYMENT_URL = "/m/v1/epayment/operate";

    /**
     * Get the payment qrcode
     */
    public static final String GET_EPAYMENT_QRCODE_URL = "/m/v1/epayment/pay/qrcode";

    /**
     * Get the payment result
     */
    public static final String GET_EPAYMENT_PAY_RESULT_URL = "/m/v1/epayment/pay/result";

    /**
     * OffLine payment
     */
    public static final String EPAYMENT_PAY_OFFLINE_URL = "/m/v1/epayment/pay/offline";

    /**
     * Refund-Get the list of work order
     */
    public static final String EPAYMENT_REFUND_LIST_URL = "/m/v1/epayment/refund/undo";

    /**
     * Refund-Query the list of work order
     */
    public static final String QUERY_EPAYMENT_REFUND_LIST_URL = "/m/v1/epayment/refund/query";

    /**
     * Refund-Get the detail from E-Payment work order
     */
    public static final String EPAYMENT_REFUND_DETAIL_URL = "/m/v1/epayment/refund/detail";

    /**
     * Refund-Operate the work order
     */
    public static final String OPT_EPAYMENT_REFUND_URL = "/m/v1/epayment/refund/operate";

    /**
     * Save the list of charges
     */
    public static final String EPAYMENT_CHARGES_SAVE_URL = "/m/v1/epayment/chargeItem/save";

    /**
     * Create E-Payment work order For Refund
     */
    public static final String EPAYMENT_REFUND_CREATE_URL = "/m/v1/epayment/refund/submit";

    /**
     * Transform payment type to offline payment
     */
    public static final String EPAYMENT_TRANSFORM_PAY_TYPE = "/m/v1/epayment/refund/changeoffline";

    /**
     * Get the option of pay type
     */
    public static final String GET_PAY_TYPE = "/m/v1/epayment/payoption";


}
