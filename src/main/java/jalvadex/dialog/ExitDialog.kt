/*
 * Shows a full-width, bottom-anchored, content-high dialog with confirm, exit-app and cancel
 * buttons, which a touch outside it also closes. initView looks up the three buttons and
 * initListener attaches their clicks, so initView must run first or the !! dereferences throw.
 * Confirm reports choice 1 and exit-app reports choice 2 through exitCallback before dismissing.
 * Cancel only dismisses and reports nothing.
 */
package jalvadex.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import com.yt.mylibrary.ResourceIds
import com.yt.mylibrary.utils.dialog.AbsCustomDialog

class ExitDialog : AbsCustomDialog {

    private var confirmButton: TextView? = null
    private var exitAppButton: TextView? = null
    private var cancelButton: TextView? = null
    /**
     * Set only by the two-argument constructor. Confirm and exit-app dereference it with !!, so it
     * must be non-null before either is clicked.
     */
    private var exitCallback: ExitCallback? = null

    constructor(context: Context?) : super(context) {
    }

    constructor(
        context: Context?,
        exitCallback: ExitCallback
    ) : super(context) {
        this.exitCallback = exitCallback
    }

    private fun onConfirmClick(dialog: ExitDialog, view: View) {
        // Reports before dismissing, so the callback runs while the dialog is still showing.
        dialog.exitCallback!!.onChoice(1)
        dialog.dismiss()
    }

    private fun onCancelClick(dialog: ExitDialog, view: View) {
        dialog.dismiss()
    }

    override fun getCanceledOnTouchOutside(): Boolean {
        return true
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
    }

    override fun getHeight(): Int {
        return WindowManager.LayoutParams.WRAP_CONTENT
    }

    override fun getLayoutResID(): Int {
        return ResourceIds.WideIds.dialogExit
    }

    override fun getWindowAnimationsResId(): Int {
        return ResourceIds.StyleIds.dialogAnim
    }

    override fun getWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun initData() {}

    override fun initListener() {
        confirmButton!!.setOnClickListener { view: View ->
            onConfirmClick(
                this,
                view
            )
        }
        exitAppButton!!.setOnClickListener { view: View ->
            onExitClick(
                this,
                view
            )
        }
        cancelButton!!.setOnClickListener { view: View ->
            onCancelClick(
                this,
                view
            )
        }
    }

    override fun initView() {
        confirmButton = findViewById<TextView>(ResourceIds.ViewIds.tvExitConfirm)
        exitAppButton = findViewById<TextView>(ResourceIds.ViewIds.tvExitApp)
        cancelButton = findViewById<TextView>(ResourceIds.ViewIds.tvExitCancel)
    }

    private fun onExitClick(dialog: ExitDialog, view: View) {
        // Choice 2 tells this button apart from confirm's 1 for the single onChoice receiver.
        dialog.exitCallback!!.onChoice(2)
        dialog.dismiss()
    }

    interface ExitCallback {
        fun onChoice(i: Int)
    }
}
