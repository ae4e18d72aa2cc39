/*
 * Holds relative server paths for the clock-in features as string constants, each under the
 * /m/v1/clock prefix.
 */
package com.mimevex.wireless.a.business.clock.net;

public class ClockServerConfig {
    /**
     * Sign-in and sign-out each have their own path, and CLOCK_SIGN_IN_OR_OUT below is a separate
     * single path.
     */
    public static final String CLOCK_SIGN_IN = "/m/v1/clock/signin";
    public static final String CLOCK_SIGN_OUT = "/m/v1/clock/signout";
    public static final String CLOCK_SIGN_RECORD = "/m/v1/clock/history";
    public static final String CLOCK_SIGN_PERSON_ORG = "/m/v1/clock/person/workteam";
    public static final String CLOCK_SIGN_PERSON_EDITOR = "/m/v1/clock/setting/person";
    public static final String CLOCK_EDITOR_WIFI_ORG = "/m/v1/clock/setting/wifi";
    public static final String CLOCK_EDITOR_BlUETOOTH_ORG = "/m/v1/clock/setting/bluetooth";
    public static final String CLOCK_EDITOR_LOCATION = "/m/v1/clock/setting/location";
    public static final String CLOCK_SIGN_IN_OR_OUT = "/m/v1/clock/sign";
    public static final String CLOCK_WAY_LIST = "/m/v1/clock/setting/list";
    public static final String CLOCK_SIGN_ORG_All_PEOPLE = "/m/v1/clock/person/members";

}
