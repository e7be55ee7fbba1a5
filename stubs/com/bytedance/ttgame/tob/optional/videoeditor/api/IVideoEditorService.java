// Stand-in for the host's optional video editor service.
package com.bytedance.ttgame.tob.optional.videoeditor.api;

import android.content.Context;

import com.bytedance.ttgame.tob.framework.service.annotation.IService;

public interface IVideoEditorService extends IService {
    /** 0 hides the editor entrance. */
    int getVideoEntranceConfig();

    void startVideoEditor(Context context, String videoPath, String editorDir, String enterFrom);
}
