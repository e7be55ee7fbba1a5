// Stand-in for the host's callback of a saved recording (code, saved path or null).
package com.bytedance.ttgame.tob.optional.screenrecord.api

interface UnionSaveCallback {
    fun saveResult(code: Int, path: String?)
}
