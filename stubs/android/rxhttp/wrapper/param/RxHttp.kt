// Stand-in for RxHttp (rxhttp, not served). The real RxHttp class is generated into the app from its
// default domain; this one sends its GET to the app's server address (SystemConfig.SERVER_URL) when
// given a path, with the added parameters in the query string.
package rxhttp.wrapper.param

import com.mimevex.wireless.a.business.others.SystemConfig
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

class RxHttp private constructor(private val url: String) {

    private val params = LinkedHashMap<String, Any?>()

    fun add(key: String, value: Any?): RxHttp {
        params[key] = value
        return this
    }

    /**
     * Sends the request on the calling thread and returns the answer's body.
     */
    fun execute(): String {
        // RxHttp's own execute() gives OkHttp's Response; this stub gives the body text.
        val base = if (url.startsWith("http://") || url.startsWith("https://")) url else SystemConfig.SERVER_URL + url
        val query = params.entries.joinToString("&") {
            URLEncoder.encode(it.key, "UTF-8") + "=" + URLEncoder.encode(it.value?.toString() ?: "", "UTF-8")
        }
        val target = if (query.isEmpty()) base else base + (if (base.contains('?')) "&" else "?") + query
        val connection = URL(target).openConnection() as HttpURLConnection
        try {
            val code = connection.responseCode
            if (code !in 200..299) {
                throw IOException("GET $target answered $code")
            }
            return connection.inputStream.bufferedReader(Charsets.UTF_8).use { it.readText() }
        } finally {
            connection.disconnect()
        }
    }

    companion object {
        @JvmStatic
        fun get(url: String): RxHttp = RxHttp(url)
    }
}
