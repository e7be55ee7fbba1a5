// Stand-in for the host's service registry: getService returns what the host registered for that
// interface, or null when nothing is registered.
package com.bytedance.ttgame.tob.framework.service.common;

import com.bytedance.ttgame.tob.framework.service.annotation.IService;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ServiceManager {
    private static final Map<Class<?>, IService> SERVICES = new ConcurrentHashMap<>();

    private ServiceManager() {
    }

    /** Registers impl for clazz, replacing any earlier one; a null impl removes the registration. */
    public static <T extends IService> void registerService(Class<T> clazz, T impl) {
        if (impl == null) {
            SERVICES.remove(clazz);
        } else {
            SERVICES.put(clazz, impl);
        }
    }

    public static <T extends IService> T getService(Class<T> clazz) {
        return clazz.cast(SERVICES.get(clazz));
    }
}
