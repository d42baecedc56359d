package util

import android.widget.Toast
import com.ralrobex.scanlibrary.utils.ScanUtils

/** Short toasts of the scanning part. */
object MessageHelper {
    fun show(text: String) {
        Toast.makeText(ScanUtils.instance.context, text, Toast.LENGTH_SHORT).show()
    }
}
