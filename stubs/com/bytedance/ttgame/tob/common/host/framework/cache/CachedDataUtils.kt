// Stand-in for the host's key-value cache: kept in the host app's SharedPreferences, opened from the
// appContext of the registered ICoreDataService.
package com.bytedance.ttgame.tob.common.host.framework.cache

import android.content.Context
import android.content.SharedPreferences
import com.bytedance.ttgame.tob.common.host.base.api.core.ICoreDataService
import com.bytedance.ttgame.tob.framework.service.common.ServiceManager

object CachedDataUtils {
    private const val PREFS_NAME = "host_cached_data"

    private fun prefs(): SharedPreferences {
        val context = ServiceManager.getService(ICoreDataService::class.java)?.appContext
            ?: throw IllegalStateException("no ICoreDataService with an appContext is registered")
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    }

    @JvmStatic
    fun getBoolean(key: String, defValue: Boolean): Boolean = prefs().getBoolean(key, defValue)

    @JvmStatic
    fun putBoolean(key: String, value: Boolean) {
        prefs().edit().putBoolean(key, value).apply()
    }

    @JvmStatic
    fun getString(key: String): String? = prefs().getString(key, null)

    @JvmStatic
    fun putString(key: String, value: String?) {
        prefs().edit().putString(key, value).apply()
    }
}
