// Stand-in for the plug-in framework's host-side helpers.
package com.volcengine.zeus.transform;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

public final class HostPartUtils {
    private HostPartUtils() {
    }

    public static FragmentActivity getFragmentActivity(Fragment fragment, String pluginPkg) {
        return fragment == null ? null : fragment.getActivity();
    }
}
