/*
 * Holds two app-wide settings persisted in the default MMKV store through SerialLazyDelegate: a
 * privacy flag that defaults to true and a token that defaults to an empty string.
 */
package com.mimevex.wireless.a.business.others

import com.drake.serialize.serialize.SerialLazyDelegate
import com.tencent.mmkv.MMKV

object AppConfig {

    /**
     * The delegate arguments are evaluated when AppConfig initializes, so a null default MMKV
     * makes that initialization throw IllegalStateException.
     */
    @JvmStatic
    var privacy: Boolean by SerialLazyDelegate(
        true,
        Boolean::class.javaObjectType,
        null,
        MMKV.defaultMMKV() ?: throw IllegalStateException("MMKV.defaultMMKV() == null, handle == 0 ")
    )

    @JvmStatic
    var token: String by SerialLazyDelegate(
        "",
        String::class.java,
        null,
        MMKV.defaultMMKV() ?: throw IllegalStateException("MMKV.defaultMMKV() == null, handle == 0 ")
    )
}
