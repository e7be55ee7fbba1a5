// Stand-in for the host's app-log service (device id).
package com.bytedance.ttgame.tob.common.host.base.api.applog

import com.bytedance.ttgame.tob.framework.service.annotation.IService

interface IAppLogService : IService {
    val did: String?
}
