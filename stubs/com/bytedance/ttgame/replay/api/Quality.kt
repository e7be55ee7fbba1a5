// Stand-in for the recording engine's quality setting.
package com.bytedance.ttgame.replay.api

enum class Quality { LOW, MEDIUM, HIGH }
