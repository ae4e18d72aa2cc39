/*
 * Sends account-status requests in coroutines bound to the caller's Lifecycle and parses each
 * reply as ResponseModel<Boolean>. checkStatus lets the caller continue unless data is true.
 * lockUser calls back once the request finishes or fails. Cancellation is rethrown, so a destroyed
 * lifecycle ends the request and no callback runs.
 */
package com.mimevex.wireless.a.business.others

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import com.hjq.toast.ToastUtils
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser

object LoginHelper {

    @JvmField
    var baseUrl = "http://mocker.example"

    @JvmStatic
    fun checkStatus(name: String, callback: CheckStatusCallback, lifecycle: Lifecycle) {
        // lifecycle.coroutineScope cancels this coroutine when the lifecycle is destroyed.
        lifecycle.coroutineScope.launch {
            try {
            RxHttp.get("/user/auth/status")
                .add("uname", name)
                .toParser(object : SimpleParser<ResponseModel<Boolean>>() {})
                .await()
                .let {
                    // true shows a "your account does not exist or has been deregistered" toast
                    // and withholds success; false or a null data field proceeds.
                    if (it.data == true) {
                        ToastUtils.show("您的账号不存在或已被注销")
                    } else {
                        callback.success()
                    }
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                e.printStackTrace()
                // Network or parse failures still report success, so an unreachable server does
                // not block the caller.
                callback.success()
            }
        }

    }

    @JvmStatic
    fun lockUser(name: String, lifecycle: Lifecycle, callback: () -> Unit) {
        lifecycle.coroutineScope.launch {
            try {
            RxHttp.get("/user/auth/lock")
                .add("str", name)
                .toParser(object : SimpleParser<ResponseModel<Boolean>>() {})
                .await()
                .let {
                    // Both branches call back; true only adds a toast saying the account has been
                    // deregistered.
                    if (it.data == true) {
                        ToastUtils.show("您的账号已被注销")
                        callback.invoke()
                    } else {
                        callback.invoke()
                    }
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                e.printStackTrace()
                callback.invoke()
            }
        }
    }


}
