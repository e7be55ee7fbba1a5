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
 * Handles the quick-record switch. On success it shows the float icon and clears auto recording,
 * both the switch and the stored value, so the two modes never stay on together.
 */
class QuickRecordSwitchListener(val fragment:ScreenRecordSettingFragment):SwitchButton.OnCheckedChangeListener {
    companion object {

        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
    override fun onCheckedChanged(checked:Boolean) {
       var patchRedirect = changeQuickRedirect
       var patchRedirectResult = PatchProxy.proxy(arrayOf(java.lang.Byte.valueOf(if (checked) 1.toByte() else 0.toByte())), this, patchRedirect, false, "2613ccd3fe99fec06ac5263451a44460")
       if (patchRedirectResult != null) {
            return
       }
       if (checked) {
            ScreenRecordEventReporter.reportRecordButtonClick(("record_setting"), (this.fragment.getArguments()?.getString(("enter_from"))), ("free"), ("off"), ("on"))
            // A running recording is stopped only when the auto switch is checked. The cast throws
            // if sb_auto_record cannot be found.
            if (ScreenRecordManager.getInstance().isRecording()) {
                var s:SwitchButton = (ZeusTransformUtils.preCheckCast(this.fragment.findCachedView(ZeusTransformUtils.mapRes(R.id.sb_auto_record, "id", "sb_auto_record")), SwitchButton::class.java, _GET_PLUGIN_PKG()) as SwitchButton)
                if (s.isChecked()) {
                    ScreenRecordManager.getInstance().stopRecord()
                }
            }
            // With no activity, the switch stays checked but nothing is stored or reported as a
            // request result.
            var activity:Activity? = (ZeusTransformUtils.preCheckCast(ZeusTransformUtils.wrapperContext(ScreenRecordManager.getInstance().getActivity(), _GET_PLUGIN_PKG()), Activity::class.java, _GET_PLUGIN_PKG()) as Activity?)
            if (activity != null) {
                ScreenRecordManager.getInstance().prepareRecord(activity!!, (ZeusTransformUtils.preCheckCast(object : UnionReplayCallback {

                    override fun onPrepareResult(result:Boolean, error:Int) {
                        var patchRedirect = changeQuickRedirect
                        var patchRedirectResult = PatchProxy.proxy(arrayOf(java.lang.Byte.valueOf(if (result) 1.toByte() else 0.toByte()), java.lang.Integer.valueOf(error)), this, patchRedirect, false, "af67fce14edf4db165a8ce324a5572b5")
                        if (patchRedirectResult != null) {
                            return
                        }
                        // Error codes 7 and 5 are handled like a successful preparation
                        if (result || error == 7 || error == 5) {
                            // On success, quality is enabled, the auto switch is unchecked, the
                            // float icon is shown, quick is stored on and auto is stored off.
                            ScreenRecordSettingFragment.setQualityEnabled(this@QuickRecordSwitchListener.fragment, true)
                            var s:SwitchButton? = (ZeusTransformUtils.preCheckCast(this@QuickRecordSwitchListener.fragment.findCachedView(ZeusTransformUtils.mapRes(R.id.sb_auto_record, "id", "sb_auto_record")), SwitchButton::class.java, _GET_PLUGIN_PKG()) as SwitchButton?)
                            if (s != null) {
                                s.setChecked(false)
                            }
                            ScreenRecordManager.getInstance().showFloatIcon()
                            CachedDataUtils.putBoolean(("record_icon_status"), true)
                            CachedDataUtils.putBoolean(("auto_record_icon_status"), false)
                            ScreenRecordEventReporter.reportRecordRequestResult(("record_setting"), (this@QuickRecordSwitchListener.fragment.getArguments()?.getString(("enter_from"))), ("admit"))
                        } else {
                            // On failure, the quick switch is turned back off. The stored quick
                            // value is left unchanged.
                            var s:SwitchButton? = (ZeusTransformUtils.preCheckCast(this@QuickRecordSwitchListener.fragment.findCachedView(ZeusTransformUtils.mapRes(R.id.sb_quick_record, "id", "sb_quick_record")), SwitchButton::class.java, _GET_PLUGIN_PKG()) as SwitchButton?)
                            if (s != null) {
                                s.setChecked(false)
                            }
                            ScreenRecordEventReporter.reportRecordRequestResult(("record_setting"), (this@QuickRecordSwitchListener.fragment.getArguments()?.getString(("enter_from"))), ("cancel"))
                        }
                    }

                    override fun onResult(unionReplayResult:UnionReplayResult) {
                    }

                }, UnionReplayCallback::class.java, _GET_PLUGIN_PKG()) as UnionReplayCallback))
            } else {
                return
            }
        } else {
            // Disabling quality also stores it as off. Unlike the auto switch, turning quick
            // recording off does not stop a running recording.
            ScreenRecordSettingFragment.setQualityEnabled(this.fragment, false)
            ScreenRecordEventReporter.reportRecordButtonClick(("record_setting"), (this.fragment.getArguments()?.getString(("enter_from"))), ("free"), ("on"), ("off"))
            ScreenRecordManager.getInstance().hideFloatIcon()
            CachedDataUtils.putBoolean(("record_icon_status"), false)
        }
    }
}
