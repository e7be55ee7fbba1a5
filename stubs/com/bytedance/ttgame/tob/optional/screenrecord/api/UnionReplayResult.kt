// Stand-in for the host's result of a recording.
package com.bytedance.ttgame.tob.optional.screenrecord.api

data class UnionReplayResult(
    val success: Boolean,
    val error: Int,
    val errorMsg: String?,
    val videoPath: String?
)
