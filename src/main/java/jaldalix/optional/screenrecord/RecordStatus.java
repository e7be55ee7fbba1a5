/*
 * Holds shared string keys and the default open-page type, plus one mutable static flag.
 */
package jaldalix.optional.screenrecord;

public class RecordStatus {
    public static final String VIDEO_RED_DOT_STATUS_KEY_PREFIX = "video_red_dot_status_";
    public static final String RECORD_HIGH_QUALITY_STATUS_KEY = "record_high_quality_status";
    public static final String RECORD_ICON_STATUS_KEY = "record_icon_status";
    public static final String OPEN_PAGE_TYPE_KEY = "open_page_type";
    public static final String AUTO_RECORD_ICON_STATUS_KEY = "auto_record_icon_status";

    public static final int OPEN_PAGE_TYPE_DEFAULT = 1;

    /**
     * Starts true in each process. RecordSaveTipsView.show reads it and sets it back to false.
     */
    public static boolean autoRecordPending = true;
}
