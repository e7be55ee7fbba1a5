// Stand-in for the host's service marker: every interface looked up through ServiceManager extends it.
package com.bytedance.ttgame.tob.framework.service.annotation;

public interface IService {
}
