// Stand-in for Serialize (com.drake.serialize, not served): a property kept in an MMKV store as JSON
// under its name (or the given name). It is read from the store once, on first use; an absent value
// reads as the default.
package com.drake.serialize.serialize

import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class SerialLazyDelegate<V>(
    private val defaultValue: V,
    private val clazz: Class<V>,
    private val name: String?,
    private val kv: MMKV
) : ReadWriteProperty<Any?, V> {

    private var loaded = false
    private var value: V = defaultValue

    override fun getValue(thisRef: Any?, property: KProperty<*>): V {
        if (!loaded) {
            val json = kv.decodeString(name ?: property.name)
            value = if (json == null) defaultValue else Gson().fromJson(json, clazz)
            loaded = true
        }
        return value
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: V) {
        this.value = value
        loaded = true
        kv.encode(name ?: property.name, Gson().toJson(value))
    }
}
