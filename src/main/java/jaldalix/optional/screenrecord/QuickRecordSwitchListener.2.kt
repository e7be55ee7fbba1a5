package jaldalix.optional.screenrecord

import android.app.Activity

import com.bytedance.ttgame.tob.common.host.framework.cache.CachedDataUtils
import com.bytedance.ttgame.tob.optional.screenrecord.api.UnionReplayCallback
import com.bytedance.ttgame.tob.optional.screenrecord.api.UnionReplayResult
import com.bytedance.ttgame.tob.optional.screenrecord.impl.view.SwitchButton
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.volcengine.zeus.transform.ZeusTransformUtils

import jaldalix.plugin.screenrecord.R

/**
 * Holds the fragment so the asynchronous prepare result can update its switches, which may already
 * be gone by then.
 */
class QuickRecordSwitchListener internal constructor(@JvmField val owner: RecordSettingFragment) : SwitchButton.OnCheckedChangeListener {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun onCheckedChanged(checked: Boolean) {
        if (PatchProxy.proxy(arrayOf<Any>((if (checked) 1 else 0).toByte()), this, changeQuickRedirect, false, "2a223e3810cc7a68dceb54e179c2638b") != null) {
            return
        }
        if (checked) {
            RecordEventReporter.reportRecordButtonClick(
                "record_setting",
                owner.arguments?.getString("enter_from"),
                "free",
                "off",
                "on"
            )
            // The activity comes from ScreenRecordManager, not the fragment. If it is null,
            // nothing is prepared: the switch stays on, but no icon is shown and no status is
            // stored.
            val activity =
                ZeusTransformUtils.preCheckCast(
                    ZeusTransformUtils.wrapperContext(ScreenRecordManager.getInstance().getActivity(), "jaldalix.plugin.screenrecord"),
                    Activity::class.java, "jaldalix.plugin.screenrecord") as Activity?
            if (activity != null) {
                ScreenRecordManager.getInstance()
                    .prepareRecord(
                        activity,
                        ZeusTransformUtils.preCheckCast(
                            object : UnionReplayCallback {

                                var changeQuickRedirect: ChangeQuickRedirect? = null

                                override fun onPrepareResult(result: Boolean?, error: Int) {
                                    if (PatchProxy.proxy(arrayOf<Any?>(result, error), this, changeQuickRedirect, false, "97be9c76b74e359cb7aeca6e1e48c38e") != null) {
                                        return
                                    }
                                    // Forwards to the Boolean overload below.
                                    onPrepareResult(result!!, error)
                                }

                                fun onPrepareResult(result: Boolean, error: Int) {
                                    if (PatchProxy.proxy(arrayOf<Any>((if (result) 1 else 0).toByte(), error), this, changeQuickRedirect, false, "514e3e09bde59446e849031043cabd2e") != null) {
                                        return
                                    }
                                    // A cancel code counts as granted, the same as success. Only
                                    // other failures revert the switch.
                                    if (result || error == RecordSettingFragment.getCancelErrorCode(owner)) {
                                        RecordSettingFragment.updateQualityState(owner, true)
                                        ScreenRecordManager.getInstance().showFloatIcon()
                                        // The stored icon status becomes true only once prepare is
                                        // admitted, never on the toggle itself.
                                        CachedDataUtils.putBoolean("record_icon_status", true)
                                        RecordEventReporter.reportRecordRequestResult(
                                            "record_setting",
                                            owner.arguments?.getString("enter_from"),
                                            "admit"
                                        )
                                    } else {
                                        (ZeusTransformUtils.preCheckCast(owner.findCachedView(ZeusTransformUtils.mapRes(R.id.sb_quick_record, "id", "sb_quick_record")), com.bytedance.ttgame.tob.optional.screenrecord.impl.view.SwitchButton::class.java, "jaldalix.plugin.screenrecord") as com.bytedance.ttgame.tob.optional.screenrecord.impl.view.SwitchButton?)?.isChecked =
                                            false
                                        // The switch is reverted to off. The stored icon status is
                                        // left unchanged.
                                        RecordEventReporter.reportRecordRequestResult(
                                            "record_setting",
                                            owner.arguments?.getString("enter_from"),
                                            "cancel")
                                    }
                                }

                                // Only the prepare outcome matters on this screen.
                                override fun onResult(result: UnionReplayResult?) {
                                }
                            },
                            UnionReplayCallback::class.java, "jaldalix.plugin.screenrecord") as UnionReplayCallback?)
            }
        } else {
            // Turning quick record off also forces high quality off and stores that. Quality
            // therefore can never stay on while its row is disabled.
            RecordSettingFragment.updateQualityState(owner, false)
            (ZeusTransformUtils.preCheckCast(owner.findCachedView(ZeusTransformUtils.mapRes(R.id.sb_quality_record, "id", "sb_quality_record")), com.bytedance.ttgame.tob.optional.screenrecord.impl.view.SwitchButton::class.java, "jaldalix.plugin.screenrecord") as com.bytedance.ttgame.tob.optional.screenrecord.impl.view.SwitchButton).isChecked =
                false
            CachedDataUtils.putBoolean("record_high_quality_status", false)

            RecordEventReporter.reportRecordButtonClick(
                "record_setting",
                owner.arguments?.getString("enter_from"),
                "free",
                "on",
                "off"
            )
            // Icon hidden and stored status cleared together, so the next screen open restores the
            // switch as off.
            ScreenRecordManager.getInstance().hideFloatIcon()
            CachedDataUtils.putBoolean("record_icon_status", false)
        }
    }
}
