// Stand-in for the host SDK facade; services come from ServiceManager.
package com.bytedance.ttgame.tob.common.host.api;

import com.bytedance.ttgame.tob.framework.service.annotation.IService;
import com.bytedance.ttgame.tob.framework.service.common.ServiceManager;

public final class GBCommonSDK {
    private GBCommonSDK() {
    }

    public static <T extends IService> T getService(Class<T> clazz) {
        return ServiceManager.getService(clazz);
    }
}
