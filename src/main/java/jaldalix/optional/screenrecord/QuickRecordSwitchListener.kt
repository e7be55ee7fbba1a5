/*
 * Drives the quick-record switch of two screens through one class, and which lateinit field was
 * set picks the path. In both paths, checking reports the click and asks ScreenRecordManager to
 * prepare recording. On admission the callback enables quality, shows the float icon and stores
 * record_icon_status true; on refusal it unchecks the quick switch and reports cancel. Unchecking
 * disables quality, hides the float icon and stores record_icon_status false. Only the
 * ScreenRecordSettingFragment path stops an auto recording, clears the auto switch and writes
 * auto_record_icon_status.
 */
package jaldalix.optional.screenrecord

import android.app.Activity
import com.bytedance.ttgame.tob.common.host.framework.cache.CachedDataUtils
import com.bytedance.ttgame.tob.optional.screenrecord.api.UnionReplayCallback
import com.bytedance.ttgame.tob.optional.screenrecord.api.UnionReplayResult
import com.bytedance.ttgame.tob.optional.screenrecord.impl.view.SwitchButton
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.volcengine.zeus.transform.ZeusTransformUtils
import jaldalix.optional.screenrecord.ScreenRecordSettingFragment.Companion._GET_PLUGIN_PKG
import jaldalix.plugin.screenrecord.R

/**
 * Handles the quick-record switch of both settings fragments; each constructor sets the fragment
 * whose switches it updates.
 * ScreenRecordSettingFragment: on success it shows the float icon and clears auto recording,
 * both the switch and the stored value, so the two modes never stay on together.
 * RecordSettingFragment: holds the fragment so the asynchronous prepare result can update its
 * switches, which may already be gone by then.
 */
class QuickRecordSwitchListener private constructor() : SwitchButton.OnCheckedChangeListener {
    /**
     * Set only by the public constructor. Reading it on an instance built by the internal
     * constructor throws UninitializedPropertyAccessException, so every fragment-path line relies
     * on the owner check at the top of onCheckedChanged.
     */
    lateinit var fragment: ScreenRecordSettingFragment
        private set
    /**
     * Set only by the internal constructor; its isInitialized check is the only thing that
     * separates the two paths.
     */
    lateinit var owner: RecordSettingFragment
        private set

    /**
     * Used by ScreenRecordSettingFragment.initQuickRecordSwitch.
     */
    constructor(fragment: ScreenRecordSettingFragment) : this() {
        this.fragment = fragment
    }

    /**
     * Declared internal, so only code in this module can bind the listener to a
     * RecordSettingFragment.
     */
    internal constructor(owner: RecordSettingFragment) : this() {
        this.owner = owner
    }

    companion object {

        /**
         * Read by onCheckedChanged and by the fragment-path callback. The owner-path callback
         * declares its own field of the same name, which shadows this one inside that object.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
    override fun onCheckedChanged(checked:Boolean) {
        // The owner path is chosen before this method's PatchProxy check runs;
        // onOwnerCheckedChanged does its own check with a different key.
        if (::owner.isInitialized) {
            onOwnerCheckedChanged(checked)
            return
        }
       var patchRedirect = changeQuickRedirect
       // Boxes checked as a Byte, 1 for true and 0 for false; a non-null PatchProxy result ends
       // the handler.
       var patchRedirectResult = PatchProxy.proxy(arrayOf(java.lang.Byte.valueOf(if (checked) 1.toByte() else 0.toByte())), this, patchRedirect, false, "2613ccd3fe99fec06ac5263451a44460")
       if (patchRedirectResult != null) {
            return
       }
       if (checked) {
            // The off→on click is logged before preparation, whatever its outcome.
            ScreenRecordReport.reportRecordButtonClick(("record_setting"), (this.fragment.getArguments()?.getString(("enter_from"))), ("free"), ("off"), ("on"))
            // A running recording is stopped only when the auto switch is checked. A recording
            // that is running with auto off is left going while the new preparation is requested.
            if (ScreenRecordManager.instance.recording) {
                var autoRecordSwitch:SwitchButton = (ZeusTransformUtils.preCheckCast(this.fragment.findCachedView(ZeusTransformUtils.mapRes(R.id.sb_auto_record, "id", "sb_auto_record")), SwitchButton::class.java, _GET_PLUGIN_PKG()) as SwitchButton)
                if (autoRecordSwitch.isChecked()) {
                    ScreenRecordManager.instance.stopRecord()
                }
            }
            // The activity comes from ScreenRecordManager, wrapped and cast; when it is null the
            // return below leaves the switch checked with nothing stored or reported.
            var activity:Activity? = (ZeusTransformUtils.preCheckCast(ZeusTransformUtils.wrapperContext(ScreenRecordManager.instance.getActivity(), _GET_PLUGIN_PKG()), Activity::class.java, _GET_PLUGIN_PKG()) as Activity?)
            if (activity != null) {
                // The switches change only once onPrepareResult answers, not at this call.
                ScreenRecordManager.instance.prepareRecord(activity!!, (ZeusTransformUtils.preCheckCast(object : UnionReplayCallback {

                    override fun onPrepareResult(result:Boolean, error:Int) {
                        var patchRedirect = changeQuickRedirect
                        var patchRedirectResult = PatchProxy.proxy(arrayOf(java.lang.Byte.valueOf(if (result) 1.toByte() else 0.toByte()), java.lang.Integer.valueOf(error)), this, patchRedirect, false, "af67fce14edf4db165a8ce324a5572b5")
                        if (patchRedirectResult != null) {
                            return
                        }
                        // Error codes 7 and 5 are handled like a successful preparation
                        if (result || error == 7 || error == 5) {
                            // On success, the auto switch is unchecked, then quality is enabled (the
                            // auto listener disables it), the float icon is shown, quick is stored on and auto is stored off.
                            var autoRecordSwitch:SwitchButton? = (ZeusTransformUtils.preCheckCast(this@QuickRecordSwitchListener.fragment.findCachedView(ZeusTransformUtils.mapRes(R.id.sb_auto_record, "id", "sb_auto_record")), SwitchButton::class.java, _GET_PLUGIN_PKG()) as SwitchButton?)
                            if (autoRecordSwitch != null) {
                                autoRecordSwitch.setChecked(false)
                            }
                            ScreenRecordSettingFragment.setQualityEnabled(this@QuickRecordSwitchListener.fragment, true)
                            ScreenRecordManager.instance.showFloatIcon()
                            // Both flags are written after the views change, so the next
                            // initQuickRecordSwitch and initAutoRecordSwitch restore quick on and
                            // auto off even if the auto switch view was not found.
                            CachedDataUtils.putBoolean(("record_icon_status"), true)
                            CachedDataUtils.putBoolean(("auto_record_icon_status"), false)
                            ScreenRecordReport.reportRecordRequestResult(("record_setting"), (this@QuickRecordSwitchListener.fragment.getArguments()?.getString(("enter_from"))), ("admit"))
                        } else {
                            // On refusal the quick switch is unchecked so it matches the stored
                            // record_icon_status, which is not written on this branch.
                            var quickRecordSwitch:SwitchButton? = (ZeusTransformUtils.preCheckCast(this@QuickRecordSwitchListener.fragment.findCachedView(ZeusTransformUtils.mapRes(R.id.sb_quick_record, "id", "sb_quick_record")), SwitchButton::class.java, _GET_PLUGIN_PKG()) as SwitchButton?)
                            if (quickRecordSwitch != null) {
                                quickRecordSwitch.setChecked(false)
                            }
                            ScreenRecordReport.reportRecordRequestResult(("record_setting"), (this@QuickRecordSwitchListener.fragment.getArguments()?.getString(("enter_from"))), ("cancel"))
                        }
                    }

                    // Recording results are not used; only the prepare outcome matters to this
                    // listener.
                    override fun onResult(unionReplayResult:UnionReplayResult) {
                    }

                }, UnionReplayCallback::class.java, _GET_PLUGIN_PKG()) as UnionReplayCallback))
            } else {
                return
            }
        } else {
            // Turning quick off disables quality through setQualityEnabled, which also unchecks
            // the quality switch and stores record_high_quality_status false. No recording is
            // stopped on this path.
            ScreenRecordSettingFragment.setQualityEnabled(this.fragment, false)
            ScreenRecordReport.reportRecordButtonClick(("record_setting"), (this.fragment.getArguments()?.getString(("enter_from"))), ("free"), ("on"), ("off"))
            ScreenRecordManager.instance.hideFloatIcon()
            CachedDataUtils.putBoolean(("record_icon_status"), false)
        }
    }

    // RecordSettingFragment's quick switch.
    private fun onOwnerCheckedChanged(checked: Boolean) {
        // Booleans are boxed with toByte, 1 or 0; a non-null PatchProxy result ends the call.
        if (PatchProxy.proxy(arrayOf<Any>((if (checked) 1 else 0).toByte()), this, changeQuickRedirect, false, "2a223e3810cc7a68dceb54e179c2638b") != null) {
            return
        }
        if (checked) {
            // The off→on click is reported before preparation, as on the fragment path.
            ScreenRecordReport.reportRecordButtonClick(
                "record_setting",
                owner.arguments?.getString("enter_from"),
                "free",
                "off",
                "on"
            )
            // The package name is written out here, with the same value that
            // ScreenRecordSettingFragment._GET_PLUGIN_PKG returns.
            val activity =
                ZeusTransformUtils.preCheckCast(
                    ZeusTransformUtils.wrapperContext(ScreenRecordManager.instance.getActivity(), "jaldalix.plugin.screenrecord"),
                    Activity::class.java, "jaldalix.plugin.screenrecord") as Activity?
            if (activity != null) {
                // Unlike the fragment path, nothing is stopped first and the auto switch and its
                // flag are never touched.
                ScreenRecordManager.instance
                    .prepareRecord(
                        activity,
                        ZeusTransformUtils.preCheckCast(
                            object : UnionReplayCallback {

                                // Shadows the companion's changeQuickRedirect, so both methods of
                                // this object pass this field to PatchProxy, not the class-wide
                                // one.
                                var changeQuickRedirect: ChangeQuickRedirect? = null

                                // Here result arrives as a nullable Boolean and both arguments are
                                // boxed as plain objects, while onPrepared boxes result as a Byte.
                                override fun onPrepareResult(result: Boolean?, error: Int) {
                                    if (PatchProxy.proxy(arrayOf<Any?>(result, error), this, changeQuickRedirect, false, "97be9c76b74e359cb7aeca6e1e48c38e") != null) {
                                        return
                                    }
                                    // Forwards to onPrepared below.
                                    onPrepared(result!!, error)
                                }

                                // Admits when result is true or when error equals
                                // RecordSettingFragment.getCancelErrorCode(owner), read at
                                // callback time, instead of the fixed codes 7 and 5 used on the
                                // fragment path.
                                fun onPrepared(result: Boolean, error: Int) {
                                    if (PatchProxy.proxy(arrayOf<Any>((if (result) 1 else 0).toByte(), error), this, changeQuickRedirect, false, "514e3e09bde59446e849031043cabd2e") != null) {
                                        return
                                    }
                                    if (result || error == RecordSettingFragment.getCancelErrorCode(owner)) {
                                        RecordSettingFragment.updateQualityState(owner, true)
                                        ScreenRecordManager.instance.showFloatIcon()
                                        // Stored after the float icon is shown;
                                        // auto_record_icon_status is left as it was.
                                        CachedDataUtils.putBoolean("record_icon_status", true)
                                        ScreenRecordReport.reportRecordRequestResult(
                                            "record_setting",
                                            owner.arguments?.getString("enter_from"),
                                            "admit"
                                        )
                                    } else {
                                        (ZeusTransformUtils.preCheckCast(owner.findCachedView(ZeusTransformUtils.mapRes(R.id.sb_quick_record, "id", "sb_quick_record")), com.bytedance.ttgame.tob.optional.screenrecord.impl.view.SwitchButton::class.java, "jaldalix.plugin.screenrecord") as com.bytedance.ttgame.tob.optional.screenrecord.impl.view.SwitchButton?)?.isChecked =
                                            false
                                        // Cancel is reported even when the quick switch view was
                                        // not found and the ?. call above unchecked nothing.
                                        ScreenRecordReport.reportRecordRequestResult(
                                            "record_setting",
                                            owner.arguments?.getString("enter_from"),
                                            "cancel")
                                    }
                                }

                                // Recording results are ignored on this path too.
                                override fun onResult(result: UnionReplayResult?) {
                                }
                            },
                            UnionReplayCallback::class.java, "jaldalix.plugin.screenrecord") as UnionReplayCallback?)
            }
        } else {
            // After updateQualityState(false), this path also unchecks the quality switch itself
            // and stores record_high_quality_status false. High quality therefore ends up off
            // whatever updateQualityState does.
            RecordSettingFragment.updateQualityState(owner, false)
            (ZeusTransformUtils.preCheckCast(owner.findCachedView(ZeusTransformUtils.mapRes(R.id.sb_quality_record, "id", "sb_quality_record")), com.bytedance.ttgame.tob.optional.screenrecord.impl.view.SwitchButton::class.java, "jaldalix.plugin.screenrecord") as com.bytedance.ttgame.tob.optional.screenrecord.impl.view.SwitchButton).isChecked =
                false
            CachedDataUtils.putBoolean("record_high_quality_status", false)

            ScreenRecordReport.reportRecordButtonClick(
                "record_setting",
                owner.arguments?.getString("enter_from"),
                "free",
                "on",
                "off"
            )
            // The float icon is hidden and record_icon_status stored false last, after the off
            // click is reported.
            ScreenRecordManager.instance.hideFloatIcon()
            CachedDataUtils.putBoolean("record_icon_status", false)
        }
    }
}
