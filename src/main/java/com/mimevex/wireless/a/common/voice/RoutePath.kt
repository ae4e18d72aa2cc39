/*
 * Builds route strings at compile time from one scheme and host, grouping query and menu routes by
 * feature.
 */
package com.mimevex.wireless.a.common.voice

/**
 * 路径配置
 */
object RoutePath {

    const val baseHost = "shang"
    const val baseScheme = "fm"
    const val SchemeHost = "$baseScheme://$baseHost"

    object WorkOrder {
        const val QUERY = "$SchemeHost/workorder/query"
        const val MENU = "$SchemeHost/workorder/menu"

    }

    object Patrol {
        const val QUERY = "$SchemeHost/patrol/query"
        const val MENU = "$SchemeHost/patrol/menu"

    }

}
