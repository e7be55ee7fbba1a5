/*
 * Glide app module that logs and declines manifest module parsing.
 */
package jaldalix.optional.screenrecord;

import com.bumptech.glide.module.AppGlideModule;
import com.bytedance.ttgame.tob.common.host.framework.alog.ALogger;

public class ScreenRecordGlideModule extends AppGlideModule {

    public static final String TAG = "ScreenRecordGlideModuleImpl";

    @Override
    public boolean isManifestParsingEnabled() {
        ALogger.i(TAG, "call method isManifestParsingEnabled");
        // False tells Glide not to scan the manifest for extra modules.
        return false;
    }

}
