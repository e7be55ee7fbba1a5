// Stand-in for the host's file helpers.
package com.bytedance.ttgame.tob.common.host.framework.util

import java.io.File
import java.io.IOException

object FileUtils {
    /** Deletes the file or the folder with everything in it; true when it no longer exists. */
    @JvmStatic
    fun deleteFile(file: File?): Boolean {
        if (file == null) return false
        file.deleteRecursively()
        return !file.exists()
    }

    /** Copies the files directly inside srcDir into dstDir (created if missing); true on success. */
    @JvmStatic
    fun copyDir(srcDir: String?, dstDir: String?): Boolean {
        if (srcDir == null || dstDir == null) return false
        val files = File(srcDir).listFiles() ?: return false
        val dst = File(dstDir)
        if (!dst.isDirectory && !dst.mkdirs()) return false
        return try {
            for (f in files) {
                if (f.isFile) f.copyTo(File(dst, f.name), overwrite = true)
            }
            true
        } catch (e: IOException) {
            false
        }
    }

    /** True for a missing path, an empty folder or an empty file. */
    @JvmStatic
    fun isFileEmpty(path: String?): Boolean {
        if (path == null) return true
        val f = File(path)
        return when {
            !f.exists() -> true
            f.isDirectory -> f.list().isNullOrEmpty()
            else -> f.length() == 0L
        }
    }
}
