// Stand-in for the screen-recording engine (a device feature). It records nothing: stopRecord writes
// an empty "record_<epoch millis>.mp4" into Config.tempDir and reports its path.
package com.bytedance.ttgame.replay.api

import android.app.Activity
import android.app.Application
import android.os.Build
import android.os.SystemClock
import java.io.File
import java.io.IOException

class BDReplay private constructor() {
    @Volatile
    private var config: Config? = null
    @Volatile
    private var callback: ReplayCallback? = null
    /** SystemClock.elapsedRealtime() at startRecord; -1 while not recording. */
    @Volatile
    private var startTime = -1L

    fun init(config: Config) {
        this.config = config
    }

    /** Screen capture needs Android 5.0 (API 21). */
    fun isSupported(app: Application): Boolean = Build.VERSION.SDK_INT >= 21

    /** Keeps callback for the result of the next stopRecord. */
    fun prepare(activity: Activity, callback: ReplayCallback) {
        this.callback = callback
        callback.onPrepareResult(true, 0)
    }

    fun startRecord() {
        startTime = SystemClock.elapsedRealtime()
    }

    /** Milliseconds since startRecord; 0 while not recording. */
    fun fetchCurrentRecordingTimestamp(): Long {
        val start = startTime
        return if (start < 0) 0 else SystemClock.elapsedRealtime() - start
    }

    fun stopRecord(activity: Activity?) {
        val wasRecording = startTime >= 0
        startTime = -1
        val cb = callback ?: return
        val dir = config?.tempDir
        val result = when {
            !wasRecording -> ReplayResult(false, -1, "not recording", null)
            dir == null -> ReplayResult(false, -1, "not initialized", null)
            else -> try {
                val folder = File(dir)
                folder.mkdirs()
                val file = File(folder, "record_${System.currentTimeMillis()}.mp4")
                if (!file.createNewFile() && !file.isFile) throw IOException("cannot create $file")
                ReplayResult(true, 0, null, file.absolutePath)
            } catch (e: IOException) {
                ReplayResult(false, -1, e.message, null)
            }
        }
        cb.onResult(result)
    }

    companion object {
        private val instance = BDReplay()

        @JvmStatic
        fun getInstance(): BDReplay = instance
    }
}
