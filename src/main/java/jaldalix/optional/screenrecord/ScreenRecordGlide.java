/*
 * Static wrappers around Glide's singleton: they return the photo cache directory, read, install
 * or tear down the shared Glide instance, and hand out request managers for a Context, Activity,
 * Fragment or View, each cast to GlideRequests. The class keeps no state of its own, and every
 * call goes straight to Glide.
 */
package jaldalix.optional.screenrecord;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import java.io.File;

public final class ScreenRecordGlide {

    /**
     * Private and empty so the class is used only through its static methods.
     */
    private ScreenRecordGlide() {
    }

    public static File getPhotoCacheDir(Context context) {
        return Glide.getPhotoCacheDir(context);
    }

    public static File getPhotoCacheDir(Context context, String cacheName) {
        return Glide.getPhotoCacheDir(context, cacheName);
    }

    public static Glide getGlide(Context context) {
        return Glide.get(context);
    }

    /**
     * Deprecated overload that hands a ready-made Glide instance to Glide.init; initGlide passes a
     * context and builder instead.
     */
    @Deprecated
    public static void setGlide(Glide glide) {
        Glide.init(glide);
    }

    public static void initGlide(Context context, GlideBuilder builder) {
        Glide.init(context, builder);
    }

    public static void tearDown() {
        Glide.tearDown();
    }

    public static GlideRequests getRequestManager(Context context) {
        // Each cast throws ClassCastException if the returned request manager is not a
        // GlideRequests.
        return (GlideRequests) Glide.with(context);
    }

    public static GlideRequests getRequestManager(Activity activity) {
        return (GlideRequests) Glide.with(activity);
    }

    public static GlideRequests getRequestManager(FragmentActivity fragmentActivity) {
        return (GlideRequests) Glide.with(fragmentActivity);
    }

    public static GlideRequests getRequestManager(Fragment fragment) {
        return (GlideRequests) Glide.with(fragment);
    }

    /**
     * Deprecated overload for the platform android.app.Fragment, beside the support-library
     * Fragment overload above.
     */
    @Deprecated
    public static GlideRequests getRequestManager(android.app.Fragment fragment) {
        return (GlideRequests) Glide.with(fragment);
    }

    public static GlideRequests getRequestManager(View view) {
        return (GlideRequests) Glide.with(view);
    }
}
