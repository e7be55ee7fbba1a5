// Stand-in for the hotfix library's entry point. With no patch installed (a null redirect, or one
// that does not take this method) it returns null and the caller runs its own body.
package com.meituan.robust;

public final class PatchProxy {
    private PatchProxy() {
    }

    public static PatchProxyResult proxy(Object[] args, Object target, ChangeQuickRedirect redirect,
                                         boolean isStatic, String methodId) {
        if (redirect == null || !redirect.isSupported(methodId, target, args)) {
            return null;
        }
        return new PatchProxyResult(true, redirect.dispatch(methodId, target, args));
    }
}
