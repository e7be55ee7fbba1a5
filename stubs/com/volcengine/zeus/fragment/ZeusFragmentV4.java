// Stand-in for the plug-in framework's base for support-library fragments: a plain support Fragment.
package com.volcengine.zeus.fragment;

import android.support.v4.app.Fragment;

public class ZeusFragmentV4 extends Fragment {
}
