// Stand-in for RxHttp (rxhttp, not served): toParser makes the request awaitable; await() sends it off
// the main thread and gives the parsed answer (an error answer or a failed connection throws).
package rxhttp

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.Parser

class Await<T> internal constructor(private val request: RxHttp, private val parser: Parser<T>) {

    suspend fun await(): T = withContext(Dispatchers.IO) { parser.onParse(request.execute()) }
}

fun <T> RxHttp.toParser(parser: Parser<T>): Await<T> = Await(this, parser)
