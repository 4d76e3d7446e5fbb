/*
 * Backs a Kotlin property with a preference entry read and written through PreferenceStore. On
 * reads, the runtime type of the default value picks the store call; on writes, the runtime type
 * of the value being set picks it. The key is key when it is non-null, otherwise the property
 * name. After the first read or any write, the value is held in memory and later reads skip the
 * store.
 */
package app.support

import android.app.Application
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * 偏好设置属性委托，支持 Int、String、Long、Boolean、Float 和 Set 类型
 */
class PreferenceDelegate<T : Any>(private val defaultValue: T) : ReadWriteProperty<Any, T> {

    val key: String? = null // 可选，默认取字段名

    /**
     * Null until the first get or set. Once filled, getValue returns it without reading the store,
     * so changes written to the store by other code are not seen here.
     */
    private var cachedValue: T? = null

    private val application: Application by lazy {
        ApplicationProvider.application
    }

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any, property: KProperty<*>): T {
        if (cachedValue != null) return cachedValue!!
        val realKey = key ?: property.name

        // Float goes to the SharedPreferences object directly, and a Set default has its elements
        // turned into strings before being passed as the fallback.
        val value: Any = when (defaultValue) {
            is Int -> PreferenceStore.getInt(application, defaultValue, realKey)
            is String -> PreferenceStore.getString(application, realKey, defaultValue)
            is Long -> PreferenceStore.getLong(application, realKey, defaultValue)
            is Boolean -> PreferenceStore.getBoolean(application, realKey, defaultValue)
            is Float -> PreferenceStore.getPreferences(application).getFloat(realKey, defaultValue)
            is Set<*> -> PreferenceStore.getStringSet(
                application,
                realKey,
                defaultValue.map { it.toString() }.toSet()
            )

            else -> throw IllegalStateException("Unsupported type")
        }
        return (value as T).also { cachedValue = it }
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
        val realKey = key ?: property.name
        // The branch follows the runtime type of the new value, not the default. An unsupported
        // type throws before cachedValue changes.
        when (value) {
            is Int -> PreferenceStore.put(application, realKey, value)
            is String -> PreferenceStore.put(application, realKey, value)
            is Long -> PreferenceStore.put(application, realKey, value)
            is Boolean -> PreferenceStore.put(application, realKey, value)
            is Float -> PreferenceStore.put(application, realKey, value)
            is Set<*> -> PreferenceStore.put(application, realKey, value)
            else -> throw IllegalStateException("Unsupported type")
        }
        cachedValue = value
    }

}
