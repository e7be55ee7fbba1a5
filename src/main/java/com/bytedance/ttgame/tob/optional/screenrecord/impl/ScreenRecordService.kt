package com.bytedance.ttgame.tob.optional.screenrecord.impl

import android.app.Activity

import com.bytedance.ttgame.tob.common.host.base.api.core.ICoreDataService
import com.bytedance.ttgame.tob.common.host.base.api.service.AbsOptionalService
import com.bytedance.ttgame.tob.common.host.framework.alog.ALogger
import com.bytedance.ttgame.tob.framework.service.common.ServiceManager
import com.bytedance.ttgame.tob.optional.screenrecord.api.IScreenRecordService
import com.bytedance.ttgame.tob.optional.screenrecord.api.RecordSwitchCallback
import com.bytedance.ttgame.tob.optional.screenrecord.api.UnionReplayCallback
import com.bytedance.ttgame.tob.optional.screenrecord.api.UnionSaveCallback
import com.bytedance.ttgame.tob.optional.screenrecord.api.model.UnionAudioEngineType
import com.bytedance.ttgame.tob.optional.screenrecord.api.model.UnionVideoEngineType

import jaldalix.optional.screenrecord.ScreenRecordFlags
import jaldalix.optional.screenrecord.ScreenRecordManager
import jaldalix.optional.screenrecord.ScreenRecordReporter

/**
 * Every method returns 0 after handing the request to ScreenRecordManager, and 1 when it refuses
 * without calling it. screenSwitch is fetched from ICoreDataService on each call, so a change
 * takes effect on the next call.
 */
class ScreenRecordService : AbsOptionalService(), IScreenRecordService {

    companion object {
        private const val TAG = "ScreenRecordService"
    }

    /**
     * Only screenSwitch gates this method and openSRSettingPage, so both still run while the
     * primary flag is enabled.
     */
    override fun initScreenRecord(
        videoEngineType: UnionVideoEngineType,
        audioEngineType: UnionAudioEngineType
    ): Int {
        ALogger.i(TAG, "initScreenRecord $videoEngineType $audioEngineType")
        if (!ServiceManager.getService(ICoreDataService::class.java).screenSwitch) {
            return 1
        }

        ScreenRecordManager.get().initialize(videoEngineType, audioEngineType)
        return 0
    }

    override fun openSRSettingPage(activity: Activity): Int {
        if (!ServiceManager.getService(ICoreDataService::class.java).screenSwitch) {
            return 1
        }
        ScreenRecordManager.get().openRecordPage(activity)
        return 0
    }

    override fun startRecord(callback: UnionReplayCallback): Int {
        // Refused when screenSwitch is off or the primary flag is enabled. The remaining record
        // and window methods use the same gate.
        if (!ServiceManager.getService(ICoreDataService::class.java).screenSwitch
            || ScreenRecordFlags.isPrimaryFlagEnabled()
        ) {
            return 1
        }
        ScreenRecordManager.get().checkAndPrepare(callback)
        return 0
    }

    override fun stopRecord(): Int {
        if (!ServiceManager.getService(ICoreDataService::class.java).screenSwitch
                || ScreenRecordFlags.isPrimaryFlagEnabled()
                ) {
            return 1
        }
        // The duration is read before stopRecord runs. Once the gate passes, the result is always
        // reported as success.
        ScreenRecordReporter.reportRecordPopballResult("success", ScreenRecordManager.get().getRecordDuration(), "success")
        ScreenRecordManager.get().stopRecord()
        return 0

    }

    override fun saveRecordResult(
        activity: Activity,
        saveCallback: UnionSaveCallback
    ): Int {
        if (!ServiceManager.getService(ICoreDataService::class.java).screenSwitch
                || ScreenRecordFlags.isPrimaryFlagEnabled()) {
            return 1
        }
        ScreenRecordManager.get().saveRecording(activity, saveCallback)
        return 0
    }

    override fun showSaveWindow(
        activity: Activity,
        marginBottom: Int,
        marginEnd: Int
    ): Int {
        if (!ServiceManager.getService(ICoreDataService::class.java).screenSwitch
                || ScreenRecordFlags.isPrimaryFlagEnabled()) {
            return 1
        }
        ScreenRecordManager.get().showFloatWindow(activity, marginBottom, marginEnd)
        return 0
    }

    override fun hideSaveWindow(): Int = if (
        !ServiceManager.getService(ICoreDataService::class.java).screenSwitch
        || ScreenRecordFlags.isPrimaryFlagEnabled()
           ) {
        1
    } else {
        ScreenRecordManager.get().dismissFloatWindow()
        0
    }

    override fun openVideosPage(activity: Activity): Int {
        if (!ServiceManager.getService(ICoreDataService::class.java).screenSwitch
                || ScreenRecordFlags.isPrimaryFlagEnabled()) {
            return 1
        }
        ScreenRecordManager.get().openRecordManagePage(activity)
        return 0
    }

    override fun setScreenRecordSwitch(type: Int, isOpen: Boolean): Int {
        // With the flag set, only type 1 is refused
        if (!ServiceManager.getService(ICoreDataService::class.java).screenSwitch
                || (ScreenRecordFlags.isPrimaryFlagEnabled() && type == 1)
        ) {
            return 1
        }

        ScreenRecordManager.get().updateIconStatus(type, isOpen)

        return 0
    }

    /**
     * Same gate as setScreenRecordSwitch: with the primary flag enabled, type 1 is refused and
     * other types still reach queryRecordSwitch.
     */
    override fun getScreenRecordSwitch(type: Int, callback: RecordSwitchCallback): Int {
        if (!ServiceManager.getService(ICoreDataService::class.java).screenSwitch
            || (ScreenRecordFlags.isPrimaryFlagEnabled() && type == 1)) {
            return 1
        }
        ScreenRecordManager.get().queryRecordSwitch(type, callback)
        return 0
    }
}
