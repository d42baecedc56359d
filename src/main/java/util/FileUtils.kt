package util

import android.os.Environment
import com.ralrobex.scanlibrary.utils.ScanUtils

object FileUtils {
    /** The app's own pictures folder on external storage (its files folder when there is none). */
    fun getExternalAppPicturesPath(): String {
        val context = ScanUtils.instance.context
        val dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: context.filesDir
        return dir.absolutePath
    }
}
