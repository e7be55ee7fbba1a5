// Stand-in implementation of the host's IAppLogService; the host sets the device id.
package com.bytedance.ttgame.tob.common.host.base.api.applog

class AppLogService(@Volatile override var did: String? = null) : IAppLogService
