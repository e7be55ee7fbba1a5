/*
 * Shows a screen-recording settings page with a quick-record switch, a high-quality switch, a back
 * button and a "my videos" button. onViewCreated restores both switches from CachedDataUtils and
 * wires their listeners. The quality row is only enabled and fully opaque while quick record is
 * on. The quality listener refuses changes during an active recording, and otherwise persists the
 * new value and calls initReplay. Every view lookup goes through findCachedView's id-to-view map,
 * which onDestroyView empties. Each method first asks PatchProxy.proxy and returns early whenever
 * that gives a non-null result.
 */
package jaldalix.optional.screenrecord

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

import com.bytedance.ttgame.tob.common.host.framework.cache.CachedDataUtils
import com.bytedance.ttgame.tob.common.host.framework.util.CustomToast
import com.bytedance.ttgame.tob.optional.screenrecord.impl.view.SwitchButton
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.volcengine.zeus.fragment.ZeusFragmentV4
import com.volcengine.zeus.transform.HostPartUtils
import com.volcengine.zeus.transform.ZeusTransformUtils

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentActivity
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentTransaction
import jaldalix.plugin.screenrecord.R

import java.util.HashMap

/**
 * Hosted as a ZeusFragmentV4. Every lookup and listener below depends on the layout inflated in
 * onCreateView.
 */
class RecordSettingFragment : ZeusFragmentV4() {

    companion object {
        /**
         * Passed to PatchProxy.proxy by the fragment's own methods and the companion's
         * updateQualityState. The anonymous listeners pass their own fields of the same name
         * instead.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        // Lets QuickRecordSwitchListener reach the fragment's private members.
        @JvmStatic
        fun getCancelErrorCode(fragment: RecordSettingFragment): Int {
            // Always returns 7, because cancelErrorCode is a constant val.
            return fragment.cancelErrorCode
        }

        @JvmStatic
        fun updateQualityState(fragment: RecordSettingFragment, enable: Boolean) {
            // The Boolean is packed into the argument array as a byte, 1 or 0. The call passes a
            // null target and true, unlike the instance methods, which pass this and false.
            if (PatchProxy.proxy(arrayOf<Any>(fragment, (if (enable) 1 else 0).toByte()), null, changeQuickRedirect, true, "4f2e232079a0dd96d771e98e459dcd84") != null) {
                return
            }
            // Forwards to the private instance method, which code outside the class could not
            // otherwise call.
            fragment.updateQualityState(enable)
        }

        @JvmStatic
        fun _GET_PLUGIN_PKG(): String {
            // Returns the same package string that every preCheckCast, inflate and wrapperContext
            // call in this class passes as its last argument.
            return "jaldalix.plugin.screenrecord"
        }
    }

    /**
     * Read only through the companion's getCancelErrorCode.
     */
    private val cancelErrorCode = 7
    /**
     * Created lazily on the first findCachedView call and keyed by view id. It can hold null
     * values, which findCachedView treats the same as a miss.
     */
    private var viewCache: HashMap<Int, View?>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A non-null patch result replaces the inflated view entirely.
        val patch: PatchProxyResult? = PatchProxy.proxy(arrayOf(inflater, container, savedInstanceState), this, changeQuickRedirect, false, "dd786be7d978d4749e759f8b741e7432")
        if (patch != null) {
            return patch.result as View?
        }
        // Orientation picks the layout: portrait uses union_layout_screen_record_setting, and
        // otherwise the _land variant is used. attachToRoot is false because the fragment manager
        // adds the returned view to the container itself.
        return if (ScreenRecordUtils.isPortrait) {
            ZeusTransformUtils.inflate(inflater, ZeusTransformUtils.mapRes(R.layout.union_layout_screen_record_setting, "layout", "union_layout_screen_record_setting"), container, false, "jaldalix.plugin.screenrecord")
        } else {
            ZeusTransformUtils.inflate(inflater, ZeusTransformUtils.mapRes(R.layout.union_layout_screen_record_setting_land, "layout", "union_layout_screen_record_setting_land"), container, false, "jaldalix.plugin.screenrecord")
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (PatchProxy.proxy(arrayOf(view, savedInstanceState), this, changeQuickRedirect, false, "fc6c1b60ceaa8c866e65b54f6ae32a0c") != null) {
            return
        }
        // super runs first. By the time onViewCreated is called the fragment's view is already
        // set, so findCachedView can resolve ids. The quick-record switch then defaults to off
        // when record_icon_status has never been stored.
        super.onViewCreated(view, savedInstanceState)
        (ZeusTransformUtils.preCheckCast(findCachedView(ZeusTransformUtils.mapRes(R.id.sb_quick_record, "id", "sb_quick_record")), com.bytedance.ttgame.tob.optional.screenrecord.impl.view.SwitchButton::class.java, "jaldalix.plugin.screenrecord") as com.bytedance.ttgame.tob.optional.screenrecord.impl.view.SwitchButton).isChecked =
            CachedDataUtils.getBoolean("record_icon_status", false)
        // The quality row follows the quick switch's just-restored state. For example, a stored
        // false gives alpha 0.5 and a disabled quality switch, while true gives alpha 1.0 and an
        // enabled switch.
        updateQualityState((ZeusTransformUtils.preCheckCast(findCachedView(ZeusTransformUtils.mapRes(R.id.sb_quick_record, "id", "sb_quick_record")), com.bytedance.ttgame.tob.optional.screenrecord.impl.view.SwitchButton::class.java, "jaldalix.plugin.screenrecord") as com.bytedance.ttgame.tob.optional.screenrecord.impl.view.SwitchButton).isChecked)
        (ZeusTransformUtils.preCheckCast(findCachedView(ZeusTransformUtils.mapRes(R.id.sb_quick_record, "id", "sb_quick_record")), com.bytedance.ttgame.tob.optional.screenrecord.impl.view.SwitchButton::class.java, "jaldalix.plugin.screenrecord") as com.bytedance.ttgame.tob.optional.screenrecord.impl.view.SwitchButton).setOnCheckedChangeListener(
            ZeusTransformUtils.preCheckCast(
                QuickRecordSwitchListener(this),
                SwitchButton.OnCheckedChangeListener::class.java, "jaldalix.plugin.screenrecord") as SwitchButton.OnCheckedChangeListener)
        // Both switches get their stored state assigned before their listeners are attached, so
        // restoring the state is not handled as a user change.
        val isSetHighQuality: Boolean =
            CachedDataUtils.getBoolean("record_high_quality_status", false)
        (ZeusTransformUtils.preCheckCast(findCachedView(ZeusTransformUtils.mapRes(R.id.sb_quality_record, "id", "sb_quality_record")), com.bytedance.ttgame.tob.optional.screenrecord.impl.view.SwitchButton::class.java, "jaldalix.plugin.screenrecord") as com.bytedance.ttgame.tob.optional.screenrecord.impl.view.SwitchButton).isChecked = isSetHighQuality
        (ZeusTransformUtils.preCheckCast(findCachedView(ZeusTransformUtils.mapRes(R.id.sb_quality_record, "id", "sb_quality_record")), com.bytedance.ttgame.tob.optional.screenrecord.impl.view.SwitchButton::class.java, "jaldalix.plugin.screenrecord") as com.bytedance.ttgame.tob.optional.screenrecord.impl.view.SwitchButton).setOnCheckedChangeListener(
            ZeusTransformUtils.preCheckCast(
                object : SwitchButton.OnCheckedChangeListener {

                    // Lets PatchProxy intercept this listener's callback independently of the
                    // fragment's own field.
                    var changeQuickRedirect: ChangeQuickRedirect? = null

                    override fun onCheckedChanged(checked: Boolean) {
                        // Same byte packing of the Boolean as in the companion's
                        // updateQualityState.
                        if (PatchProxy.proxy(arrayOf<Any>((if (checked) 1 else 0).toByte()), this, changeQuickRedirect, false, "6e32fd39b99a55a6fbefcd115ba63735") != null) {
                            return
                        }
                        val replayManager = ScreenRecordManager.instance
                        // While a recording is running, the switch is set back to !checked and a
                        // prompt is shown. For example, flipping it on mid-recording snaps it back
                        // to off. Neither the stored flag nor initReplay is touched in that case.
                        if (replayManager.recording) {
                            (ZeusTransformUtils.preCheckCast(findCachedView(ZeusTransformUtils.mapRes(R.id.sb_quality_record, "id", "sb_quality_record")), com.bytedance.ttgame.tob.optional.screenrecord.impl.view.SwitchButton::class.java, "jaldalix.plugin.screenrecord") as com.bytedance.ttgame.tob.optional.screenrecord.impl.view.SwitchButton).isChecked = !checked
                            // The fragment's context is wrapped for the plugin before showing the
                            // toast. The result is cast as nullable because the fragment may be
                            // detached.
                            CustomToast.showToast(
                                ZeusTransformUtils.preCheckCast(
                                    ZeusTransformUtils.wrapperContext(context, "jaldalix.plugin.screenrecord"),
                                    Context::class.java, "jaldalix.plugin.screenrecord") as Context?,
                                ZeusTransformUtils.mapRes(R.string.union_record_switch_quality_prompt, "string", "union_record_switch_quality_prompt")
                            )
                        } else {
                            // The report carries the old and new values as "off"→"on" or
                            // "on"→"off", with enter_from taken from the fragment's arguments
                            // (null if none were set).
                            if (checked) {
                                ScreenRecordReport.reportRecordButtonClick(
                                    "record_setting",
                                    arguments?.getString("enter_from"),
                                    "high_definition",
                                    "off",
                                    "on"
                                )
                                // This stored value is what onViewCreated reads the next time the
                                // view is built.
                                CachedDataUtils.putBoolean("record_high_quality_status", true)
                            } else {
                                ScreenRecordReport.reportRecordButtonClick(
                                    "record_setting",
                                    arguments?.getString("enter_from"),
                                    "high_definition",
                                    "on",
                                    "off"
                                )
                                // Turning the switch off stores false rather than removing the
                                // key, so later reads get an explicit false.
                                CachedDataUtils.putBoolean("record_high_quality_status", false)
                            }
                            // Called only when not recording, and only after the new quality flag
                            // has been written.
                            replayManager.initReplay()
                        }
                    }
                },
                SwitchButton.OnCheckedChangeListener::class.java, "jaldalix.plugin.screenrecord") as SwitchButton.OnCheckedChangeListener?
        )
        (ZeusTransformUtils.preCheckCast(findCachedView(ZeusTransformUtils.mapRes(R.id.iv_back, "id", "iv_back")), ImageView::class.java, "jaldalix.plugin.screenrecord") as ImageView).setOnClickListener(
            ZeusTransformUtils.preCheckCast(
                object : View.OnClickListener {
                    var changeQuickRedirect: ChangeQuickRedirect? = null

                    // Finishes the hosting activity rather than popping a back stack entry.
                    override fun onClick(v: View) {
                        if (PatchProxy.proxy(arrayOf<Any>(v), this, changeQuickRedirect, false, "b5eb97397ee2153e92976d6d8234ddce") != null) {
                            return
                        }
                        // If no FragmentActivity is found, the click does nothing.
                        val activity: FragmentActivity? = HostPartUtils.getFragmentActivity(this@RecordSettingFragment, "jaldalix.plugin.screenrecord")
                        if (activity != null) {
                            activity.finish()
                        }
                    }
                },
                View.OnClickListener::class.java, "jaldalix.plugin.screenrecord") as View.OnClickListener?
        )
        (ZeusTransformUtils.preCheckCast(findCachedView(ZeusTransformUtils.mapRes(R.id.iv_my_videos, "id", "iv_my_videos")), ImageView::class.java, "jaldalix.plugin.screenrecord") as ImageView).setOnClickListener(
            ZeusTransformUtils.preCheckCast(
                object : View.OnClickListener {
                    var changeQuickRedirect: ChangeQuickRedirect? = null

                    // Swaps in GameVideoListFragment, whose enter_from is "record_setting".
                    override fun onClick(v: View) {
                        if (PatchProxy.proxy(arrayOf<Any>(v), this, changeQuickRedirect, false, "f4a6ba87af3d2aca150e2f31e1d06867") != null) {
                            return
                        }
                        // Every step of the transaction chain is null-checked. If any step yields
                        // null, navigation is skipped silently, but the report below still runs.
                        if (fragmentManager != null) {
                            val fragment = GameVideoListFragment()
                            val bundle = Bundle()
                            bundle.putString(
                                "enter_from", "record_setting")
                            fragment.setArguments(bundle)
                            val localFragmentManager: FragmentManager? =
                                fragmentManager
                            if (localFragmentManager != null) {
                                val transaction: FragmentTransaction? = localFragmentManager.beginTransaction()
                                if (transaction != null) {
                                    val replaceTransaction: FragmentTransaction? =
                                        transaction.replace(
                                            ZeusTransformUtils.mapRes(R.id.fl_fragment, "id", "fl_fragment"),
                                            ZeusTransformUtils.preCheckCast(fragment, Fragment::class.java, "jaldalix.plugin.screenrecord") as Fragment)
                                    if (replaceTransaction != null) {
                                        val backStackTransaction: FragmentTransaction? =
                                            replaceTransaction.addToBackStack(null)
                                        // commitAllowingStateLoss does not throw if the activity
                                        // has already saved its state, at the cost of possibly
                                        // losing this transaction on restore.
                                        if (backStackTransaction != null) backStackTransaction.commitAllowingStateLoss()
                                    }
                                }
                            }
                        }
                        // Sent on every click, whether or not navigation happened.
                        ScreenRecordReport.reportMyVideoButtonClick(
                            "record_setting",
                            arguments?.getString("enter_from")
                        )
                    }
                },
            View.OnClickListener::class.java, "jaldalix.plugin.screenrecord") as View.OnClickListener?
        )
    }


    override fun onResume() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, "fa51189df014516452ef2932a0d74904") != null) {
            return
        }
        super.onResume()
        // Runs on every resume, including a return from the video list, so the page-show and
        // switch-show events repeat each time.
        ScreenRecordReport.reportPublishPageShow("record_setting", arguments?.getString("enter_from"))
        // Reports the switches' live state rather than the stored flags. For example, quick on and
        // quality off yields ("free","on") and ("high_definition","off").
        val quickRecordChecked = (ZeusTransformUtils.preCheckCast(findCachedView(ZeusTransformUtils.mapRes(R.id.sb_quick_record, "id", "sb_quick_record")), com.bytedance.ttgame.tob.optional.screenrecord.impl.view.SwitchButton::class.java, "jaldalix.plugin.screenrecord") as com.bytedance.ttgame.tob.optional.screenrecord.impl.view.SwitchButton).isChecked
        if (quickRecordChecked) {
            ScreenRecordReport.reportRecordButtonShow(
                "record_setting",
                arguments?.getString("enter_from"),
                "free",
                "on"
            )
        } else {
            ScreenRecordReport.reportRecordButtonShow(
                "record_setting",
                arguments?.getString("enter_from"),
                "free",
                "off"
            )
        }
        val highQuality = (ZeusTransformUtils.preCheckCast(findCachedView(ZeusTransformUtils.mapRes(R.id.sb_quality_record, "id", "sb_quality_record")), com.bytedance.ttgame.tob.optional.screenrecord.impl.view.SwitchButton::class.java, "jaldalix.plugin.screenrecord") as com.bytedance.ttgame.tob.optional.screenrecord.impl.view.SwitchButton).isChecked
        // The same pattern applies to the quality switch, labelled "high_definition".
        if (highQuality) {
            ScreenRecordReport.reportRecordButtonShow(
                "record_setting",
                arguments?.getString("enter_from"),
                "high_definition",
                "on"
            )
        } else {
            ScreenRecordReport.reportRecordButtonShow(
                "record_setting",
                arguments?.getString("enter_from"),
                "high_definition",
                "off"
            )
        }
    }

    /**
     * 高清录屏按钮展示
     */
    private fun updateQualityState(enable: Boolean) {
        // Packs the Boolean as a byte, like the other callers of PatchProxy.proxy.
        if (PatchProxy.proxy(arrayOf<Any>((if (enable) 1 else 0).toByte()), this, changeQuickRedirect, false, "710a4f6b99bee97208b6ec00c72c81c0") != null) {
            return
        }
        // Both casts are nullable, so if a view cannot be found its update is skipped instead of
        // throwing.
        val layout = ZeusTransformUtils.preCheckCast(findCachedView(ZeusTransformUtils.mapRes(R.id.rl_quality_record, "id", "rl_quality_record")), RelativeLayout::class.java, "jaldalix.plugin.screenrecord") as RelativeLayout?
        if (enable) {
            // Enabled means alpha 1.0; disabled dims the row to 0.5, and setEnable on the switch
            // follows the same flag.
            layout?.setAlpha(1.0f)
        } else {
            layout?.setAlpha(0.5f)
        }
        ((ZeusTransformUtils.preCheckCast(findCachedView(ZeusTransformUtils.mapRes(R.id.sb_quality_record, "id", "sb_quality_record")), com.bytedance.ttgame.tob.optional.screenrecord.impl.view.SwitchButton::class.java, "jaldalix.plugin.screenrecord") as com.bytedance.ttgame.tob.optional.screenrecord.impl.view.SwitchButton?)?.setEnable(enable))
    }

    fun clearCachedViews() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, "6b2bf882174b0be2f43896d02728cc07") != null) {
            return
        }
        // Empties the map but keeps it, so the next findCachedView reuses the existing instance.
        viewCache?.clear()
    }

    /**
     * Returns the cached view when the map holds one. Otherwise it searches the fragment's current
     * root view and caches the result.
     */
    fun findCachedView(viewId: Int): View? {
        val patch: PatchProxyResult? = PatchProxy.proxy(arrayOf<Any>(viewId), this, changeQuickRedirect, false, "57c65c9dbe302c3187f7bcbaa67e90cc")
        if (patch != null) {
            return patch.result as View?
        }
        if (viewCache == null) {
            viewCache = HashMap<Int, View?>()
        }
        // A cache hit returns immediately. A null entry, either never looked up or previously not
        // found, triggers a fresh findViewById.
        var localView = ZeusTransformUtils.preCheckCast(viewCache!![viewId], View::class.java, "jaldalix.plugin.screenrecord") as View?
        if (localView == null) {
            // With no root view, for instance before onCreateView or after the view is destroyed,
            // the method returns null and caches nothing.
            val rootView = view ?: return null
            localView = rootView.findViewById(viewId)
            // The result is stored even when null, and a later call will search again for that id.
            viewCache!![viewId] = localView
        }
        return localView
    }

    override fun onDestroyView() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, "bc9744a168dfe881312a9b40648c0aed") != null) {
            return
        }
        super.onDestroyView()
        // Clears the cache after the view hierarchy goes away. Otherwise, when the fragment comes
        // back from the back stack, lookups would return views from the discarded layout instead
        // of the newly inflated one.
        clearCachedViews()
    }
}
