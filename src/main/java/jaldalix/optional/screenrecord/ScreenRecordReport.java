/*
 * Analytics reporting for the screen-recording feature. Each static method puts its arguments into
 * a fresh JSONObject under the key constants, adds the current user id, and sends the object
 * through the core data service's sendLog under one event-name constant. The methods share no
 * state, and the service and user id are looked up again on every call. The string constants fall
 * into three groups: event names, parameter keys and a set of parameter value strings.
 */
package jaldalix.optional.screenrecord;

import com.bytedance.ttgame.tob.common.host.base.api.core.ICoreDataService;
import com.bytedance.ttgame.tob.framework.service.common.ServiceManager;

import org.json.JSONException;
import org.json.JSONObject;

public class ScreenRecordReport {

    // event names
    public static final String PUBLISH_SDK_PAGE_SHOW = "publish_sdk_page_show";
    public static final String RECORD_BUTTON_SHOW = "record_button_show";
    public static final String RECORD_BUTTON_CLICK = "record_button_click";
    public static final String RECORD_REQUEST_RESULT = "record_request_result";
    public static final String MY_VIDEO_BUTTON_CLICK = "my_video_button_click";
    public static final String RECORD_POPBALL_CLICK = "record_popball_click";
    public static final String RECORD_POPBALL_RESULT= "record_popball_result";
    public static final String RECORDED_VIDEO_PLAY = "recorded_video_play";
    public static final String AUTO_VIDEO_NOTICE_SHOW = "auto_video_notice_show";
    public static final String AUTO_VIDEO_NOTICE_CLICK = "auto_video_notice_click";
    public static final String EDIT_BUTTON_SHOW = "edit_button_show";
    public static final String EDIT_BUTTON_CLICK = "edit_button_click";

    // log parameter keys
    public static final String PAGE_NAME = "page_name";
    public static final String ENTER_FROM = "enter_from";
    public static final String USER_ID = "user_id";
    public static final String FROM_STATUS = "from_status";
    public static final String TO_STATUS = "to_status";
    public static final String RESULT = "result";
    public static final String REASON = "reason";
    public static final String DURATION = "duration";
    public static final String TYPE = "type";
    public static final String STATUS = "status";
    public static final String VIDEO_NAME = "video_name";
    public static final String IF_FIRST_NOTICE = "if_first_notice";
    public static final String FROM_VIDEO_NAME = "from_video_name";

    // log parameter values
    public static final String RECORD_SETTING = "record_setting";
    public static final String VIDEO_MANAGE_LIST = "video_manage_list";
    public static final String MAIN = "main";
    public static final String FREE = "free";
    public static final String HIGH_DEFINITION = "high_definition";
    public static final String AUTO = "auto";
    public static final String ON = "on";
    public static final String OFF = "off";
    public static final String CANCEL = "cancel";
    public static final String ADMIT = "admit";
    public static final String SUCCESS = "success";
    public static final String FAIL = "fail";
    public static final String MEMORY = "memory";
    public static final String COVER = "cover";
    public static final String TIME = "time";
    public static final String OTHER = "other";
    public static final String GAME_RESULT = "game_result";
    public static final String AUTO_RECORDED = "auto_recorded";

    public static final String VIDEO_EDIT = "video_edit";//编辑视频
    public static final String VIDEO_CHECK = "video_check";
    public static final String SAVE = "save";//保存

    /**
     * Builds {page_name, enter_from, user_id} and sends it as publish_sdk_page_show; org.json's
     * put removes the key when the value is null, so a null pageName or enterFrom leaves that key
     * out instead of sending null.
     */
    public static void reportPublishPageShow(String pageName, String enterFrom) {
        // The lookup sits outside the try and only JSONException is caught below, so any other
        // exception from the lookup, getUserId or sendLog reaches the caller.
        ICoreDataService coreDataService = ServiceManager.getService(ICoreDataService.class);

        try {
            JSONObject params = new JSONObject();
            params.put(PAGE_NAME, pageName);
            params.put(ENTER_FROM, enterFrom);
            // The user id is read on each call, so an event logged after the user changes carries
            // the new id.
            params.put(USER_ID, coreDataService.getUserId());
            coreDataService.sendLog(PUBLISH_SDK_PAGE_SHOW, params);
        } catch (JSONException e) {
            // On a JSONException the stack trace is printed and sendLog is skipped, so the event
            // is dropped without telling the caller; every method below handles it the same way.
            e.printStackTrace();
        }
    }

    /**
     * Same pattern with type and status added, so a call with ("main", "record_setting", "free",
     * "on") sends five keys to record_button_show: page_name, enter_from, type, status and
     * user_id.
     */
    public static void reportRecordButtonShow(String pageName, String enterFrom, String type, String status) {
        ICoreDataService coreDataService = ServiceManager.getService(ICoreDataService.class);

        try {
            JSONObject params = new JSONObject();
            params.put(PAGE_NAME, pageName);
            params.put(ENTER_FROM, enterFrom);
            params.put(TYPE, type);
            params.put(STATUS, status);
            params.put(USER_ID, coreDataService.getUserId());

            coreDataService.sendLog(RECORD_BUTTON_SHOW, params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * fromStatus and toStatus go under separate keys, so both the old and the new state travel in
     * one record_button_click event.
     */
    public static void reportRecordButtonClick(String pageName, String enterFrom, String type, String fromStatus, String toStatus) {
        ICoreDataService coreDataService = ServiceManager.getService(ICoreDataService.class);

        try {
            JSONObject params = new JSONObject();
            params.put(PAGE_NAME, pageName);
            params.put(ENTER_FROM, enterFrom);
            params.put(TYPE, type);
            params.put(FROM_STATUS, fromStatus);
            params.put(TO_STATUS, toStatus);
            params.put(USER_ID, coreDataService.getUserId());

            coreDataService.sendLog(RECORD_BUTTON_CLICK, params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends result alongside page_name, enter_from and user_id as record_request_result.
     */
    public static void reportRecordRequestResult(String pageName, String enterFrom, String result) {
        ICoreDataService coreDataService = ServiceManager.getService(ICoreDataService.class);

        try {
            JSONObject params = new JSONObject();
            params.put(PAGE_NAME, pageName);
            params.put(ENTER_FROM, enterFrom);
            params.put(RESULT, result);
            params.put(USER_ID, coreDataService.getUserId());

            coreDataService.sendLog(RECORD_REQUEST_RESULT, params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Only the page, entry point and user id are sent for my_video_button_click, with no further
     * per-event detail.
     */
    public static void reportMyVideoButtonClick(String pageName, String enterFrom) {
        ICoreDataService coreDataService = ServiceManager.getService(ICoreDataService.class);

        try {
            JSONObject params = new JSONObject();
            params.put(PAGE_NAME, pageName);
            params.put(ENTER_FROM, enterFrom);
            params.put(USER_ID, coreDataService.getUserId());

            coreDataService.sendLog(MY_VIDEO_BUTTON_CLICK, params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Carries no page_name or enter_from, unlike the button reports; only the status pair and the
     * user id go to record_popball_click.
     */
    public static void reportRecordPopballClick(String fromStatus, String toStatus) {
        ICoreDataService coreDataService = ServiceManager.getService(ICoreDataService.class);

        try {
            JSONObject params = new JSONObject();
            params.put(FROM_STATUS, fromStatus);
            params.put(TO_STATUS, toStatus);
            params.put(USER_ID, coreDataService.getUserId());

            coreDataService.sendLog(RECORD_POPBALL_CLICK, params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Worked example: reportRecordPopballResult("fail", 1500, "memory") sends result "fail",
     * duration "1500", reason "memory" and user_id as record_popball_result.
     */
    public static void reportRecordPopballResult(String result, long duration, String reason) {
        ICoreDataService coreDataService = ServiceManager.getService(ICoreDataService.class);

        try {
            JSONObject params = new JSONObject();
            params.put(RESULT, result);
            // String.valueOf makes duration a JSON string rather than a number, and there is no
            // range check, so 0 or a negative value is sent as is, e.g. "0" or "-3".
            params.put(DURATION, String.valueOf(duration));
            params.put(REASON, reason);
            params.put(USER_ID, coreDataService.getUserId());

            coreDataService.sendLog(RECORD_POPBALL_RESULT, params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends only video_name and user_id as recorded_video_play.
     */
    public static void reportRecordedVideoPlay(String videoName) {
        ICoreDataService coreDataService = ServiceManager.getService(ICoreDataService.class);

        try {
            JSONObject params = new JSONObject();
            params.put(VIDEO_NAME, videoName);
            params.put(USER_ID, coreDataService.getUserId());

            coreDataService.sendLog(RECORDED_VIDEO_PLAY, params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * ifFirstNotice is a String, not a boolean, so whatever text the caller passes is logged
     * verbatim under if_first_notice.
     */
    public static void reportAutoVideoNoticeShow(String pageName, String type, String ifFirstNotice) {
        ICoreDataService coreDataService = ServiceManager.getService(ICoreDataService.class);

        try {
            JSONObject params = new JSONObject();
            params.put(PAGE_NAME, pageName);
            params.put(TYPE, type);
            params.put(IF_FIRST_NOTICE, ifFirstNotice);
            params.put(USER_ID, coreDataService.getUserId());

            coreDataService.sendLog(AUTO_VIDEO_NOTICE_SHOW, params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the same three keys plus user_id as reportAutoVideoNoticeShow and differs only in the
     * event name, so a key added to one method is not added to the other.
     */
    public static void reportAutoVideoNoticeClick(String pageName, String type, String ifFirstNotice) {
        ICoreDataService coreDataService = ServiceManager.getService(ICoreDataService.class);

        try {
            JSONObject params = new JSONObject();
            params.put(PAGE_NAME, pageName);
            params.put(TYPE, type);
            params.put(IF_FIRST_NOTICE, ifFirstNotice);
            params.put(USER_ID, coreDataService.getUserId());

            coreDataService.sendLog(AUTO_VIDEO_NOTICE_CLICK, params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Tags the edit-button event with the source video name under from_video_name.
     */
    public static void reportEditButtonShow(String pageName, String fromVideoName) {
        ICoreDataService coreDataService = ServiceManager.getService(ICoreDataService.class);

        try {
            JSONObject params = new JSONObject();
            params.put(PAGE_NAME, pageName);
            params.put(FROM_VIDEO_NAME, fromVideoName);
            params.put(USER_ID, coreDataService.getUserId());

            coreDataService.sendLog(EDIT_BUTTON_SHOW, params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same keys as reportEditButtonShow, sent as edit_button_click instead.
     */
    public static void reportEditButtonClick(String pageName, String fromVideoName) {
        ICoreDataService coreDataService = ServiceManager.getService(ICoreDataService.class);

        try {
            JSONObject params = new JSONObject();
            params.put(PAGE_NAME, pageName);
            params.put(FROM_VIDEO_NAME, fromVideoName);
            params.put(USER_ID, coreDataService.getUserId());

            coreDataService.sendLog(EDIT_BUTTON_CLICK, params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
