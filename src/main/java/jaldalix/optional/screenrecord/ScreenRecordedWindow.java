/*
 * Runs a draggable floating button, added through the host activity's window manager, that starts
 * and stops screen recording through the ScreenRecordManager singleton and shows the elapsed time.
 * The constructor starts a dedicated handler thread, and setShown queues show or hide messages to
 * it; that thread adds the view, binds its children, swaps the icon and sets the timer text, so
 * the button's contents change on the thread that added it. The touch listener drags the window
 * and decides whether a gesture was a tap, and the click listener then toggles recording.
 * Recording results arrive through callbacks that either delete a too-short video or cache its
 * metadata and save it on a disk executor. Each method first asks PatchProxy, and a non-null
 * result replaces the method's own work.
 */
package jaldalix.optional.screenrecord;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.ttgame.tob.common.host.framework.alog.ALogger;
import com.bytedance.ttgame.tob.common.host.framework.cache.CachedDataUtils;
import com.bytedance.ttgame.tob.common.host.framework.lifecycle.AppLifecycleManager;
import com.bytedance.ttgame.tob.common.host.framework.network.AppExecutors;
import com.bytedance.ttgame.tob.common.host.framework.util.CustomToast;
import com.bytedance.ttgame.tob.optional.screenrecord.api.UnionReplayCallback;
import com.bytedance.ttgame.tob.optional.screenrecord.api.UnionReplayResult;
import com.bytedance.ttgame.tob.optional.screenrecord.api.UnionSaveCallback;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.volcengine.zeus.transform.ZeusTransformUtils;

import jaldalix.plugin.screenrecord.R;

import java.io.File;

/**
 * 悬浮窗主体
 *
 */
public class ScreenRecordedWindow extends FrameLayout {

    private static final String TAG = "ScreenRecordedWindow";

    /**
     * Message codes handled by RecordHandler. MSG_SHOW and MSG_HIDE come from setShown.
     */
    private static final int MSG_SHOW = 0;
    private static final int MSG_HIDE = 1;

    /**
     * Sent from the recording result callback to clear the recording flag and restore the idle
     * icon.
     */
    private static final int MSG_STOP_RECORD = 2;

    /**
     * Sent once preparation succeeds, to show the recording icon and reset the timer to
     * DEFAULT_TIME_TEXT.
     */
    private static final int MSG_START_RECORD = 3;

    /**
     * Carries the formatted time string built by updateTime in Message.obj.
     */
    private static final int MSG_UPDATE_TIME = 4;

    /**
     * Appended to a video file's name to form its cache key. For example, "a.mp4" gives
     * "a.mp4recordDuration".
     */
    private static final String KEY_RECORD_DURATION = "recordDuration";

    private static final String KEY_RECORD_TIME = "recordTime";

    private static final String DEFAULT_TIME_TEXT = "00:00";

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Static entry point used by the disk-IO runnable in startRecord. It wraps the context for the
     * plugin package before handing it to cacheAndSaveRecord.
     */
    public static void saveRecordFile(final ScreenRecordedWindow window, final String videoPath, Context context) {
        if (PatchProxy.proxy(new Object[]{window, videoPath, context}, null, changeQuickRedirect, true, "67ed8cb8477a4d2f98bcaf18d409bac4") != null) {
            return;
        }
        window.cacheAndSaveRecord(videoPath, (Context) ZeusTransformUtils.wrapperContextForParams(context, Context.class, "jaldalix.plugin.screenrecord"));
    }

    /**
     * Static accessors that the anonymous callbacks use to reach the activity and the handler of
     * the enclosing window.
     */
    public static Activity getActivity(ScreenRecordedWindow window) {
        return window.activity;
    }

    public static RecordHandler getRecordHandler(ScreenRecordedWindow window) {
        return window.recordHandler;
    }


    /**
     * The constructor's context, cast to an Activity. The window manager, resources, toasts and
     * the saved-recording call all use it.
     */
    private final Activity activity;
    private WindowManager windowManager;

    private Display display;
    private Point screenSize;
    /**
     * Created by init on its own HandlerThread. Every show, hide and icon or timer change is
     * routed through it.
     */
    private RecordHandler recordHandler = null;

    /**
     * True between a successful addView and destroy. It guards both duplicate shows and
     * removeView.
     */
    private boolean attached = false;

    /**
     * One shared params object. getCommonLayoutParams fills it, drags change its x and y, and
     * onConfigurationChanged reapplies it, so the dragged position carries over.
     */
    private final WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();

    private ImageView iconView;

    private TextView timeText;

    /**
     * Written by the touch listener and read by the click listener. It is false after an ACTION_UP
     * that moved beyond the touch slop, which makes a drag end without toggling recording.
     */
    private boolean isTapped = false;

    /**
     * Drags the floating window. It returns false so the view's own touch handling still runs and
     * can deliver the click after ACTION_UP.
     */
    View.OnTouchListener touchListener = new View.OnTouchListener() {
        public static ChangeQuickRedirect changeQuickRedirect;
        float downRawX;
        float downRawY;
        float rawX = 0F;
        float rawY = 0F;
        float deltaX = 0F;
        float deltaY = 0F;

        boolean isFolded = false;

        // Where the finger went down, kept in whole pixels so that isTap can measure the total
        // travel at ACTION_UP.
        final Point downPoint = new Point();

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{v, event}, this, changeQuickRedirect, false, "eaf54a6fdb1df2565b5da8378f9f7665");
            if (proxy != null) {
                return (boolean) proxy.result;
            }
            // Each ACTION_MOVE adds only the distance since the previous event, then resets the
            // reference point. For example, down at x=100 and a move to 130 adds 30 to
            // layoutParams.x, and the next move is measured from 130.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    isTapped = true;
                    downRawX = event.getRawX();
                    downRawY = event.getRawY();
                    downPoint.x = (int) downRawX;
                    downPoint.y = (int) downRawY;
                    break;
                case MotionEvent.ACTION_MOVE:
                    rawX = event.getRawX();
                    rawY = event.getRawY();
                    deltaX = rawX - downRawX;
                    deltaY = rawY - downRawY;
                    // Refreshes screenSize, which ACTION_UP uses to compute foldThreshold.
                    display.getRealSize(screenSize);

                    layoutParams.x = (int) (layoutParams.x + deltaX);
                    layoutParams.y = (int) (layoutParams.y + deltaY);
                    windowManager.updateViewLayout(ScreenRecordedWindow.this, layoutParams);
                    downRawX = rawX;
                    downRawY = rawY;
                    break;
                case MotionEvent.ACTION_UP:
                    // Decided from the total distance between ACTION_DOWN and ACTION_UP, not from
                    // the last move step.
                    isTapped = isTap(event, downPoint);
                    rawX = event.getRawX();
                    rawY = event.getRawY();
                    deltaX = rawX - downRawX;
                    deltaY = rawY - downRawY;

                    // The threshold lies half the button's height above the bottom of the real
                    // screen. For example, a 2340 px screen and a 120 px button give 2280, and
                    // releasing above it clears isFolded.
                    int halfHeight = ScreenRecordedWindow.this.getHeight() / 2;
                    int foldThreshold = screenSize.y - halfHeight;
                    if (rawY < foldThreshold) {
                        isFolded = false;
                    }
                    break;
                default:
                    break;
            }
            return false;
        }
    };

    /**
     * Toggles recording on a tap. Taps that come less than one second after the last accepted
     * toggle are ignored.
     */
    View.OnClickListener clickListener = new View.OnClickListener() {
        public static ChangeQuickRedirect changeQuickRedirect;
        public static final int CLICK_INTERVAL_MS = 1000;
        private long lastClickTime = 0L;

        @Override
        public void onClick(View v) {
            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, "653b32c0388cbee464477af00197d8b9") != null) {
                return;
            }
            if (!isTapped) {
                return;
            }

            if ((System.currentTimeMillis() - lastClickTime) < CLICK_INTERVAL_MS) {
                return;
            }
            // While recording, a tap stops it and reports a success result with the current
            // duration.
            if (ScreenRecordManager.Companion.getInstance().getRecording()) {
                ScreenRecordManager.Companion.getInstance().stopRecord();
                ScreenRecordReport.reportRecordPopballResult("success", ScreenRecordManager.Companion.getInstance().getRecordDuration(), "success");
                ScreenRecordReport.reportRecordPopballClick("on", "off");
            } else {
                // Refuses to start when the manager reports less available space than its minimum.
                // It shows a toast and reports a "memory" failure, and it returns before
                // lastClickTime is updated, so the next tap is not throttled.
                if (ScreenRecordManager.Companion.getInstance().getAvailableSpace() < ScreenRecordManager.Companion.getInstance().getMinSpace()) {
                    CustomToast.showToast((Activity) ZeusTransformUtils.preCheckCast(ZeusTransformUtils.wrapperContext(ScreenRecordedWindow.this.getActivity(ScreenRecordedWindow.this), "jaldalix.plugin.screenrecord"), Activity.class, "jaldalix.plugin.screenrecord"), ((Activity) ZeusTransformUtils.preCheckCast(ZeusTransformUtils.wrapperContext(ScreenRecordedWindow.this.getActivity(ScreenRecordedWindow.this), "jaldalix.plugin.screenrecord"), Activity.class, "jaldalix.plugin.screenrecord")).getString(ZeusTransformUtils.mapRes(R.string.union_floating_record_no_space, "string", "union_floating_record_no_space")));
                    ScreenRecordReport.reportRecordPopballResult("fail", ScreenRecordManager.Companion.getInstance().getRecordDuration(), "memory");
                    return;
                }
                ScreenRecordedWindow.this.startRecord();
                ScreenRecordReport.reportRecordPopballClick("off", "on");
            }
            // Stamped only after a start or a stop, which is what the one-second interval above is
            // measured against.
            lastClickTime = System.currentTimeMillis();
        }

    };

    /**
     * The context must be an Activity, because it is cast to one. init runs here, so the handler
     * thread exists before any setShown call.
     */
    public ScreenRecordedWindow(Context context) {
        super((Context) ZeusTransformUtils.wrapperContextForParams(context, Context.class, "jaldalix.plugin.screenrecord"));
        this.activity = ZeusTransformUtils.wrapperContext2Activity((Activity) ZeusTransformUtils.preCheckCast(getContext(), Activity.class, "jaldalix.plugin.screenrecord"), "jaldalix.plugin.screenrecord");

        init();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        if (PatchProxy.proxy(new Object[]{newConfig}, this, changeQuickRedirect, false, "b597f2e7a6cbd445478f0adca9432e72") != null) {
            return;
        }
        super.onConfigurationChanged(newConfig);
        postDelayed(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, "bf379d4da5813f18f797cf64d8fdcc34") != null) {
                    return;
                }
                windowManager.updateViewLayout(ScreenRecordedWindow.this, layoutParams);
            }
        }, 500);
    }

    /**
     * Must run before setShown, because setShown sends through recordHandler. Each call starts a
     * new HandlerThread that lasts until destroy quits its looper.
     */
    public void init() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, "1aa82c1b0bc50f1ed32ad293cd91cecf") != null) {
            return;
        }
        windowManager = activity.getWindowManager();
        display = windowManager.getDefaultDisplay();
        screenSize = new Point();
        HandlerThread thread = new HandlerThread("FloatScreenRecordedThread");
        thread.start();
        recordHandler = new RecordHandler(thread.getLooper());
    }

    public void setShown(boolean show) {
        if (PatchProxy.proxy(new Object[]{Byte.valueOf(show ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, "20ffe2dd32cdac8aa440fc182b762474") != null) {
            return;
        }
        ALogger.d(TAG, "ScreenRecordedWinShow:" + show);
        // Both the show and the hide paths only queue messages. The window work itself happens on
        // the handler thread.
        if (show) {
            // Showing is ignored once attached. The check runs before the message is queued, so
            // two quick calls can both queue MSG_SHOW; the handler then drops the second.
            if (attached) {
                return;
            }
            recordHandler.sendEmptyMessage(MSG_SHOW);
        } else {
            // Hiding while recording first stops the recording, with a toast and a "cover" report,
            // so the hide message is queued after the stop request.
            if (ScreenRecordManager.Companion.getInstance().getRecording()) {
                CustomToast.showToast(activity, activity.getString(ZeusTransformUtils.mapRes(R.string.union_record_stop_record, "string", "union_record_stop_record")));
                ScreenRecordReport.reportRecordPopballResult("success", ScreenRecordManager.Companion.getInstance().getRecordDuration(), "cover");
                ScreenRecordManager.Companion.getInstance().stopRecord();
            }
            recordHandler.sendEmptyMessage(MSG_HIDE);
        }

    }

    private void destroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, "804c4dfc501c93c1e049b6d5d4c60bab") != null) {
            return;
        }
        // removeView is called only while attached. The manager is notified of destruction on
        // every hide, windowManager is cleared and the looper thread quits, so a later show will
        // need init again.
        if (windowManager != null && attached) {
            windowManager.removeView(this);
        }
        attached = false;
        windowManager = null;

        ScreenRecordManager.Companion.getInstance().onWindowDestroyed(this);
        // quitSafely lets messages already due be handled and drops later ones. Messages sent
        // after this point are not handled.
        recordHandler.getLooper().quitSafely();
    }

    private void addToWindow() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, "21fffe9e66ca77d520dcd823f9c3d951") != null) {
            return;
        }
        // Without an activity, nothing is inflated or added and attached stays false.
        if (activity == null) {
            return;
        }
        // Inflates the layout into this FrameLayout as its root. This must come before bindViews,
        // whose findViewById calls need the inflated children.
        ZeusTransformUtils.inflate((LayoutInflater) ZeusTransformUtils.preCheckCast(activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE), LayoutInflater.class, "jaldalix.plugin.screenrecord"), ZeusTransformUtils.mapRes(R.layout.union_floating_screen_record, "layout", "union_floating_screen_record"), this, "jaldalix.plugin.screenrecord");

        windowManager.addView(this, getCommonLayoutParams());

        attached = true;
    }

    /**
     * Fills the shared layoutParams field and returns it. addView therefore registers the same
     * object that the touch listener later changes.
     */
    private WindowManager.LayoutParams getCommonLayoutParams() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, "5fb9fe63357fb19a33fe0d5d45977e58");
        if (proxy != null) {
            return (WindowManager.LayoutParams) proxy.result;
        }
        layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION;
        layoutParams.format = PixelFormat.RGBA_8888;
        // FLAG_NOT_FOCUSABLE keeps key input with the activity's window while the button floats
        // above it.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_TOUCHABLE_WHEN_WAKING | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;

        // On API 28 and later, the button copies the activity window's display-cutout mode so both
        // lay out against cutouts the same way.
        if (Build.VERSION.SDK_INT >= 28) {
            if (activity != null) {
                layoutParams.layoutInDisplayCutoutMode = activity.getWindow().getAttributes().layoutInDisplayCutoutMode;
            }
        }

        layoutParams.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN;

        // With only vertical gravity, y is an offset from the vertical centre, and x falls back to
        // an offset from the left edge.
        layoutParams.gravity = Gravity.CENTER_VERTICAL;

        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

        display.getRealSize(screenSize);
        int w = screenSize.x;
        int h = screenSize.y;

        // The starting position is computed from the real screen size. For a 1080x2340 screen at
        // density 3, x = 540 - 120 = 420 and y = 240 - 1170 = -930, which is 930 px above centre.
        layoutParams.x = w / 2 - dpToPx(40F);
        layoutParams.y = dpToPx(80F) - h / 2;

        return layoutParams;
    }

    private void bindViews() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, "91109a464b5ffdc3455913d8ebfe3298") != null) {
            return;
        }
        // Touch and click listeners go on the rl_record container, so dragging and tapping
        // anywhere on it count.
        FrameLayout recordLayout = (FrameLayout) ZeusTransformUtils.preCheckCast(findViewById(ZeusTransformUtils.mapRes(R.id.rl_record, "id", "rl_record")), FrameLayout.class, "jaldalix.plugin.screenrecord");
        recordLayout.setOnTouchListener(touchListener);
        recordLayout.setOnClickListener(clickListener);

        iconView = (ImageView) ZeusTransformUtils.preCheckCast(findViewById(ZeusTransformUtils.mapRes(R.id.iv_record_icon, "id", "iv_record_icon")), ImageView.class, "jaldalix.plugin.screenrecord");
        timeText = (TextView) ZeusTransformUtils.preCheckCast(findViewById(ZeusTransformUtils.mapRes(R.id.tv_record_time, "id", "tv_record_time")), TextView.class, "jaldalix.plugin.screenrecord");
    }

    private void startRecord() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, "0fb14853bcd4679e5ab2177495d445b9") != null) {
            return;
        }
        // Does nothing if a recording is already running, if there is no activity, or if the
        // manager reports recording as unsupported for the application.
        if (activity != null && !ScreenRecordManager.Companion.getInstance().getRecording()) {
            boolean supported = ScreenRecordManager.Companion.getInstance().isSupported((Application) ZeusTransformUtils.preCheckCast(ZeusTransformUtils.wrapperContext(activity.getApplication(), "jaldalix.plugin.screenrecord"), Application.class, "jaldalix.plugin.screenrecord"));
            if (!supported) {
                return;
            }
            ScreenRecordManager.Companion.getInstance().prepareRecord(activity, new UnionReplayCallback() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onPrepareResult(Boolean success, int error) {
                    if (PatchProxy.proxy(new Object[]{success, Integer.valueOf(error)}, this, changeQuickRedirect, false, "97f07717bbffe58b1164c97869c55f4d") != null) {
                        return;
                    }
                    if (success) {
                        ScreenRecordManager.Companion.getInstance().startRecord();
                        // The handler shows the recording icon and resets the timer text on the
                        // button's thread; the duration and the recording state are set here.
                        ScreenRecordedWindow.this.getRecordHandler(ScreenRecordedWindow.this).sendEmptyMessage(MSG_START_RECORD);
                        ScreenRecordManager.Companion.getInstance().setRecordDuration(0L);
                        ScreenRecordManager.Companion.getInstance().onRecordStarted();
                        ScreenRecordManager.Companion.getInstance().setRecording(true);
                    } else {
                        // A failed preparation leaves the recording flag unchanged, shows a
                        // start-failure toast and reports "other".
                        CustomToast.showToast((Activity) ZeusTransformUtils.preCheckCast(ZeusTransformUtils.wrapperContext(ScreenRecordedWindow.this.getActivity(ScreenRecordedWindow.this), "jaldalix.plugin.screenrecord"), Activity.class, "jaldalix.plugin.screenrecord"), ((Activity) ZeusTransformUtils.preCheckCast(ZeusTransformUtils.wrapperContext(ScreenRecordedWindow.this.getActivity(ScreenRecordedWindow.this), "jaldalix.plugin.screenrecord"), Activity.class, "jaldalix.plugin.screenrecord")).getString(ZeusTransformUtils.mapRes(R.string.union_record_fail_start, "string", "union_record_fail_start")));
                        ScreenRecordReport.reportRecordPopballResult("fail", ScreenRecordManager.Companion.getInstance().getRecordDuration(), "other");
                    }
                }

                @Override
                public void onResult(UnionReplayResult result) {
                    if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, "c81121ebd387b6ce150f1063254ca02f") != null) {
                        return;
                    }
                    // A null result skips all handling here but still falls through to the stop
                    // message below.
                    if (result != null) {
                        String videoPath = result.getVideoPath();
                        // Result error code 7 gets the same no-space toast and "memory" report as
                        // the pre-check in the click listener. The path handling below still runs.
                        if (result.getError() == 7) {
                            CustomToast.showToast((Activity) ZeusTransformUtils.preCheckCast(ZeusTransformUtils.wrapperContext(ScreenRecordedWindow.this.getActivity(ScreenRecordedWindow.this), "jaldalix.plugin.screenrecord"), Activity.class, "jaldalix.plugin.screenrecord"), ((Activity) ZeusTransformUtils.preCheckCast(ZeusTransformUtils.wrapperContext(ScreenRecordedWindow.this.getActivity(ScreenRecordedWindow.this), "jaldalix.plugin.screenrecord"), Activity.class, "jaldalix.plugin.screenrecord")).getString(ZeusTransformUtils.mapRes(R.string.union_floating_record_no_space, "string", "union_floating_record_no_space")));
                            ScreenRecordReport.reportRecordPopballResult("fail", ScreenRecordManager.Companion.getInstance().getRecordDuration(), "memory");
                        }
                        if (!TextUtils.isEmpty(videoPath)) {
                            ALogger.d("ScreenRecorded", "ByteREC mAdapter.stopRecord success: " + videoPath);
                            // Recordings shorter than 1000 ms by the manager's duration are
                            // deleted asynchronously instead of saved. The toast appears only
                            // while the app is in the foreground.
                            if (ScreenRecordManager.Companion.getInstance().getRecordDuration() < 1000) {
                                if (!AppLifecycleManager.getInstance().isBackground()) {
                                    CustomToast.showToast((Activity) ZeusTransformUtils.preCheckCast(ZeusTransformUtils.wrapperContext(ScreenRecordedWindow.this.getActivity(ScreenRecordedWindow.this), "jaldalix.plugin.screenrecord"), Activity.class, "jaldalix.plugin.screenrecord"), ((Activity) ZeusTransformUtils.preCheckCast(ZeusTransformUtils.wrapperContext(ScreenRecordedWindow.this.getActivity(ScreenRecordedWindow.this), "jaldalix.plugin.screenrecord"), Activity.class, "jaldalix.plugin.screenrecord")).getString(ZeusTransformUtils.mapRes(R.string.union_record_time_min, "string", "union_record_time_min")));
                                }
                                RecordFileUtils.deleteVideoAsync((Activity) ZeusTransformUtils.preCheckCast(ZeusTransformUtils.wrapperContext(ScreenRecordedWindow.this.getActivity(ScreenRecordedWindow.this), "jaldalix.plugin.screenrecord"), Activity.class, "jaldalix.plugin.screenrecord"), videoPath);
                            } else {
                                // Saving runs on the disk-IO executor because cacheAndSaveRecord
                                // reads video metadata and writes the cache.
                                AppExecutors.getInstance().diskIO().execute(new Runnable() {
                                    public static ChangeQuickRedirect changeQuickRedirect;

                                    @Override
                                    public void run() {
                                        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, "e6df234c57fb087b3d209ad1fd7ebd43") != null) {
                                            return;
                                        }
                                        ScreenRecordedWindow.saveRecordFile(ScreenRecordedWindow.this, videoPath, (Activity) ZeusTransformUtils.preCheckCast(ZeusTransformUtils.wrapperContext(ScreenRecordedWindow.this.getActivity(ScreenRecordedWindow.this), "jaldalix.plugin.screenrecord"), Activity.class, "jaldalix.plugin.screenrecord"));
                                    }
                                });
                                if (!AppLifecycleManager.getInstance().isBackground()) {
                                    CustomToast.showToast((Activity) ZeusTransformUtils.preCheckCast(ZeusTransformUtils.wrapperContext(ScreenRecordedWindow.this.getActivity(ScreenRecordedWindow.this), "jaldalix.plugin.screenrecord"), Activity.class, "jaldalix.plugin.screenrecord"), ((Activity) ZeusTransformUtils.preCheckCast(ZeusTransformUtils.wrapperContext(ScreenRecordedWindow.this.getActivity(ScreenRecordedWindow.this), "jaldalix.plugin.screenrecord"), Activity.class, "jaldalix.plugin.screenrecord")).getString(ZeusTransformUtils.mapRes(R.string.union_floating_record_finish, "string", "union_floating_record_finish")));
                                }
                            }

                            // Stored for both the deleted short clip and the saved one.
                            ScreenRecordManager.Companion.getInstance().setTempPath(videoPath);

                        } else {
                            ALogger.d("ScreenRecorded", "ByteREC mAdapter.stopRecord failed: " + result.toString());
                        }
                    }
                    // Sent even when result is null or carries no path, so the icon and timer
                    // always return to the idle state and the recording flag is cleared.
                    ScreenRecordedWindow.this.getRecordHandler(ScreenRecordedWindow.this).sendEmptyMessage(MSG_STOP_RECORD);
                }

            });
        }
    }

    /**
     * A gesture counts as a tap only if both axes stay strictly within the system touch slop. With
     * a slop of 24 px, moving 10 px across and 30 px down is not a tap.
     */
    private boolean isTap(MotionEvent event, Point downPoint) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{event, downPoint}, this, changeQuickRedirect, false, "ada2cded15142c3974becb8b8193fe76");
        if (proxy != null) {
            return (boolean) proxy.result;
        }
        ViewConfiguration configuration = ViewConfiguration.get(activity);
        int scaledTouchSlop = configuration.getScaledTouchSlop();

        return Math.abs(event.getRawX() - downPoint.x) < scaledTouchSlop
                && Math.abs(event.getRawY() - downPoint.y) < scaledTouchSlop;
    }

    /**
     * Converts dp to pixels and rounds to the nearest pixel by adding 0.5 before truncating. For
     * example, 40 dp at density 2.75 gives 110.5, which becomes 110.
     */
    private int dpToPx(float dp) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{Float.valueOf(dp)}, this, changeQuickRedirect, false, "a231c98fc285662a4082a628cf4ae4bb");
        if (proxy != null) {
            return (int) proxy.result;
        }
        Resources resources = ZeusTransformUtils.getResources(activity, "jaldalix.plugin.screenrecord");
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        return (int) ((dp * displayMetrics.density) + 0.5F);
    }

    /**
     * Runs on the looper of the thread created in init. Because MSG_SHOW adds the view from this
     * thread, the later icon and text changes here happen on the thread that owns the window.
     */
    public class RecordHandler extends Handler {
        public static ChangeQuickRedirect changeQuickRedirect;

        public RecordHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            if (PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, "eb3e233802ab693a99a80be59777177c") != null) {
                return;
            }
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_SHOW:
                    // Drops a second MSG_SHOW that was queued before the first one set attached.
                    if (attached) {
                        break;
                    }
                    addToWindow();
                    bindViews();
                    break;
                case MSG_HIDE:
                    destroy();
                    break;
                case MSG_STOP_RECORD:
                    // The recording flag is cleared here, on the handler thread, after the result
                    // callback has finished its own handling.
                    ScreenRecordManager.Companion.getInstance().setRecording(false);
                    iconView.setBackground(((Activity)ZeusTransformUtils.preCheckCast(ZeusTransformUtils.wrapperContext(ScreenRecordedWindow.this.getActivity(ScreenRecordedWindow.this), "jaldalix.plugin.screenrecord"), Activity.class, "jaldalix.plugin.screenrecord")).getDrawable(ZeusTransformUtils.mapRes(R.drawable.union_floating_record_icon, "drawable", "union_floating_record_icon")));
                    timeText.setVisibility(View.GONE);
                    break;
                case MSG_START_RECORD:
                    iconView.setBackground(((Activity)ZeusTransformUtils.preCheckCast(ZeusTransformUtils.wrapperContext(ScreenRecordedWindow.this.getActivity(ScreenRecordedWindow.this), "jaldalix.plugin.screenrecord"), Activity.class, "jaldalix.plugin.screenrecord")).getDrawable(ZeusTransformUtils.mapRes(R.drawable.union_floating_recording_icon, "drawable", "union_floating_recording_icon")));
                    timeText.setText(DEFAULT_TIME_TEXT);
                    timeText.setVisibility(View.VISIBLE);
                    break;
                case MSG_UPDATE_TIME:

                    // A message without a text object leaves the timer unchanged.
                    if (msg.obj != null) {
                        timeText.setText((CharSequence) ZeusTransformUtils.preCheckCast(msg.obj, CharSequence.class, "jaldalix.plugin.screenrecord"));
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Sends a timer update only while the app is in the foreground. It is skipped when duration
     * exceeds the manager's current recording timestamp.
     */
    public void updateTime(long duration) {
        if (PatchProxy.proxy(new Object[]{Long.valueOf(duration)}, this, changeQuickRedirect, false, "77db4839c9481b20d5dc9b2e852acf40") == null) {
            if (AppLifecycleManager.getInstance().isBackground()) {
                return;
            }
            if (duration > ScreenRecordManager.Companion.getInstance().fetchCurrentRecordingTimestamp()) {
                return;
            }
            Message msg = new Message();
            msg.what = MSG_UPDATE_TIME;
            // Adding 500 ms before integer division rounds to the nearest second. For example,
            // 1499 ms gives 1 s and 1500 ms gives 2 s.
            duration += 500;
            msg.obj = formatTime(duration / 1000);
            recordHandler.sendMessage(msg);
        }
    }

    /**
     * Formats a count of seconds as zero-padded minutes and seconds. For example, 125 gives
     * "02:05" and 60 gives "01:00". Minutes are not wrapped into hours, so 6000 gives "100:00".
     */
    private String formatTime(long second) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{Long.valueOf(second)}, this, changeQuickRedirect, false, "be1e2faa5bdb6e3b6e008c409ef9ac4d");
        return proxy != null ? (String) proxy.result : ((second / 60) < 10 ? ("0" + (second / 60)) : "" + (second / 60)) + ":"
                + ((second % 60) == 0 ? "00" : ((second % 60) < 10 ? "0" + (second % 60) : "" + (second % 60)));
    }

    /**
     * Runs on the disk-IO thread from saveRecordFile. A path with no file on disk returns before
     * caching or saving.
     */
    private void cacheAndSaveRecord(String path, Context context) {
        if (PatchProxy.proxy(new Object[]{path, context}, this, changeQuickRedirect, false, "989aa054dccf020a61f7dcd2059fbeac") != null) {
            return;
        }
        Context wrappedContext = (Context) ZeusTransformUtils.wrapperContextForParams(context, Context.class, "jaldalix.plugin.screenrecord");
        File file = new File(path);
        if (!file.exists()) {
            return;
        }

        // Duration and record time are cached under the file name plus a fixed suffix. An
        // exception while reading them is only printed, and the save below still runs.
        try {
            CachedDataUtils.putString(file.getName() + KEY_RECORD_DURATION, RecordFileUtils.getVideoDuration(file, wrappedContext));
            CachedDataUtils.putString(file.getName() + KEY_RECORD_TIME, RecordFileUtils.getRecordTime(file, wrappedContext));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The save callback only logs the code and path. Nothing else depends on its outcome.
        ScreenRecordManager.Companion.getInstance().saveRecording(activity, new UnionSaveCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void saveResult(int code, String savePath) {
                if (PatchProxy.proxy(new Object[]{Integer.valueOf(code), savePath}, this, changeQuickRedirect, false, "908543cf3c6c60326bcd232b4cbd6832") != null) {
                    return;
                }
                Log.i(TAG, "save errorCode:" + code + " path:" + savePath);
            }
        });
    }
}
