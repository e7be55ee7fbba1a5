// Stand-in for the host's shared executors: one background thread for disk work, and the main looper.
package com.bytedance.ttgame.tob.common.host.framework.network

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor
import java.util.concurrent.Executors

class AppExecutors private constructor() {
    private val diskExecutor: Executor = Executors.newSingleThreadExecutor { r ->
        Thread(r, "AppExecutors-diskIO").apply { isDaemon = true }
    }
    private val mainExecutor: Executor by lazy {
        val handler = Handler(Looper.getMainLooper())
        Executor { handler.post(it) }
    }

    fun diskIO(): Executor = diskExecutor

    fun mainThread(): Executor = mainExecutor

    companion object {
        private val instance = AppExecutors()

        @JvmStatic
        fun getInstance(): AppExecutors = instance
    }
}
