/*
 * Hosts the screen-recording settings page. It inflates a portrait or landscape layout, then wires
 * the quick, auto and quality switches and the back and my-videos buttons. The quick and auto
 * switches start from the stored flags record_icon_status and auto_record_icon_status and pass
 * their changes to QuickRecordSwitchListener and AutoRecordSwitchListener, which call back into
 * setQualityEnabled and findCachedView. The quality switch is wired inline and stores
 * record_high_quality_status. Every view is fetched through an id cache that fills on demand and
 * is emptied in onDestroyView.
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
import com.volcengine.zeus.fragment.ZeusFragmentV4
import com.volcengine.zeus.transform.HostPartUtils
import com.volcengine.zeus.transform.ZeusTransformUtils
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentActivity
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentTransaction
import jaldalix.plugin.screenrecord.R

/**
 * Every resource id goes through ZeusTransformUtils.mapRes, and every cast goes through
 * preCheckCast with the package from _GET_PLUGIN_PKG.
 */
class ScreenRecordSettingFragment : ZeusFragmentV4() {

    companion object {

        /**
         * Read by every method and anonymous listener in this class, none of which declares its
         * own field of this name.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * Static entry that lets both switch listeners reach the private updateQualityState. It
         * passes null as the target and true as the static flag to PatchProxy.
         */
        @JvmStatic
        fun setQualityEnabled(fragment: ScreenRecordSettingFragment, enabled: Boolean) {
            var patchRedirect = changeQuickRedirect
            var patchRedirectResult = PatchProxy.proxy(arrayOf(fragment, java.lang.Byte.valueOf(if (enabled) 1.toByte() else 0.toByte())), null, patchRedirect, true, "dc7639372e76bf3073df49b7d15dfc1f")
            if (patchRedirectResult != null) {
                return
            }
            fragment.updateQualityState(enabled)
        }

        /**
         * Supplies the package string for this class's ZeusTransformUtils calls;
         * AutoRecordSwitchListener and the fragment path of QuickRecordSwitchListener import it.
         */
        @JvmStatic
        fun _GET_PLUGIN_PKG() : String {
            return "jaldalix.plugin.screenrecord"
        }
    }

    // Views looked up by id, kept until the view is destroyed
    private var viewCache: HashMap<Int, View?> ? = null

    /**
     * A non-null PatchProxy result is returned as the view itself. Orientation is read once, when
     * the view is created. Both layouts are then searched by the same ids, several of them cast to
     * non-null types, so each layout must contain them all.
     */
    override fun onCreateView(inflater:LayoutInflater, container:ViewGroup?, savedInstanceState:Bundle?):View? {
        var patchRedirectResult = PatchProxy.proxy(arrayOf(inflater, container, savedInstanceState), this, changeQuickRedirect, false, "56015d36d697fcf533d2e586021125ab")
        if (patchRedirectResult != null) {
            return(patchRedirectResult.result as View?)
        }
        return if (ScreenRecordUtils.isPortrait) {
            ZeusTransformUtils.inflate(inflater, ZeusTransformUtils.mapRes(R.layout.union_layout_screen_record_new_setting, "layout", "union_layout_screen_record_new_setting"), container, false, _GET_PLUGIN_PKG())
        } else {
            ZeusTransformUtils.inflate(inflater, ZeusTransformUtils.mapRes(R.layout.union_layout_screen_record_new_setting_land, "layout", "union_layout_screen_record_new_setting_land"), container, false, _GET_PLUGIN_PKG())
        }
    }

    override fun onViewCreated(view:View, savedInstanceState:Bundle?) {
        var patchRedirect = changeQuickRedirect
        var patchRedirectResult = PatchProxy.proxy(arrayOf(view, savedInstanceState), this, patchRedirect, false, "5d50d6adc729a935956cf163887951af")
        if (patchRedirectResult != null) {
            return
        }
        // The switches are wired after super, when getView, which findCachedView reads, already
        // returns the inflated view.
        super.onViewCreated(view, savedInstanceState)
        // Quality is wired last, after the quick and auto switches have been restored from their
        // flags. Its enabled state is decided from those same flags.
        initQuickRecordSwitch()
        initAutoRecordSwitch()
        initQualitySwitch()
        var backButton:ImageView? = (ZeusTransformUtils.preCheckCast(this.findCachedView(ZeusTransformUtils.mapRes(R.id.iv_back, "id", "iv_back")), ImageView::class.java, _GET_PLUGIN_PKG()) as ImageView?)
        // The back button finishes the hosting FragmentActivity rather than popping a fragment.
        backButton!!.setOnClickListener((ZeusTransformUtils.preCheckCast(object : View.OnClickListener {

            override fun onClick(view:View) {
                var patchRedirect = changeQuickRedirect
                var patchRedirectResult = PatchProxy.proxy(arrayOf(view), this, patchRedirect, false, "b7634a561e8a73079ad984b7f1f775c4")
                if (patchRedirectResult != null) {
                    return
                }
                // When getFragmentActivity returns null, the click has no effect.
                var activity:FragmentActivity? = HostPartUtils.getFragmentActivity(this@ScreenRecordSettingFragment, _GET_PLUGIN_PKG())
                if (activity != null) {
                    activity!!.finish()
                }
            }

        }, View.OnClickListener::class.java, _GET_PLUGIN_PKG()) as View.OnClickListener))
        // The my-videos button swaps the page content for GameVideoListFragment.
        var myVideosButton:ImageView? = (ZeusTransformUtils.preCheckCast(this.findCachedView(ZeusTransformUtils.mapRes(R.id.iv_my_videos, "id", "iv_my_videos")), ImageView::class.java, _GET_PLUGIN_PKG()) as ImageView?)
        myVideosButton!!.setOnClickListener((ZeusTransformUtils.preCheckCast(object : View.OnClickListener {

            override fun onClick(view:View) {
                var patchRedirect = changeQuickRedirect
                var patchRedirectResult = PatchProxy.proxy(arrayOf(view), this, patchRedirect, false, "48aaa86976e0b6d8914b7c314d25e4db")
                if (patchRedirectResult != null) {
                    return
                }
                // Replaces this fragment in fl_fragment with GameVideoListFragment and adds the
                // change to the back stack, so Back returns here. commitAllowingStateLoss lets the commit
                // run even after state was saved; the change can then be lost on restore.
                var fragmentManager:FragmentManager? = this@ScreenRecordSettingFragment.getFragmentManager()
                // With no FragmentManager nothing is shown, but the click is still reported below.
                if (fragmentManager != null) {
                    var myVideosFragment:GameVideoListFragment = GameVideoListFragment()
                    var bundle:Bundle = Bundle()
                    // Tells GameVideoListFragment that it was opened from this screen.
                    bundle.putString("enter_from", "record_setting")
                    myVideosFragment.setArguments(bundle)
                    // The manager is fetched again and each builder result is checked for null; a
                    // null at any step skips the commit without an error.
                    var currentFragmentManager:FragmentManager? = this@ScreenRecordSettingFragment.getFragmentManager()
                    if (currentFragmentManager != null) {
                        var transaction:FragmentTransaction? = currentFragmentManager!!.beginTransaction()
                        if (transaction != null) {
                            // The new fragment takes the place of whatever is in fl_fragment.
                            var replaceTransaction:FragmentTransaction? = transaction!!.replace(ZeusTransformUtils.mapRes(R.id.fl_fragment, "id", "fl_fragment"), ZeusTransformUtils.preCheckCast(myVideosFragment, Fragment::class.java, _GET_PLUGIN_PKG()) as Fragment)
                            if (replaceTransaction != null) {
                                var backStackTransaction:FragmentTransaction? = replaceTransaction!!.addToBackStack(null)
                                if (backStackTransaction != null) {
                                    backStackTransaction!!.commitAllowingStateLoss()
                                }
                            }
                        }
                    }
                }
                // Reported on every click, even when the navigation above was skipped.
                ScreenRecordReport.reportMyVideoButtonClick(("record_setting"), (this@ScreenRecordSettingFragment.getArguments()?.getString(("enter_from"))))
            }

        }, View.OnClickListener::class.java, _GET_PLUGIN_PKG()) as View.OnClickListener))
    }

    /**
     * Restores the quality switch and its enabled state from the stored flags, then attaches the
     * listener that saves later changes.
     */
    private fun initQualitySwitch() {
        var patchRedirect = changeQuickRedirect
        var patchRedirectResult = PatchProxy.proxy(arrayOf(), this, patchRedirect, false, "cab24bf0dd57d5c81bef55536bba8e55")
        if (patchRedirectResult != null) {
            return
        }
        var quality:SwitchButton = (ZeusTransformUtils.preCheckCast(this.findCachedView(ZeusTransformUtils.mapRes(R.id.sb_quality_record, "id", "sb_quality_record")), SwitchButton::class.java, _GET_PLUGIN_PKG()) as SwitchButton)
        // The checked state is set before the listener is attached, so restoring it does not
        // report a click or call initReplay.
        quality.setChecked(CachedDataUtils.getBoolean(("record_high_quality_status"), false))
        // Quality is usable when either mode is stored on. Example: auto false and quick true
        // gives true, so the row keeps full alpha and stays enabled. Both false dims and disables
        // it, unchecks the switch and stores high quality false, overriding the value just
        // restored.
        updateQualityState(CachedDataUtils.getBoolean(("auto_record_icon_status"), false) || CachedDataUtils.getBoolean(("record_icon_status"), false))
        (ZeusTransformUtils.preCheckCast(this.findCachedView(ZeusTransformUtils.mapRes(R.id.sb_quality_record, "id", "sb_quality_record")), SwitchButton::class.java, _GET_PLUGIN_PKG()) as SwitchButton).setOnCheckedChangeListener((ZeusTransformUtils.preCheckCast(object : SwitchButton.OnCheckedChangeListener {

            // Runs on each user change of the quality switch after the patch check.
            override fun onCheckedChanged(checked:Boolean) {
                var patchRedirect = changeQuickRedirect
                var patchRedirectResult = PatchProxy.proxy(arrayOf(java.lang.Byte.valueOf(if (checked) 1.toByte() else 0.toByte())), this, patchRedirect, false, "6f4f5b0b7f37b19201aeeef7dee753f8")
                if (patchRedirectResult != null) {
                    return
                }
                var recordManager:ScreenRecordManager = ScreenRecordManager.instance
                // While recording, the new value is neither stored nor applied.
                if (recordManager.recording) {
                    // Quality cannot be switched while recording: revert the switch and tell the user
                    var qualitySwitch:SwitchButton = (ZeusTransformUtils.preCheckCast(this@ScreenRecordSettingFragment.findCachedView(ZeusTransformUtils.mapRes(R.id.sb_quality_record, "id", "sb_quality_record")), SwitchButton::class.java, _GET_PLUGIN_PKG()) as SwitchButton)
                    // Puts the switch back to the value it had before the change, the opposite of
                    // checked.
                    qualitySwitch.setChecked(checked.not())
                    // The toast gets the fragment's context wrapped for the plugin package.
                    var context:Context? = ZeusTransformUtils.preCheckCast(ZeusTransformUtils.wrapperContext(this@ScreenRecordSettingFragment.getContext(), _GET_PLUGIN_PKG()), Context::class.java, _GET_PLUGIN_PKG()) as Context?
                    CustomToast.showToast(context, ZeusTransformUtils.mapRes(R.string.union_record_switch_quality_prompt, "string", "union_record_switch_quality_prompt"))
                } else {
                    // Each direction reports its own transition, off→on or on→off, and stores the
                    // matching flag.
                    if (checked) {
                        ScreenRecordReport.reportRecordButtonClick(("record_setting"), (this@ScreenRecordSettingFragment.getArguments()?.getString(("enter_from"))), ("high_definition"), ("off"), ("on"))
                        CachedDataUtils.putBoolean(("record_high_quality_status"), true)
                    } else {
                        ScreenRecordReport.reportRecordButtonClick(("record_setting"), (this@ScreenRecordSettingFragment.getArguments()?.getString(("enter_from"))), ("high_definition"), ("on"), ("off"))
                        CachedDataUtils.putBoolean(("record_high_quality_status"), false)
                    }
                    // initReplay runs after the new quality is stored, in both directions, and
                    // only when not recording.
                    recordManager.initReplay()
                }
            }

        }, SwitchButton.OnCheckedChangeListener::class.java, _GET_PLUGIN_PKG()) as SwitchButton.OnCheckedChangeListener))
    }

    /**
     * Restores the auto switch before AutoRecordSwitchListener is attached, so restoring it does
     * not run that listener's prepare or stop logic.
     */
    private fun initAutoRecordSwitch() {
        var patchRedirect = changeQuickRedirect
        var patchRedirectResult = PatchProxy.proxy(arrayOf(), this, patchRedirect, false, "e2116371ea30909367f2cd455ae4307a")
        if (patchRedirectResult != null) {
            return
        }
        var autoRecord:SwitchButton = (ZeusTransformUtils.preCheckCast(this.findCachedView(ZeusTransformUtils.mapRes(R.id.sb_auto_record, "id", "sb_auto_record")), SwitchButton::class.java, _GET_PLUGIN_PKG()) as SwitchButton)
        autoRecord.setChecked(CachedDataUtils.getBoolean(("auto_record_icon_status"), false))
        (ZeusTransformUtils.preCheckCast(this.findCachedView(ZeusTransformUtils.mapRes(R.id.sb_auto_record, "id", "sb_auto_record")), SwitchButton::class.java, _GET_PLUGIN_PKG()) as SwitchButton).setOnCheckedChangeListener(ZeusTransformUtils.preCheckCast(AutoRecordSwitchListener(this), SwitchButton.OnCheckedChangeListener::class.java, _GET_PLUGIN_PKG()) as SwitchButton.OnCheckedChangeListener)
    }

    /**
     * Restores the quick switch before QuickRecordSwitchListener is attached, so restoring it
     * triggers no preparation, float icon change or report.
     */
    private fun initQuickRecordSwitch() {
        var patchRedirect = changeQuickRedirect
        var patchRedirectResult = PatchProxy.proxy(arrayOf(), this, patchRedirect, false, "d29ed1843dc7cba8229ba063ed395412")
        if (patchRedirectResult != null) {
            return
        }
        var quickRecord:SwitchButton = (ZeusTransformUtils.preCheckCast(this.findCachedView(ZeusTransformUtils.mapRes(R.id.sb_quick_record, "id", "sb_quick_record")), SwitchButton::class.java, _GET_PLUGIN_PKG()) as SwitchButton)
        quickRecord.setChecked(CachedDataUtils.getBoolean(("record_icon_status"), false))
        (ZeusTransformUtils.preCheckCast(this.findCachedView(ZeusTransformUtils.mapRes(R.id.sb_quick_record, "id", "sb_quick_record")), SwitchButton::class.java, _GET_PLUGIN_PKG()) as SwitchButton).setOnCheckedChangeListener(ZeusTransformUtils.preCheckCast(QuickRecordSwitchListener(this), SwitchButton.OnCheckedChangeListener::class.java, _GET_PLUGIN_PKG()) as SwitchButton.OnCheckedChangeListener)
    }

    /**
     * Reports the page and the state of all three switches on every resume, including when
     * returning from GameVideoListFragment.
     */
    override fun onResume() {
        // A non-null PatchProxy result skips super.onResume and all the reports below.
        var patchRedirect = changeQuickRedirect
        var patchRedirectResult = PatchProxy.proxy(arrayOf(), this, patchRedirect, false, "0e4e94cb3bb37c08055087cfebd46bbb")
        if (patchRedirectResult != null) {
            return
        }
        super.onResume()
        // The page show is reported on every resume, including returns from GameVideoListFragment
        // through the back stack.
        ScreenRecordReport.reportPublishPageShow(("record_setting"), (this.getArguments()?.getString(("enter_from"))))
        // States are read from the views, not from the stored flags, so a switch that was
        // unchecked after a refused preparation is reported as off.
        var quickRecord:SwitchButton = (ZeusTransformUtils.preCheckCast(this.findCachedView(ZeusTransformUtils.mapRes(R.id.sb_quick_record, "id", "sb_quick_record")), SwitchButton::class.java, _GET_PLUGIN_PKG()) as SwitchButton)
        if (quickRecord.isChecked()) {
            ScreenRecordReport.reportRecordButtonShow(("record_setting"), (this.getArguments()?.getString(("enter_from"))), ("free"), ("on"))
        } else {
            ScreenRecordReport.reportRecordButtonShow(("record_setting"), (this.getArguments()?.getString(("enter_from"))), ("free"), ("off"))
        }
        var quality:SwitchButton = (ZeusTransformUtils.preCheckCast(this.findCachedView(ZeusTransformUtils.mapRes(R.id.sb_quality_record, "id", "sb_quality_record")), SwitchButton::class.java, _GET_PLUGIN_PKG()) as SwitchButton)
        if (quality.isChecked()) {
            ScreenRecordReport.reportRecordButtonShow(("record_setting"), (this.getArguments()?.getString(("enter_from"))), ("high_definition"), ("on"))
        } else {
            ScreenRecordReport.reportRecordButtonShow(("record_setting"), (this.getArguments()?.getString(("enter_from"))), ("high_definition"), ("off"))
        }
        var auto:SwitchButton = (ZeusTransformUtils.preCheckCast(this.findCachedView(ZeusTransformUtils.mapRes(R.id.sb_auto_record, "id", "sb_auto_record")), SwitchButton::class.java, _GET_PLUGIN_PKG()) as SwitchButton)
        if (auto.isChecked()) {
            ScreenRecordReport.reportRecordButtonShow(("record_setting"), (this.getArguments()?.getString(("enter_from"))), ("auto"), ("on"))
        } else {
            ScreenRecordReport.reportRecordButtonShow(("record_setting"), (this.getArguments()?.getString(("enter_from"))), ("auto"), ("off"))
        }
    }

    /**
     * Enabling only restores full alpha and re-enables the switch; the checked state and the
     * stored flag stay as they are. Disabling dims the row to 0.5, unchecks the switch and stores
     * record_high_quality_status false. setEnable(enabled) runs in both cases.
     */
    private fun updateQualityState(enabled:Boolean) {
        var patchRedirect = changeQuickRedirect
        var patchRedirectResult = PatchProxy.proxy(arrayOf(java.lang.Byte.valueOf(if (enabled) 1.toByte() else 0.toByte())), this, patchRedirect, false, "9a19e51a59c821feabcbe795dcec1dbd")
        if (patchRedirectResult != null) {
            return
        }
        if (enabled) {
            var qualityLayout:RelativeLayout? = (ZeusTransformUtils.preCheckCast(this.findCachedView(ZeusTransformUtils.mapRes(R.id.rl_quality_record, "id", "rl_quality_record")), RelativeLayout::class.java, _GET_PLUGIN_PKG()) as RelativeLayout?)
            if (qualityLayout != null) {
                // Each view is null-checked, so a layout without the row skips only that step.
                qualityLayout!!.setAlpha(1.0f)
            }
        } else {
            var qualityLayout:RelativeLayout? = (ZeusTransformUtils.preCheckCast(this.findCachedView(ZeusTransformUtils.mapRes(R.id.rl_quality_record, "id", "rl_quality_record")), RelativeLayout::class.java, _GET_PLUGIN_PKG()) as RelativeLayout?)
            if (qualityLayout != null) {
                qualityLayout!!.setAlpha(0.5f)
            }
            var quality:SwitchButton? = (ZeusTransformUtils.preCheckCast(this.findCachedView(ZeusTransformUtils.mapRes(R.id.sb_quality_record, "id", "sb_quality_record")), SwitchButton::class.java, _GET_PLUGIN_PKG()) as SwitchButton?)
            if (quality != null) {
                quality.setChecked(false)
            }
            // Stored false even when the switch view was not found.
            CachedDataUtils.putBoolean(("record_high_quality_status"), false)
        }
        // The same id was looked up just above, so this lookup is answered from viewCache.
        var quality:SwitchButton? = (ZeusTransformUtils.preCheckCast(this.findCachedView(ZeusTransformUtils.mapRes(R.id.sb_quality_record, "id", "sb_quality_record")), SwitchButton::class.java, _GET_PLUGIN_PKG()) as SwitchButton?)
        if (quality != null) {
            quality.setEnable(enabled)
        }
    }

    /**
     * Empties the map but keeps it, so the next findCachedView builds new entries from whatever
     * view exists then.
     */
    fun clearViewCache() {
        var patchRedirect = changeQuickRedirect
        var patchRedirectResult = PatchProxy.proxy(arrayOf(), this, patchRedirect, false, "9084f4941405b543821de6e0741183d4")
        if (patchRedirectResult != null) {
            return
        }
        if (this.viewCache != null) {
            this.viewCache!!.clear()
        }
    }

    /**
     * Checks viewCache first. On a miss it searches getView() and caches the result, including
     * null. A cached null counts as a miss, so an id absent from the layout is searched again on
     * every call. With no view it returns null and caches nothing. Example: the first call for
     * sb_quick_record runs findViewById; later calls return the cached SwitchButton until
     * clearViewCache.
     */
    fun findCachedView(id:Int):View? {
        var patchRedirect = changeQuickRedirect
        var patchRedirectResult = PatchProxy.proxy(arrayOf(id), this, patchRedirect, false, "c87a96c8f028e678f825e2b4b447218d")
        if (patchRedirectResult != null) {
            return(patchRedirectResult.result as View?)
        }
        // The map is created on first use, so a lookup before any view exists still leaves an
        // empty map behind.
        if (this.viewCache == null) {
            this.viewCache = HashMap()
        }
        var view:View? = (ZeusTransformUtils.preCheckCast(this.viewCache!!.get(id), View::class.java, _GET_PLUGIN_PKG()) as View?)
        if (view == null) {
            var rootView:View? = this.getView()
            if (rootView == null) {
                return null
            }
            view = rootView!!.findViewById(id)
            // Caching stops only on an explicit clear, so entries outlive the hierarchy unless
            // onDestroyView empties the map.
            this.viewCache!!.put(id, view)
            return view
        } else {
            return view
        }
    }

    /**
     * A non-null PatchProxy result skips both super.onDestroyView and the cache clear.
     */
    override fun onDestroyView() {
        var patchRedirect = changeQuickRedirect
        var patchRedirectResult = PatchProxy.proxy(arrayOf(), this, patchRedirect, false, "e095e4baa84ba7bf408a90454d143c78")
        if (patchRedirectResult != null) {
            return
        }
        super.onDestroyView()
        // Clearing after super keeps views of the destroyed hierarchy from being returned once a
        // new view is created.
        clearViewCache()
    }
}
