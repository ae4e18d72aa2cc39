// Stand-in for RxHttp (rxhttp, not served): turns an answer's body into the wanted type.
package rxhttp.wrapper.parse

interface Parser<T> {
    fun onParse(body: String): T
}
