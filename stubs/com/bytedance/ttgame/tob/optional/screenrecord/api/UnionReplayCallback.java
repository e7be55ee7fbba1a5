// Stand-in for the host's recording callback. Java, with a boxed Boolean, so both the Kotlin
// callers (Boolean, UnionReplayResult / UnionReplayResult?) and the Java ones (Boolean) override it.
package com.bytedance.ttgame.tob.optional.screenrecord.api;

public interface UnionReplayCallback {
    void onPrepareResult(Boolean result, int error);

    void onResult(UnionReplayResult result);
}
