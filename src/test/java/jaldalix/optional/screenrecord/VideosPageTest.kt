/*
 * Checks the video list page. Each test creates empty record files named after epoch millis in the
 * module's folders, optionally caching a duration for each. It then opens the page through the
 * service and lets TestHost.flush finish the loading. Rows are read by measuring and laying out
 * the RecyclerView by hand. The tests cover sort order, the unseen red dot, the editor tab, an
 * empty folder, durations read from the file, and where a tapped video is sent. An editor service
 * is always registered; a player is present only where a test adds one after opening.
 */
package jaldalix.optional.screenrecord

import android.content.Context
import android.content.Intent
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import com.bytedance.ttgame.tob.common.host.framework.cache.CachedDataUtils
import com.bytedance.ttgame.tob.framework.service.common.ServiceManager
import com.bytedance.ttgame.tob.optional.player.api.IPlayerService
import com.bytedance.ttgame.tob.optional.screenrecord.impl.ScreenRecordService
import com.bytedance.ttgame.tob.optional.screenrecord.impl.activity.ScreenRecordActivity
import com.bytedance.ttgame.tob.optional.videoeditor.api.IVideoEditorService
import jaldalix.plugin.screenrecord.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class VideosPageTest {
    /**
     * A fixed epoch time. Videos are placed at t0 plus whole minutes, so their formatted times
     * differ in the minute field.
     */
    private val t0 = 1_700_000_000_000L
    /**
     * Kept as a controller so a test can pause and resume the page.
     */
    private lateinit var page: ActivityController<ScreenRecordActivity>
    private val rc get() = page.get().findViewById<RecyclerView>(R.id.rc_videos)!!

    /** Files "record_<millis>.mp4" in dir; a duration string is pre-seeded in the module's cache. */
    private fun record(dir: String, millis: Long, duration: String? = "00:05"): File {
        val file = File(dir, "record_$millis.mp4")
        file.parentFile!!.mkdirs()
        file.createNewFile()
        if (duration != null) CachedDataUtils.putString(file.name + "recordDuration", duration)
        return file
    }

    private fun open(vararg gameVideos: Long, duration: String? = "00:05", beforeOpening: (Context) -> Unit = {}): Context {
        val game = TestHost.start()
        // Returns 1 as its entrance config and starts nothing; registered after start has put in
        // the null one.
        ServiceManager.registerService(IVideoEditorService::class.java, object : IVideoEditorService {
            override fun getVideoEntranceConfig() = 1
            override fun startVideoEditor(context: Context?, videoPath: String?, editorDir: String?, enterFrom: String?) {}
        })
        gameVideos.forEach { record(ScreenRecordUtils.getRecordDir(game), it, duration) }
        // Gets the game activity as context and runs before the page is built, so any media info
        // it adds is in place when the page reads the files.
        beforeOpening(game)
        assertEquals(0, ScreenRecordService().openVideosPage(game))
        // The started intent is built into a resumed ScreenRecordActivity.
        page = Robolectric.buildActivity(ScreenRecordActivity::class.java, shadowOf(game).nextStartedActivity).setup()
        // Loading finishes through the disk thread and the main looper, so rows can be read only
        // after flush.
        TestHost.flush()
        return game
    }

    private fun item(position: Int): View {
        // Measured and laid out at 1080 by 4000 px so the RecyclerView creates and binds rows. A
        // position with no row in that area gives a null holder, and !! throws.
        rc.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        rc.layout(0, 0, 1080, 4000)
        return rc.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id)!!.text.toString()
    /**
     * Formats with the default time zone and locale. For example, t0 + 360_000 is six minutes
     * after t0.
     */
    private fun time(millis: Long) = SimpleDateFormat("yyyy/MM/dd HH:mm").format(Date(millis))

    @Test
    fun videosPageListsNewestFirstAndOpensAVideo() {
        // Files are created out of order, at +2, 0, +6 and +4 minutes.
        val game = open(t0 + 120_000, t0, t0 + 360_000, t0 + 240_000)
        assertEquals(4, rc.adapter!!.itemCount)
        // Expected newest first: +6, +4, +2, then 0 minutes.
        assertEquals(listOf(360_000L, 240_000L, 120_000L, 0L).map { time(t0 + it) }, (0..3).map { text(item(it), R.id.tv_record_time) })
        assertEquals("00:05", text(item(0), R.id.tv_duration))
        // The red dot marks a video not yet opened.
        assertEquals(View.VISIBLE, item(0).findViewById<View>(R.id.iv_reddot)!!.visibility)

        // No player service is registered, so the tap starts a system viewer. That is an
        // ACTION_VIEW intent with a content URI from the module's file provider, ending in the
        // file name.
        item(0).performClick()
        val viewer = shadowOf(page.get()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, viewer.action)
        assertEquals("content", viewer.data!!.scheme)
        assertEquals("jaldalix.plugin.screenrecord.osdkcommon.fileprovider", viewer.data!!.authority)
        assertEquals("record_${t0 + 360_000}.mp4", viewer.data!!.lastPathSegment)
        // After pause, resume and a flush, only the opened video has lost its red dot; item 1
        // keeps it.
        page.pause().resume()
        TestHost.flush()
        assertEquals(View.GONE, item(0).findViewById<View>(R.id.iv_reddot)!!.visibility)
        assertEquals(View.VISIBLE, item(1).findViewById<View>(R.id.iv_reddot)!!.visibility)

        // One file goes into the editor folder at +1 minute. The my-videos tab then lists that
        // folder alone: 1 row, not 5.
        record(ScreenRecordUtils.getEditorDir(game), t0 + 60_000)
        page.get().findViewById<View>(R.id.tv_my_videos)!!.performClick()
        TestHost.flush()
        assertEquals(1, rc.adapter!!.itemCount)
        assertEquals(time(t0 + 60_000), text(item(0), R.id.tv_record_time))

        // This page was opened straight on the list, so one back finishes it.
        page.get().findViewById<View>(R.id.iv_back)!!.performClick()
        assertTrue(page.get().isFinishing)
    }

    @Test
    fun emptyFolderShowsEmptyView() {
        open()
        assertEquals(0, rc.adapter!!.itemCount)
        // No files at all: the adapter is empty and ll_none_videos is shown.
        assertEquals(View.VISIBLE, page.get().findViewById<View>(R.id.ll_none_videos)!!.visibility)
    }

    @Test
    fun durationIsReadFromTheFileAndUnreadableVideosAreLeftOut() {
        // Neither file has a cached duration, so the page reads it from the file. Only record_$t0
        // gets media info in ShadowMediaPlayer, keyed by its absolute path.
        open(t0, t0 + 60_000, duration = null) {
            val readable = File(ScreenRecordUtils.getRecordDir(it), "record_$t0.mp4").absolutePath
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(readable), ShadowMediaPlayer.MediaInfo(65_900, 0))
        }
        // The file without media info is left out, leaving one row.
        assertEquals(1, rc.adapter!!.itemCount)
        // 65_900 ms shows as 01:05: 65 whole seconds, or 1 minute 5 seconds, with the 900 ms
        // dropped rather than rounded up.
        assertEquals("01:05", text(item(0), R.id.tv_duration))
    }

    @Test
    fun tappingAVideoPlaysItInThePlayerWhenThereIsOne() {
        val played = mutableListOf<List<Any?>>()
        open(t0)
        // Registered after the page opened and still used, so the player is looked up at tap time.
        ServiceManager.registerService(IPlayerService::class.java, object : IPlayerService {
            override fun playVideo(context: Context?, videoName: String?, videoPath: String?, editorDir: String?) {
                played += listOf(context, videoPath, editorDir)
            }
        })
        item(0).performClick()
        val app = TestHost.core.appContext
        // playVideo receives the page activity, the file's absolute path and the editor folder.
        assertEquals(listOf(listOf(page.get(), File(ScreenRecordUtils.getRecordDir(app), "record_$t0.mp4").absolutePath,
            ScreenRecordUtils.getEditorDir(app))), played)
        // With a player present, no viewer activity is started.
        assertNull(shadowOf(page.get()).nextStartedActivity)
    }
}
