/*
 * Shows recorded videos in a grid with two tabs, and gets its lists from a GameVideoViewModel that
 * it shares through the host activity when there is one. onCreate obtains the view model,
 * onCreateView picks a portrait or landscape layout, and onViewCreated wires the LiveData
 * observer, the RecyclerView adapter, the back button and the tab buttons. A tab click or onResume
 * calls requestVideos with tabIndex. The observer then copies each delivered list into videoList,
 * which the adapter reads in place, and refreshes the grid. Tapping an item clears its red-dot
 * flag and plays the file. View lookups go through a cache that onDestroyView empties.
 */
package jaldalix.optional.screenrecord

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import com.bytedance.ttgame.tob.common.host.base.api.core.ICoreDataService
import com.bytedance.ttgame.tob.common.host.base.api.service.OptionalServiceManager
import com.bytedance.ttgame.tob.common.host.framework.cache.CachedDataUtils
import com.bytedance.ttgame.tob.framework.service.common.ServiceManager
import com.bytedance.ttgame.tob.optional.player.api.IPlayerService
import com.bytedance.ttgame.tob.optional.screenrecord.impl.viewmodel.GameVideoViewModel
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.volcengine.zeus.fragment.ZeusFragmentV4
import com.volcengine.zeus.transform.HostPartUtils
import com.volcengine.zeus.transform.ZeusTransformUtils

import android.arch.lifecycle.LifecycleOwner
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.support.v4.app.Fragment
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import jaldalix.plugin.screenrecord.R

import java.io.File

/**
 * Every override and public method begins with a PatchProxy.proxy call. When that call returns
 * non-null, the rest of the body is skipped, or the proxy's result is returned instead, so the
 * normal code below each check runs only when the call returns null.
 */
class GameVideoListFragment : ZeusFragmentV4() {

    /**
     * Static accessors give code outside the instance access to the fragment's private fields.
     * getViewModel is the only one that also goes through PatchProxy before it reads the field.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        @JvmStatic
        fun getVideoList(fragment: GameVideoListFragment): ArrayList<VideoItem> {
            return fragment.videoList
        }

        @JvmStatic
        fun setTabIndex(fragment: GameVideoListFragment, value: Int) {
            fragment.tabIndex = value
        }

        @JvmStatic
        fun setViewModel(fragment: GameVideoListFragment, value: GameVideoViewModel) {
            fragment.viewModel = value
        }

        @JvmStatic
        fun getVideoAdapter(fragment: GameVideoListFragment): VideoItemAdapter {
            return fragment.videoAdapter
        }

        @JvmStatic
        fun getTabIndex(fragment: GameVideoListFragment): Int {
            return fragment.tabIndex
        }

        @JvmStatic
        fun getViewModel(fragment: GameVideoListFragment): GameVideoViewModel {
            // A non-null proxy result is cast and returned as the view model in place of the
            // field.
            val result = PatchProxy.proxy(arrayOf<Any?>(fragment), null, changeQuickRedirect, true, "79deafd9fb6a269b528d4cb8107a7667")
            if (result != null) {
                return result.result as GameVideoViewModel
            }
            // viewModel is lateinit, so calling this before the fragment's onCreate has assigned
            // it throws UninitializedPropertyAccessException.
            return fragment.viewModel
        }

        /**
         * Returns the same package string that is passed as the last argument to each
         * ZeusTransformUtils and HostPartUtils call in this class.
         */
        @JvmStatic
        fun _GET_PLUGIN_PKG(): String {
            return "jaldalix.plugin.screenrecord"
        }
    }

    /**
     * Assigned in onCreate. onViewCreated, onResume and the tab listeners all read it, so they
     * depend on onCreate having run first.
     */
    private lateinit var viewModel: GameVideoViewModel
    /**
     * Shared by reference with videoAdapter. The observer clears and refills this same instance
     * and never replaces it, so the adapter always reads the current contents.
     */
    private val videoList = ArrayList<VideoItem>()
    /**
     * The adapter gets videoList and a click callback that takes an item position. The callback
     * indexes videoList directly, so a position is only valid for the list the adapter was last
     * notified about.
     */
    private val videoAdapter = VideoItemAdapter(
            ZeusTransformUtils.preCheckCast(videoList, List::class.java, "jaldalix.plugin.screenrecord") as List<VideoItem>,
            ZeusTransformUtils.preCheckCast({ position: Int ->
                if (PatchProxy.proxy(arrayOf<Any?>(position), this, changeQuickRedirect, false, "69fc9c86149d6b508a165c3735c3a458") != null) return@preCheckCast
                // The clicked item is read from the live videoList rather than from a snapshot, so
                // it reflects the most recent observer update.
                val videoBean = ZeusTransformUtils.preCheckCast(videoList[position], VideoItem::class.java, "jaldalix.plugin.screenrecord") as VideoItem
                // Clears the cached red-dot flag for this video. The key is the prefix plus the
                // file's base name only: a path ending in /clips/a.mp4 gives the prefix followed
                // by a.mp4. Two videos with the same file name in different folders therefore
                // share one flag.
                CachedDataUtils.putBoolean(RecordStatus.VIDEO_RED_DOT_STATUS_KEY_PREFIX + File(videoBean.videoPath).name, false)
                // Use the player service when it is registered, passing the editor directory.
                // Otherwise open the file with RecordFileUtils.openVideo.
                if (OptionalServiceManager.hasService(ZeusTransformUtils.preCheckCast(
                        PlayerHasServiceTarget,
                        OptionalServiceManager.ServiceTarget::class.java,
                        "jaldalix.plugin.screenrecord"
                ) as OptionalServiceManager.ServiceTarget<IPlayerService>)) {
                    // The anonymous runnable below captures videoBean, so it plays the item that
                    // was tapped, whatever videoList holds when run is invoked.
                    OptionalServiceManager.getService(
                            ZeusTransformUtils.preCheckCast(
                                    PlayerGetServiceTarget,
                                    OptionalServiceManager.ServiceTarget::class.java,
                                    "jaldalix.plugin.screenrecord"
                            ) as OptionalServiceManager.ServiceTarget<IPlayerService>,
                            ZeusTransformUtils.preCheckCast(
                                    object : OptionalServiceManager.ServiceRunnable<IPlayerService> {
                                        // Patch slot for this runnable object, which PatchProxy
                                        // reads in run and playVideo.
                                        private var changeQuickRedirect: ChangeQuickRedirect? = null

                                        // Casts the nullable service delivered by getService to
                                        // IPlayerService and delegates to playVideo.
                                        override fun run(service: IPlayerService?) {
                                            if (PatchProxy.proxy(arrayOf<Any?>(service), this, changeQuickRedirect, false, "2a70baec3f4b0e8c72fd83501747f981") != null) return
                                            playVideo(ZeusTransformUtils.preCheckCast(service, IPlayerService::class.java,
                                                    "jaldalix.plugin.screenrecord") as IPlayerService)
                                        }

                                        fun playVideo(service: IPlayerService) {
                                            if (PatchProxy.proxy(arrayOf<Any?>(service), this, changeQuickRedirect, false, "8881173306297be1fe64fed3c0820bc8") != null) return
                                            // The service is wrapped through
                                            // wrapperContextForParams before its playVideo method
                                            // is called.
                                            val playerService = ZeusTransformUtils.wrapperContextForParams(service,
                                                    IPlayerService::class.java, "jaldalix.plugin.screenrecord") as IPlayerService
                                            // Passes the host activity, the video's display name,
                                            // its path and an editor directory derived from the
                                            // fragment's wrapped context. If that context is null,
                                            // the safe call passes null as the directory instead
                                            // of calling getEditorDir.
                                            playerService.playVideo(
                                                    ZeusTransformUtils.preCheckCast(
                                                            HostPartUtils.getFragmentActivity(this@GameVideoListFragment, "jaldalix.plugin.screenrecord"),
                                                            Context::class.java,
                                                            "jaldalix.plugin.screenrecord"
                                                    ) as Context?,
                                                    videoBean.videoName,
                                                    videoBean.videoPath,
                                                    (ZeusTransformUtils.preCheckCast(
                                                            ZeusTransformUtils.wrapperContext(this@GameVideoListFragment.context, "jaldalix.plugin.screenrecord"),
                                                            Context::class.java,
                                                            "jaldalix.plugin.screenrecord"
                                                    ) as Context?)?.let { ScreenRecordUtils.getEditorDir(it) }
                                            )
                                        }
                                    },
                                    OptionalServiceManager.ServiceRunnable::class.java,
                                    "jaldalix.plugin.screenrecord"
                            ) as OptionalServiceManager.ServiceRunnable<IPlayerService>
                    )
                } else {
                    // Runs when hasService reports no player: the file path and the host activity
                    // are handed to RecordFileUtils.openVideo.
                    RecordFileUtils.openVideo(
                            videoBean.videoPath,
                            ZeusTransformUtils.preCheckCast(
                                    HostPartUtils.getFragmentActivity(this, "jaldalix.plugin.screenrecord"),
                                    Context::class.java,
                                    "jaldalix.plugin.screenrecord"
                            ) as Context?
                    )
                }
                // Reached after either branch, so one play report is sent per tap whichever way
                // the video was opened.
                ScreenRecordReport.reportRecordedVideoPlay(videoBean.videoName)
            }, Function1::class.java, "jaldalix.plugin.screenrecord") as Function1<Int, Unit>
    )
    /**
     * Maps view ids to views for findCachedView. It is created lazily on the first lookup and
     * emptied in onDestroyView, so views from a destroyed layout are not returned after the view
     * is rebuilt.
     */
    private var viewCache: HashMap<Int, View?>? = null
    /**
     * Set to 0 by the tv_game_videos listener and to 1 by the tv_my_videos listener. onResume
     * re-requests whichever value is current.
     */
    private var tabIndex = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        if (PatchProxy.proxy(arrayOf<Any?>(savedInstanceState), this, changeQuickRedirect, false, "70d31260ec363725e29a04ed50011600") != null) {
            return
        }
        super.onCreate(savedInstanceState)
        // When a host activity is returned, the view model is scoped to it, so other fragments of
        // that activity get the same instance. Otherwise the fragment itself becomes the owner and
        // the instance lasts only as long as this fragment.
        viewModel = HostPartUtils.getFragmentActivity(this, "jaldalix.plugin.screenrecord")?.let {
            ZeusTransformUtils.preCheckCast(
                    ViewModelProviders.of(it).get(GameVideoViewModel::class.java),
                    GameVideoViewModel::class.java,
                    "jaldalix.plugin.screenrecord"
            ) as GameVideoViewModel
        } ?: ZeusTransformUtils.preCheckCast(
                ViewModelProviders.of(ZeusTransformUtils.preCheckCast(this, Fragment::class.java,
                        "jaldalix.plugin.screenrecord") as Fragment).get(GameVideoViewModel::class.java),
                GameVideoViewModel::class.java,
                "jaldalix.plugin.screenrecord"
        ) as GameVideoViewModel
    }

    /**
     * Returns a view only through the proxy result or one of the two inflations. The root is
     * inflated with attachToRoot false, leaving attachment to the fragment machinery.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val result = PatchProxy.proxy(arrayOf<Any?>(inflater, container, savedInstanceState), this, changeQuickRedirect, false, "81a88940a7f0a4304f2a17d047b7cf22")
        if (result != null) {
            return result.result as View?
        }
        // The portrait layout is chosen only when the core data service has a non-null config and
        // isPortrait is true. A null config selects the landscape layout even in portrait.
        return if ((ZeusTransformUtils.preCheckCast(
                ServiceManager.getService(ICoreDataService::class.java),
                ICoreDataService::class.java,
                "jaldalix.plugin.screenrecord"
            ) as ICoreDataService).config != null && ScreenRecordUtils.isPortrait) {
            ZeusTransformUtils.inflate(
                    inflater,
                    ZeusTransformUtils.mapRes(R.layout.union_layout_screen_record_videos, "layout", "union_layout_screen_record_videos"),
                    container,
                    false,
                    "jaldalix.plugin.screenrecord"
            )
        } else {
            ZeusTransformUtils.inflate(
                    inflater,
                    ZeusTransformUtils.mapRes(R.layout.union_layout_screen_record_videos_land, "layout", "union_layout_screen_record_videos_land"),
                    container,
                    false,
                    "jaldalix.plugin.screenrecord"
            )
        }
    }

    /**
     * Runs after onCreateView has returned the root, so this.view is set and findCachedView can
     * resolve ids throughout this method.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (PatchProxy.proxy(arrayOf<Any?>(view, savedInstanceState), this, changeQuickRedirect, false, "f32e55583d34bbbe39ec281bac147fe0") != null) return
        super.onViewCreated(view, savedInstanceState)
        // The observer is tied to the view's lifecycle, so a recreated view replaces it instead of
        // adding another. The view check in updateVideos stays as a guard.
        viewModel.videoList.observe(
                ZeusTransformUtils.preCheckCast(viewLifecycleOwner, LifecycleOwner::class.java, "jaldalix.plugin.screenrecord") as LifecycleOwner,
                ZeusTransformUtils.preCheckCast(object : Observer<List<VideoItem>> {
                    private var changeQuickRedirect: ChangeQuickRedirect? = null

                    // Casts the delivered value to a nullable list and passes it on. A null value
                    // is allowed through to updateVideos, which ignores it.
                    override fun onChanged(videos: List<VideoItem>?) {
                        if (PatchProxy.proxy(arrayOf<Any?>(videos), this, changeQuickRedirect, false, "25789e90238b496606a2afaa69b77b04") != null) return
                        updateVideos(ZeusTransformUtils.preCheckCast(videos, List::class.java, "jaldalix.plugin.screenrecord") as List<VideoItem>?)
                    }

                    // Drops null lists and any delivery that arrives while the fragment has no
                    // view or is not added. Otherwise it mirrors the list into videoList, toggles
                    // the empty placeholder and hides the progress bar.
                    fun updateVideos(videos: List<VideoItem>?) {
                        if (PatchProxy.proxy(arrayOf<Any?>(videos), this, changeQuickRedirect, false, "5cda1ef05a703e3f7a499cef448c1ffc") != null) return
                        val videoItems = ZeusTransformUtils.wrapperContextForParams(videos, List::class.java,
                                "jaldalix.plugin.screenrecord") as List<VideoItem>?
                        if (videoItems != null && this@GameVideoListFragment.view != null && this@GameVideoListFragment.isAdded) {
                            // For an empty result, the list is cleared and the no-videos
                            // placeholder is shown. For example, switching to a tab with zero
                            // recordings leaves the grid empty instead of still showing the
                            // previous tab's items.
                            if (videoItems.isEmpty()) {
                                videoList.clear()
                                (ZeusTransformUtils.preCheckCast(
                                        findCachedView(ZeusTransformUtils.mapRes(R.id.ll_none_videos, "id", "ll_none_videos")),
                                        LinearLayout::class.java,
                                        "jaldalix.plugin.screenrecord"
                                ) as LinearLayout).visibility = View.VISIBLE
                            } else {
                                (ZeusTransformUtils.preCheckCast(
                                        findCachedView(ZeusTransformUtils.mapRes(R.id.ll_none_videos, "id", "ll_none_videos")),
                                        LinearLayout::class.java,
                                        "jaldalix.plugin.screenrecord"
                                ) as LinearLayout).visibility = View.GONE
                                // Clearing and then calling addAll keeps the ArrayList instance
                                // that the adapter holds. Assigning a new list would leave the
                                // adapter reading the old one.
                                videoList.clear()
                                videoList.addAll(ZeusTransformUtils.preCheckCast(videoItems, Collection::class.java,
                                        "jaldalix.plugin.screenrecord") as Collection<VideoItem>)
                            }
                            // Redraws the whole grid in both branches. The progress bar is hidden
                            // once any non-null list has been handled.
                            videoAdapter.notifyDataSetChanged()
                            (ZeusTransformUtils.preCheckCast(
                                    findCachedView(ZeusTransformUtils.mapRes(R.id.pb_game_video, "id", "pb_game_video")),
                                    ProgressBar::class.java,
                                    "jaldalix.plugin.screenrecord"
                            ) as ProgressBar).visibility = View.GONE
                        }
                    }
                }, Observer::class.java, "jaldalix.plugin.screenrecord") as Observer<List<VideoItem>>
        )
        (ZeusTransformUtils.preCheckCast(
                findCachedView(ZeusTransformUtils.mapRes(R.id.rc_videos, "id", "rc_videos")),
                RecyclerView::class.java,
                "jaldalix.plugin.screenrecord"
        ) as RecyclerView).adapter = ZeusTransformUtils.preCheckCast(videoAdapter, RecyclerView.Adapter::class.java,
                "jaldalix.plugin.screenrecord") as RecyclerView.Adapter<*>
        // The column count depends on isPortrait alone, unlike the layout choice in onCreateView:
        // 2 columns when it is true and 4 otherwise.
        if (ScreenRecordUtils.isPortrait) {
            (ZeusTransformUtils.preCheckCast(
                    findCachedView(ZeusTransformUtils.mapRes(R.id.rc_videos, "id", "rc_videos")),
                    RecyclerView::class.java,
                    "jaldalix.plugin.screenrecord"
            ) as RecyclerView).layoutManager = ZeusTransformUtils.preCheckCast(
                    GridLayoutManager(ZeusTransformUtils.preCheckCast(ZeusTransformUtils.wrapperContext(context,
                            "jaldalix.plugin.screenrecord"), Context::class.java, "jaldalix.plugin.screenrecord") as Context?, 2),
                    RecyclerView.LayoutManager::class.java,
                    "jaldalix.plugin.screenrecord"
            ) as RecyclerView.LayoutManager
        } else {
            (ZeusTransformUtils.preCheckCast(
                    findCachedView(ZeusTransformUtils.mapRes(R.id.rc_videos, "id", "rc_videos")),
                    RecyclerView::class.java,
                    "jaldalix.plugin.screenrecord"
            ) as RecyclerView).layoutManager = ZeusTransformUtils.preCheckCast(
                    GridLayoutManager(ZeusTransformUtils.preCheckCast(ZeusTransformUtils.wrapperContext(context,
                            "jaldalix.plugin.screenrecord"), Context::class.java, "jaldalix.plugin.screenrecord") as Context?, 4),
                    RecyclerView.LayoutManager::class.java,
                    "jaldalix.plugin.screenrecord"
            ) as RecyclerView.LayoutManager
        }
        (ZeusTransformUtils.preCheckCast(
                findCachedView(ZeusTransformUtils.mapRes(R.id.iv_back, "id", "iv_back")),
                ImageView::class.java,
                "jaldalix.plugin.screenrecord"
        ) as ImageView).setOnClickListener(ZeusTransformUtils.preCheckCast(object : View.OnClickListener {
            // Patch slot for this click listener, which PatchProxy reads in onClick.
            private var changeQuickRedirect: ChangeQuickRedirect? = null

            override fun onClick(view: View) {
                if (PatchProxy.proxy(arrayOf<Any?>(view), this, changeQuickRedirect, false, "69d8f443f5b0945c83df4f2199d436c8") != null) return
                // Pops the back stack when it has entries and otherwise finishes the host
                // activity. If there is no fragment manager, the click does nothing.
                val manager = this@GameVideoListFragment.fragmentManager
                if (manager != null) {
                    if (manager.backStackEntryCount > 0) {
                        manager.popBackStack()
                    } else {
                        HostPartUtils.getFragmentActivity(this@GameVideoListFragment, "jaldalix.plugin.screenrecord")?.finish()
                    }
                }
            }
        }, View.OnClickListener::class.java, "jaldalix.plugin.screenrecord") as View.OnClickListener)
        (ZeusTransformUtils.preCheckCast(
                findCachedView(ZeusTransformUtils.mapRes(R.id.tv_game_videos, "id", "tv_game_videos")),
                TextView::class.java,
                "jaldalix.plugin.screenrecord"
        ) as TextView).isSelected = true
        (ZeusTransformUtils.preCheckCast(
                findCachedView(ZeusTransformUtils.mapRes(R.id.tv_game_videos, "id", "tv_game_videos")),
                TextView::class.java,
                "jaldalix.plugin.screenrecord"
        ) as TextView).setOnClickListener(ZeusTransformUtils.preCheckCast(object : View.OnClickListener {
            // Patch slot for the first tab's listener.
            private var changeQuickRedirect: ChangeQuickRedirect? = null

            override fun onClick(view: View) {
                if (PatchProxy.proxy(arrayOf<Any?>(view), this, changeQuickRedirect, false, "7ad259bc18e92e429265b2442fd1e4e1") != null) return
                (ZeusTransformUtils.preCheckCast(
                        findCachedView(ZeusTransformUtils.mapRes(R.id.tv_game_videos, "id", "tv_game_videos")),
                        TextView::class.java,
                        "jaldalix.plugin.screenrecord"
                ) as TextView).isSelected = true
                (ZeusTransformUtils.preCheckCast(
                        findCachedView(ZeusTransformUtils.mapRes(R.id.tv_my_videos, "id", "tv_my_videos")),
                        TextView::class.java,
                        "jaldalix.plugin.screenrecord"
                ) as TextView).isSelected = false
                // tabIndex is stored before the request so that a later onResume asks for this
                // same tab again.
                tabIndex = 0
                // New data reaches videoList only through the observer, so the
                // notifyDataSetChanged that follows redraws whatever videoList holds at this
                // moment.
                getViewModel(this@GameVideoListFragment).requestVideos(tabIndex)
                videoAdapter.notifyDataSetChanged()
            }
        }, View.OnClickListener::class.java, "jaldalix.plugin.screenrecord") as View.OnClickListener)
        (ZeusTransformUtils.preCheckCast(
                findCachedView(ZeusTransformUtils.mapRes(R.id.tv_my_videos, "id", "tv_my_videos")),
                TextView::class.java,
                "jaldalix.plugin.screenrecord"
        ) as TextView).setOnClickListener(ZeusTransformUtils.preCheckCast(object : View.OnClickListener {
            // Patch slot for the second tab's listener.
            private var changeQuickRedirect: ChangeQuickRedirect? = null

            override fun onClick(view: View) {
                if (PatchProxy.proxy(arrayOf<Any?>(view), this, changeQuickRedirect, false, "698780f1a9bfa3ec97c3277853abc0a4") != null) return
                (ZeusTransformUtils.preCheckCast(
                        findCachedView(ZeusTransformUtils.mapRes(R.id.tv_my_videos, "id", "tv_my_videos")),
                        TextView::class.java,
                        "jaldalix.plugin.screenrecord"
                ) as TextView).isSelected = true
                (ZeusTransformUtils.preCheckCast(
                        findCachedView(ZeusTransformUtils.mapRes(R.id.tv_game_videos, "id", "tv_game_videos")),
                        TextView::class.java,
                        "jaldalix.plugin.screenrecord"
                ) as TextView).isSelected = false
                // Same steps as the other tab, but with index 1 and the selection states swapped.
                tabIndex = 1
                getViewModel(this@GameVideoListFragment).requestVideos(tabIndex)
                videoAdapter.notifyDataSetChanged()
            }
        }, View.OnClickListener::class.java, "jaldalix.plugin.screenrecord") as View.OnClickListener)
        // When the video editor is unavailable, the ll_videos container is hidden. The listeners
        // set up above stay attached.
        if (!ScreenRecordUtils.isVideoEditorAvailable) {
            (ZeusTransformUtils.preCheckCast(
                    findCachedView(ZeusTransformUtils.mapRes(R.id.ll_videos, "id", "ll_videos")),
                    LinearLayout::class.java,
                    "jaldalix.plugin.screenrecord"
            ) as LinearLayout).visibility = View.GONE
        }
    }

    override fun onResume() {
        if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, "2fb3443dfc260611b3e2a7060e978a8c") != null) return
        super.onResume()
        // Requests the current tab on every resume, so the list reloads each time the fragment
        // returns to the foreground, including its first display.
        viewModel.requestVideos(tabIndex)
        // If the fragment has no arguments or no enter_from key, null is passed as the source.
        ScreenRecordReport.reportPublishPageShow(
                ScreenRecordReport.VIDEO_MANAGE_LIST,
                arguments?.getString("enter_from")
        )
    }

    /**
     * Empties the cache but keeps the map, so findCachedView refills the same instance afterwards.
     */
    fun clearViewCache() {
        if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, "67e9a7768a67328da37786fbefe893e7") != null) return
        viewCache?.clear()
    }

    /**
     * Checks viewCache first, then falls back to findViewById on the current root and stores the
     * result. If the fragment has no view, it returns null without caching. An id that is not
     * found is stored as null, which the next call treats as a miss and looks up again.
     */
    fun findCachedView(id: Int): View? {
        val result = PatchProxy.proxy(arrayOf<Any?>(id), this, changeQuickRedirect, false, "05eb804133cbce9c1b4fc13925f125d1")
        if (result != null) {
            return result.result as View?
        }
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var view = ZeusTransformUtils.preCheckCast(viewCache?.get(id), View::class.java, "jaldalix.plugin.screenrecord") as View?
        if (view == null) {
            val rootView = this.view ?: return null
            view = rootView.findViewById<View>(id)
            viewCache?.put(id, view)
        }
        return view
    }

    /**
     * The cache is cleared after super, so the next onCreateView and onViewCreated cycle looks up
     * views in the new layout and never returns ones from the destroyed layout.
     */
    override fun onDestroyView() {
        if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, "9a43c5aa9918e7c630f837b552899702") != null) return
        super.onDestroyView()
        clearViewCache()
    }

}
