// Stand-in for the hotfix library's patch hook: an installed patch says which methods it replaces
// and runs them in place of the original body.
package com.meituan.robust;

public interface ChangeQuickRedirect {
    boolean isSupported(String methodId, Object target, Object[] args);

    Object dispatch(String methodId, Object target, Object[] args);
}
