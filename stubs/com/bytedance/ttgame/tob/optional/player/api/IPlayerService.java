// Stand-in for the host's optional video player service.
package com.bytedance.ttgame.tob.optional.player.api;

import android.content.Context;

import com.bytedance.ttgame.tob.framework.service.annotation.IService;

public interface IPlayerService extends IService {
    void playVideo(Context context, String videoName, String videoPath, String editorDir);
}
