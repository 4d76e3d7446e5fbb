/*
 * Reads and writes typed values in the private SharedPreferences file named after the package plus
 * _preferences, e.g. com.a becomes com.a_preferences, the name Android uses for default
 * preferences. Every call fetches the file again through the given context. Getters fall back to
 * the default when the key is absent, and getString and getStringSet also do so when the stored
 * value is null. Writes go through apply, so they persist asynchronously.
 */
package app.support

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's default SharedPreferences file.
 */
object PreferenceStore {
    fun getPreferences(context: Context): SharedPreferences =
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)

    /**
     * Takes the default before the key, the reverse of the other getters.
     */
    fun getInt(context: Context, defaultValue: Int, key: String): Int = getPreferences(context).getInt(key, defaultValue)

    fun getString(context: Context, key: String, defaultValue: String): String =
        getPreferences(context).getString(key, defaultValue) ?: defaultValue

    fun getLong(context: Context, key: String, defaultValue: Long): Long = getPreferences(context).getLong(key, defaultValue)

    fun getBoolean(context: Context, key: String, defaultValue: Boolean): Boolean =
        getPreferences(context).getBoolean(key, defaultValue)

    fun getStringSet(context: Context, key: String, defaultValue: Set<String>): Set<String> =
        getPreferences(context).getStringSet(key, defaultValue) ?: defaultValue

    fun put(context: Context, key: String, value: Int) = getPreferences(context).edit().putInt(key, value).apply()

    fun put(context: Context, key: String, value: String) = getPreferences(context).edit().putString(key, value).apply()

    fun put(context: Context, key: String, value: Long) = getPreferences(context).edit().putLong(key, value).apply()

    fun put(context: Context, key: String, value: Boolean) = getPreferences(context).edit().putBoolean(key, value).apply()

    fun put(context: Context, key: String, value: Float) = getPreferences(context).edit().putFloat(key, value).apply()

    /** Elements are stored as their toString() values. */
    fun put(context: Context, key: String, value: Set<*>) =
        getPreferences(context).edit().putStringSet(key, value.map { it.toString() }.toSet()).apply()
}
