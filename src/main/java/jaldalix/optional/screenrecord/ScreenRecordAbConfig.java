/*
 * Maps the settings JSON stored under screen_record_ab_config onto two integer switches,
 * page_style and edit_icon_style. Each is 0 for the default style and 1 for the alternative.
 */
package jaldalix.optional.screenrecord;

import com.bytedance.ttgame.tob.common.host.framework.cache.SettingsJsonParser;
import com.google.gson.annotations.SerializedName;
import com.volcengine.zeus.transform.ZeusTransformUtils;

public class ScreenRecordAbConfig {
    public static final String CONFIG_KEY = "screen_record_ab_config";

    public static final int PAGE_STYLE_DEFAULT = 0;
    public static final int PAGE_STYLE_ALT = 1;

    public static final int EDIT_ICON_STYLE_DEFAULT = 0;
    public static final int EDIT_ICON_STYLE_ALT = 1;

    @SerializedName("page_style")
    public int pageStyle = PAGE_STYLE_DEFAULT;

    @SerializedName("edit_icon_style")
    public int editIconStyle = EDIT_ICON_STYLE_DEFAULT;

    /**
     * Never returns null. When SettingsJsonParser gives null, a new instance with both styles at 0
     * is returned, so callers can read the fields directly.
     */
    public static ScreenRecordAbConfig loadConfig() {
        ScreenRecordAbConfig config = ZeusTransformUtils.<ScreenRecordAbConfig>preCheckCast(SettingsJsonParser.parse(ScreenRecordAbConfig.class, CONFIG_KEY), ScreenRecordAbConfig.class, "jaldalix.plugin.screenrecord");
        if (config == null) {
            config = new ScreenRecordAbConfig();
        }
        return config;
    }
}
