/*
 * Exposes screen recording through IScreenRecordService by checking gates and then forwarding each
 * call to the ScreenRecordManager singleton. Every method returns an Int status: 1 when the call
 * is refused and 0 once it has been forwarded. The screenSwitch flag is read from ICoreDataService
 * through ServiceManager on every call, so a change to it applies to the next call.
 * ScreenRecordUtils.isAltPageStyle further restricts most methods, while results of asynchronous
 * work come back through the callbacks passed in.
 */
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

import jaldalix.optional.screenrecord.ScreenRecordUtils
import jaldalix.optional.screenrecord.ScreenRecordManager
import jaldalix.optional.screenrecord.ScreenRecordReport

/**
 * Holds no fields of its own, so any recording state lives in ScreenRecordManager.instance rather
 * than in this service.
 */
class ScreenRecordService : AbsOptionalService(), IScreenRecordService {

    companion object {
        /**
         * Among the shown methods, only initScreenRecord logs with this tag.
         */
        private const val TAG = "ScreenRecordService"
    }

    /**
     * Only screenSwitch gates this method and openSRSettingPage, so both still run while the
     * alternative page style is on.
     */
    override fun initScreenRecord(
        videoEngineType: UnionVideoEngineType,
        audioEngineType: UnionAudioEngineType
    ): Int {
        // The log line comes before the gate, so refused calls are logged as well.
        ALogger.i(TAG, "initScreenRecord $videoEngineType $audioEngineType")
        if (!ServiceManager.getService(ICoreDataService::class.java).screenSwitch) {
            // Returning 1 here means the manager's initialize is never reached for this call.
            return 1
        }

        ScreenRecordManager.instance.initialize(videoEngineType, audioEngineType)
        // A 0 only says the call was forwarded; the manager's own outcome is not reflected in this
        // value.
        return 0
    }

    override fun openSRSettingPage(activity: Activity): Int {
        if (!ServiceManager.getService(ICoreDataService::class.java).screenSwitch) {
            return 1
        }
        ScreenRecordManager.instance.openRecordPage(activity)
        return 0
    }

    override fun startRecord(callback: UnionReplayCallback): Int {
        // Refused when screenSwitch is off or the alternative page style is on. The remaining
        // record and window methods use the same gate.
        if (!ServiceManager.getService(ICoreDataService::class.java).screenSwitch
            || ScreenRecordUtils.isAltPageStyle
        ) {
            return 1
        }
        // Any recording outcome reaches the caller through the callback, since the return value is
        // fixed at 0 after forwarding.
        ScreenRecordManager.instance.checkAndPrepare(callback)
        return 0
    }

    override fun stopRecord(): Int {
        if (!ServiceManager.getService(ICoreDataService::class.java).screenSwitch
                || ScreenRecordUtils.isAltPageStyle
                ) {
            return 1
        }
        // The report always carries success values and reads recordDuration before stopRecord
        // runs, so the reported duration is the one held before stopping.
        ScreenRecordReport.reportRecordPopballResult("success", ScreenRecordManager.instance.recordDuration, "success")
        ScreenRecordManager.instance.stopRecord()
        return 0

    }

    override fun saveRecordResult(
        activity: Activity,
        saveCallback: UnionSaveCallback
    ): Int {
        if (!ServiceManager.getService(ICoreDataService::class.java).screenSwitch
                || ScreenRecordUtils.isAltPageStyle) {
            return 1
        }
        // The save outcome is delivered through saveCallback rather than the returned status.
        ScreenRecordManager.instance.saveRecording(activity, saveCallback)
        return 0
    }

    override fun showSaveWindow(
        activity: Activity,
        marginBottom: Int,
        marginEnd: Int
    ): Int {
        if (!ServiceManager.getService(ICoreDataService::class.java).screenSwitch
                || ScreenRecordUtils.isAltPageStyle) {
            return 1
        }
        // The margins are passed through unchanged; this method neither checks nor converts them.
        ScreenRecordManager.instance.showFloatWindow(activity, marginBottom, marginEnd)
        return 0
    }

    /**
     * Written as an expression, but it uses the same gate and return codes as the other record and
     * window methods.
     */
    override fun hideSaveWindow(): Int = if (
        !ServiceManager.getService(ICoreDataService::class.java).screenSwitch
        || ScreenRecordUtils.isAltPageStyle
           ) {
        1
    } else {
        ScreenRecordManager.instance.dismissFloatWindow()
        0
    }

    override fun openVideosPage(activity: Activity): Int {
        if (!ServiceManager.getService(ICoreDataService::class.java).screenSwitch
                || ScreenRecordUtils.isAltPageStyle) {
            return 1
        }
        ScreenRecordManager.instance.openRecordManagePage(activity)
        return 0
    }

    override fun setScreenRecordSwitch(type: Int, isOpen: Boolean): Int {
        // With the flag set, only type 1 is refused
        if (!ServiceManager.getService(ICoreDataService::class.java).screenSwitch
                || (ScreenRecordUtils.isAltPageStyle && type == 1)
        ) {
            return 1
        }

        // The type is not checked here beyond the type 1 case above, and isOpen is passed through
        // as given.
        ScreenRecordManager.instance.updateIconStatus(type, isOpen)

        return 0
    }

    /**
     * Same gate as setScreenRecordSwitch: with the alternative page style on, type 1 is refused
     * and other types still reach queryRecordSwitch.
     */
    override fun getScreenRecordSwitch(type: Int, callback: RecordSwitchCallback): Int {
        if (!ServiceManager.getService(ICoreDataService::class.java).screenSwitch
            || (ScreenRecordUtils.isAltPageStyle && type == 1)) {
            return 1
        }
        // The switch state is reported through the callback; the returned 0 only means the query
        // was issued.
        ScreenRecordManager.instance.queryRecordSwitch(type, callback)
        return 0
    }
}
