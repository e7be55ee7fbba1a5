// Stand-in implementation of the host's ICoreDataService: the host sets each value; sendLog writes
// the event and its fields to android.util.Log.
package com.bytedance.ttgame.tob.common.host.base.api.core;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

public class CoreDataService implements ICoreDataService {
    private static final String TAG = "CoreDataService";

    private volatile boolean screenSwitch;
    private volatile Context appContext;
    private volatile Activity gameActivity;
    private volatile SdkConfig config = new SdkConfig();
    private volatile String userId;

    @Override
    public boolean getScreenSwitch() {
        return screenSwitch;
    }

    public void setScreenSwitch(boolean screenSwitch) {
        this.screenSwitch = screenSwitch;
    }

    @Override
    public Context getAppContext() {
        return appContext;
    }

    public void setAppContext(Context appContext) {
        this.appContext = appContext;
    }

    @Override
    public Activity getGameActivity() {
        return gameActivity;
    }

    public void setGameActivity(Activity gameActivity) {
        this.gameActivity = gameActivity;
    }

    @Override
    public SdkConfig getConfig() {
        return config;
    }

    public void setConfig(SdkConfig config) {
        this.config = config;
    }

    @Override
    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public void sendLog(String event, JSONObject params) {
        Log.i(TAG, event + " " + params);
    }
}
