/*
 * Tests each public call of the screen-record service against ScreenRecordManager, the BDReplay
 * engine's private config and the cached flags. TestHost provides the game activity, and setUp
 * registers a new service each time. Helpers turn the callback API into return values: record
 * turns on the auto switch and checks a successful prepare, while save and switch capture what
 * their callbacks receive. callsAfter makes all twelve calls after a gate changes and checks that
 * the running recording and the shown panel survive them. The last two tests use it to compare
 * screenSwitch off with page_style 1.
 */
package jaldalix.optional.screenrecord

import android.app.Activity
import android.view.View
import android.view.WindowManager
import com.bytedance.ttgame.replay.api.BDReplay
import com.bytedance.ttgame.replay.api.Config
import com.bytedance.ttgame.replay.api.Quality
import com.bytedance.ttgame.tob.common.host.framework.cache.CachedDataUtils
import com.bytedance.ttgame.tob.common.host.framework.cache.SettingsJsonParser
import com.bytedance.ttgame.tob.common.host.framework.lifecycle.AppLifecycleManager
import com.bytedance.ttgame.tob.framework.service.common.ServiceManager
import com.bytedance.ttgame.tob.optional.screenrecord.api.IScreenRecordService
import com.bytedance.ttgame.tob.optional.screenrecord.api.RecordSwitchCallback
import com.bytedance.ttgame.tob.optional.screenrecord.api.UnionReplayCallback
import com.bytedance.ttgame.tob.optional.screenrecord.api.UnionReplayResult
import com.bytedance.ttgame.tob.optional.screenrecord.api.UnionSaveCallback
import com.bytedance.ttgame.tob.optional.screenrecord.api.model.UnionAudioEngineType
import com.bytedance.ttgame.tob.optional.screenrecord.api.model.UnionVideoEngineType
import com.bytedance.ttgame.tob.optional.screenrecord.impl.ScreenRecordService
import com.bytedance.ttgame.tob.optional.screenrecord.impl.activity.ScreenRecordActivity
import jaldalix.plugin.screenrecord.R
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ScreenRecordServiceTest {
    private lateinit var game: Activity
    private lateinit var service: IScreenRecordService
    private val manager get() = ScreenRecordManager.instance
    private val tempDir get() = File(ScreenRecordUtils.getTempDir(game))

    private class Replay : UnionReplayCallback {
        val prepared = mutableListOf<Pair<Boolean, Int>>()
        val results = mutableListOf<UnionReplayResult>()
        override fun onPrepareResult(result: Boolean, error: Int) { prepared += result to error }
        override fun onResult(result: UnionReplayResult) { results += result }
    }

    @Before
    fun setUp() {
        game = TestHost.start()
        ServiceManager.registerService(IScreenRecordService::class.java, ScreenRecordService())
        service = ServiceManager.getService(IScreenRecordService::class.java)
        freeSpace(4096)
    }

    @After
    fun tearDown() = TestHost.end()

    private fun init() = assertEquals(0, service.initScreenRecord(UnionVideoEngineType.DEFAULT, UnionAudioEngineType.DEFAULT))

    /**
     * Reads the engine's private config by reflection, to see the quality and temp directory that
     * init passed in.
     */
    private fun engineConfig() = BDReplay::class.java.getDeclaredField("config").run { isAccessible = true; get(BDReplay.getInstance()) } as Config

    /** Turns the auto switch on and starts a recording through the service. */
    private fun record(): Replay {
        // auto_record_icon_status is the stored auto switch. While it is off, startRecord reports
        // a failed prepare with error 3.
        CachedDataUtils.putBoolean("auto_record_icon_status", true)
        val cb = Replay()
        assertEquals(0, service.startRecord(cb))
        assertEquals(listOf(true to 0), cb.prepared)
        return cb
    }

    private fun save(): Pair<Int, String?> {
        var got: Pair<Int, String?>? = null
        assertEquals(0, service.saveRecordResult(game, object : UnionSaveCallback {
            override fun saveResult(code: Int, path: String?) { got = code to path }
        }))
        // The !! relies on saveResult being called before saveRecordResult returns.
        return got!!
    }

    private fun switch(type: Int): Boolean? {
        var got: Boolean? = null
        assertEquals(0, service.getScreenRecordSwitch(type, object : RecordSwitchCallback {
            override fun getResult(isOpen: Boolean) { got = isOpen }
        }))
        // Stays null when the callback is never called, as happens when the call is refused.
        return got
    }

    @Test
    fun initScreenRecordSetsUpTheEngineTheActivityTheButtonAndTheCallbacks() {
        init()
        // With record_high_quality_status unset the engine gets MEDIUM, and once it is stored as
        // true a second init gives HIGH.
        assertEquals(Quality.MEDIUM, engineConfig().quality)
        // No button appears at init unless record_icon_status is stored as true.
        assertNull(floatButton())

        CachedDataUtils.putBoolean("record_high_quality_status", true)
        CachedDataUtils.putBoolean("record_icon_status", true)
        init()
        assertEquals(Quality.HIGH, engineConfig().quality)
        assertEquals(tempDir.path, engineConfig().tempDir)
        assertSame(game, manager.getActivity())
        awaitWindow(floatButton()!!)
        assertTrue(recordCallbacks(game.application) > 0)
    }

    @Test
    fun startRecordRecordsUntilStopRecordWhichReportsAndHandsBackTheVideo() {
        init()
        val cb = record()
        assertTrue(manager.recording)
        // 2.5 s on the main clock is reported as duration 2000, counted in whole seconds: 2500 ms
        // becomes 2000.
        idleMain(2500)
        assertEquals(0, service.stopRecord())

        assertFalse(manager.recording)
        val result = cb.results.single()
        assertEquals(true to 0, result.success to result.error)
        assertEquals(tempDir, File(result.videoPath!!).parentFile)
        // The report is logged under the CoreDataService tag as the event name, a space and a JSON
        // body, which is parsed below.
        val report = ShadowLog.getLogsForTag("CoreDataService").map { it.msg }.last { it.startsWith("record_popball_result ") }
        val fields = JSONObject(report.substringAfter(' '))
        assertEquals(listOf("success", "2000", "success"), listOf("result", "duration", "reason").map(fields::getString))
    }

    @Test
    fun startRecordRefusesWithTheAutoSwitchOffThenBelow1024MB() {
        init()
        freeSpace(1023)
        val off = Replay()
        service.startRecord(off)
        // The auto switch is checked before free space, so error 3 comes back even with 1023 MB.
        assertEquals(listOf(false to 3), off.prepared)

        CachedDataUtils.putBoolean("auto_record_icon_status", true)
        val low = Replay()
        service.startRecord(low)
        // With the auto switch on, 1023 MB gives error 7 and the no-space toast.
        assertEquals(listOf(false to 7), low.prepared)
        assertEquals(game.getString(R.string.union_floating_record_no_space), ShadowToast.getTextOfLatestToast())
        assertFalse(manager.recording)

        // 1024 MB is the least amount that lets a recording start.
        freeSpace(1024)
        record()
    }

    @Test
    fun resultCodesPutBackgroundBeforeTheHourLimitBeforeLowSpace() {
        init()
        var cb = record()
        freeSpace(10)
        AppLifecycleManager.getInstance().isBackground = true
        service.stopRecord()
        // A backgrounded app gives error 1, even with only 10 MB free.
        assertEquals(1, cb.results.single().error)

        AppLifecycleManager.getInstance().isBackground = false
        freeSpace(4096)
        cb = record()
        freeSpace(10)
        service.stopRecord()
        // In the foreground, 10 MB free at stop gives error 7.
        assertEquals(7, cb.results.single().error)

        freeSpace(4096)
        cb = record()
        idleMain(3_600_500) // the tick at exactly one hour keeps recording
        assertTrue(manager.recording)
        freeSpace(10)
        idleMain(1000) // the next tick passes the hour and stops it
        assertFalse(manager.recording)
        assertEquals(game.getString(R.string.union_record_time_max), ShadowToast.getTextOfLatestToast())
        val result = cb.results.single()
        // Hitting the hour limit reports success with error 8 and keeps the file, even with low
        // space.
        assertEquals(listOf(true, 8, true), listOf(result.success, result.error, File(result.videoPath!!).isFile))
    }

    @Test
    fun saveRecordResultCopiesTheRecordingIntoTheRecordFolder() {
        init()
        val cb = record()
        // While a recording runs, save returns code 2 and no path.
        assertEquals(2 to null, save())
        service.stopRecord()
        val name = File(cb.results.single().videoPath!!).name

        val (code, path) = save()
        // After stop the file keeps its name in the record folder and the temp folder is removed.
        // A second save returns 1 with no path.
        assertEquals(0 to ScreenRecordUtils.getRecordDir(game) + "/" + name, code to path)
        assertTrue(File(path!!).isFile)
        assertFalse(tempDir.exists())
        assertEquals(1 to null, save())
    }

    @Test
    fun saveWindowSavesThenOpensTheVideosPage() {
        init()
        val cb = record()
        service.stopRecord()
        val name = File(cb.results.single().videoPath!!).name

        assertEquals(0, service.showSaveWindow(game, 10, 20))
        val panel = manager.floatWindow!!
        idleMain(0)
        assertTrue(panel.isAttachedToWindow)
        val params = panel.layoutParams as WindowManager.LayoutParams
        // The offsets are taken as dp: y is 10 + 12 dp and x is 20 + 60 dp. At density 1 that is y
        // 22 px and x 80 px.
        assertEquals(ScreenRecordUtils.dpToPx(game, 10f + 12) to ScreenRecordUtils.dpToPx(game, 20f + 60), params.y to params.x)

        panel.findViewById<View>(R.id.iv_save_icon)!!.performClick()
        assertTrue(File(ScreenRecordUtils.getRecordDir(game), name).isFile)
        assertEquals(View.VISIBLE, panel.findViewById<View>(R.id.rl_check_tips)!!.visibility)
        panel.findViewById<View>(R.id.tv_record_edit)!!.performClick()
        // tv_record_edit starts ScreenRecordActivity with open_page_type 1, the value that opens
        // the video list.
        val page = shadowOf(game).nextStartedActivity
        assertEquals(ScreenRecordActivity::class.java.name, page.component!!.className)
        assertEquals(1, page.getIntExtra("open_page_type", 0))
    }

    @Test
    fun hideSaveWindowRemovesTheOnlyPanelAndDiscardsTheRecording() {
        init()
        record()
        service.stopRecord()
        service.showSaveWindow(game, 0, 0)
        val first = manager.floatWindow!!
        // A second showSaveWindow replaces the first panel instead of stacking on top of it.
        service.showSaveWindow(game, 0, 0)
        val second = manager.floatWindow!!
        idleMain(0)
        assertFalse(first.isAttachedToWindow)
        assertTrue(second.isAttachedToWindow)

        assertEquals(0, service.hideSaveWindow())
        idleMain(0)
        assertFalse(second.isAttachedToWindow)
        assertNull(manager.floatWindow)
        // hideSaveWindow also deletes the temp folder, so the recording is discarded.
        assertFalse(tempDir.exists())

        service.showSaveWindow(game, 0, 0)
        val empty = manager.floatWindow!!
        // With no recording left, pressing save shows no check tip and writes nothing.
        empty.findViewById<View>(R.id.iv_save_icon)!!.performClick()
        assertEquals(View.GONE, empty.findViewById<View>(R.id.rl_check_tips)!!.visibility)
        assertTrue(File(ScreenRecordUtils.getRecordDir(game)).listFiles { f -> f.isFile }.isNullOrEmpty())
    }

    @Test
    fun recordSwitchesAreStoredAndReadBackAndTurningOneOnTurnsTheOtherOff() {
        init()
        assertEquals(0, service.setScreenRecordSwitch(0, true))
        val button = floatButton()!!
        awaitWindow(button)
        // Type 0 is the manual button switch and type 1 is the auto switch. The two exclude each
        // other, so turning one on turns the other off.
        assertEquals(true to false, switch(0) to switch(1))

        assertEquals(0, service.setScreenRecordSwitch(1, true))
        // Turning the auto switch on takes the button off the screen.
        awaitWindow(button, attached = false)
        assertEquals(false to true, switch(0) to switch(1))

        service.setScreenRecordSwitch(1, false)
        assertEquals(false, switch(1))
        service.setScreenRecordSwitch(0, true)
        val again = floatButton()!!
        service.setScreenRecordSwitch(0, false)
        awaitWindow(again, attached = false)
        assertEquals(false, switch(0))
    }

    @Test
    fun manualOnOrAutoOffStopsAnAutoRecording() {
        init()
        val first = record()
        // Turning the manual switch on during an auto recording stops it and delivers exactly one
        // result.
        service.setScreenRecordSwitch(0, true)
        assertFalse(manager.recording)
        assertEquals(1, first.results.size)

        val second = record()
        // Turning the auto switch off stops its recording the same way.
        service.setScreenRecordSwitch(1, false)
        assertFalse(manager.recording)
        assertEquals(1, second.results.size)
    }

    private var saves = 0
    private var reads = 0
    /**
     * Collects any prepare that the startRecord inside callsAfter might report.
     */
    private val refusedStart = Replay()

    /** Every call, made while a recording runs and a save panel shows, after flip() changes the gate. */
    private fun callsAfter(flip: () -> Unit): List<Int> {
        init()
        record()
        service.showSaveWindow(game, 0, 0)
        val panel = manager.floatWindow!!
        flip()
        val save = object : UnionSaveCallback { override fun saveResult(code: Int, path: String?) { saves++ } }
        val read = object : RecordSwitchCallback { override fun getResult(isOpen: Boolean) { reads++ } }
        // Codes in order: init, settings page, start, stop, save, show panel, hide panel, videos
        // page, auto switch set and get, manual switch set and get.
        val codes = listOf(
            service.initScreenRecord(UnionVideoEngineType.DEFAULT, UnionAudioEngineType.DEFAULT),
            service.openSRSettingPage(game),
            service.startRecord(refusedStart),
            service.stopRecord(),
            service.saveRecordResult(game, save),
            service.showSaveWindow(game, 0, 0),
            service.hideSaveWindow(),
            service.openVideosPage(game),
            service.setScreenRecordSwitch(1, false),
            service.getScreenRecordSwitch(1, read),
            service.setScreenRecordSwitch(0, false),
            service.getScreenRecordSwitch(0, read),
        )
        // None of the calls may have stopped the recording, replaced the panel or hidden it.
        assertTrue(manager.recording)
        assertSame(panel, manager.floatWindow)
        assertTrue(panel.shown)
        // Neither the save callback nor refusedStart's prepare may have been called.
        assertEquals(0, saves + refusedStart.prepared.size)
        return codes
    }

    @Test
    fun everyCallIsRefusedOnceScreenSwitchTurnsOff() {
        // All twelve calls return 1, and no callback fires and no activity starts.
        assertEquals(List(12) { 1 }, callsAfter { TestHost.core.screenSwitch = false })
        assertEquals(0, reads)
        assertNull(shadowOf(game).nextStartedActivity)
    }

    @Test
    fun pageStyle1RefusesRecordingAndWindowCallsAndTheAutoSwitchOnly() {
        val codes = callsAfter { SettingsJsonParser.set(ScreenRecordAbConfig.CONFIG_KEY, "{\"page_style\": 1}") }
        // Init, the settings page and the manual switch calls still return 0, so only the manual
        // read reaches its callback.
        assertEquals(listOf(0, 0, 1, 1, 1, 1, 1, 1, 1, 1, 0, 0), codes)
        assertEquals(1, reads)
        // The first started activity is the settings page, without open_page_type. Nothing follows
        // it, so openVideosPage started nothing.
        assertFalse(shadowOf(game).nextStartedActivity.hasExtra("open_page_type"))
        assertNull(shadowOf(game).nextStartedActivity)
    }
}
