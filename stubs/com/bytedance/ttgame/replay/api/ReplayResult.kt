// Stand-in for the recording engine's result of a recording.
package com.bytedance.ttgame.replay.api

data class ReplayResult(
    val succ: Boolean,
    val error: Int,
    val errorMsg: String?,
    val videoPath: String?
)
