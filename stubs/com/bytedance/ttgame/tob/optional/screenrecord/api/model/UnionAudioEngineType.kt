// Stand-in for the host's audio engine choice.
package com.bytedance.ttgame.tob.optional.screenrecord.api.model

enum class UnionAudioEngineType { DEFAULT, UNITY }
