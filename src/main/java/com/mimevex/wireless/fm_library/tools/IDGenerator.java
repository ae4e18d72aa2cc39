package com.mimevex.wireless.fm_library.tools;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Ids for requests (their Volley tag). Built from the system time plus a counter, so two requests
 * made in the same millisecond still get different ids.
 */
public class IDGenerator {
    private static final AtomicLong SEQUENCE = new AtomicLong();

    public static String generateIdBySystemTime() {
        // The counter is shared by all threads and never resets, so each id in one run is
        // distinct.
        return System.currentTimeMillis() + "-" + SEQUENCE.incrementAndGet();
    }
}
