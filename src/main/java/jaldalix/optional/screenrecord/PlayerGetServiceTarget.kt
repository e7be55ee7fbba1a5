/*
 * A singleton target that names IPlayerService as the class to resolve. The fragment passes it to
 * OptionalServiceManager.getService when playing a video.
 */
package jaldalix.optional.screenrecord

import com.bytedance.ttgame.tob.common.host.base.api.service.OptionalServiceManager
import com.bytedance.ttgame.tob.optional.player.api.IPlayerService
import com.meituan.robust.ChangeQuickRedirect

object PlayerGetServiceTarget : OptionalServiceManager.ServiceTarget<IPlayerService> {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    override fun get(): Class<IPlayerService> {
        return IPlayerService::class.java
    }
}
