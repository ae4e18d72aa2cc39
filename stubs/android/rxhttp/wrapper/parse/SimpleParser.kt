// Stand-in for RxHttp (rxhttp, not served): parses the JSON body with Gson into the type given as the
// type argument of an anonymous subclass, e.g. object : SimpleParser<ResponseModel<Boolean>>() {}.
package rxhttp.wrapper.parse

import com.google.gson.Gson
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

abstract class SimpleParser<T> protected constructor() : Parser<T> {

    private val type: Type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]

    override fun onParse(body: String): T = Gson().fromJson(body, type)
}
