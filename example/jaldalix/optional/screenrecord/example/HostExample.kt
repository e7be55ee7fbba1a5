/*
 * Runs the screen-record service end to end inside a Robolectric test, with a plain Activity as
 * the game. The core data service carries the screen switch, the application context and that
 * activity, and is registered along with an app-log service and the page_style 0 setting. Only
 * then is ScreenRecordService registered and fetched back through ServiceManager. The init and
 * settings-page results are printed, and the intent the service started is then built as a real
 * activity so the fragment it placed in fl_fragment can be named.
 */
package jaldalix.optional.screenrecord.example

import android.app.Activity
import android.support.v4.app.FragmentActivity
import com.bytedance.ttgame.tob.common.host.base.api.applog.AppLogService
import com.bytedance.ttgame.tob.common.host.base.api.applog.IAppLogService
import com.bytedance.ttgame.tob.common.host.base.api.core.CoreDataService
import com.bytedance.ttgame.tob.common.host.base.api.core.ICoreDataService
import com.bytedance.ttgame.tob.common.host.framework.cache.SettingsJsonParser
import com.bytedance.ttgame.tob.framework.service.common.ServiceManager
import com.bytedance.ttgame.tob.optional.screenrecord.api.IScreenRecordService
import com.bytedance.ttgame.tob.optional.screenrecord.api.model.UnionAudioEngineType
import com.bytedance.ttgame.tob.optional.screenrecord.api.model.UnionVideoEngineType
import com.bytedance.ttgame.tob.optional.screenrecord.impl.ScreenRecordService
import jaldalix.optional.screenrecord.ScreenRecordAbConfig
import jaldalix.plugin.screenrecord.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The game host's part, with Robolectric as the Android host: starts a game activity, registers the
 * stand-ins of stubs/ and ScreenRecordService, then calls the service as a game would.
 * Run it with README's start command.
 */
@RunWith(RobolectricTestRunner::class)
class HostExample {

    @Test
    fun run() {
        val game = Robolectric.buildActivity(Activity::class.java).setup().get()
        val core = CoreDataService()
        // The switch must be on before any call: once screenSwitch is false, every service call
        // returns 1 (see everyCallIsRefusedOnceScreenSwitchTurnsOff).
        core.screenSwitch = true
        core.appContext = game.applicationContext
        core.gameActivity = game
        ServiceManager.registerService(ICoreDataService::class.java, core)
        ServiceManager.registerService(IAppLogService::class.java, AppLogService("example-device"))
        // page_style 0 keeps the default page style. Under page_style 1 the recording calls are
        // refused and the settings page drops the auto switch.
        SettingsJsonParser.set(ScreenRecordAbConfig.CONFIG_KEY, "{\"page_style\": 0}")
        // Registered after the services and the setting above, so they are already in place when
        // the service looks for them.
        ServiceManager.registerService(IScreenRecordService::class.java, ScreenRecordService())

        val service = ServiceManager.getService(IScreenRecordService::class.java)
        println("initScreenRecord -> " + service.initScreenRecord(UnionVideoEngineType.DEFAULT, UnionAudioEngineType.DEFAULT))
        println("openSRSettingPage -> " + service.openSRSettingPage(game))

        // openSRSettingPage only starts an intent on the game activity, and Robolectric records it
        // instead of launching anything. The page is therefore built here from that intent's
        // component.
        val intent = shadowOf(game).nextStartedActivity
        // The intent is passed on so the page sees its extras. It carries no open_page_type, so
        // the activity picks a settings page rather than the video list.
        val page = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<out FragmentActivity>, intent).setup().get()
        // findFragmentById may return null, which the safe calls in the printout allow for.
        val fragment = page.supportFragmentManager.findFragmentById(R.id.fl_fragment)
        println("page opened: " + page.javaClass.simpleName + " showing " + fragment?.javaClass?.simpleName)
    }
}
