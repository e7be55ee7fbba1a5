/*
 * Supplies a RecyclerView with one card per VideoItem. onCreateViewHolder inflates a portrait or
 * landscape card, chosen by the host's configured screen orientation, and sizes it from the screen
 * width. onBindViewHolder fills the card with the video's first frame and its time and duration
 * texts, and shows or hides a red dot. The computed width sits in itemWidth and is shared by every
 * holder this adapter creates, so it is worked out on the first inflation and reused after that. A
 * tap on a card passes its position to the callback given to the constructor.
 */
package jaldalix.optional.screenrecord

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bytedance.ttgame.tob.common.host.base.api.core.ICoreDataService
import com.bytedance.ttgame.tob.common.host.framework.cache.CachedDataUtils
import com.bytedance.ttgame.tob.framework.service.common.ServiceManager
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.volcengine.zeus.transform.ZeusTransformUtils

import android.support.v7.widget.RecyclerView
import jaldalix.plugin.screenrecord.R

import java.io.File

import kotlin.jvm.functions.Function1

/**
 * Both constructor arguments go through ZeusTransformUtils.wrapperContextForParams, and the
 * returned values are the ones the adapter keeps and uses.
 */
class VideoItemAdapter(list: List<VideoItem>, onItemClick: (Int) -> Unit) :
    RecyclerView.Adapter<VideoItemAdapter.VideoViewHolder>() {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    // Item width in pixels, derived once from the screen width
    private var itemWidth = 0

    /**
     * The adapter only reads this list, by size and by position.
     */
    @Suppress("UNCHECKED_CAST")
    private val list: List<VideoItem> = ZeusTransformUtils.wrapperContextForParams(list, List::class.java,
        "jaldalix.plugin.screenrecord") as List<VideoItem>

    /**
     * Called with the position that was captured when the holder was last bound.
     */
    @Suppress("UNCHECKED_CAST")
    private val onItemClick: (Int) -> Unit = ZeusTransformUtils.wrapperContextForParams(onItemClick,
        Function1::class.java, "jaldalix.plugin.screenrecord") as (Int) -> Unit

    /**
     * The count is the list size, so an empty list shows no cards and onCreateViewHolder is not
     * reached.
     */
    override fun getItemCount(): Int {
        val result = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false,
            "85642fcb3100a9a86a2d12d2929c4d0b")
        if (result != null) {
            return result.result as Int
        }
        return list.size
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): VideoViewHolder {
        val result = PatchProxy.proxy(arrayOf<Any?>(viewGroup, viewType), this, changeQuickRedirect, false,
            "f9c1dc616decfbfb8e388bf8dc04f560")
        if (result != null) {
            return result.result as VideoViewHolder
        }
        val viewHolder: VideoViewHolder
        // Only the exact string sensorPortrait selects the portrait layout. Any other value, null
        // included, takes the landscape branch, because the literal sits on the left of ==.
        if ("sensorPortrait" == (ZeusTransformUtils.preCheckCast(ServiceManager.getService(ICoreDataService::class.java), ICoreDataService::class.java,
                "jaldalix.plugin.screenrecord") as ICoreDataService).config.screenOrientation) {
            val view = ZeusTransformUtils.inflate(LayoutInflater.from(ZeusTransformUtils.preCheckCast(
                ZeusTransformUtils.wrapperContext(viewGroup.context, "jaldalix.plugin.screenrecord"),
                Context::class.java, "jaldalix.plugin.screenrecord") as Context),
                ZeusTransformUtils.mapRes(R.layout.union_layout_screen_record_video_item, "layout",
                    "union_layout_screen_record_video_item"), viewGroup, false, "jaldalix.plugin.screenrecord")
            // Zero marks the width as not yet computed. Because itemWidth is shared, whichever
            // branch runs first fixes the width for later holders of either layout.
            if (itemWidth == 0) {
                val screenWidth = getScreenWidth(ZeusTransformUtils.preCheckCast(ZeusTransformUtils.wrapperContext(
                    view.context, "jaldalix.plugin.screenrecord"), Context::class.java,
                    "jaldalix.plugin.screenrecord") as Context)
                val context = ZeusTransformUtils.preCheckCast(ZeusTransformUtils.wrapperContext(view.context,
                    "jaldalix.plugin.screenrecord"), Context::class.java, "jaldalix.plugin.screenrecord") as Context
                // Screen width minus a 25dp margin, halved with integer division. If dpToPx gives
                // 75 for 25dp, a 1080-pixel screen yields (1080 - 75) / 2 = 502.
                itemWidth = (screenWidth - ScreenRecordUtils.dpToPx(context, 25.0f)) / 2
            }
            // A negative width, from a zero screen width or a screen narrower than the margin,
            // leaves the inflated layout's own sizes untouched.
            if (itemWidth > 0) {
                val layoutParams = view.layoutParams
                if (layoutParams != null) {
                    layoutParams.width = itemWidth
                }
                val itemLayoutParams = view.layoutParams
                if (itemLayoutParams != null) {
                    val context = ZeusTransformUtils.preCheckCast(ZeusTransformUtils.wrapperContext(view.context,
                        "jaldalix.plugin.screenrecord"), Context::class.java, "jaldalix.plugin.screenrecord") as Context
                    // Card height is the width plus 35dp. With a width of 502 and 35dp as 105
                    // pixels, it becomes 607.
                    itemLayoutParams.height = itemWidth + ScreenRecordUtils.dpToPx(context, 35.0f)
                }
                val pictureFrame = view.findViewById<View>(ZeusTransformUtils.mapRes(R.id.fl_picture, "id",
                    "fl_picture"))
                // fl_picture must be a FrameLayout in both layouts, or this cast fails before the
                // picture is sized.
                val pictureLayoutParams = (ZeusTransformUtils.preCheckCast(pictureFrame, FrameLayout::class.java,
                    "jaldalix.plugin.screenrecord") as FrameLayout).layoutParams
                if (pictureLayoutParams != null) {
                    val context = ZeusTransformUtils.preCheckCast(ZeusTransformUtils.wrapperContext(view.context,
                        "jaldalix.plugin.screenrecord"), Context::class.java, "jaldalix.plugin.screenrecord") as Context
                    // The picture frame is 15dp shorter than the width, so with 502 and 45 pixels
                    // it is 457 high.
                    pictureLayoutParams.height = itemWidth - ScreenRecordUtils.dpToPx(context, 15.0f)
                }
            }
            viewHolder = VideoViewHolder(view)
        } else {
            val view = ZeusTransformUtils.inflate(LayoutInflater.from(ZeusTransformUtils.preCheckCast(
                ZeusTransformUtils.wrapperContext(viewGroup.context, "jaldalix.plugin.screenrecord"),
                Context::class.java, "jaldalix.plugin.screenrecord") as Context),
                ZeusTransformUtils.mapRes(R.layout.union_layout_screen_record_video_item_land, "layout",
                    "union_layout_screen_record_video_item_land"), viewGroup, false, "jaldalix.plugin.screenrecord")
            if (itemWidth == 0) {
                val screenWidth = getScreenWidth(ZeusTransformUtils.preCheckCast(ZeusTransformUtils.wrapperContext(
                    view.context, "jaldalix.plugin.screenrecord"), Context::class.java,
                    "jaldalix.plugin.screenrecord") as Context)
                val context = ZeusTransformUtils.preCheckCast(ZeusTransformUtils.wrapperContext(view.context,
                    "jaldalix.plugin.screenrecord"), Context::class.java, "jaldalix.plugin.screenrecord") as Context
                // Landscape splits the width minus 168dp four ways. If 168dp is 504 pixels, a
                // 2400-pixel screen gives (2400 - 504) / 4 = 474.
                itemWidth = (screenWidth - ScreenRecordUtils.dpToPx(context, 168.0f)) / 4
            }
            if (itemWidth > 0) {
                val layoutParams = view.layoutParams
                if (layoutParams != null) {
                    layoutParams.width = itemWidth
                }
                val itemLayoutParams = view.layoutParams
                if (itemLayoutParams != null) {
                    val context = ZeusTransformUtils.preCheckCast(ZeusTransformUtils.wrapperContext(view.context,
                        "jaldalix.plugin.screenrecord"), Context::class.java, "jaldalix.plugin.screenrecord") as Context
                    // Here the card adds 30dp and the picture loses 16dp, against 35dp and 15dp in
                    // the portrait branch.
                    itemLayoutParams.height = itemWidth + ScreenRecordUtils.dpToPx(context, 30.0f)
                }
                val pictureFrame = view.findViewById<View>(ZeusTransformUtils.mapRes(R.id.fl_picture, "id",
                    "fl_picture"))
                val pictureLayoutParams = (ZeusTransformUtils.preCheckCast(pictureFrame, FrameLayout::class.java,
                    "jaldalix.plugin.screenrecord") as FrameLayout).layoutParams
                if (pictureLayoutParams != null) {
                    val context = ZeusTransformUtils.preCheckCast(ZeusTransformUtils.wrapperContext(view.context,
                        "jaldalix.plugin.screenrecord"), Context::class.java, "jaldalix.plugin.screenrecord") as Context
                    pictureLayoutParams.height = itemWidth - ScreenRecordUtils.dpToPx(context, 16.0f)
                }
            }
            viewHolder = VideoViewHolder(view)
        }
        return viewHolder
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(viewHolder: VideoViewHolder, position: Int) {
        // Any non-null proxy result skips the whole bind, and the holder keeps whatever it showed
        // before.
        if (PatchProxy.proxy(arrayOf<Any?>(viewHolder, position), this, changeQuickRedirect, false,
                "2574b6d7d6ba00fc11bc4f436d7cbc81") != null) {
            return
        }
        val itemView = viewHolder.itemView
        val context = ZeusTransformUtils.preCheckCast(ZeusTransformUtils.wrapperContext(itemView.context,
            "jaldalix.plugin.screenrecord"), Context::class.java, "jaldalix.plugin.screenrecord") as Context
        // Indexing the list throws if position lies outside it.
        val item = ZeusTransformUtils.preCheckCast(list[position], VideoItem::class.java,
            "jaldalix.plugin.screenrecord") as VideoItem
        // Every non-proxied bind replaces the listener, so a recycled holder reports the position
        // it was bound to last.
        viewHolder.itemView.setOnClickListener(ZeusTransformUtils.preCheckCast(View.OnClickListener {
            onItemClick(position)
        }, View.OnClickListener::class.java, "jaldalix.plugin.screenrecord") as View.OnClickListener)
        val roundedCorners = RoundedCorners(ScreenRecordUtils.dpToPx(context, 10.0f))
        // MultiTransformation applies its parts in order: CenterCrop first, then 10dp rounded corners
        // on that result.
        val multiTransformation = MultiTransformation(
            ZeusTransformUtils.preCheckCast(CenterCrop(), Transformation::class.java,
                "jaldalix.plugin.screenrecord") as Transformation<Bitmap>,
            ZeusTransformUtils.preCheckCast(roundedCorners, Transformation::class.java,
                "jaldalix.plugin.screenrecord") as Transformation<Bitmap>)
        val requestOptions = RequestOptions.bitmapTransform(ZeusTransformUtils.preCheckCast(multiTransformation,
            Transformation::class.java, "jaldalix.plugin.screenrecord") as Transformation<Bitmap>)
        // frame(0L) asks Glide for the video frame at time zero, so the thumbnail is the first
        // frame of the file at videoPath, cropped and rounded as set above.
        Glide.with(context).load(item.videoPath).apply(requestOptions.frame(0L)).into(viewHolder.thumbnail)
        viewHolder.recordTimeText.text = ZeusTransformUtils.preCheckCast(item.recordTime, CharSequence::class.java,
            "jaldalix.plugin.screenrecord") as CharSequence
        viewHolder.durationText.text = ZeusTransformUtils.preCheckCast(item.recordDuration,
            CharSequence::class.java, "jaldalix.plugin.screenrecord") as CharSequence
        // The key is the prefix plus only the file's name, not its directory. With no stored
        // value, the default true shows the dot.
        if (CachedDataUtils.getBoolean(RecordStatus.VIDEO_RED_DOT_STATUS_KEY_PREFIX + File(item.videoPath).name, true)) {
            viewHolder.redDot.visibility = View.VISIBLE
        } else {
            viewHolder.redDot.visibility = View.GONE
        }
    }

    /**
     * Returns 0 for a null context. The caller then subtracts its margins, so itemWidth turns
     * negative and the sizing is skipped for this and every later holder.
     */
    private fun getScreenWidth(context: Context?): Int {
        val result = PatchProxy.proxy(arrayOf<Any?>(context), this, changeQuickRedirect, false,
            "fef1bc4282cb65e8f2daacc701370dab")
        if (result != null) {
            return result.result as Int
        }
        // The context is wrapped again before use, and a null result from that wrapping also
        // yields 0.
        val wrappedContext = ZeusTransformUtils.wrapperContextForParams(context, Context::class.java,
            "jaldalix.plugin.screenrecord") as Context?
        if (wrappedContext == null) {
            return 0
        }
        // widthPixels is the width of the current display metrics, so it reflects the orientation
        // at the moment of the first inflation.
        val resources: Resources = ZeusTransformUtils.getResources(wrappedContext, "jaldalix.plugin.screenrecord")
        return resources.displayMetrics.widthPixels
    }

    /**
     * Looks up its four views once at construction, and binding reuses them. Both the portrait and
     * the landscape layout feed this holder, so each must contain iv_picture, tv_record_time,
     * tv_duration and iv_reddot with matching view types.
     */
    class VideoViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }

        val thumbnail: ImageView = ZeusTransformUtils.preCheckCast(view.findViewById<View>(
            ZeusTransformUtils.mapRes(R.id.iv_picture, "id", "iv_picture")), ImageView::class.java,
            "jaldalix.plugin.screenrecord") as ImageView

        val recordTimeText: TextView = ZeusTransformUtils.preCheckCast(view.findViewById<View>(
            ZeusTransformUtils.mapRes(R.id.tv_record_time, "id", "tv_record_time")), TextView::class.java,
            "jaldalix.plugin.screenrecord") as TextView

        val durationText: TextView = ZeusTransformUtils.preCheckCast(view.findViewById<View>(
            ZeusTransformUtils.mapRes(R.id.tv_duration, "id", "tv_duration")), TextView::class.java,
            "jaldalix.plugin.screenrecord") as TextView

        val redDot: ImageView = ZeusTransformUtils.preCheckCast(view.findViewById<View>(
            ZeusTransformUtils.mapRes(R.id.iv_reddot, "id", "iv_reddot")), ImageView::class.java,
            "jaldalix.plugin.screenrecord") as ImageView
    }
}
