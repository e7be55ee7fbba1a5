// Stand-in for the recording engine's callback.
package com.bytedance.ttgame.replay.api

interface ReplayCallback {
    fun onPrepareResult(result: Boolean, error: Int)

    fun onResult(result: ReplayResult)
}
