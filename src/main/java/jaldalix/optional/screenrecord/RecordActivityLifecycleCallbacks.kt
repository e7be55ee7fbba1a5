/*
 * Removes the screen-record floating UI when its activity finishes or is destroyed. Every callback
 * first passes its arguments to PatchProxy.proxy and returns at once on a non-null result.
 * Otherwise it wraps the activity with ZeusTransformUtils.wrapperContextForParams. Only
 * onActivityPaused and onActivityDestroyed act on the wrapped activity. Each compares it with
 * ScreenRecordManager.instance's activity and with floatWindow's activity, then hides the icon and
 * unregisters, or dismisses the window, on a match.
 */
package jaldalix.optional.screenrecord

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.volcengine.zeus.transform.ZeusTransformUtils

class RecordActivityLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
    companion object {
        /**
         * Shared by every callback in this class and handed to PatchProxy.proxy each time; it is
         * null unless code elsewhere assigns it.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (PatchProxy.proxy(arrayOf(activity, savedInstanceState), this, changeQuickRedirect, false, "64d7f89732b8727cdf55f3b114a2fedb") != null) {
            return
        }
        ZeusTransformUtils.wrapperContextForParams(activity, Activity::class.java, "jaldalix.plugin.screenrecord")
    }

    override fun onActivityStarted(activity: Activity) {
        if (PatchProxy.proxy(arrayOf(activity), this, changeQuickRedirect, false, "e268c780fcd10aed98ca4aa03950ee73") != null) {
            return
        }
        ZeusTransformUtils.wrapperContextForParams(activity, Activity::class.java, "jaldalix.plugin.screenrecord")
    }

    override fun onActivityResumed(activity: Activity) {
        if (PatchProxy.proxy(arrayOf(activity), this, changeQuickRedirect, false, "a2bf735fd9d86490618955cd551aeb3c") != null) {
            return
        }
        ZeusTransformUtils.wrapperContextForParams(activity, Activity::class.java, "jaldalix.plugin.screenrecord")
    }

    override fun onActivityPaused(activity: Activity) {
        if (PatchProxy.proxy(arrayOf(activity), this, changeQuickRedirect, false, "29fc97a84ccecc13001916ceba34c21e") != null) {
            return
        }
        // A null result from wrapping skips all cleanup, so nothing is hidden or dismissed for
        // that activity.
        val wrappedActivity = ZeusTransformUtils.wrapperContextForParams(activity, Activity::class.java, "jaldalix.plugin.screenrecord")
        if (wrappedActivity != null) {
            // Only act when the activity is really going away, not on a plain pause
            if (wrappedActivity == ZeusTransformUtils.preCheckCast(ZeusTransformUtils.wrapperContext(ScreenRecordManager.instance.getActivity(), "jaldalix.plugin.screenrecord"), Activity::class.java, "jaldalix.plugin.screenrecord") && wrappedActivity.isFinishing) {
                // The icon is hidden before the callbacks are removed, and both receive the same
                // wrapped activity that matched the manager's activity.
                ScreenRecordManager.instance.hideFloatIcon()
                ScreenRecordManager.instance.removeLifecycleCallbacks(wrappedActivity)
            }
            // This check runs whether or not the one above matched, so an activity that is both
            // the manager's activity and the float window's owner gets both cleanups; a null
            // floatWindow makes the comparison false.
            val floatWindow = ScreenRecordManager.instance.floatWindow
            if (wrappedActivity == floatWindow?.activity && wrappedActivity.isFinishing) {
                ScreenRecordManager.instance.dismissFloatWindow()
            }
        }
    }

    override fun onActivityStopped(activity: Activity) {
        if (PatchProxy.proxy(arrayOf(activity), this, changeQuickRedirect, false, "d525bd491097cd0a344fa0bc09a1e019") != null) {
            return
        }
        ZeusTransformUtils.wrapperContextForParams(activity, Activity::class.java, "jaldalix.plugin.screenrecord")
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        if (PatchProxy.proxy(arrayOf(activity, outState), this, changeQuickRedirect, false, "65c65c4c2bfa814ae225e32f1cf78581") != null) {
            return
        }
        ZeusTransformUtils.wrapperContextForParams(activity, Activity::class.java, "jaldalix.plugin.screenrecord")
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (PatchProxy.proxy(arrayOf(activity), this, changeQuickRedirect, false, "86e22cc2e0a125912a76008bbe33fcac") != null) {
            return
        }
        val wrappedActivity = ZeusTransformUtils.wrapperContextForParams(activity, Activity::class.java, "jaldalix.plugin.screenrecord")
        if (wrappedActivity != null) {
            // Same two matches as onActivityPaused but without isFinishing, since a destroyed
            // activity is gone whether or not it was finishing.
            if (wrappedActivity == ZeusTransformUtils.preCheckCast(ZeusTransformUtils.wrapperContext(ScreenRecordManager.instance.getActivity(), "jaldalix.plugin.screenrecord"), Activity::class.java, "jaldalix.plugin.screenrecord")) {
                ScreenRecordManager.instance.hideFloatIcon()
                ScreenRecordManager.instance.removeLifecycleCallbacks(wrappedActivity)
            }
            val floatWindow = ScreenRecordManager.instance.floatWindow
            // Dismisses the float window when its owning activity is destroyed, including one that
            // was not finishing at pause.
            if (wrappedActivity == floatWindow?.activity) {
                ScreenRecordManager.instance.dismissFloatWindow()
            }
        }
    }
}
