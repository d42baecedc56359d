/*
 * Shows a dialog with a fixed tip and two buttons, passing each tap to an optional listener and
 * then dismissing. The views are inflated and wired during construction, so the listener can be
 * set later; until it is, taps only dismiss.
 */
package app.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import resources.LayoutIds
import resources.ResourceIds

class PermissionDialog(
    private val context: Context,
    themeResId: Int,
) : Dialog(context, themeResId) {

    // When set, dismissing the dialog also finishes the hosting activity.
    private var finishOnDismiss = false
    private var dialogClickListener: DialogClickListener? = null

    init {
        // Runs in the constructor, so the views exist as soon as the dialog is created.
        initView()
    }

    fun setDialogClickListener(onDialogClickListener: DialogClickListener) {
        this.dialogClickListener = onDialogClickListener
    }

    fun initView() {
        setContentView(LayoutInflater.from(context).inflate(LayoutIds.dialog_permission, null))
        // The context is cast to Activity only when finishOnDismiss is true.
        setOnDismissListener { _: DialogInterface -> if (finishOnDismiss) (context as Activity).finish() }
        setCanceledOnTouchOutside(false)
        findViewById<TextView>(ResourceIds.tv_tip).text =
            "\u4e3a\u4e86\u60a8\u6b63\u5e38\u4f7f\u7528\u8be5\u529f\u80fd\uff0c\u6211\u4eec\u5c06\u83b7\u53d6\u60a8\u7684\u76f8\u673a\u4e0e\u5b58\u50a8\u6743\u9650"
        // The listener is called before dismiss, so it runs while the dialog is still showing.
        findViewById<TextView>(ResourceIds.btn_confirm).setOnClickListener { _: View ->
            dialogClickListener?.onConfirm()
            this.dismiss()
        }
        findViewById<TextView>(ResourceIds.btn_cancel).setOnClickListener { _: View ->
            dialogClickListener?.onCancel()
            this.dismiss()
        }
    }

    interface DialogClickListener {
        fun onConfirm()
        fun onCancel()
    }
}
