// Stand-in for the host's screen-record service contract, which the plug-in's ScreenRecordService
// implements; each method returns 0 when handled and 1 when refused.
package com.bytedance.ttgame.tob.optional.screenrecord.api

import android.app.Activity
import com.bytedance.ttgame.tob.framework.service.annotation.IService
import com.bytedance.ttgame.tob.optional.screenrecord.api.model.UnionAudioEngineType
import com.bytedance.ttgame.tob.optional.screenrecord.api.model.UnionVideoEngineType

interface IScreenRecordService : IService {
    fun initScreenRecord(videoEngineType: UnionVideoEngineType, audioEngineType: UnionAudioEngineType): Int

    fun openSRSettingPage(activity: Activity): Int

    fun startRecord(callback: UnionReplayCallback): Int

    fun stopRecord(): Int

    fun saveRecordResult(activity: Activity, saveCallback: UnionSaveCallback): Int

    fun showSaveWindow(activity: Activity, marginBottom: Int, marginEnd: Int): Int

    fun hideSaveWindow(): Int

    fun openVideosPage(activity: Activity): Int

    fun setScreenRecordSwitch(type: Int, isOpen: Boolean): Int

    fun getScreenRecordSwitch(type: Int, callback: RecordSwitchCallback): Int
}
