// Stand-in for the host's SDK config as ICoreDataService hands it out (app id, screen orientation).
package com.bytedance.ttgame.tob.common.host.base.api.core;

public class SdkConfig {
    private String appId;
    private String screenOrientation;

    public SdkConfig() {
    }

    public SdkConfig(String appId, String screenOrientation) {
        this.appId = appId;
        this.screenOrientation = screenOrientation;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getScreenOrientation() {
        return screenOrientation;
    }

    public void setScreenOrientation(String screenOrientation) {
        this.screenOrientation = screenOrientation;
    }
}
