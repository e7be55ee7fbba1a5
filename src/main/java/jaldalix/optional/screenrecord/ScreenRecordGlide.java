package jaldalix.optional.screenrecord;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.bumptech.glide.Glide;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import java.io.File;

/**
 * Static wrappers over Glide entry points for this module. The private constructor prevents
 * instantiation.
 */
public final class ScreenRecordGlide {

    private ScreenRecordGlide() {
    }

    public static File getPhotoCacheDir(Context context) {
        return Glide.I(context);
    }

    public static File getPhotoCacheDir(Context context, String cacheName) {
        return Glide.d(context, cacheName);
    }

    public static Glide getGlide(Context context) {
        return Glide.J(context);
    }

    @Deprecated
    public static void setGlide(Glide glide) {
        Glide.a(glide);
    }

    public static void initGlide(Context context, ScreenRecordGlideBuilder builder) {
        Glide.b(context, builder);
    }

    public static void tearDown() {
        Glide.tearDown();
    }

    public static ScreenRecordGlideRequests getRequestManager(Context context) {
        // Each cast throws ClassCastException if the returned request manager is not a
        // ScreenRecordGlideRequests.
        return (ScreenRecordGlideRequests) Glide.N(context);
    }

    public static ScreenRecordGlideRequests getRequestManager(Activity activity) {
        return (ScreenRecordGlideRequests) Glide.a(activity);
    }

    public static ScreenRecordGlideRequests getRequestManager(FragmentActivity fragmentActivity) {
        return (ScreenRecordGlideRequests) Glide.a(fragmentActivity);
    }

    /**
     * Takes the support-library Fragment. The deprecated overload below takes the platform
     * android.app.Fragment.
     */
    public static ScreenRecordGlideRequests getRequestManager2(Fragment fragment) {
        return (ScreenRecordGlideRequests) Glide.a(fragment);
    }

    @Deprecated
    public static ScreenRecordGlideRequests getRequestManager(android.app.Fragment fragment) {
        return (ScreenRecordGlideRequests) Glide.a(fragment);
    }

    public static ScreenRecordGlideRequests getRequestManager(View view) {
        return (ScreenRecordGlideRequests) Glide.a(view);
    }
}
