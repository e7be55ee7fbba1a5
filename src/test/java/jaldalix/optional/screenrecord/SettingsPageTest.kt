/*
 * Drives the screen-record settings page under Robolectric. Each test starts a new game activity
 * and stores switch values, then opens the page through the service and builds the started intent
 * into a real activity. Every tap then goes through settle, which drains the floating button's own
 * thread before the main looper, so stored values, switch states, the shown fragment and the
 * floating window can be read at once. Page styles 0 and 1 open two different settings fragments,
 * and the checks show which switches each couples: quick against auto on style 0, quick against
 * quality on style 1. hideFloatButton closes every test.
 */
package jaldalix.optional.screenrecord

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.View
import android.support.v4.app.Fragment
import com.bytedance.ttgame.tob.common.host.framework.cache.CachedDataUtils
import com.bytedance.ttgame.tob.optional.screenrecord.api.model.UnionAudioEngineType
import com.bytedance.ttgame.tob.optional.screenrecord.api.model.UnionVideoEngineType
import com.bytedance.ttgame.tob.optional.screenrecord.impl.ScreenRecordService
import com.bytedance.ttgame.tob.optional.screenrecord.impl.activity.ScreenRecordActivity
import com.bytedance.ttgame.tob.optional.screenrecord.impl.view.SwitchButton
import jaldalix.plugin.screenrecord.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWindowManagerImpl
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class SettingsPageTest {
    /**
     * The game activity from TestHost.start; the service launches the settings page from it.
     */
    private lateinit var game: Activity
    /**
     * Set by open; every helper below reads views and fragments from it, so none may run before
     * open.
     */
    private lateinit var page: ScreenRecordActivity

    /**
     * Stored values are written after TestHost.start, because the cache opens its preferences
     * through the core data service that start registers. They are also written before the page
     * exists, so its switches start from them.
     */
    private fun open(pageStyle: Int = 0, vararg stored: Pair<String, Boolean>) {
        game = TestHost.start(pageStyle = pageStyle)
        settle()
        stored.forEach { CachedDataUtils.putBoolean(it.first, it.second) }
        val service = ScreenRecordService()
        service.initScreenRecord(UnionVideoEngineType.DEFAULT, UnionAudioEngineType.DEFAULT)
        // Settled again after init, so any floating-button work started by then has finished
        // before the page opens.
        settle()
        // 0 is asserted as the result; the next line needs the intent this call starts.
        assertEquals(0, service.openSRSettingPage(game))
        // Robolectric does not launch started activities by itself. nextStartedActivity gives back
        // the intent the service sent, and setup takes the page through create, start and resume.
        page = Robolectric.buildActivity(ScreenRecordActivity::class.java, shadowOf(game).nextStartedActivity).setup().get()
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    /**
     * Throws a NullPointerException when the switch is not on the current page style, so a wrong
     * id fails the test at once.
     */
    private fun sb(id: Int): SwitchButton = page.findViewById(id)!!
    /**
     * Every tap is followed by settle, since a switch change can show or hide the floating button
     * on its own thread.
     */
    private fun tap(id: Int) { page.findViewById<View>(id)!!.performClick(); settle() }
    private fun stored(key: String) = CachedDataUtils.getBoolean(key, false)
    /**
     * The page swaps the settings and video list fragments in fl_fragment, so this tells which
     * screen is showing.
     */
    private fun current(): Fragment? = page.supportFragmentManager.findFragmentById(R.id.fl_fragment)
    /**
     * Dimmed needs both an alpha of exactly 0.5 and a disabled quality switch; a faded but still
     * enabled switch counts as not dimmed.
     */
    private fun qualityDimmed() = page.findViewById<View>(R.id.rl_quality_record)!!.alpha == 0.5f && !sb(R.id.sb_quality_record).isEnabled

    /** Lets the floating button's own thread finish its show or hide, then runs the main thread. */
    private fun settle() {
        // getLooper gives null for a thread that has ended since it was listed, and mapNotNull
        // drops it.
        TestHost.buttonThreads().mapNotNull { it.looper }.forEach {
            val done = CountDownLatch(1)
            // The looper runs messages in order, so once this marker runs, the show or hide posted
            // before it has finished. post returns false on a looper that is quitting, and then
            // nothing is awaited.
            if (Handler(it).post { done.countDown() }) done.await(5, TimeUnit.SECONDS)
        }
        // idle comes last so that main-thread work the button thread posted back also runs.
        idle()
    }

    /**
     * The button counts as shown only when a ScreenRecordedWindow is among the window manager's
     * views and still attached; a listed but detached one reads as hidden.
     */
    private fun floatButtonShown() =
        Shadow.extract<ShadowWindowManagerImpl>(game.windowManager).views.any { it is ScreenRecordedWindow && it.isAttachedToWindow }

    /** Leaves no floating button to the next test. */
    @After
    fun hideFloatButton() = TestHost.end()

    @Test
    fun settingsPageShowsStoredSwitchesAndSwitchesModes() {
        // Quick record and high quality are stored on and auto is not, so the page must open with
        // quick on, auto off, and quality on and usable.
        open(0, "record_icon_status" to true, "record_high_quality_status" to true)
        assertTrue(current() is ScreenRecordSettingFragment)
        assertTrue(sb(R.id.sb_quick_record).isChecked && !sb(R.id.sb_auto_record).isChecked)
        assertTrue(sb(R.id.sb_quality_record).isChecked && !qualityDimmed())

        // Auto and quick exclude each other. Turning auto on clears quick in the view and in the
        // cache, and the floating button stays hidden. Quality stays usable because auto is still
        // a record mode.
        tap(R.id.sb_auto_record)
        assertTrue(!sb(R.id.sb_quick_record).isChecked && sb(R.id.sb_auto_record).isChecked)
        assertTrue(!stored("record_icon_status") && stored("auto_record_icon_status"))
        assertFalse(floatButtonShown())
        assertFalse(qualityDimmed())

        // Turning quick back on reverses this and brings the floating button up.
        tap(R.id.sb_quick_record)
        assertTrue(sb(R.id.sb_quick_record).isChecked && !sb(R.id.sb_auto_record).isChecked)
        assertTrue(stored("record_icon_status") && !stored("auto_record_icon_status"))
        assertTrue(floatButtonShown())
        assertFalse(qualityDimmed())

        // The videos icon swaps in the video list. The first back returns to the settings
        // fragment, and only the second finishes the page.
        tap(R.id.iv_my_videos)
        assertTrue(current() is GameVideoListFragment)
        tap(R.id.iv_back)
        assertTrue(current() is ScreenRecordSettingFragment)
        tap(R.id.iv_back)
        assertTrue(page.isFinishing)
    }

    @Test
    fun altStylePageShowsQuickAndQuality() {
        // Style 1 opens RecordSettingFragment from the same stored values.
        open(1, "record_icon_status" to true, "record_high_quality_status" to true)
        assertTrue(current() is RecordSettingFragment)
        assertTrue(sb(R.id.sb_quick_record).isChecked && sb(R.id.sb_quality_record).isChecked)

        // On this page, turning quick off also turns quality off and stores false for both. It
        // then locks quality, and no floating button remains.
        tap(R.id.sb_quick_record)
        assertFalse(stored("record_icon_status") || stored("record_high_quality_status"))
        assertTrue(qualityDimmed() && !sb(R.id.sb_quality_record).isChecked)
        assertFalse(floatButtonShown())

        // Quick on again shows the button. Quality, left off by the step before, now accepts a tap
        // and stores true.
        tap(R.id.sb_quick_record)
        assertTrue(stored("record_icon_status") && floatButtonShown())
        tap(R.id.sb_quality_record)
        assertTrue(stored("record_high_quality_status"))
        tap(R.id.iv_my_videos)
        assertTrue(current() is GameVideoListFragment)
        tap(R.id.iv_back)
        assertTrue(current() is RecordSettingFragment)
        tap(R.id.iv_back)
        assertTrue(page.isFinishing)
    }

    @Test
    fun qualityIsOffAndLockedUnlessARecordModeIsOn() {
        for (style in 0..1) {
            // Only quality is stored on, so neither record mode is on and quality must open locked
            // on both styles.
            open(style, "record_high_quality_status" to true)
            assertTrue(qualityDimmed())
            // The page with the auto switch also turns quality off and stores that; the other
            // leaves it to the quick switch's listener.
            if (style == 0) assertFalse(sb(R.id.sb_quality_record).isChecked || stored("record_high_quality_status"))
            // Whatever state a style shows, a tap on the locked switch must leave it unchanged.
            val shown = sb(R.id.sb_quality_record).isChecked
            tap(R.id.sb_quality_record)
            assertEquals(shown, sb(R.id.sb_quality_record).isChecked)
        }
    }

    @Test
    fun qualityCannotChangeWhileRecording() {
        for (style in 0..1) {
            // Style 0 enters a record mode through the auto key and style 1 through the quick key;
            // either way quality is unlocked before recording is flagged.
            open(style, (if (style == 0) "auto_record_icon_status" else "record_icon_status") to true)
            assertFalse(qualityDimmed())
            // The manager is one instance for the process. With recording flagged, the page
            // refuses the quality change.
            ScreenRecordManager.instance.recording = true
            tap(R.id.sb_quality_record)
            assertFalse(sb(R.id.sb_quality_record).isChecked)
            assertFalse(stored("record_high_quality_status"))
            // The refusal is reported as the latest toast, carrying the
            // union_record_switch_quality_prompt string.
            assertEquals(page.getString(R.string.union_record_switch_quality_prompt), ShadowToast.getTextOfLatestToast())
            // Cleared before the next style. TestHost.start clears it as well, so a failed
            // assertion above cannot leave it set for later tests.
            ScreenRecordManager.instance.recording = false
        }
    }
}
