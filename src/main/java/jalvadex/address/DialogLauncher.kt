/*
 * Builds and shows two full-screen AdvanceDialog instances from inflated layouts, one from
 * dialog_rule and one from dialog_year. Each method wires the root view and a submit button to
 * dismiss only when BtnClickUtil.isFastClick returns true. It then shows the dialog and widens its
 * window to fill the screen. showYearDialog also reports through an optional callback which button
 * closed it.
 */
package jalvadex.address

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.yt.mylibrary.statistical.tracker.widget.AdvanceDialog
import com.yt.mylibrary.utils.BtnClickUtil
import com.yt.mylibrary.widget.image.CustomImageView
import com.yt.jalvadex.R

class DialogLauncher {
    fun showRuleDialog(context: Activity) {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_rule, null)
        val dialog = AdvanceDialog(
            context,
            R.style.MyDialogStyle
        )

        view.setOnClickListener {
            if (BtnClickUtil.isFastClick(context, it))
                dialog.dismiss()
        }
        view.findViewById<View>(R.id.submit_btn).setOnClickListener {
            if (BtnClickUtil.isFastClick(context, it))
                dialog.dismiss()
        }

        view.findViewById<CustomImageView>(R.id.close_btn)
            .setOnClickListener {
                // Close plays the scale-out animation on the whole content view and dismisses only
                // in onAnimationEnd, so the view stays on screen while it runs.
                val animation = AnimationUtils.loadAnimation(context, R.anim.anim_butie_dialog_scale_out)
                animation.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {
                    }

                    override fun onAnimationEnd(animation: Animation?) {
                        dialog.dismiss()
                    }

                    override fun onAnimationRepeat(animation: Animation?) {
                    }
                })
                view.startAnimation(animation)
            }
        dialog.setContentView(view)
        try {
            // The window size is set after show(); any Throwable from showing or from the !! on a
            // null window is caught and printed, never passed to the caller.
            dialog.show()
            val dialogWindow = dialog.window
            val params = dialogWindow!!.attributes
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = WindowManager.LayoutParams.MATCH_PARENT
            dialogWindow.attributes = params
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * function gets false after submit and true after close; a tap on the background dismisses
     * without calling it.
     */
    fun showYearDialog(context: Activity, function: ((Boolean) -> Unit)? = null) {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_year, null)
        val dialog = AdvanceDialog(
            context,
            R.style.MyDialogStyle
        )

        view.setOnClickListener {
            if (BtnClickUtil.isFastClick(context, it))
                dialog.dismiss()
        }
        view.findViewById<View>(R.id.submit_btn).setOnClickListener {
            if (BtnClickUtil.isFastClick(context, it)){
                dialog.dismiss()
                function?.invoke(false)
            }
        }

        view.findViewById<CustomImageView>(R.id.close_btn)
            .setOnClickListener {
                // Unlike the rule dialog, close here skips both the animation and the isFastClick
                // check.
                dialog.dismiss()
                function?.invoke(true)
            }
        dialog.setContentView(view)


        try {
            dialog.show()
            val dialogWindow = dialog.window
            val params = dialogWindow!!.attributes
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = WindowManager.LayoutParams.MATCH_PARENT
            dialogWindow.attributes = params
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
}
