// Stand-in for the recording engine's settings. The meaning of the two flags is not known from the
// callers (they pass false); they are kept and not used.
package com.bytedance.ttgame.replay.api

class Config(
    val quality: Quality,
    val videoEngineType: VideoEngineType,
    val audioEngineType: AudioEngineType,
    val flag1: Boolean,
    val tempDir: String,
    val flag2: Boolean,
    val extra: Map<String, Any?>
)
