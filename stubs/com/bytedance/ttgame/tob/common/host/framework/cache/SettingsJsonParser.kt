// Stand-in for the host's settings reader: the host sets a JSON text per key, parse reads it with Gson.
package com.bytedance.ttgame.tob.common.host.framework.cache

import com.google.gson.Gson
import java.util.concurrent.ConcurrentHashMap

object SettingsJsonParser {
    private val settings = ConcurrentHashMap<String, String>()
    private val gson = Gson()

    /** Sets the settings JSON under key; null removes it. */
    @JvmStatic
    fun set(key: String, json: String?) {
        if (json == null) settings.remove(key) else settings[key] = json
    }

    /** The JSON set under key as a clazz, or null when none is set. */
    @JvmStatic
    fun <T> parse(clazz: Class<T>, key: String): T? {
        val json = settings[key] ?: return null
        return gson.fromJson(json, clazz)
    }
}
