/*
 * Holds the path of the home chart endpoint, which the chart request appends to the server base
 * URL.
 */
package com.mimevex.wireless.a.business.work.net;

public class WorkServerConfig {
    public static final String WORK_INFO_URL = "/m/v1/home/chart";
}
