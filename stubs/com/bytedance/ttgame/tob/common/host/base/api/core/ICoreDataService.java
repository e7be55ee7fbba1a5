// Stand-in for the host's core data service (switches, contexts, config, user, event log).
package com.bytedance.ttgame.tob.common.host.base.api.core;

import android.app.Activity;
import android.content.Context;

import com.bytedance.ttgame.tob.framework.service.annotation.IService;

import org.json.JSONObject;

public interface ICoreDataService extends IService {
    boolean getScreenSwitch();

    Context getAppContext();

    Activity getGameActivity();

    SdkConfig getConfig();

    String getUserId();

    void sendLog(String event, JSONObject params);
}
