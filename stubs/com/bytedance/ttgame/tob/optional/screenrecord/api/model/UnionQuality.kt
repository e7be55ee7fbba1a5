// Stand-in for the host's recording quality choice.
package com.bytedance.ttgame.tob.optional.screenrecord.api.model

enum class UnionQuality { LOW, MEDIUM, HIGH }
