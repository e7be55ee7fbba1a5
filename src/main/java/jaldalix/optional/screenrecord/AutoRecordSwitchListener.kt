/*
 * Handles the auto-record switch on ScreenRecordSettingFragment. Turning it on reports the click,
 * gets the activity from ScreenRecordManager and asks the manager to prepare recording with a
 * callback. That callback either commits auto mode or unchecks the switch again. Turning it off
 * stops recording, disables quality and clears the stored flag. The flags auto_record_icon_status
 * and record_icon_status are shared with QuickRecordSwitchListener, and the fragment reads them
 * back when it wires its switches.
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
 * Holds the fragment so the prepare callback can reach its cached switches and its enter_from
 * argument when prepareRecord answers.
 */
class AutoRecordSwitchListener(val fragment:ScreenRecordSettingFragment):SwitchButton.OnCheckedChangeListener {

    companion object {

        /**
         * Read by onCheckedChanged and by the anonymous callback, which has no field of its own
         * with this name and so resolves to this one.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun onCheckedChanged(checked:Boolean) {
        var patchRedirect = changeQuickRedirect
        // The Boolean is boxed as a Byte, so checked=true passes 1 and false passes 0; any
        // non-null PatchProxy result ends the handler before the code below runs.
        var patchRedirectResult = PatchProxy.proxy(arrayOf(java.lang.Byte.valueOf(if (checked) 1.toByte() else 0.toByte())), this, patchRedirect, false, "7fa8af86a2010b01a76042acb29e7d34")
        if (patchRedirectResult != null) {
            return
        }
        if (checked) {
            // The off→on click is reported before preparation, so it is logged even when no
            // activity exists or preparation is refused.
            ScreenRecordReport.reportRecordButtonClick(("auto"), (this.fragment.getArguments()?.getString(("enter_from"))), ("free"), ("off"), ("on"))
            // The activity is wrapped with wrapperContext and cast with preCheckCast; a null
            // result takes the early return below.
            var activity:Activity? = (ZeusTransformUtils.preCheckCast(ZeusTransformUtils.wrapperContext(ScreenRecordManager.instance.getActivity(), _GET_PLUGIN_PKG()), Activity::class.java, _GET_PLUGIN_PKG()) as Activity?)
            if (activity != null) {
                ScreenRecordManager.instance.prepareRecord(activity!!, (ZeusTransformUtils.preCheckCast(object : UnionReplayCallback {

                    override fun onPrepareResult(result:Boolean, error:Int) {
                        var patchRedirect = changeQuickRedirect
                        var patchRedirectResult = PatchProxy.proxy(arrayOf(java.lang.Byte.valueOf(if (result) 1.toByte() else 0.toByte()), java.lang.Integer.valueOf(error)), this, patchRedirect, false, "e30976209fafea103c68f4c0583a20d2")
                        if (patchRedirectResult != null) {
                            return
                        }
                        // Error codes 7 and 5 are handled like a successful preparation
                        if (result || error == 7 || error == 5) {
                            // On success, auto is stored on, the float icon is hidden, the quick
                            // switch is unchecked (its listener disables quality), then quality is enabled.
                            CachedDataUtils.putBoolean(("auto_record_icon_status"), true)
                            ScreenRecordManager.instance.hideFloatIcon()
                            var quickRecordSwitch:SwitchButton? = (ZeusTransformUtils.preCheckCast(this@AutoRecordSwitchListener.fragment.findCachedView(ZeusTransformUtils.mapRes(R.id.sb_quick_record, "id", "sb_quick_record")), SwitchButton::class.java, _GET_PLUGIN_PKG()) as SwitchButton?)
                            if (quickRecordSwitch != null) {
                                quickRecordSwitch.setChecked(false)
                            }
                            ScreenRecordSettingFragment.setQualityEnabled(this@AutoRecordSwitchListener.fragment, true)
                            CachedDataUtils.putBoolean(("record_icon_status"), false)
                            ScreenRecordReport.reportRecordRequestResult(("auto"), (this@AutoRecordSwitchListener.fragment.getArguments()?.getString(("enter_from"))), ("admit"))
                            return
                        } else {
                            // On refusal the auto switch is unchecked again so it matches the
                            // unchanged stored flag, and cancel is reported instead of admit.
                            var autoRecordSwitch:SwitchButton? = (ZeusTransformUtils.preCheckCast(this@AutoRecordSwitchListener.fragment.findCachedView(ZeusTransformUtils.mapRes(R.id.sb_auto_record, "id", "sb_auto_record")), SwitchButton::class.java, _GET_PLUGIN_PKG()) as SwitchButton?)
                            if (autoRecordSwitch != null) {
                                autoRecordSwitch.setChecked(false)
                            }
                            ScreenRecordReport.reportRecordRequestResult(("auto"), (this@AutoRecordSwitchListener.fragment.getArguments()?.getString(("enter_from"))), ("cancel"))
                            return
                        }
                    }

                    // Recording results are not used here; only the prepare outcome changes the
                    // switches.
                    override fun onResult(unionReplayResult:UnionReplayResult) {
                    }

                }, UnionReplayCallback::class.java, _GET_PLUGIN_PKG()) as UnionReplayCallback))
            } else {
                // With no activity the switch stays checked, nothing is stored and no request
                // result is reported.
                return
            }
        } else {
            // Recording is stopped before quality is disabled, because the quality switch's
            // listener reverts any change and shows a toast while ScreenRecordManager reports
            // recording.
            ScreenRecordManager.instance.stopRecord()
            ScreenRecordSettingFragment.setQualityEnabled(this.fragment, false)
            CachedDataUtils.putBoolean(("auto_record_icon_status"), false)
            ScreenRecordReport.reportRecordButtonClick(("auto"), (this.fragment.getArguments()?.getString(("enter_from"))), ("free"), ("on"), ("off"))
        }
    }
}
