// Stand-in for the host's access to optional services; an optional service is present when it is
// registered with ServiceManager.
package com.bytedance.ttgame.tob.common.host.base.api.service;

import com.bytedance.ttgame.tob.framework.service.annotation.IService;
import com.bytedance.ttgame.tob.framework.service.common.ServiceManager;

public final class OptionalServiceManager {
    private OptionalServiceManager() {
    }

    /** Names the interface of the optional service. */
    public interface ServiceTarget<T extends IService> {
        Class<T> get();
    }

    public interface ServiceRunnable<T extends IService> {
        void run(T service);
    }

    public static <T extends IService> boolean hasService(ServiceTarget<T> target) {
        return target != null && ServiceManager.getService(target.get()) != null;
    }

    /** Runs runnable with the registered service; does nothing when none is registered. */
    public static <T extends IService> void getService(ServiceTarget<T> target, ServiceRunnable<T> runnable) {
        if (target == null || runnable == null) {
            return;
        }
        T service = ServiceManager.getService(target.get());
        if (service != null) {
            runnable.run(service);
        }
    }
}
