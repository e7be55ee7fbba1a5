/*
 * Loads screen-recording videos from disk into a LiveData list for the UI. Both refreshVideos and
 * requestVideos hand a Runnable task to the disk IO executor. The task calls queryVideos, which
 * builds VideoItem entries from the record or editor directory, then passes the list to the
 * main-thread executor, which stores it in videoList. The init block starts one load of type 0 as
 * soon as the model is created.
 */
package com.bytedance.ttgame.tob.optional.screenrecord.impl.viewmodel

import android.app.Application
import android.content.Context
import com.bytedance.ttgame.tob.common.host.base.api.core.ICoreDataService
import com.bytedance.ttgame.tob.common.host.framework.network.AppExecutors
import com.bytedance.ttgame.tob.framework.service.common.ServiceManager
import com.volcengine.zeus.transform.ZeusTransformUtils
import android.arch.lifecycle.AndroidViewModel
import android.arch.lifecycle.MutableLiveData
import jaldalix.optional.screenrecord.ScreenRecordUtils
import jaldalix.optional.screenrecord.RecordFileUtils
import jaldalix.optional.screenrecord.VideoItem
import java.util.Comparator

class GameVideoViewModel(app: Application) : AndroidViewModel(
    ZeusTransformUtils.wrapperContextForParams(app, Application::class.java, "jaldalix.plugin.screenrecord")
) {

    /**
     * Each finished query replaces the whole list, so observers always receive a complete snapshot
     * rather than additions to the previous one.
     */
    val videoList = MutableLiveData<List<VideoItem>>()

    init {
        // Type 0 reads the record directory; queryVideos treats any other type as the editor
        // directory.
        refreshVideos(0)
    }

    // 异步获取视频，在主线程用 setValue 返回
    private fun refreshVideos(type: Int) {
        AppExecutors.getInstance().diskIO().execute (ZeusTransformUtils.preCheckCast(LoadVideosTask(this, type),
            Runnable::class.java, "jaldalix.plugin.screenrecord"))
    }

    // 异步获取视频，在主线程用 postValue 返回
    fun requestVideos(type: Int) {
        AppExecutors.getInstance().diskIO().execute (ZeusTransformUtils.preCheckCast(RequestVideosTask(this, type),
            Runnable::class.java, "jaldalix.plugin.screenrecord"))
    }

    // 查询文件夹下面所有视频,同步返回
    private fun queryVideos(type: Int): List<VideoItem> {
        val videos = mutableListOf<VideoItem>()
        val context = ZeusTransformUtils.wrapperContext(
            ServiceManager.getService(ICoreDataService::class.java).appContext,
            "jaldalix.plugin.screenrecord"
        ) as Context
        val fileList = if (type == 0) {
            RecordFileUtils.listVideoFiles(ScreenRecordUtils.getRecordDir(context))
        } else {
            RecordFileUtils.listVideoFiles(ScreenRecordUtils.getEditorDir(context))
        }
        // A missing or empty directory listing yields an empty list rather than null, so observers
        // still receive a value.
        if (fileList.isNullOrEmpty()) return videos
        // 从后往前遍历
        var i = fileList.size
        // The pre-decrement visits indices size-1 down to 0; with 3 files that is 2, 1, 0. The
        // sort below replaces this order unless it throws.
        while (--i >= 0) {
            val file = fileList[i]
            val duration = RecordFileUtils.getVideoDuration(file, context)
            val title = RecordFileUtils.getRecordTime(file, context)
            val videoPath = file.absolutePath
            // Files without a duration or a title are left out of the list.
            if (duration.isNullOrBlank()) {
                continue
            }
            if (title.isNullOrBlank()) {
                continue
            }
            val name = file.name
            videos.add(VideoItem(title, duration, videoPath, title, name))
        }
        // If the comparator throws on an unexpected file name, the exception is only printed and
        // the list keeps its reverse listing order.
        try {
            @Suppress("UNCHECKED_CAST")
            videos.sortWith(ZeusTransformUtils.preCheckCast(FileNameComparator, Comparator::class.java,
                "jaldalix.plugin.screenrecord") as Comparator<VideoItem>)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return videos
    }

    private object FileNameComparator:Comparator<VideoItem>{
        override fun compare(o1: VideoItem, o2: VideoItem): Int = compareByTimestamp(o1, o2)

        // 按文件名中最后一个 '_' 与 '.' 之间的数字（时间戳）降序排序
        fun compareByTimestamp(o1: VideoItem, o2: VideoItem): Int {
            fun findNum(str: String): Long {
                // For "a_b_42.mp4", the last '_' is at index 3, so start is 4 and end is 6, giving
                // 42. With no '_', start becomes 0. A '.' before that point, a missing '.', or
                // non-digit text makes the substring or toLong call throw.
                val start = str.lastIndexOf("_") + 1
                val end = str.indexOf(".")
                return str.substring(start, end).toLong()
            }
            val timestamp1 = findNum(o1.fileName)
            val timestamp2 = findNum(o2.fileName)
            // Arguments are swapped so larger timestamps sort first, putting the newest files at
            // the front.
            return timestamp2.compareTo(timestamp1)
        }
    }
    private class RequestVideosTask (
        private val model: GameVideoViewModel,
        private val type: Int
    ) : Runnable {

        override fun run() {
            val list = model.queryVideos(type)
            AppExecutors.getInstance().mainThread().execute(ZeusTransformUtils.preCheckCast(Runnable {
                model.videoList.postValue(list)
            }, Runnable::class.java, "jaldalix.plugin.screenrecord"))
        }
    }


    private class LoadVideosTask(
        private val model: GameVideoViewModel,
        private val type: Int
    ) : Runnable {

        override fun run() {
            val list = model.queryVideos(type)
            AppExecutors.getInstance().mainThread().execute(ZeusTransformUtils.preCheckCast(Runnable {
                // setValue must run on the main thread, which is why this task posts through the
                // mainThread executor instead of setting the value from the disk thread.
                model.videoList.setValue(list)
            }, Runnable::class.java, "jaldalix.plugin.screenrecord"))
        }
    }
}
