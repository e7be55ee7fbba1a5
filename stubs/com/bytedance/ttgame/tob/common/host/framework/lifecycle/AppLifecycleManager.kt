// Stand-in for the host's app lifecycle tracker; the host sets whether the app is in the background.
package com.bytedance.ttgame.tob.common.host.framework.lifecycle

class AppLifecycleManager private constructor() {
    /** Java: isBackground() / setBackground(boolean). */
    @Volatile
    var isBackground: Boolean = false

    companion object {
        private val instance = AppLifecycleManager()

        @JvmStatic
        fun getInstance(): AppLifecycleManager = instance
    }
}
