/*
 * Builds, shows and closes dialogs from layouts referenced through ResourceIds, wrapping show and
 * dismiss in try/catch so failures there are printed or dropped rather than thrown.
 * createLoadingDialog only builds a compact, centered, undimmed dialog; the caller then shows it
 * with showDialog and removes it with closeDialog. showTipsDialog builds and shows in one step,
 * sizing its window after show to the screen width minus a margin.
 */
package com.yt.mylibrary.utils.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.yt.mylibrary.ResourceIds
import com.yt.mylibrary.statistical.tracker.widget.AdvanceDialog
import com.yt.mylibrary.utils.LogUtil
import com.yt.mylibrary.utils.ScreenUtil

object DialogUtils {
    @JvmStatic
    fun closeDialog(mDialogUtils: Dialog?) {
        try {
            // A null or already hidden dialog is left alone, and any exception from dismiss is
            // swallowed, so callers get no signal that closing failed.
            if (mDialogUtils != null && mDialogUtils.isShowing) {
                mDialogUtils.dismiss()
            }
        } catch (e: Exception) {
        }
    }

    @JvmStatic
    fun createLoadingDialog(context: Context, msg: String?): Dialog? {
        val inflater = LayoutInflater.from(context)
        // Inflated without a parent, so the root's XML layout params are not applied; explicit
        // wrap-content params are passed to setContentView below.
        val v = inflater.inflate(ResourceIds.WideIds.loadingLayout, null, false)// 得到加载view
        val layout = v.findViewById<LinearLayout>(ResourceIds.ViewIds.loadingContainer)// 加载布局
        // The image view is only checked for presence: without it the method returns null before
        // any dialog is created.
        val spaceshipImage = v.findViewById<ImageView>(ResourceIds.ViewIds.loadingImage) ?: return null
        val tipTextView = v.findViewById<TextView>(ResourceIds.ViewIds.loadingText)// 提示文字
        tipTextView.text = msg// 设置加载信息

        val loadingDialog = AdvanceDialog(context, ResourceIds.DimenIds2.dialogStyle)// 创建自定义样式dialog
        loadingDialog.setCancelable(true)// 可以用“返回键”取消
        loadingDialog.setCanceledOnTouchOutside(false)// 点击空白处不取消
        // The view found as loadingContainer, not the inflated root, becomes the dialog content.
        loadingDialog.setContentView(
            layout,
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        )// 设置布局

        val window = loadingDialog.window!!
        // The attributes are read, set to wrap both dimensions and assigned back, because the
        // window only picks up the change on assignment.
        val lp: WindowManager.LayoutParams = window.attributes
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT // 宽度
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT // 高度
        window.setGravity(Gravity.CENTER)
        window.attributes = lp

        window.setWindowAnimations(ResourceIds.DimenIds2.windowAnimations) //设置窗口弹出动画
        // A dim amount of 0 leaves the screen behind the loading dialog undarkened.
        window.setDimAmount(0f)
        return loadingDialog
    }

    @JvmStatic
    fun showDialog(dialog: Dialog?) {
        // A null dialog does nothing; an exception from show is printed and logged, not rethrown.
        if (dialog != null) {
            try {
                dialog.show()
            } catch (e: Exception) {
                e.printStackTrace()
                LogUtil.getInstance().d("==e:" + e.message)
            }
        }
    }

    /**
     * 提示弹窗
     */
    fun showTipsDialog(context: Context, title: String?, content: String?, button: String?) {
        val v = LayoutInflater.from(context).inflate(ResourceIds.WideIds.tipsLayout, null)
        val dialog = AdvanceDialog(
            context,
            ResourceIds.DimenIds2.dialogStyle
        )
        val title_view = v.findViewById<TextView>(ResourceIds.ViewIds.titleView)
        val val_view = v.findViewById<TextView>(ResourceIds.ViewIds.contentView)
        val btn_view = v.findViewById<TextView>(ResourceIds.ViewIds.buttonView)
        title_view.text = title
        val_view.text = content
        btn_view.text = button

        // The same button view receives the text and the click handler, which only dismisses the
        // dialog.
        v.findViewById<View>(ResourceIds.ViewIds.buttonView)
            .setOnClickListener { dialog.dismiss() }
        dialog.setContentView(v)
        try {
            dialog.show()
            // Sizing happens after show(); the width is the screen width minus dialogMargin, e.g.
            // 1080 px minus 96 px gives 984 px, and the height wraps content.
            val window = dialog.window!!
            val params: WindowManager.LayoutParams = window.attributes
            params.width =
                ScreenUtil.getScreenWidth(context) - context.resources.getDimensionPixelSize(
                    ResourceIds.DimenIds.dialogMargin
                )
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            window.attributes = params
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        }
    }

}
