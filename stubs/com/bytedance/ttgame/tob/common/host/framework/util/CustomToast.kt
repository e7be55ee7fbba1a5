// Stand-in for the host's toast helper: a short Android Toast; nothing without a context.
package com.bytedance.ttgame.tob.common.host.framework.util

import android.content.Context
import android.widget.Toast

object CustomToast {
    @JvmStatic
    fun showToast(context: Context?, text: CharSequence?) {
        if (context == null) return
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun showToast(context: Context?, resId: Int) {
        if (context == null) return
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show()
    }
}
