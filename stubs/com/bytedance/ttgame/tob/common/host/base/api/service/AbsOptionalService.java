// Stand-in for the host's base class of optional services.
package com.bytedance.ttgame.tob.common.host.base.api.service;

import com.bytedance.ttgame.tob.framework.service.annotation.IService;

public abstract class AbsOptionalService implements IService {
}
