/*
 * Drives screen recording through one shared manager. It configures the BDReplay recorder, shows
 * the floating record button and the save tips window, and stores the manual and auto recording
 * switches in CachedDataUtils. initialize must run first, because it resolves the game activity
 * that later calls use for toasts, windows and the temp directory. A recording goes through
 * checkAndPrepare, prepareRecord and startRecord, plus a one second timer on the main looper; the
 * timer, stopRecordWithToast and the switch changes all end it through stopRecord. The recorder's
 * result callback stores tempPath, which saveRecording later uses to name the copied video before
 * it clears the temp directory.
 */
package jaldalix.optional.screenrecord

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.StatFs
import android.util.Log

import com.bytedance.ttgame.replay.api.BDReplay
import com.bytedance.ttgame.replay.api.Config
import com.bytedance.ttgame.replay.api.ReplayCallback
import com.bytedance.ttgame.replay.api.ReplayResult
import com.bytedance.ttgame.tob.common.host.base.api.applog.IAppLogService
import com.bytedance.ttgame.tob.common.host.base.api.core.ICoreDataService
import com.bytedance.ttgame.tob.common.host.framework.alog.ALogger
import com.bytedance.ttgame.tob.common.host.framework.cache.CachedDataUtils
import com.bytedance.ttgame.tob.common.host.framework.lifecycle.AppLifecycleManager
import com.bytedance.ttgame.tob.common.host.framework.util.CustomToast
import com.bytedance.ttgame.tob.common.host.framework.util.FileUtils
import com.bytedance.ttgame.tob.framework.service.common.ServiceManager
import com.bytedance.ttgame.tob.optional.screenrecord.api.RecordSwitchCallback
import com.bytedance.ttgame.tob.optional.screenrecord.api.UnionReplayCallback
import com.bytedance.ttgame.tob.optional.screenrecord.api.UnionReplayResult
import com.bytedance.ttgame.tob.optional.screenrecord.api.UnionSaveCallback
import com.bytedance.ttgame.tob.optional.screenrecord.api.model.UnionAudioEngineType
import com.bytedance.ttgame.tob.optional.screenrecord.api.model.UnionQuality
import com.bytedance.ttgame.tob.optional.screenrecord.api.model.UnionVideoEngineType
import com.bytedance.ttgame.tob.optional.screenrecord.impl.activity.ScreenRecordActivity
import com.volcengine.zeus.transform.ZeusTransformUtils

import jaldalix.plugin.screenrecord.R

import java.io.File

/**
 * Used through instance, which reads the holder object, so every caller shares the same recording
 * flag, timer, windows and game activity.
 */
internal class ScreenRecordManager {
    companion object {
        val instance: ScreenRecordManager = SingletonHolder.holder
    }

    private object SingletonHolder {
        val holder: ScreenRecordManager = ScreenRecordManager()
    }

    private val tag = "ScreenRecordManager"

    /**
     * Read by each timer tick: a switch to the background ends the recording only for DEFAULT.
     */
    var videoEngineType: UnionVideoEngineType = UnionVideoEngineType.DEFAULT
    private var audioEngineType: UnionAudioEngineType = UnionAudioEngineType.DEFAULT

    /**
     * Save tips window. Each showFloatWindow replaces it and dismissFloatWindow clears it.
     */
    var floatWindow: RecordSaveTipsView? = null
    /**
     * Null when no floating button is shown. showFloatIcon creates at most one, and hideFloatIcon
     * or onWindowDestroyed clear it.
     */
    private var floatIcon: ScreenRecordedWindow? = null
    private var lifecycleCallback: RecordActivityLifecycleCallbacks? = null
    /**
     * Game activity captured by initialize. While it is null, checkAndPrepare does nothing and
     * showFloatIcon only logs.
     */
    private var homeActivity: Activity? = null

    /**
     * Video path from the last recorder result, stored even for failures. saveRecording needs it
     * non-empty to report success.
     */
    var tempPath: String? = null
    /**
     * Last value from fetchCurrentRecordingTimestamp, reset to 0 on each successful prepare. The
     * timer and onResult compare it with 3600000.
     */
    var recordDuration = 0L
    /**
     * Set true only after a successful prepare and false only by stopRecord. It gates initReplay,
     * saveRecording and every timer tick.
     */
    var recording = false//录制状态
    /**
     * Counted in megabytes to match getAvailableSpace, so less than 1024 MB free blocks a start or
     * ends a recording.
     */
    val minSpace = 1024L

    /**
     * Bound to the main looper, so every timer tick and the toasts it shows run on the UI thread.
     */
    private val mHandler = Handler(Looper.getMainLooper())
    private var timerRunnable: Runnable? = null

    /**
     * Order matters: the engine types must be stored before initReplay reads them, and the
     * lifecycle callback is registered only when a game activity was found.
     */
    fun initialize(videoEngineType: UnionVideoEngineType, audioEngineType: UnionAudioEngineType) {
        this.videoEngineType = videoEngineType
        this.audioEngineType = audioEngineType

        homeActivity = ZeusTransformUtils.wrapperContext2Activity(
            ZeusTransformUtils.preCheckCast(
                ZeusTransformUtils.wrapperContext((ZeusTransformUtils.preCheckCast(ServiceManager.getService(ICoreDataService::class.java), ICoreDataService::class.java, "jaldalix.plugin.screenrecord") as ICoreDataService).gameActivity, "jaldalix.plugin.screenrecord"),
                Activity::class.java, "jaldalix.plugin.screenrecord"
            ) as Activity?, "jaldalix.plugin.screenrecord"
        )
        // Brings the manual floating button back if that switch was saved as on.
        if (CachedDataUtils.getBoolean("record_icon_status", false)) {
            showFloatIcon()
        }
        initReplay()
        lifecycleCallback = RecordActivityLifecycleCallbacks()
        homeActivity?.let {
            (ZeusTransformUtils.preCheckCast(ZeusTransformUtils.wrapperContext(it.application, "jaldalix.plugin.screenrecord"), Application::class.java, "jaldalix.plugin.screenrecord") as Application?)
                ?.registerActivityLifecycleCallbacks(ZeusTransformUtils.preCheckCast(lifecycleCallback, Application.ActivityLifecycleCallbacks::class.java, "jaldalix.plugin.screenrecord") as Application.ActivityLifecycleCallbacks?)
        }
    }

    /**
     * Unregisters the instance that initialize registered, then drops it. The activity only
     * supplies its application.
     */
    fun removeLifecycleCallbacks(activity: Activity) {
        (ZeusTransformUtils.preCheckCast(
            ZeusTransformUtils.wrapperContext((ZeusTransformUtils.wrapperContextForParams(activity, Activity::class.java, "jaldalix.plugin.screenrecord") as Activity).application, "jaldalix.plugin.screenrecord"), Application::class.java, "jaldalix.plugin.screenrecord"
        ) as Application).unregisterActivityLifecycleCallbacks(ZeusTransformUtils.preCheckCast(lifecycleCallback, Application.ActivityLifecycleCallbacks::class.java, "jaldalix.plugin.screenrecord") as Application.ActivityLifecycleCallbacks?)
        lifecycleCallback = null
    }

    /**
     * A second call while a button exists returns at once. A missing or finishing game activity
     * falls through to the error log, and no button is made.
     */
    fun showFloatIcon() {
        if (floatIcon != null) {
            return
        }
        if (homeActivity != null) {
            if (!homeActivity!!.isFinishing) {
                floatIcon = ScreenRecordedWindow(ZeusTransformUtils.preCheckCast(homeActivity, Context::class.java, "jaldalix.plugin.screenrecord") as Context)
                floatIcon?.isShown = true
                return
            }
        }
        ALogger.e(tag, "homeActivity is null")
    }

    /**
     * Hides the current button, then drops it so the next showFloatIcon builds a new one.
     */
    fun hideFloatIcon() {
        if (floatIcon != null) {
            floatIcon?.isShown = false
            floatIcon = null
        }
    }

    /**
     * Does nothing when idle. The duration is read for the report before stopRecord, while the
     * recorder is still running.
     */
    fun stopRecordWithToast() {
        if (recording) {
            CustomToast.showToast(ZeusTransformUtils.preCheckCast(homeActivity, Context::class.java, "jaldalix.plugin.screenrecord") as Context?, ZeusTransformUtils.preCheckCast(homeActivity?.getString(ZeusTransformUtils.mapRes(R.string.union_record_stop_record, "string", "union_record_stop_record")), CharSequence::class.java, "jaldalix.plugin.screenrecord") as CharSequence?)
            ScreenRecordReport.reportRecordPopballResult("success", fetchCurrentRecordingTimestamp(), "cover")
            stopRecord()
        }
    }

    /**
     * Skipped while recording, so a running recording keeps its config. Quality is taken from the
     * high quality switch as it is at call time.
     */
    fun initReplay() {
        if (recording) {
            return
        }
        val tempDir =
            ScreenRecordUtils.getTempDir(ZeusTransformUtils.preCheckCast(ZeusTransformUtils.wrapperContext((ZeusTransformUtils.preCheckCast(ServiceManager.getService(ICoreDataService::class.java), ICoreDataService::class.java, "jaldalix.plugin.screenrecord") as ICoreDataService).appContext, "jaldalix.plugin.screenrecord"), Context::class.java, "jaldalix.plugin.screenrecord") as Context)
        // Extra data passed to the recorder: the device id from the app log service and the host
        // app id.
        val extraMap: MutableMap<String, Any?> = mutableMapOf()
        extraMap["did"] = (ZeusTransformUtils.preCheckCast(ServiceManager.getService(IAppLogService::class.java), IAppLogService::class.java, "jaldalix.plugin.screenrecord") as IAppLogService).did
        extraMap["host_aid"] = (ZeusTransformUtils.preCheckCast(ServiceManager.getService(ICoreDataService::class.java), ICoreDataService::class.java, "jaldalix.plugin.screenrecord") as ICoreDataService).config.appId
        BDReplay.getInstance().init(
            Config(
                ScreenRecordUtils.toQuality(getRecordQuality()),
                ScreenRecordUtils.toVideoEngineType(videoEngineType),
                ScreenRecordUtils.toAudioEngineType(audioEngineType),
                false,
                tempDir,
                false,
                extraMap
            )
        )
    }


    /** 检查是否支持录制*/
    fun isSupported(app: Application): Boolean {
        return BDReplay.getInstance().isSupported(ZeusTransformUtils.wrapperContextForParams(app, Application::class.java, "jaldalix.plugin.screenrecord") as Application)
    }

    /** 准备录制*/
    fun prepareRecord(activity: Activity, cb: UnionReplayCallback?) {
        // ReplayCallbackWrapper adapts the recorder's callback so cb receives UnionReplayResult
        // values. A null cb means the results are dropped.
        BDReplay.getInstance().prepare(
            ZeusTransformUtils.wrapperContextForParams(activity, Activity::class.java, "jaldalix.plugin.screenrecord") as Activity,
            ZeusTransformUtils.preCheckCast(ReplayCallbackWrapper(ZeusTransformUtils.wrapperContextForParams(cb, UnionReplayCallback::class.java, "jaldalix.plugin.screenrecord") as UnionReplayCallback?), ReplayCallback::class.java, "jaldalix.plugin.screenrecord") as ReplayCallback
        )
    }

    /** 开始录制*/
    fun startRecord() {
        // tempDir is null when no game activity was captured.
        val tempDir = homeActivity?.let {
            ScreenRecordUtils.getTempDir(ZeusTransformUtils.preCheckCast(it, Context::class.java, "jaldalix.plugin.screenrecord") as Context)
        }
        //清空历史缓存记录
        FileUtils.deleteFile(File(tempDir))
        // The recorder then starts with an empty temp directory, which saveRecording later copies
        // whole.
        BDReplay.getInstance().startRecord()
    }

    /** 停止录制*/
    fun stopRecord() {
        // A repeated stop returns at once. The flag and timer are cleared before the recorder
        // call, so an exception thrown by stopRecord is printed and the state still reads stopped.
        if (!recording) {
            return
        }
        recording = false
        stopTimer()
        try {
            BDReplay.getInstance().stopRecord(homeActivity)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** 获取当前录制的时长*/
    fun fetchCurrentRecordingTimestamp(): Long {
        return BDReplay.getInstance().fetchCurrentRecordingTimestamp()
    }

    /** 录制清晰度*/
    private fun getRecordQuality(): UnionQuality {
        // An absent switch counts as off, which gives MEDIUM.
        return if (CachedDataUtils.getBoolean("record_high_quality_status", false)) {
            UnionQuality.HIGH
        } else {
            UnionQuality.MEDIUM
        }
    }

    fun getActivity(): Activity? {
        return homeActivity
    }

    /**
     * Opens ScreenRecordActivity without a page type extra, unlike openRecordManagePage.
     */
    fun openRecordPage(activity: Activity) {
        val activity = ZeusTransformUtils.wrapperContextForParams(activity, Activity::class.java, "jaldalix.plugin.screenrecord") as Activity
        ZeusTransformUtils.startActivity(activity, Intent(ZeusTransformUtils.preCheckCast(activity, Context::class.java, "jaldalix.plugin.screenrecord") as Context, ScreenRecordActivity::class.java), "jaldalix.plugin.screenrecord")
    }

    fun showFloatWindow(activity: Activity, marginBottom: Int, marginEnd: Int) {
        val activity: Activity = ZeusTransformUtils.wrapperContextForParams(activity, Activity::class.java, "jaldalix.plugin.screenrecord") as Activity
        // A window that is still shown is hidden first, so only one tips window is visible. The
        // new window always replaces the field.
        if (floatWindow != null && floatWindow!!.shown) {
            floatWindow?.hide()
        }
        floatWindow = RecordSaveTipsView(ZeusTransformUtils.preCheckCast(activity, Context::class.java, "jaldalix.plugin.screenrecord") as Context)
        floatWindow?.setOffset(marginBottom, marginEnd)
        floatWindow?.show()
    }

    /**
     * Dismissing also discards the unsaved video: the temp directory is deleted, so a later
     * saveRecording has nothing from this recording to copy.
     */
    fun dismissFloatWindow() {
        floatWindow?.hide()

        val tempDir =
            ScreenRecordUtils.getTempDir(ZeusTransformUtils.preCheckCast(ZeusTransformUtils.wrapperContext((ZeusTransformUtils.preCheckCast(ServiceManager.getService(ICoreDataService::class.java), ICoreDataService::class.java, "jaldalix.plugin.screenrecord") as ICoreDataService).appContext, "jaldalix.plugin.screenrecord"), Context::class.java, "jaldalix.plugin.screenrecord") as Context)
        FileUtils.deleteFile(File(tempDir))

        floatWindow = null
    }

    /**
     * Runs the checks in order and reports the first failure with its code: 6 for an unsupported
     * device, 3 when the auto switch is off, 7 below minSpace (with a toast). With no game
     * activity none of this runs and cb is never called.
     */
    fun checkAndPrepare(cb: UnionReplayCallback) {
        val callback = ZeusTransformUtils.wrapperContextForParams(cb, UnionReplayCallback::class.java, "jaldalix.plugin.screenrecord") as UnionReplayCallback
        homeActivity?.let {
            if (!isSupported(ZeusTransformUtils.preCheckCast(ZeusTransformUtils.wrapperContext(it.application, "jaldalix.plugin.screenrecord"), Application::class.java, "jaldalix.plugin.screenrecord") as Application)) {
                callback.onPrepareResult(false, 6)
                return
            }

            if (!CachedDataUtils.getBoolean("auto_record_icon_status", false)) {
                callback.onPrepareResult(false, 3)
                return
            }

            //检查存储空间
            if (getAvailableSpace() < minSpace) {
                CustomToast.showToast(ZeusTransformUtils.preCheckCast(it, Context::class.java, "jaldalix.plugin.screenrecord") as Context, ZeusTransformUtils.preCheckCast(it.getString(ZeusTransformUtils.mapRes(R.string.union_floating_record_no_space, "string", "union_floating_record_no_space")), CharSequence::class.java, "jaldalix.plugin.screenrecord") as CharSequence)
                callback.onPrepareResult(false, 7)
                return
            }

            prepareRecord(it, ZeusTransformUtils.preCheckCast(object : UnionReplayCallback {
                override fun onPrepareResult(result: Boolean, error: Int) {
                    // On success the recorder starts, the timer is scheduled 1000 ms ahead, and
                    // recordDuration is reset so onResult does not see the previous recording's
                    // length.
                    if (result) {
                        //准备成功，调用录制接口
                        startRecord()
                        //开启计时器
                        startTimer()

                        recordDuration = 0
                        recording = true
                    } else {
                        // Failure goes to the statistics report, and cb still receives the raw
                        // result and error below.
                        ScreenRecordReport.reportRecordPopballResult("fail", recordDuration, "other")
                    }
                    callback.onPrepareResult(result, error)
                }

                override fun onResult(result: UnionReplayResult?) {
                    if (result == null) {
                        return
                    }
                    // The code is chosen in priority order: background gives 1, duration above
                    // 3600000 gives 8, less than minSpace free gives 7, and otherwise the
                    // recorder's own code passes through. Example: foreground, recordDuration
                    // 3600500 and 5000 MB free give 8.
                    if (AppLifecycleManager.getInstance().isBackground) {
                        //进入后台，导致录制中断，上报录制结果
                        callback.onResult(UnionReplayResult(result.success, 1, result.errorMsg, result.videoPath))
                    } else if (recordDuration > 3600000) {
                        //超过最大录制时间
                        callback.onResult(UnionReplayResult(result.success, 8, result.errorMsg, result.videoPath))
                    } else if (getAvailableSpace() < minSpace) {
                        //存储空间不足
                        callback.onResult(UnionReplayResult(result.success, 7, result.errorMsg, result.videoPath))
                    } else {
                        callback.onResult(result)
                    }
                    // Stored even when the result is a failure, so saveRecording may name a file
                    // that is not present.
                    tempPath = result.videoPath
                    Log.d(tag, "ByteREC mAdapter.stopRecord failed: $result")
                }
            }, UnionReplayCallback::class.java, "jaldalix.plugin.screenrecord") as UnionReplayCallback)
        }
    }

    /**
     * Result codes: 2 while recording; 0 with the saved path when the copy worked and tempPath is
     * set; 1 otherwise. Example: with tempPath tmp/clip.mp4 and record directory R, the reported
     * path is R/clip.mp4.
     */
    fun saveRecording(activity: Activity, cb: UnionSaveCallback?) {
        val activity: Activity = ZeusTransformUtils.wrapperContextForParams(activity, Activity::class.java, "jaldalix.plugin.screenrecord") as Activity
        val callback = ZeusTransformUtils.wrapperContextForParams(cb, UnionSaveCallback::class.java, "jaldalix.plugin.screenrecord") as UnionSaveCallback?
        if (recording) {
            callback?.saveResult(2, null)
            return
        } else {
            val tempDir = ScreenRecordUtils.getTempDir(ZeusTransformUtils.preCheckCast(activity, Context::class.java, "jaldalix.plugin.screenrecord") as Context)
            val recordPath = ScreenRecordUtils.getRecordDir(ZeusTransformUtils.preCheckCast(activity, Context::class.java, "jaldalix.plugin.screenrecord") as Context)
            val copySuccess = FileUtils.copyDir(tempDir, recordPath)
            if (copySuccess) {
                if (tempPath.isNullOrEmpty()) {
                    callback?.saveResult(1, null)
                } else {
                    val fileName = File(tempPath).name
                    callback?.saveResult(0, "$recordPath/$fileName")
                }
            } else {
                callback?.saveResult(1, null)
            }
        }
        // Reached only when not recording, because that branch returns. The temp directory is
        // deleted whether the copy worked or not.
        val tempDir = ScreenRecordUtils.getTempDir(ZeusTransformUtils.preCheckCast(activity, Context::class.java, "jaldalix.plugin.screenrecord") as Context)
        FileUtils.deleteFile(File(tempDir))
    }

    /**
     * Opens the same activity as openRecordPage but asks it to show the videos page.
     */
    fun openRecordManagePage(activity: Activity) {
        val activity = ZeusTransformUtils.wrapperContextForParams(activity, Activity::class.java, "jaldalix.plugin.screenrecord") as Activity
        val intent = Intent(ZeusTransformUtils.preCheckCast(activity, Context::class.java, "jaldalix.plugin.screenrecord") as Context, ScreenRecordActivity::class.java)
        intent.putExtra(RecordStatus.OPEN_PAGE_TYPE_KEY, ScreenRecordActivity.OPEN_PAGE_TYPE_VIDEOS)
        ZeusTransformUtils.startActivity(activity, intent, "jaldalix.plugin.screenrecord")
    }

    /**
     * Each tick reschedules itself only at its end, so any stop path ends the chain. stopTimer
     * also removes a tick that is still pending.
     */
    fun startTimer() {
        timerRunnable = object : Runnable {
            override fun run() {
                // Ends the chain when stopRecord has run since the last tick.
                if (!recording) {
                    return
                }
                //更新当前录制时间
                recordDuration = fetchCurrentRecordingTimestamp()
                // The tick ends after this stop, so no length or space report and toast follow it.
                if (videoEngineType == UnionVideoEngineType.DEFAULT && AppLifecycleManager.getInstance().isBackground) {
                    //仅默认引擎需要判断是否切后台
                    stopRecordWithToast()
                    return
                }
                // Past the length limit the recording ends with reason time. stopRecord clears
                // recording, and the return skips the reschedule.
                if (recordDuration > 3600000) {
                    //结束录制
                    CustomToast.showToast(ZeusTransformUtils.preCheckCast(ZeusTransformUtils.preCheckCast(ZeusTransformUtils.wrapperContext(homeActivity, "jaldalix.plugin.screenrecord"), Activity::class.java, "jaldalix.plugin.screenrecord") as Activity?, Context::class.java, "jaldalix.plugin.screenrecord") as Context?, ZeusTransformUtils.preCheckCast((ZeusTransformUtils.preCheckCast(ZeusTransformUtils.wrapperContext(homeActivity, "jaldalix.plugin.screenrecord"), Activity::class.java, "jaldalix.plugin.screenrecord") as Activity?)?.getString(ZeusTransformUtils.mapRes(R.string.union_record_time_max, "string", "union_record_time_max")), CharSequence::class.java, "jaldalix.plugin.screenrecord") as CharSequence?)
                    //上报录制小球录制结果
                    ScreenRecordReport.reportRecordPopballResult("success", recordDuration, "time")
                    stopRecord()
                    return
                }
                //更新时间显示
                floatIcon?.updateTime(recordDuration)

                // Checked on every tick. Here the stop comes before the toast, and no reschedule
                // follows.
                if (getAvailableSpace() < minSpace) {
                    //空间不足，结束录制
                    //上报录制小球录制结果
                    ScreenRecordReport.reportRecordPopballResult("success", recordDuration, "memory")
                    stopRecord()
                    CustomToast.showToast(ZeusTransformUtils.preCheckCast(ZeusTransformUtils.preCheckCast(ZeusTransformUtils.wrapperContext(homeActivity, "jaldalix.plugin.screenrecord"), Activity::class.java, "jaldalix.plugin.screenrecord") as Activity?, Context::class.java, "jaldalix.plugin.screenrecord") as Context?, ZeusTransformUtils.preCheckCast((ZeusTransformUtils.preCheckCast(ZeusTransformUtils.wrapperContext(homeActivity, "jaldalix.plugin.screenrecord"), Activity::class.java, "jaldalix.plugin.screenrecord") as Activity?)?.getString(ZeusTransformUtils.mapRes(R.string.union_floating_record_space_less, "string", "union_floating_record_space_less")), CharSequence::class.java, "jaldalix.plugin.screenrecord") as CharSequence?)
                } else {
                    // Posts the field rather than this runnable, so once stopTimer has nulled the
                    // field nothing is posted.
                    timerRunnable?.let { mHandler.postDelayed(it, 1000) }
                }
            }
        }
        // The non-null assertion holds because the field was assigned just above.
        mHandler.postDelayed(timerRunnable!!, 1000)
    }

    /**
     * Removes a pending tick. A tick that runs anyway sees recording false and returns, because
     * stopRecord clears the flag before calling this.
     */
    fun stopTimer() {
        timerRunnable?.let { mHandler.removeCallbacks(it) }
        timerRunnable = null
    }

    /** The floating button started a recording: the timer runs as after checkAndPrepare's start. */
    fun onRecordStarted() {
        // Neither sets recording nor resets recordDuration, so a tick that runs while recording is
        // false ends at once.
        startTimer()
    }

    /**
     * The floating button was destroyed, so the next showFloatIcon makes a new one. Only that
     * button is forgotten: a newer one shown meanwhile stays.
     */
    fun onWindowDestroyed(window: ScreenRecordedWindow) {
        if (floatIcon === window) {
            floatIcon = null
        }
    }

    /** 设备可用空间，单位：M*/
    fun getAvailableSpace(): Long {
        // Measures free space on the data partition in megabytes. Example: a 4096 byte block size
        // with 262144 free blocks gives 1073741824 bytes, which is 1024 MB and not below minSpace.
        val path: File = Environment.getDataDirectory()
        val stat = StatFs(path.path)
        val availableBlocks: Long = stat.availableBlocksLong
        return stat.blockSizeLong * availableBlocks / 1024 / 1024
    }

    /**
     * position 0 is the manual switch and 1 the auto switch; other values change nothing. Turning
     * either one on turns the other off in the cache.
     */
    fun updateIconStatus(position: Int, isShow: Boolean) {
        if (isShow) { //手动录制和/或自动录制
            if (position == 0) { //手动录制
                // A recording running while auto was on is stopped before the switch moves to
                // manual.
                if (CachedDataUtils.getBoolean("auto_record_icon_status", false)) {
                    //关闭自动录制
                    if (recording) {
                        stopRecord()
                    }
                }
                CachedDataUtils.putBoolean("record_icon_status", true)
                CachedDataUtils.putBoolean("auto_record_icon_status", false)
                showFloatIcon()
            } else if (position == 1) {//自动录制
                CachedDataUtils.putBoolean("record_icon_status", false)
                CachedDataUtils.putBoolean("auto_record_icon_status", true)
                // Turning auto on hides the button but leaves a running recording alone.
                hideFloatIcon()
            }
        } else {//关闭手动录制或/和自动录制
            if (position == 0) {//关闭手动录制
                CachedDataUtils.putBoolean("record_icon_status", false)
                // Turning manual off hides the button and leaves a running recording alone.
                hideFloatIcon()
            } else if (position == 1) {//关闭自动录制
                // A running recording is stopped only when the auto switch was on before this
                // call.
                if (CachedDataUtils.getBoolean("auto_record_icon_status", false)) {
                    //关闭自动录制
                    if (recording) {
                        stopRecord()
                    }
                }
                CachedDataUtils.putBoolean("auto_record_icon_status", false)
            }
        }
    }

    /**
     * For positions other than 0 and 1 the callback is never called.
     */
    fun queryRecordSwitch(position: Int, callback: RecordSwitchCallback) {
        val callback = ZeusTransformUtils.wrapperContextForParams(callback, RecordSwitchCallback::class.java, "jaldalix.plugin.screenrecord") as RecordSwitchCallback
        if (position == 0) {
            callback.getResult(CachedDataUtils.getBoolean("record_icon_status", false))
        } else if (position == 1) {
            callback.getResult(CachedDataUtils.getBoolean("auto_record_icon_status", false))
        }
    }

    /**
     * Maps recorder results to union results field by field: succ to success, error to the code
     * unchanged, and errorMsg and videoPath as they are. A null wrapped callback ignores both
     * events.
     */
    class ReplayCallbackWrapper(private val wrappedCallback: UnionReplayCallback?) : ReplayCallback {
        override fun onPrepareResult(result: Boolean, error: Int) {
            wrappedCallback?.onPrepareResult(result, error)
        }

        override fun onResult(result: ReplayResult) {
            wrappedCallback?.onResult(UnionReplayResult(result.succ, result.error, result.errorMsg, result.videoPath))
        }
    }
}
