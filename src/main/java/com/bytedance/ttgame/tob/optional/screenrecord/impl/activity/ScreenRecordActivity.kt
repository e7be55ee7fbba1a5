/*
 * Picks and installs the first recording page, once per fresh start of the activity.
 * createFirstPage reads the intent extra and the page-style flag, and onCreate tags the chosen
 * page with its entry point and commits it into the container. A re-created activity leaves the
 * restored fragments alone. The layout and the container id pass through
 * ZeusTransformUtils.mapRes, and the page object passes through preCheckCast with the plug-in
 * package, before they are used.
 */
package com.bytedance.ttgame.tob.optional.screenrecord.impl.activity

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentActivity
import com.volcengine.zeus.transform.ZeusTransformUtils
import jaldalix.optional.screenrecord.GameVideoListFragment
import jaldalix.optional.screenrecord.RecordSettingFragment
import jaldalix.optional.screenrecord.RecordStatus
import jaldalix.optional.screenrecord.ScreenRecordReport
import jaldalix.optional.screenrecord.ScreenRecordSettingFragment
import jaldalix.optional.screenrecord.ScreenRecordUtils
import jaldalix.plugin.screenrecord.R

/**
 * Hosts the recording pages in fl_fragment. With the extra open_page_type 1
 * (openRecordManagePage) it shows the video list; without it, the settings page: the
 * quick + quality page when the alternative page style (page_style 1) is on, else the
 * quick + auto + quality page. The first page gets enter_from "main". "My videos" on a settings page replaces
 * it in fl_fragment and adds it to the back stack, so Back returns to the settings and, on the
 * first page, closes the activity.
 */
class ScreenRecordActivity : FragmentActivity() {

    companion object {
        /** Value of [RecordStatus.OPEN_PAGE_TYPE_KEY] that opens the video list. */
        const val OPEN_PAGE_TYPE_VIDEOS = 1

        private const val PLUGIN_PKG = "jaldalix.plugin.screenrecord"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // mapRes is given the compiled id together with its resource type and entry name, and the
        // result is what is inflated.
        setContentView(ZeusTransformUtils.mapRes(R.layout.union_activity_screen_record, "layout", "union_activity_screen_record"))
        // When the activity is re-created, the fragment manager brings back the pages it held
        // (and the back stack), so the first page is added only on a fresh start.
        if (savedInstanceState != null) {
            return
        }
        val page = createFirstPage()
        val arguments = Bundle()
        // Arguments are set before the transaction, because a fragment only accepts arguments
        // before it is added.
        arguments.putString(ScreenRecordReport.ENTER_FROM, ScreenRecordReport.MAIN)
        page.arguments = arguments
        // replace swaps out anything already in fl_fragment. With no addToBackStack, Back on this
        // first page finishes the activity instead of emptying the container.
        supportFragmentManager.beginTransaction()
            .replace(ZeusTransformUtils.mapRes(R.id.fl_fragment, "id", "fl_fragment"), page)
            .commit()
    }

    private fun createFirstPage(): Fragment {
        // A missing intent and a missing extra both count as 0. Every value other than 1 (e.g. 0
        // or 2) falls through to one of the settings pages.
        val openPageType = intent?.getIntExtra(RecordStatus.OPEN_PAGE_TYPE_KEY, 0) ?: 0
        // Typed Any so the three page classes are handled alike and cast to Fragment in a single
        // place below.
        val page: Any = when {
            openPageType == OPEN_PAGE_TYPE_VIDEOS -> GameVideoListFragment()
            // Under this flag the service refuses auto recording, so the page without the auto
            // switch is shown.
            ScreenRecordUtils.isAltPageStyle -> RecordSettingFragment()
            else -> ScreenRecordSettingFragment()
        }
        // preCheckCast receives the page, the wanted Fragment class and PLUGIN_PKG, and its result
        // is what onCreate commits.
        return ZeusTransformUtils.preCheckCast(page, Fragment::class.java, PLUGIN_PKG)
    }
}
