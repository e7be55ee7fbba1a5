// Stand-in for the host's video engine choice.
package com.bytedance.ttgame.tob.optional.screenrecord.api.model

enum class UnionVideoEngineType { DEFAULT, UNITY }
