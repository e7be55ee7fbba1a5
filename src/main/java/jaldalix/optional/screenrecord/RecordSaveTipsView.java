/*
 * Shows a small floating panel over an activity after a recording, added straight to the
 * activity's WindowManager and not to its view tree. The constructor needs an Activity context,
 * and init inflates the layout and sends clicks on three views to onClick. show adds the panel and
 * fades the save hint out after 5 s. A click on the save icon saves the temp recording through
 * ScreenRecordManager, and a save click that finds savedVideoPath set reveals either the edit icon
 * or the check tips. hide removes the panel and cancels the pending fade tasks.
 */
package jaldalix.optional.screenrecord;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.ttgame.tob.common.host.api.GBCommonSDK;
import com.bytedance.ttgame.tob.common.host.framework.util.CustomToast;
import com.bytedance.ttgame.tob.common.host.framework.util.FileUtils;
import com.bytedance.ttgame.tob.optional.screenrecord.api.UnionSaveCallback;
import com.bytedance.ttgame.tob.optional.videoeditor.api.IVideoEditorService;
import com.volcengine.zeus.transform.ZeusTransformUtils;

import jaldalix.plugin.screenrecord.R;

import java.io.File;

public class RecordSaveTipsView extends FrameLayout implements View.OnClickListener {
    /**
     * Taken from the activity in init and set to null by hide.
     */
    private WindowManager windowManager;

    /**
     * show posts the first task and save clicks post the second; hide removes both so neither fade
     * runs after the panel is removed.
     */
    private Runnable hideSaveTipsTask;
    private Runnable hideEditTipsTask;

    private FrameLayout checkTipsLayout;
    private ImageView editIcon;
    private ImageView saveTipsIcon;

    /**
     * Whether this panel's show consumed the pending auto-record flag. Save clicks report it as
     * "1" or "0".
     */
    private boolean autoRecorded;
    /**
     * Set only after addView succeeds in show and cleared by hide. hide calls removeView only
     * while it is true.
     */
    public boolean shown = false;
    /**
     * Extra dp added to the base margins in createLayoutParams. They are read only when show
     * builds the params, so setOffset must run before show to take effect.
     */
    private int offsetY = 0;
    private int offsetX = 0;

    public Activity activity;
    /**
     * Path from the last successful save, or null. Only the save callback writes it, and both edit
     * entries and the tips reveal need it set.
     */
    private String savedVideoPath;

    /**
     * The wrapped context must be an Activity, because getContext is cast to Activity and init
     * reads that activity's WindowManager and inflater.
     */
    public RecordSaveTipsView(Context context) {
        super(ZeusTransformUtils.wrapperContextForParams(context, Context.class, "jaldalix.plugin.screenrecord"));
        activity = ZeusTransformUtils.wrapperContext2Activity(ZeusTransformUtils.<Activity>preCheckCast(getContext(), Activity.class, "jaldalix.plugin.screenrecord"), "jaldalix.plugin.screenrecord");
        init();
    }

    public void init() {
        windowManager = activity.getWindowManager();
        View root = ZeusTransformUtils.inflate(ZeusTransformUtils.<LayoutInflater>preCheckCast(activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE), LayoutInflater.class, "jaldalix.plugin.screenrecord"), ZeusTransformUtils.mapRes(R.layout.jaldalix_record_save_videos, "layout", "jaldalix_record_save_videos"), this, "jaldalix.plugin.screenrecord");

        checkTipsLayout = ZeusTransformUtils.<FrameLayout>preCheckCast(root.findViewById(ZeusTransformUtils.mapRes(R.id.rl_check_tips, "id", "rl_check_tips")), FrameLayout.class, "jaldalix.plugin.screenrecord");
        // The check tips and the edit icon start hidden. They are shown only from the save click,
        // once savedVideoPath holds a saved path.
        checkTipsLayout.setVisibility(GONE);

        editIcon = ZeusTransformUtils.<ImageView>preCheckCast(root.findViewById(ZeusTransformUtils.mapRes(R.id.iv_edit_icon, "id", "iv_edit_icon")), ImageView.class, "jaldalix.plugin.screenrecord");
        editIcon.setVisibility(GONE);
        editIcon.setOnClickListener(this);

        TextView tvRecordEdit = ZeusTransformUtils.<TextView>preCheckCast(root.findViewById(ZeusTransformUtils.mapRes(R.id.tv_record_edit, "id", "tv_record_edit")), TextView.class, "jaldalix.plugin.screenrecord");
        // Without the editor the same text view becomes a check-videos entry, and onClick sends
        // its click to the record manage page instead.
        if (!ScreenRecordUtils.INSTANCE.isVideoEditorAvailable()) {
            tvRecordEdit.setText(ZeusTransformUtils.getResources(this, "jaldalix.plugin.screenrecord").getText(ZeusTransformUtils.mapRes(R.string.union_record_check_videos, "string", "union_record_check_videos")));
        }
        tvRecordEdit.setOnClickListener(this);

        saveTipsIcon = ZeusTransformUtils.<ImageView>preCheckCast(root.findViewById(ZeusTransformUtils.mapRes(R.id.iv_save_tips, "id", "iv_save_tips")), ImageView.class, "jaldalix.plugin.screenrecord");
        // Starts transparent and fades in over 250 ms. show hides it at once unless this show
        // consumed the auto-record flag.
        saveTipsIcon.setAlpha(0f);

        saveTipsIcon.animate().alpha(1f).setDuration(250);

        ImageView ivSaveIcon = ZeusTransformUtils.<ImageView>preCheckCast(root.findViewById(ZeusTransformUtils.mapRes(R.id.iv_save_icon, "id", "iv_save_icon")), ImageView.class, "jaldalix.plugin.screenrecord");
        ivSaveIcon.setOnClickListener(this);
    }

    /**
     * Returns quietly when no activity is held. Otherwise it adds the panel with params built from
     * the current offsets.
     */
    public void show() {
        if (activity == null) {
            return;
        }
        windowManager.addView(this, createLayoutParams(activity));
        shown = true;

        // autoRecord
        if (RecordStatus.autoRecordPending) {
            // Clearing the static flag means only one show sees it as true until something sets it
            // again. That show keeps the save tips icon visible and reports auto_recorded as 1.
            RecordStatus.autoRecordPending = false;
            autoRecorded = true;
            ScreenRecordReport.reportAutoVideoNoticeShow("game_result", "auto_recorded", "1");
        }
        else {
            // Other shows hide the icon at once, and the fade-out task below still runs on it
            // after 5 s.
            saveTipsIcon.setVisibility(View.INVISIBLE);
            autoRecorded = false;
            ScreenRecordReport.reportAutoVideoNoticeShow("game_result", "auto_recorded", "0");
        }

        hideSaveTipsTask = new Runnable() {
            @Override
            public void run() {
                saveTipsIcon.setAlpha(1f);
                saveTipsIcon.animate().alpha(0f).setDuration(250).withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        saveTipsIcon.setVisibility(View.INVISIBLE);
                    }
                });
            }
        };
        // After 5000 ms the icon goes from full alpha to 0 over 250 ms and then becomes INVISIBLE.
        postDelayed(hideSaveTipsTask, 5000);
    }

    /**
     * A repeat call skips removeView because shown is already false, and removeView failures are
     * only logged.
     */
    public void hide() {
        if (windowManager != null && shown) {
            try {
                windowManager.removeView(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        windowManager = null;
        shown = false;
        removeCallbacks(hideSaveTipsTask);
        removeCallbacks(hideEditTipsTask);
    }

    /**
     * Builds a non-focusable application window anchored to the bottom-end corner, so x and y are
     * margins from the end and bottom edges. Portrait uses 20 dp plus each offset. Landscape uses
     * 60 dp plus offsetX and 12 dp plus offsetY, so setOffset(10, 0) in landscape gives x = 60 dp
     * and y = 22 dp, each converted by dpToPx.
     */
    private WindowManager.LayoutParams createLayoutParams(Context context) {
        context = ZeusTransformUtils.wrapperContextForParams(context, Context.class, "jaldalix.plugin.screenrecord");

        final WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.type = WindowManager.LayoutParams.TYPE_APPLICATION;
        params.format = PixelFormat.RGBA_8888;
        // NOT_FOCUSABLE keeps key input with the activity's own window while the panel still takes
        // touches.
        params.flags = WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                | WindowManager.LayoutParams.FLAG_TOUCHABLE_WHEN_WAKING
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        // On API 28 and above the panel copies the activity window's cutout mode, so both lay out
        // the same way around a display cutout.
        if (Build.VERSION.SDK_INT >= 28 && activity != null) {
            params.layoutInDisplayCutoutMode = activity.getWindow().getAttributes().layoutInDisplayCutoutMode;
        }
        params.systemUiVisibility = SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                SYSTEM_UI_FLAG_FULLSCREEN;
        params.gravity = Gravity.BOTTOM | Gravity.END;
        if (ScreenRecordUtils.INSTANCE.isPortrait()) {
            params.x = ScreenRecordUtils.INSTANCE.dpToPx(context, offsetX + 20);
            params.y = ScreenRecordUtils.INSTANCE.dpToPx(context, offsetY + 20);
        }
        else {
            params.x = ScreenRecordUtils.INSTANCE.dpToPx(context, offsetX + 60);
            params.y = ScreenRecordUtils.INSTANCE.dpToPx(context, offsetY + 12);
        }
        params.width = LayoutParams.WRAP_CONTENT;
        params.height = LayoutParams.WRAP_CONTENT;
        return params;
    }

    @Override
    public void onClick(View v) {
        // Compares against ids mapped through mapRes, the same mapping init used to find these
        // views.
        int viewId = v.getId();
        if (viewId == ZeusTransformUtils.mapRes(R.id.tv_record_edit, "id", "tv_record_edit")) {
            // With the editor, the text opens the editor on the saved video and reports a
            // video_edit click. Without it, the click opens the record manage page and reports
            // video_check.
            if (ScreenRecordUtils.INSTANCE.isVideoEditorAvailable()) {
                // Editing needs a saved path. Until a save succeeds, savedVideoPath is null and the
                // click does nothing.
                if (!TextUtils.isEmpty(savedVideoPath)) {
                    ZeusTransformUtils.<IVideoEditorService>preCheckCast(GBCommonSDK.getService(IVideoEditorService.class), IVideoEditorService.class, "jaldalix.plugin.screenrecord").startVideoEditor(ZeusTransformUtils.<Context>preCheckCast(ZeusTransformUtils.wrapperContext(getContext(), "jaldalix.plugin.screenrecord"), Context.class, "jaldalix.plugin.screenrecord"), savedVideoPath, ScreenRecordUtils.INSTANCE.getEditorDir(ZeusTransformUtils.<Context>preCheckCast(ZeusTransformUtils.wrapperContext(getContext(), "jaldalix.plugin.screenrecord"), Context.class, "jaldalix.plugin.screenrecord")), "game_result");
                    ScreenRecordReport.reportAutoVideoNoticeClick("game_result", "video_edit", "0");
                    // The report carries the time parsed from the saved file's name, which is null
                    // if that name has no readable stamp.
                    ScreenRecordReport.reportEditButtonClick("game_result", RecordFileUtils.getRecordTime(new File(savedVideoPath), activity));
                }
            }
            else {
                ScreenRecordManager.Companion.getInstance().openRecordManagePage(activity);
                ScreenRecordReport.reportAutoVideoNoticeClick("game_result", "video_check", "0");
            }
        }
        else if (viewId == ZeusTransformUtils.mapRes(R.id.iv_save_icon, "id", "iv_save_icon")) {
            // Saving starts only when FileUtils.isFileEmpty reports the temp directory as not
            // empty. The save click is reported with "1" if this panel consumed the auto-record
            // flag, else "0".
            boolean isFileEmpty = FileUtils.isFileEmpty(ScreenRecordUtils.INSTANCE.getTempDir(activity));
            if (!isFileEmpty) {
                if (autoRecorded) {
                    ScreenRecordReport.reportAutoVideoNoticeClick("game_result", "save", "1");
                }
                else {
                    ScreenRecordReport.reportAutoVideoNoticeClick("game_result", "save", "0");
                }
                // The callback is the only place savedVideoPath is assigned.
                ScreenRecordManager.Companion.getInstance().saveRecording(activity, new UnionSaveCallback() {
                    @Override
                    public void saveResult(int code, String path) {
                        // Only code 0 with a non-null path sets savedVideoPath and shows the success
                        // toast.
                        // Any other result changes nothing.
                        if (code == 0) {
                            if (path != null) {
                                savedVideoPath = path;
                                CustomToast.showToast(activity, activity.getString(ZeusTransformUtils.mapRes(R.string.union_screen_record_save_success, "string", "union_screen_record_save_success")));
                            }
                        }

                    }
                });

            }


            // Uses savedVideoPath as it stands when this click runs. If it is empty, or the check
            // tips are already visible, nothing further is shown or reported.
            if (checkTipsLayout.getVisibility() == VISIBLE || TextUtils.isEmpty(savedVideoPath)) {
                return;
            }

            // Reports which entry is about to appear. With the editor that is video_edit plus an
            // edit-button show carrying the record time; without it, video_check.
            if (ScreenRecordUtils.INSTANCE.isVideoEditorAvailable()) {
                ScreenRecordReport.reportAutoVideoNoticeShow("game_result", "video_edit", "0");
                ScreenRecordReport.reportEditButtonShow("game_result", RecordFileUtils.getRecordTime(new File(savedVideoPath), activity));
            }
            else {
                ScreenRecordReport.reportAutoVideoNoticeShow("game_result", "video_check", "0");
            }

            saveTipsIcon.setVisibility(View.INVISIBLE);
            // The edit icon needs both the alternative edit-icon style and the editor. It slides
            // 16 dp toward the start while fading in over 500 ms, and no task hides it again.
            if (ScreenRecordUtils.INSTANCE.isAltEditIconStyle() && ScreenRecordUtils.INSTANCE.isVideoEditorAvailable()) {
                // A repeat click while the icon is visible returns before the slide and fade start
                // again.
                if (editIcon.getVisibility() == VISIBLE) {
                    return;
                }
                editIcon.setVisibility(VISIBLE);
                editIcon.setAlpha(0f);
                editIcon.animate().translationX(- ScreenRecordUtils.INSTANCE.dpToPx(activity, 16f)).alpha(1f).setDuration(500);
            }
            else {
                // Fades the tips in over 250 ms and schedules a fade-out after 5000 ms. The end
                // state is INVISIBLE, not GONE, and the guard above only checks for VISIBLE, so a
                // later save click can show them again.
                checkTipsLayout.setVisibility(VISIBLE);
                checkTipsLayout.setAlpha(0f);
                checkTipsLayout.animate().alpha(1f).setDuration(250);

                // Each reveal replaces hideEditTipsTask, so hide removes only the latest one.
                hideEditTipsTask = new Runnable() {
                    @Override
                    public void run() {
                        checkTipsLayout.setAlpha(1f);
                        checkTipsLayout.animate().alpha(0f).setDuration(250).withEndAction(new Runnable() {
                            @Override
                            public void run() {
                                checkTipsLayout.setVisibility(INVISIBLE);
                            }
                        });
                    }
                };
                postDelayed(hideEditTipsTask, 5000);
            }
        }
        else if (viewId == ZeusTransformUtils.mapRes(R.id.iv_edit_icon, "id", "iv_edit_icon")) {
            // Starts the editor and sends the same reports as the text entry, without checking
            // isVideoEditorAvailable. The icon is only made visible when that check was true.
            if (!TextUtils.isEmpty(savedVideoPath)) {
                ZeusTransformUtils.<IVideoEditorService>preCheckCast(GBCommonSDK.getService(IVideoEditorService.class), IVideoEditorService.class, "jaldalix.plugin.screenrecord").startVideoEditor(ZeusTransformUtils.<Context>preCheckCast(ZeusTransformUtils.wrapperContext(getContext(), "jaldalix.plugin.screenrecord"), Context.class, "jaldalix.plugin.screenrecord"), savedVideoPath, ScreenRecordUtils.INSTANCE.getEditorDir(ZeusTransformUtils.<Context>preCheckCast(ZeusTransformUtils.wrapperContext(getContext(), "jaldalix.plugin.screenrecord"), Context.class, "jaldalix.plugin.screenrecord")), "game_result");
                ScreenRecordReport.reportAutoVideoNoticeClick("game_result", "video_edit", "0");
                ScreenRecordReport.reportEditButtonClick("game_result", RecordFileUtils.getRecordTime(new File(savedVideoPath), activity));
            }
        }
    }

    /**
     * Takes offsetY first, then offsetX, both in dp.
     */
    public void setOffset(int offsetY, int offsetX) {
        this.offsetY = offsetY;
        this.offsetX = offsetX;
    }
}
