// Stand-in for the recording engine's video engine setting.
package com.bytedance.ttgame.replay.api

enum class VideoEngineType { DEFAULT, UNITY }
