/*
 * Wraps one private SharedPreferences file with a cache held in the companion, so every instance
 * shares it. Each typed getter goes through cached: a key already in the cache is answered from
 * there, a key missing from the file gives null and so the caller's default, and otherwise the
 * value is read once and kept. set writes through the editor with apply and then updates the same
 * cache, so later reads see the new value at once.
 */
package com.tortavik.lens.helpers.preferences

import android.content.Context
import android.content.SharedPreferences

/**
 * The lens's own SharedPreferences file, with a cache in memory: a key read or written once is
 * answered from the cache afterwards.
 */
class SharedPreferencesManager(context: Context) {
    private val preferences: SharedPreferences =
        context.applicationContext.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    fun getBoolean(key: String, defValue: Boolean = false): Boolean =
        cached(key) { preferences.getBoolean(key, defValue) } as? Boolean ?: defValue

    fun getInt(key: String, defValue: Int = 0): Int =
        cached(key) { preferences.getInt(key, defValue) } as? Int ?: defValue

    fun getLong(key: String, defValue: Long = 0L): Long =
        cached(key) { preferences.getLong(key, defValue) } as? Long ?: defValue

    fun getFloat(key: String, defValue: Float = 0f): Float =
        cached(key) { preferences.getFloat(key, defValue) } as? Float ?: defValue

    fun getString(key: String, defValue: String? = null): String? =
        cached(key) { preferences.getString(key, defValue) } as? String ?: defValue

    /** Stores [value] under [key]; null removes the key. */
    fun set(key: String, value: Any?) {
        val editor = preferences.edit()
        when (value) {
            null -> editor.remove(key)
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            else -> editor.putString(key, value.toString())
        }
        editor.apply()
        synchronized(cache) {
            // Anything other than the four primitive types is cached as its toString, which
            // matches what putString stored.
            if (value == null) cache.remove(key) else cache[key] = if (value is Boolean || value is Int || value is Long || value is Float) value else value.toString()
        }
    }

    private fun cached(key: String, read: () -> Any?): Any? = synchronized(cache) {
        if (cache.containsKey(key)) return cache[key]
        // A missing key is not cached, so every lookup of it checks the file again.
        if (!preferences.contains(key)) return null
        val value = read()
        cache[key] = value
        value
    }

    companion object {
        private const val PREFERENCES_NAME = "tortavik_lens_preferences"
        private val cache = HashMap<String, Any?>()
    }
}
