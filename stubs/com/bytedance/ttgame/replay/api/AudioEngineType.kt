// Stand-in for the recording engine's audio engine setting.
package com.bytedance.ttgame.replay.api

enum class AudioEngineType { DEFAULT, UNITY }
