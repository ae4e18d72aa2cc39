/*
 * Remembers the last Activity passed to setCurrentActivity behind a weak reference, so holding it
 * never keeps it alive.
 */
package com.mimevex.wireless.a.common.voice

import android.app.Activity
import java.lang.ref.WeakReference
import kotlin.jvm.JvmStatic

/**
 * Activity管理
 */
object FmActivityManager {
    private var sCurrentActivityWeakRef: WeakReference<Activity>? = null

    @JvmStatic
    fun setCurrentActivity(activity: Activity) {
       sCurrentActivityWeakRef = WeakReference(activity)
    }

    @JvmStatic
    fun getCurrentActivity(): Activity? {
       // Null before any set or once collected.
       return sCurrentActivityWeakRef?.get()
    }
}
