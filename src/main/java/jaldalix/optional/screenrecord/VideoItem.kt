/*
 * Holds the metadata of one screen recording as five strings, and Gson maps each property to a
 * snake_case JSON key such as record_time. copy, the component accessors, equals, hashCode and
 * toString are written out by hand over the same five fields in declaration order. As a result,
 * instances compare, hash and destructure by value.
 */
package jaldalix.optional.screenrecord

import com.google.gson.annotations.SerializedName
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.volcengine.zeus.transform.ZeusTransformUtils

class VideoItem(
    @SerializedName("record_time") val recordTime: String,
    @SerializedName("record_duration") val recordDuration: String,
    @SerializedName("video_path") val videoPath: String,
    @SerializedName("video_name") val videoName: String,
    @SerializedName("file_name") val fileName: String
) {
    /**
     * Shared by all instances; copy, equals, hashCode and toString pass it to PatchProxy.proxy
     * along with their arguments.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    fun copy(
        recordTime: String = this.recordTime,
        recordDuration: String = this.recordDuration,
        videoPath: String = this.videoPath,
        videoName: String = this.videoName,
        fileName: String = this.fileName
    ): VideoItem {
        // A non-null proxy result takes the place of this method's own work. Null means the code
        // below runs, and equals, hashCode and toString follow the same rule.
        val result = PatchProxy.proxy(arrayOf<Any?>(recordTime, recordDuration, videoPath, videoName, fileName),
            this, changeQuickRedirect, false, "c82ba109e1d2867e23a94298c28c3e1a")
        if (result != null) {
            return result.result as VideoItem
        }
        return VideoItem(recordTime, recordDuration, videoPath, videoName, fileName)
    }

    /**
     * component1 to component5 return the fields in constructor order, so val (time, duration,
     * path, name, file) = item destructures by position.
     */
    operator fun component1(): String {
        return recordTime
    }

    operator fun component2(): String {
        return recordDuration
    }

    operator fun component3(): String {
        return videoPath
    }

    operator fun component4(): String {
        return videoName
    }

    operator fun component5(): String {
        return fileName
    }

    override fun equals(other: Any?): Boolean {
        val result = PatchProxy.proxy(arrayOf<Any?>(other), this, changeQuickRedirect, false,
            "ac626d74dc36512dd99422a02ab2bffd")
        if (result != null) {
            return result.result as Boolean
        }
        // The same reference returns true at once. Otherwise the type test goes through
        // ZeusTransformUtils.instanceOf, and null or any non-VideoItem falls through to false.
        if (this !== other) {
            if (ZeusTransformUtils.instanceOf(other, VideoItem::class.java)) {
                val item = ZeusTransformUtils.preCheckCast(other, VideoItem::class.java,
                    "jaldalix.plugin.screenrecord")
                if (recordTime == item.recordTime && recordDuration == item.recordDuration
                    && videoPath == item.videoPath && videoName == item.videoName
                    && fileName == item.fileName) {
                    return true
                }
            }
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val result = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false,
            "e70dabdb2e5aea5d85bc8d31ed95918e")
        if (result != null) {
            return result.result as Int
        }
        // Folds the five field hashes with multiplier 31 in declaration order, wrapping on Int
        // overflow. If every field hash were 1, the steps would give 32, 993, 30784 and 954305.
        // Items that equals accepts hash alike, since both methods use the same fields.
        return (((recordTime.hashCode() * 31 + recordDuration.hashCode()) * 31 + videoPath.hashCode()) * 31
                + videoName.hashCode()) * 31 + fileName.hashCode()
    }

    override fun toString(): String {
        val result = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false,
            "0d294b764108ec3fd0951034736d7ea1")
        if (result != null) {
            return result.result as String
        }
        return "VideoItem(recordTime=" + recordTime + ", recordDuration=" + recordDuration + ", videoPath=" + videoPath + ", videoName=" + videoName + ", fileName=" + fileName + ")"
    }
}
