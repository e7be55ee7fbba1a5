// Stand-in for the hotfix library's result of a patched call.
package com.meituan.robust;

public class PatchProxyResult {
    public boolean isSupported;
    public Object result;

    public PatchProxyResult(boolean isSupported, Object result) {
        this.isSupported = isSupported;
        this.result = result;
    }
}
