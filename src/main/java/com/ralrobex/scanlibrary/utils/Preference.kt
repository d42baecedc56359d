/*
 * Property delegate that reads and writes one key of ScanUtils.instance.preferences, so ScanUtils
 * must be initialised before the first access.
 */
package com.ralrobex.scanlibrary.utils

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A property kept in the scanning part's preferences under [name]; [default] until it is written.
 */
class Preference<T>(private val name: String, private val default: T) : ReadWriteProperty<Any?, T> {

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        val prefs = ScanUtils.instance.preferences
        // The runtime type of default picks the getter; for example, a default of 0 is read with
        // getInt. Any other type, null included, is read as a String.
        return when (default) {
            is Boolean -> prefs.getBoolean(name, default)
            is Int -> prefs.getInt(name, default)
            is Long -> prefs.getLong(name, default)
            is Float -> prefs.getFloat(name, default)
            else -> prefs.getString(name, default as String?)
        } as T
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        val editor = ScanUtils.instance.preferences.edit()
        when (value) {
            is Boolean -> editor.putBoolean(name, value)
            is Int -> editor.putInt(name, value)
            is Long -> editor.putLong(name, value)
            is Float -> editor.putFloat(name, value)
            else -> editor.putString(name, value as String?)
        }
        // apply writes asynchronously and returns at once.
        editor.apply()
    }
}
