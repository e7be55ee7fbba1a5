/*
 * Checks that requests made through the module's request manager honour an explicit override size,
 * and that video grid thumbnails are a video frame, centre-cropped and rounded. Both tests give
 * Glide real files: a PNG written with ImageIO, or an empty mp4 whose frame is registered on
 * Robolectric's MediaMetadataRetriever shadow. Each test then drains the main looper until the
 * picture lands in the ImageView. Glide is torn down after each test, so its singleton and caches
 * do not carry over.
 */
package jaldalix.optional.screenrecord

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.widget.ImageView
import com.bumptech.glide.Glide
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBitmapFactory
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.util.DataSource
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/** Issue 6: the module's typed Glide API (GlideRequests, GlideRequestBuilder, ImageRequestBuilder). */
@RunWith(RobolectricTestRunner::class)
class GlideRequestsTest {

    @After
    fun tearDown() = Glide.tearDown()

    /** Glide loads on its own threads and posts the result to the main looper. */
    private fun awaitBitmap(view: ImageView): Bitmap {
        // Allows 10 s, draining the main looper and sleeping 5 ms between checks, because Glide's
        // result arrives as a main-looper message.
        val deadline = System.nanoTime() + 10_000_000_000L
        while (view.drawable == null && System.nanoTime() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        val drawable = view.drawable ?: throw AssertionError("Glide put no picture into the view within 10 s")
        // The cast expects a BitmapDrawable, so any other drawable fails the test here.
        return (drawable as BitmapDrawable).bitmap
    }

    @Test
    fun requestManagerLoadsAFileWithTheRequestedSize() {
        val app = RuntimeEnvironment.getApplication()
        val png = File(app.cacheDir, "cover.png")
        // A 40×32 image, so a 10×8 result shows the override was applied at the same 5:4 ratio
        // rather than the source size being kept.
        ImageIO.write(BufferedImage(40, 32, BufferedImage.TYPE_INT_RGB), "png", png)
        // Never laid out, so only the override gives Glide a size to load at.
        val view = ImageView(app)

        // The declared type checks at compile time that getRequestManager hands back
        // GlideRequests.
        val requests: GlideRequests = ScreenRecordGlide.getRequestManager(app)
        requests.loadFileRequest(png).override(10, 8).into(view)

        val bitmap = awaitBitmap(view)
        assertEquals(10, bitmap.width)
        assertEquals(8, bitmap.height)
    }

    @Test
    fun videoGridShowsTheFirstFrameCroppedAndRounded() {
        val game = TestHost.start()
        val video = File(game.cacheDir, "record_1.mp4").apply { writeBytes(ByteArray(0)) }
        // The empty file must not pass as an image, so only the video decoder can give a picture:
        // the frame registered for this file at time 0, wide and without alpha.
        ShadowBitmapFactory.setAllowInvalidImageData(false)
        // Every file descriptor the shadow receives is mapped to the video path, so the frame
        // registered under that path is found.
        DataSource.setFileDescriptorTransform { _, _ -> video.path }
        // A 90×30 frame, 3:1, in RGB_565, which has no alpha channel.
        ShadowMediaMetadataRetriever.addFrame(video.path, 0L, Bitmap.createBitmap(90, 30, Bitmap.Config.RGB_565))

        val grid = RecyclerView(game)
        grid.layoutManager = GridLayoutManager(game, 4)
        // The click handler is empty, since only binding the single item matters here.
        grid.adapter = VideoItemAdapter(listOf(VideoItem("2024-01-01", "00:05", video.path, "v", "record_1.mp4"))) {}
        game.setContentView(grid)
        // One main-looper pass lays out the grid and binds position 0, so its view holder can be
        // found.
        shadowOf(Looper.getMainLooper()).idle()
        val picture = (grid.findViewHolderForAdapterPosition(0) as VideoItemAdapter.VideoViewHolder).thumbnail

        val bitmap = awaitBitmap(picture)
        // Centre-cropped: the 3:1 frame fills the picture exactly (fitted or untransformed it would not).
        assertEquals(picture.width, bitmap.width)
        assertEquals(picture.height, bitmap.height)
        // Rounded: cutting the corners needs transparency the RGB_565 frame does not have.
        assertEquals(Bitmap.Config.ARGB_8888, bitmap.config)
        assertTrue(bitmap.hasAlpha())
    }
}
