/*
 * Sets up, per test, what the screen-record module reads from its game host: a started activity, a
 * core data service with its context and screen switch, the other services it looks up, and the
 * page style setting. start must run before anything touches CachedDataUtils, whose preferences
 * open through the core data service registered here. buttonThreads and flush let tests wait for
 * the floating button's thread and the disk thread between steps.
 */
package jaldalix.optional.screenrecord

import android.app.Activity
import android.os.HandlerThread
import android.os.Looper
import com.bytedance.ttgame.tob.common.host.base.api.applog.AppLogService
import com.bytedance.ttgame.tob.common.host.base.api.applog.IAppLogService
import com.bytedance.ttgame.tob.common.host.base.api.core.CoreDataService
import com.bytedance.ttgame.tob.common.host.base.api.core.ICoreDataService
import com.bytedance.ttgame.tob.common.host.framework.cache.SettingsJsonParser
import com.bytedance.ttgame.tob.common.host.framework.lifecycle.AppLifecycleManager
import com.bytedance.ttgame.tob.common.host.framework.network.AppExecutors
import com.bytedance.ttgame.tob.framework.service.common.ServiceManager
import com.bytedance.ttgame.tob.optional.player.api.IPlayerService
import com.bytedance.ttgame.tob.optional.videoeditor.api.IVideoEditorService
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** The game host's part for the tests: a started game activity and the stand-ins it hands in. */
object TestHost {
    /**
     * Replaced on every start; tests read its appContext to build folder paths.
     */
    lateinit var core: CoreDataService

    /** Also clears what an earlier test left in the process-wide manager and stand-ins. */
    fun start(screenSwitch: Boolean = true, pageStyle: Int = 0): Activity {
        // A plain Activity, created, started and resumed by Robolectric, serves as the game.
        val game = Robolectric.buildActivity(Activity::class.java).setup().get()
        core = CoreDataService()
        core.screenSwitch = screenSwitch
        core.appContext = game.applicationContext
        core.gameActivity = game
        // Services are registered again on every start, so each test's services point at its own
        // new activity.
        ServiceManager.registerService(ICoreDataService::class.java, core)
        ServiceManager.registerService(IAppLogService::class.java, AppLogService("test-device"))
        // Player and editor are registered as null here; a test that needs one registers its own
        // after start, as VideosPageTest does.
        ServiceManager.registerService(IPlayerService::class.java, null)
        ServiceManager.registerService(IVideoEditorService::class.java, null)
        // pageStyle 1 gives {"page_style": 1}, which SettingsPageTest expects to open
        // RecordSettingFragment; 0 opens ScreenRecordSettingFragment.
        SettingsJsonParser.set(ScreenRecordAbConfig.CONFIG_KEY, "{\"page_style\": $pageStyle}")
        // The lifecycle manager is a single instance for the process, so the foreground state is
        // reset on every start.
        AppLifecycleManager.getInstance().isBackground = false
        ScreenRecordManager.instance.apply {
            recording = false
            tempPath = null
            recordDuration = 0
            floatWindow = null
            stopTimer()
            hideFloatIcon()
        }
        return game
    }

    /** Hides the floating button and waits for every button thread to end, so none runs on into the next test. */
    fun end() {
        ScreenRecordManager.instance.hideFloatIcon()
        // Each join waits at most five seconds for a thread to end after the hide.
        buttonThreads().forEach { it.join(5000) }
    }

    /** The floating buttons' own threads that are still alive. */
    fun buttonThreads() = Thread.getAllStackTraces().keys.filterIsInstance<HandlerThread>().filter { it.name == "FloatScreenRecordedThread" }

    /** Waits for the disk thread's queued work, then runs what it posted to the main thread. */
    fun flush() {
        // diskIO runs on one thread, so this marker runs only after every task queued before it.
        // The main-looper idle then runs what those tasks posted back.
        val done = CountDownLatch(1)
        AppExecutors.getInstance().diskIO().execute { done.countDown() }
        done.await(5, TimeUnit.SECONDS)
        shadowOf(Looper.getMainLooper()).idle()
    }
}
