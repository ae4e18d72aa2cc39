/*
 * Unchecked exception, so it can leave methods that declare no throws clause; the detail message
 * is optional.
 */
package com.mimevex.wireless.a.business.patrol.db;

public class PatrolTaskCancelException extends RuntimeException{
    public PatrolTaskCancelException() {
    }

    public PatrolTaskCancelException(String detailMessage) {
        super(detailMessage);
    }
}
