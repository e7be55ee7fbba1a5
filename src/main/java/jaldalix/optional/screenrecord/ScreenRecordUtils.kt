/*
 * Gathers helpers for screen recording. They build the paths for recordings, editor output and
 * temp files, and map the Union* API enums onto the replay library's enums. They also convert dp
 * to pixels and read flags from the A/B config, the core data service and the optional video
 * editor service. Each member first calls PatchProxy.proxy and, on a non-null result, returns that
 * result cast to its own type instead of running its body. Members that take a Context wrap it
 * with ZeusTransformUtils before use, and each property getter recomputes its value on every read.
 */
package jaldalix.optional.screenrecord

import android.content.Context
import android.os.Environment
import com.bytedance.ttgame.replay.api.AudioEngineType
import com.bytedance.ttgame.replay.api.Quality
import com.bytedance.ttgame.replay.api.VideoEngineType
import com.bytedance.ttgame.tob.common.host.base.api.core.ICoreDataService
import com.bytedance.ttgame.tob.common.host.base.api.service.OptionalServiceManager
import com.bytedance.ttgame.tob.framework.service.common.ServiceManager
import com.bytedance.ttgame.tob.optional.screenrecord.api.model.UnionAudioEngineType
import com.bytedance.ttgame.tob.optional.screenrecord.api.model.UnionQuality
import com.bytedance.ttgame.tob.optional.screenrecord.api.model.UnionVideoEngineType
import com.bytedance.ttgame.tob.optional.videoeditor.api.IVideoEditorService
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.volcengine.zeus.transform.ZeusTransformUtils

object ScreenRecordUtils {
    /**
     * Slot passed to PatchProxy.proxy by every member of this object; the nested
     * VideoEditorServiceTarget has its own separate slot.
     */
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    /**
     * Only builds a path string and creates no directory. With external storage the base is the
     * app's files/DCIM folder, giving <base>/DCIM/g_screen_records.
     */
    fun getRecordDir(context: Context): String {
        val patchProxyResult = PatchProxy.proxy(arrayOf(context), this, changeQuickRedirect, false, "6dbed0f497f11bf67ba3e1d6d6c1c8a3")
        if (patchProxyResult != null) {
            return patchProxyResult.result as String
        }
        val wrappedContext = ZeusTransformUtils.wrapperContextForParams(context, Context::class.java, "jaldalix.plugin.screenrecord")
        // getExternalFilesDir can return null when external storage is unavailable; the app's
        // internal files directory is used then.
        val baseDir = wrappedContext.getExternalFilesDir(Environment.DIRECTORY_DCIM) ?: wrappedContext.filesDir
        // The File is turned into its path string, so the folder name is joined with a single
        // slash.
        return "$baseDir/g_screen_records"
    }

    /**
     * Same base as getRecordDir but a sibling folder, so editor output sits beside the recordings
     * rather than inside them.
     */
    fun getEditorDir(context: Context): String {
        val patchProxyResult = PatchProxy.proxy(arrayOf(context), this, changeQuickRedirect, false, "24d92e4e8dbe7d20cc4d649e953ec4b3")
        if (patchProxyResult != null) {
            return patchProxyResult.result as String
        }
        val wrappedContext = ZeusTransformUtils.wrapperContextForParams(context, Context::class.java, "jaldalix.plugin.screenrecord")
        val baseDir = wrappedContext.getExternalFilesDir(Environment.DIRECTORY_DCIM) ?: wrappedContext.filesDir
        return "$baseDir/g_screen_records_editor"
    }

    fun getTempDir(context: Context): String {
        val patchProxyResult = PatchProxy.proxy(arrayOf(context), this, changeQuickRedirect, false, "f35a0568348def77684ed6576b06991c")
        if (patchProxyResult != null) {
            return patchProxyResult.result as String
        }
        val wrappedContext = ZeusTransformUtils.wrapperContextForParams(context, Context::class.java, "jaldalix.plugin.screenrecord")
        val baseDir = wrappedContext.getExternalFilesDir(Environment.DIRECTORY_DCIM) ?: wrappedContext.filesDir
        // Temp lives inside the getRecordDir folder, so anything that lists or deletes that folder
        // also reaches temp files.
        return "$baseDir/g_screen_records/temp"
    }

    /**
     * Since when is used as an expression, it must cover every UnionQuality case; a new case will
     * not compile until it is mapped here.
     */
    fun toQuality(quality: UnionQuality): Quality {
        val patchProxyResult = PatchProxy.proxy(arrayOf(quality), this, changeQuickRedirect, false, "6d31dc14eb95629c29e7a48ec77a194c")
        return if (patchProxyResult != null) {
            patchProxyResult.result as Quality
        } else when (quality) {
            UnionQuality.LOW -> Quality.LOW
            UnionQuality.MEDIUM -> Quality.MEDIUM
            UnionQuality.HIGH -> Quality.HIGH
        }
    }

    /**
     * Maps each case to the one of the same name, with the same exhaustiveness rule as toQuality.
     */
    fun toAudioEngineType(type: UnionAudioEngineType): AudioEngineType {
        val patchProxyResult = PatchProxy.proxy(arrayOf(type), this, changeQuickRedirect, false, "54c1a804937f64e56c100e6973212b91")
        return if (patchProxyResult != null) {
            patchProxyResult.result as AudioEngineType
        } else when (type) {
            UnionAudioEngineType.DEFAULT -> AudioEngineType.DEFAULT
            UnionAudioEngineType.UNITY -> AudioEngineType.UNITY
        }
    }

    /**
     * Mirrors toAudioEngineType for the video engine: a one-to-one mapping by name.
     */
    fun toVideoEngineType(type: UnionVideoEngineType): VideoEngineType {
        val patchProxyResult = PatchProxy.proxy(arrayOf(type), this, changeQuickRedirect, false, "ba19442a435b4e6526fc19a1723f05fa")
        return if (patchProxyResult != null) {
            patchProxyResult.result as VideoEngineType
        } else when (type) {
            UnionVideoEngineType.DEFAULT -> VideoEngineType.DEFAULT
            UnionVideoEngineType.UNITY -> VideoEngineType.UNITY
        }
    }

    /**
     * dp换px
     */
    fun dpToPx(context: Context, dp: Float): Int {
        val patchProxyResult = PatchProxy.proxy(arrayOf(context, dp), this, changeQuickRedirect, false, "f6761c56132de1ff3371c42e1a6a21fd")
        if (patchProxyResult != null) {
            return patchProxyResult.result as Int
        }
        val wrappedContext = ZeusTransformUtils.wrapperContextForParams(context, Context::class.java, "jaldalix.plugin.screenrecord")
        val density = ZeusTransformUtils.getResources(wrappedContext, "jaldalix.plugin.screenrecord").displayMetrics.density
        // toInt truncates, so adding 0.5 rounds positive values to the nearest pixel, halves up.
        // For example, 3dp at density 2.5 is 7.5 + 0.5 = 8.0, giving 8, and 10dp at density 2.625
        // is 26.25 + 0.5 = 26.75, giving 26.
        return (dp * density + 0.5f).toInt()
    }

    /**
     * True only when the loaded config's pageStyle equals PAGE_STYLE_ALT; any other value counts
     * as the default style.
     */
    val isAltPageStyle: Boolean
        get() {
            val patchProxyResult = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, "0f506c47a5ce7f86fd84f11dd8c0bc0c")
            if (patchProxyResult != null) {
                return patchProxyResult.result as Boolean
            }
            return ScreenRecordAbConfig.loadConfig().pageStyle == ScreenRecordAbConfig.PAGE_STYLE_ALT
        }
    /**
     * True only when editIconStyle equals EDIT_ICON_STYLE_ALT; every other value gives false.
     */
    val isAltEditIconStyle: Boolean
        get() {
            val patchProxyResult = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, "d8b1045e327df6e7eabcf9179151a9bc")
            if (patchProxyResult != null) {
                return patchProxyResult.result as Boolean
            }
            return ScreenRecordAbConfig.loadConfig().editIconStyle == ScreenRecordAbConfig.EDIT_ICON_STYLE_ALT
        }
    val isPortrait: Boolean
        get() {
            val patchProxyResult = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, "6d917ee52406ad07a5fc900d4bff3a6a")
            return if (patchProxyResult != null) {
                // Only the exact string sensorPortrait counts as portrait; plain portrait, any
                // other value or a null screenOrientation gives false.
                patchProxyResult.result as Boolean
            } else "sensorPortrait" == ZeusTransformUtils.preCheckCast(ServiceManager.getService(ICoreDataService::class.java), ICoreDataService::class.java, "jaldalix.plugin.screenrecord").config.screenOrientation
        }
    val isVideoEditorAvailable: Boolean
        get() {
            val patchProxyResult = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, "a259af8f846ed3c5d71f4e236a8c2745")
            if (patchProxyResult != null) {
                return patchProxyResult.result as Boolean
            }
            @Suppress("UNCHECKED_CAST")
            return OptionalServiceManager.hasService(ZeusTransformUtils.preCheckCast(VideoEditorServiceTarget, OptionalServiceManager.ServiceTarget::class.java, "jaldalix.plugin.screenrecord") as OptionalServiceManager.ServiceTarget<IVideoEditorService>) && ZeusTransformUtils.preCheckCast(ServiceManager.getService(IVideoEditorService::class.java), IVideoEditorService::class.java, "jaldalix.plugin.screenrecord").videoEntranceConfig != 0
        }

    // Target used to check whether the optional video editor service is present
    object VideoEditorServiceTarget : OptionalServiceManager.ServiceTarget<IVideoEditorService> {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
        /**
         * Returns the same class literal each time, so the object holds no state beyond its
         * changeQuickRedirect slot.
         */
        override fun get(): Class<IVideoEditorService> {
            return IVideoEditorService::class.java
        }
    }
}
