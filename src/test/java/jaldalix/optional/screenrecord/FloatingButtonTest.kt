/*
 * Exercises the floating record button that ScreenRecordManager shows. The button's views live on
 * their own handler thread, while the test and the game activity run on the main thread. The
 * top-level helpers fake free space, advance the main looper's clock, read the manager's private
 * floatIcon and the application's lifecycle callback list by reflection, and either run work on
 * the button's thread or hold that thread still. Each test starts with the host started, the
 * manual switch on and the button attached. Taps are real touch events, spaced past the button's 1
 * s gate.
 */
package jaldalix.optional.screenrecord

import android.app.Activity
import android.app.Application
import android.os.Environment
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bytedance.ttgame.tob.framework.service.common.ServiceManager
import com.bytedance.ttgame.tob.optional.screenrecord.api.IScreenRecordService
import com.bytedance.ttgame.tob.optional.screenrecord.api.model.UnionAudioEngineType
import com.bytedance.ttgame.tob.optional.screenrecord.api.model.UnionVideoEngineType
import com.bytedance.ttgame.tob.optional.screenrecord.impl.ScreenRecordService
import jaldalix.plugin.screenrecord.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowStatFs
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration
import java.util.concurrent.CountDownLatch
import java.util.concurrent.FutureTask
import java.util.concurrent.TimeUnit

/** Free space on the data partition, in MB (4096-byte blocks). */
internal fun freeSpace(mb: Int) = ShadowStatFs.registerStats(Environment.getDataDirectory(), mb * 256, mb * 256, mb * 256)

/**
 * Moves the paused main looper's clock forward by ms and runs whatever falls due, so the recording
 * timer advances without real waiting.
 */
internal fun idleMain(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

/** The manager's floating record button, or null while none is shown. */
internal fun floatButton(): ScreenRecordedWindow? =
    ScreenRecordManager::class.java.getDeclaredField("floatIcon").run { isAccessible = true; get(ScreenRecordManager.instance) } as ScreenRecordedWindow?

/** How many of the plug-in's lifecycle callbacks app holds. */
internal fun recordCallbacks(app: Application): Int =
    (Application::class.java.getDeclaredField("mActivityLifecycleCallbacks").run { isAccessible = true; get(app) } as List<*>)
        .count { it is RecordActivityLifecycleCallbacks }

/** Runs block on the button's own thread, after what is already queued there. */
internal fun <T> ScreenRecordedWindow.onItsThread(block: () -> T): T =
    FutureTask(block).also { ScreenRecordedWindow.getRecordHandler(this).post(it) }.get(5, TimeUnit.SECONDS)

/**
 * Runs block on the calling thread while the button's own thread waits, so what block queues there
 * runs only afterwards and no window changes on both threads at once (see awaitWindow).
 */
internal fun <T> ScreenRecordedWindow.whileItsThreadWaits(block: () -> T): T {
    // held tells the caller that the button's thread has entered the blocking task; hold lets that
    // task finish.
    val held = CountDownLatch(1)
    val hold = CountDownLatch(1)
    // The posted task parks the button's thread for at most 5 s. A block that runs longer loses
    // the guarantee that nothing queued there runs first.
    ScreenRecordedWindow.getRecordHandler(this).post { held.countDown(); hold.await(5, TimeUnit.SECONDS) }
    held.await(5, TimeUnit.SECONDS)
    // finally releases the thread even if block throws, so later onItsThread calls are not stuck
    // behind it.
    try { return block() } finally { hold.countDown() }
}

/**
 * Waits (up to 5 s) for view's window to be attached or gone; once attached, also for the layout
 * pass then under way, as Robolectric's window list is not safe to change from two threads at once.
 */
internal fun awaitWindow(view: ScreenRecordedWindow, attached: Boolean = true) {
    // Polls every 10 ms until a 5 s deadline, after which the assert fails with whatever state was
    // last seen.
    val end = System.nanoTime() + 5_000_000_000
    while (view.isAttachedToWindow != attached && System.nanoTime() < end) Thread.sleep(10)
    assertEquals(attached, view.isAttachedToWindow)
    // An empty task on the button's thread returns only after the work queued before it, including
    // the layout that attaching started.
    if (attached) view.onItsThread { }
}

@RunWith(RobolectricTestRunner::class)
class FloatingButtonTest {
    private lateinit var ctl: ActivityController<Activity>
    private lateinit var game: Activity
    private lateinit var service: IScreenRecordService
    private lateinit var button: ScreenRecordedWindow
    /**
     * A getter, so each use reads ScreenRecordManager.instance at that moment.
     */
    private val manager get() = ScreenRecordManager.instance
    /**
     * Wall-clock time of the last completed tap, used to space the next one past the gate.
     */
    private var lastTap = 0L

    @Before
    fun setUp() {
        TestHost.start()
        ctl = Robolectric.buildActivity(Activity::class.java).setup()
        game = ctl.get()
        TestHost.core.gameActivity = game
        service = ScreenRecordService()
        // 4096 MB is well above the 1024 MB that starting a recording needs.
        freeSpace(4096)
        assertEquals(0, service.initScreenRecord(UnionVideoEngineType.DEFAULT, UnionAudioEngineType.DEFAULT))
        // Switch type 0 is the manual button switch. Turning it on makes the manager create the
        // button, which is read back by reflection.
        assertEquals(0, service.setScreenRecordSwitch(0, true))
        button = floatButton()!!
        awaitWindow(button)
    }

    @After
    fun tearDown() = TestHost.end()

    /** A finger down and up on rl_record; the platform then posts the click. Waits out the 1 s gate. */
    private fun tap(waitGate: Boolean = true) {
        // Sleeps until 1100 ms after the last tap, 100 ms beyond the gate. For example, a tap
        // ending at t = 5000 lets the next start at t = 6100. With lastTap still 0 the wait is
        // clamped to 0.
        if (waitGate) Thread.sleep(maxOf(0, lastTap + 1100 - System.currentTimeMillis()))
        // Touch events are dispatched on the button's thread, which owns its views.
        button.onItsThread {
            val rl = button.findViewById<View>(R.id.rl_record)!!
            for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
                val now = SystemClock.uptimeMillis()
                rl.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 10f, 10f, 0))
            }
        }
        // After ACTION_UP the platform posts the click to the button's thread, and this empty task
        // waits for that click to run.
        button.onItsThread { }
        lastTap = System.currentTimeMillis()
    }

    /** The icon's art, the time's visibility and text, read on the button's thread. */
    private fun looks() = button.onItsThread {
        val time = button.findViewById<TextView>(R.id.tv_record_time)!!
        // createdFromResId reports which drawable resource the icon background was made from, so
        // the record and recording art can be told apart.
        Triple(shadowOf(button.findViewById<ImageView>(R.id.iv_record_icon)!!.background).createdFromResId, time.visibility, time.text.toString())
    }

    @Test
    fun tapsStartAndStopARecordingThatIsSavedIntoTheRecordFolder() {
        tap()
        assertTrue(manager.recording)
        assertEquals(Triple(R.drawable.union_floating_recording_icon, View.VISIBLE, "00:00"), looks())
        // 1.5 s on the main clock gives one whole second on the timer, so the text reads 00:01.
        idleMain(1500)
        assertEquals("00:01", looks().third)

        tap()
        assertFalse(manager.recording)
        assertEquals(R.drawable.union_floating_record_icon to View.GONE, looks().let { it.first to it.second })
        TestHost.flush()
        // tempPath still names the finished recording. Its file name is kept when it moves into
        // the record folder, and the temp folder is then gone.
        val name = File(manager.tempPath!!).name
        assertTrue(File(ScreenRecordUtils.getRecordDir(game), name).isFile)
        assertFalse(File(ScreenRecordUtils.getTempDir(game)).exists())
        assertEquals(game.getString(R.string.union_floating_record_finish), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun lowSpaceRefusesATapWithoutGatingTheNextAndAShortRecordingIsDiscarded() {
        // 1023 MB is one short of the 1024 MB needed, so the tap is refused with the no-space
        // toast.
        freeSpace(1023)
        tap()
        assertFalse(manager.recording)
        assertEquals(game.getString(R.string.union_floating_record_no_space), ShadowToast.getTextOfLatestToast())

        freeSpace(1024)
        // The refused tap did not start the 1 s gate, so this tap may come at once.
        tap(waitGate = false)
        assertTrue(manager.recording)
        tap() // a second later by the wall clock, but the recording clock has not reached 1 s
        assertFalse(manager.recording)
        TestHost.flush()
        assertEquals(game.getString(R.string.union_record_time_min), ShadowToast.getTextOfLatestToast())
        // A recording under 1 s is deleted from its temp path, and nothing reaches the record
        // folder.
        assertFalse(File(manager.tempPath!!).exists())
        assertTrue(File(ScreenRecordUtils.getRecordDir(game)).listFiles { f -> f.isFile }.isNullOrEmpty())
    }

    @Test
    fun turningTheButtonOffAndOnQuicklyKeepsTheNewButtonUnderControl() {
        // Both switch calls run while the old button's thread is held, so removing the old button
        // and adding the new one are only queued. floatButton already returns the new one.
        val again = button.whileItsThreadWaits {
            service.setScreenRecordSwitch(0, false)
            service.setScreenRecordSwitch(0, true)
            floatButton()!!
        }
        awaitWindow(button, attached = false)
        awaitWindow(again)

        // The new button must still go away when the switch is turned off after the quick off–on
        // cycle.
        service.setScreenRecordSwitch(0, false)
        awaitWindow(again, attached = false)
    }

    @Test
    fun showingAButtonTwiceBeforeItsThreadRunsAddsItOnce() {
        // A button created directly, outside the manager.
        val extra = ScreenRecordedWindow(game)
        extra.whileItsThreadWaits {
            // Two shows are queued before the thread can run either. A childCount of 1 proves the
            // content was added only once.
            extra.isShown = true
            extra.isShown = true
        }
        awaitWindow(extra)
        assertEquals(1, extra.onItsThread { extra.childCount })
        extra.isShown = false
    }

    @Test
    fun finishingTheGameHidesTheButtonRemovesTheCallbacksAndDismissesThePanel() {
        // Opens the save panel at offset 0, 0. idleMain(0) then runs its attach, which was queued
        // on the main looper.
        assertEquals(0, service.showSaveWindow(game, 0, 0))
        val panel = manager.floatWindow!!
        idleMain(0)
        assertTrue(panel.isAttachedToWindow)

        // finish followed by pause, with the button's thread held, is taken as the game ending.
        // The button's removal is then queued on its thread.
        button.whileItsThreadWaits {
            game.finish()
            ctl.pause()
            idleMain(0)
        }
        awaitWindow(button, attached = false)
        assertNull(floatButton())
        // No RecordActivityLifecycleCallbacks remain registered on the application.
        assertEquals(0, recordCallbacks(game.application))
        assertNull(manager.floatWindow)
        assertFalse(panel.isAttachedToWindow)
    }

    @Test
    fun aPlainPauseKeepsTheRecordingButADestroyStopsItAndRemovesEverything() {
        service.showSaveWindow(game, 0, 0)
        val panel = manager.floatWindow!!
        tap()
        // A pause without finish leaves the button, the panel and the recording as they were.
        ctl.pause()
        assertSame(button, floatButton())
        assertSame(panel, manager.floatWindow)
        assertTrue(manager.recording)

        // stop and destroy run while the button's thread is held. The recording is already off
        // when they return, and the button detaches only afterwards.
        button.whileItsThreadWaits { ctl.stop().destroy() }
        assertFalse(manager.recording)
        assertTrue(ShadowToast.showedToast(game.getString(R.string.union_record_stop_record)))
        awaitWindow(button, attached = false)
        assertEquals(0, recordCallbacks(game.application))
        assertNull(manager.floatWindow)
    }
}
