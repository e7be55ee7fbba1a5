// Stand-in for the host's callback that receives a record switch state.
package com.bytedance.ttgame.tob.optional.screenrecord.api

interface RecordSwitchCallback {
    fun getResult(isOpen: Boolean)
}
