/*
 * Single-method callback that LoginHelper.checkStatus calls when the account check lets the caller
 * continue.
 */
package com.mimevex.wireless.a.business.others

interface CheckStatusCallback {

    fun success()
}
