/*
 * Gives per-file helpers for recorded videos: duration and time labels, the list of files named
 * with an mp4 ending in a folder, and opening or deleting a video. getVideoDuration and
 * getRecordTime follow one pattern. Each returns null for a missing file and looks up a string
 * cached under the file name plus a suffix. It computes and stores the string only when the cache
 * gives nothing back. openVideo hands a file to an outside viewer through a content URI, and
 * deleteVideoAsync removes a file on the disk IO executor.
 */
package jaldalix.optional.screenrecord;

import android.content.Context;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;

import com.bytedance.ttgame.tob.common.host.framework.cache.CachedDataUtils;
import com.bytedance.ttgame.tob.common.host.framework.network.AppExecutors;
import com.volcengine.zeus.transform.ZeusTransformUtils;

import android.support.v4.content.FileProvider;

import java.io.File;
import java.io.FileInputStream;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class RecordFileUtils {

    /**
     * Both suffixes are appended to the bare file name, not the full path, so two files with the
     * same name in different folders share cached values.
     */
    private static final String TIME_CACHE_KEY_SUFFIX = "recordTime";
    private static final String DURATION_CACHE_KEY_SUFFIX  = "recordDuration";

    /**
     * Returns the length as "MM:SS", or null when the file is missing or no positive duration can
     * be read. A null result is not cached, so the next call measures again.
     */
    public static String getVideoDuration(File file, Context context) {
        context = ZeusTransformUtils.wrapperContextForParams(context, Context.class, "jaldalix.plugin.screenrecord");
        if (!file.exists()) {
            return null;
        }

        String durationText = CachedDataUtils.getString(file.getName() + DURATION_CACHE_KEY_SUFFIX);
        if (TextUtils.isEmpty(durationText)) {
            long duration = 0;
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                // Metadata is tried first. MediaPlayer is used when metadata gives no duration,
                // gives a value of 0 or less, or the retriever throws. The stream may be closed as
                // soon as setDataSource returns.
                try (FileInputStream inputStream = new FileInputStream(file.getAbsolutePath())) {
                    retriever.setDataSource(inputStream.getFD());
                }
                String metaDuration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                if (!TextUtils.isEmpty(metaDuration)) {
                    // METADATA_KEY_DURATION is in milliseconds. Long.parseLong throws on
                    // non-numeric text, which lands in the catch below and falls back to
                    // MediaPlayer.
                    duration = Long.parseLong(metaDuration);
                }
                else {
                    duration = 0;
                }
                if (TextUtils.isEmpty(metaDuration) || duration <= 0) {
                    MediaPlayer mediaPlayer = new MediaPlayer();
                    try {
                        mediaPlayer.setDataSource(file.getAbsolutePath());
                        mediaPlayer.prepare();
                        duration = mediaPlayer.getDuration();
                    } finally {
                        mediaPlayer.release();
                    }
                }
            }
            catch (Exception e) {
                e.printStackTrace();
                // Reached when the retriever, the parse or the first MediaPlayer attempt throws.
                // In each of those cases duration is still 0 or below, so if this second attempt
                // also fails the method returns null.
                MediaPlayer mediaPlayer = new MediaPlayer();
                try {
                    mediaPlayer.setDataSource(file.getAbsolutePath());
                    mediaPlayer.prepare();
                    duration = mediaPlayer.getDuration();
                } catch (Exception e1) {
                    e1.printStackTrace();
                } finally {
                    mediaPlayer.release();
                }
            }
            finally {
                try {
                    // Runs on every path, and a failure to release is only logged.
                    retriever.release();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            if (duration <= 0) {
                return null;
            }

            // Truncates to whole seconds: 65432 ms gives 65 s, which formatDuration turns into
            // "01:05". Any duration under 1000 ms gives 0 s and "00:00".
            long totalSeconds = duration / 1000;
            durationText = formatDuration(totalSeconds);
            CachedDataUtils.putString(file.getName() + DURATION_CACHE_KEY_SUFFIX, durationText);
        }

        return durationText;
    }

    /**
     * Returns the recording time as "yyyy/MM/dd HH:mm", built from the millisecond stamp in the
     * file name. Returns null if the file is missing or the name cannot be parsed.
     */
    public static String getRecordTime(File file, Context context) {
        context = ZeusTransformUtils.wrapperContextForParams(context, Context.class, "jaldalix.plugin.screenrecord");
        if (!file.exists()) {
            return null;
        }
        String time = CachedDataUtils.getString(file.getName() + TIME_CACHE_KEY_SUFFIX);
        if (TextUtils.isEmpty(time)) {
            try {
                time = parseMillisFromName(file.getName());
                CachedDataUtils.putString(file.getName() + TIME_CACHE_KEY_SUFFIX, time);
            }
            catch (Exception e) {
                if (TextUtils.isEmpty(time)) {
                    time = parseMillisFromName(file.getName());
                }
                e.printStackTrace();
            }
        }

        return time;
    }

    /**
     * Returns null, not an empty list, when the path is empty, does not exist, or listFiles gives
     * null, as it does for a plain file. Otherwise it returns a list, possibly empty, in the order
     * listFiles gives.
     */
    public static List<File> listVideoFiles(String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        File dir = new File(path);
        if (!dir.exists()) {
            return null;
        }

        File[] files = dir.listFiles();
        if (files == null) {
            return null;
        }
        List<File> fileList = new ArrayList<>();
        for (File file : files) {
            // The suffix check is case-sensitive and needs no dot, so "a.MP4" is skipped while a
            // name ending in "xmp4" is kept.
            if (file.isFile() && file.getName().endsWith("mp4")) {
                fileList.add(new File(file.getAbsolutePath()));
            }
        }
        return fileList;
    }

    /**
     * 格式化时间
     *
     * @param totalSeconds 总秒数
     * @return 格式化后字符串
     */
    private static String formatDuration(long totalSeconds) {
        final StringBuilder stringBuilder = new StringBuilder();
        final long secondsPerMinute = 60;
        // Each part is padded to two digits, and minutes are not folded into hours: 3725 s gives
        // 62 min and 5 s, so "62:05".
        long min = totalSeconds / secondsPerMinute;
        long remSec = totalSeconds % secondsPerMinute;
        if (remSec == 0) {
            remSec = 0;
        }
        stringBuilder.append(min >= 10 ? min : "0" + min).append(":").append(remSec >= 10 ? remSec : "0" + remSec);
        return stringBuilder.toString();
    }

    private static String parseDateFromName(String fileName) {
        if (TextUtils.isEmpty(fileName)) {
            return "";
        }
        String dateText = fileName.substring(0, fileName.indexOf(".")).replace("T", "");
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");
        formatter.setTimeZone(TimeZone.getTimeZone("GMT+0"));
        Date date = formatter.parse(dateText, new ParsePosition(0));
        formatter.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        formatter.applyPattern("yyyy/MM/dd HH:mm");
        return formatter.format(date);
    }

    private static String parseMillisFromName(String fileName) {
        try {
            // Takes the text between the last "_" and the first ".", so "clip_12345.mp4" gives
            // "12345". With no "_", lastIndexOf gives -1 and the cut starts at 0. With no ".",
            // substring throws and the method returns null.
            String millisText = fileName.substring(fileName.lastIndexOf("_") + 1, fileName.indexOf("."));
            // No time zone is set, so the stamp is formatted in the device's default zone.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy/MM/dd HH:mm");
            return formatter.format(new Date(Long.parseLong(millisText)));
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Does nothing if the wrapped context is null. Any failure, such as getUriForFile rejecting a
     * file outside the provider's configured paths, is only logged and no viewer opens.
     */
    public static void openVideo(String videoPath, Context context) {
        context = ZeusTransformUtils.wrapperContextForParams(context, Context.class, "jaldalix.plugin.screenrecord");
        if (context == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        File file = new File(videoPath);
        try {
            Uri uri;
            // The authority is the package name plus ".osdkcommon.fileprovider". It must match a
            // FileProvider declared for the app, or getUriForFile throws.
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".osdkcommon.fileprovider", file);
            // NEW_TASK lets the start work from a non-Activity context, and the read grant lets
            // the chosen viewer open the content URI.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(uri, "video/*");
            ZeusTransformUtils.startActivity(context, intent, "jaldalix.plugin.screenrecord");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns at once. The delete runs later on the disk IO executor, its boolean result is
     * ignored, and the caller is never told when or whether it finished.
     */
    public static void deleteVideoAsync(Context context, final String filePath) {
        context = ZeusTransformUtils.wrapperContextForParams(context, Context.class, "jaldalix.plugin.screenrecord");
        if (context == null) {
            return;
        }
        if (filePath == null) {
            return;
        }
        AppExecutors.getInstance().diskIO().execute(new Runnable() {
            @Override
            public void run() {
                File file = new File(filePath);
                if (file.exists()) {
                    file.delete();
                }
            }
        });
    }
}
