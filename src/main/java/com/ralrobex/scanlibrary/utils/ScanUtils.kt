package com.ralrobex.scanlibrary.utils

import android.content.Context
import android.content.SharedPreferences

/**
 * Holds what the scanning part needs from the app: its context (toasts, folders) and the
 * preferences behind [Preference]. Set up once by the scan menu through `ScanUtils.instance.init`.
 */
class ScanUtils private constructor() {
    lateinit var context: Context
        private set
    lateinit var preferences: SharedPreferences
        private set

    fun init(context: Context) {
        this.context = context.applicationContext
        preferences = this.context.getSharedPreferences("scan", Context.MODE_PRIVATE)
    }

    companion object {
        @JvmField
        val instance = ScanUtils()
    }
}
