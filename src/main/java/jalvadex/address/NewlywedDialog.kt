/*
 * Shows a full-screen newlywed-activity dialog that closes in two ways. A tap on the background
 * dismisses it directly. The close button runs a scale-out animation, and NewlywedDismissListener
 * dismisses the dialog when that animation ends. Because this is a class rather than an object,
 * callers need an instance before calling show.
 */
package jalvadex.address

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AppCompatActivity
import com.yt.mylibrary.statistical.tracker.widget.AdvanceDialog
import com.yt.mylibrary.utils.BtnClickUtil
import com.yt.mylibrary.widget.image.CustomImageView
import com.yt.jalvadex.R

class NewlywedDialog {
    fun show(context: AppCompatActivity) {
        val view =
            LayoutInflater.from(context).inflate(R.layout.dialog_newlywed_active, null)

        val dialog = AdvanceDialog(context, R.style.MyDialogStyle)
        view.setOnClickListener {
            // The background tap dismisses only when BtnClickUtil.isFastClick returns true.
            if (BtnClickUtil.isFastClick(context, it))
                dialog.dismiss()
        }
        view.findViewById<CustomImageView>(R.id.close_btn).setOnClickListener {

            val hideAnimation =
                AnimationUtils.loadAnimation(context, R.anim.anim_butie_dialog_scale_out)
            hideAnimation.setAnimationListener(NewlywedDismissListener(dialog))

            view.startAnimation(hideAnimation)
        }

        dialog.setContentView(view)
        try {
            dialog.show()
            // The window is widened to MATCH_PARENT after show(), and errors from either step are
            // printed and swallowed.
            val layoutParams = dialog.window!!.attributes
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            dialog.window!!.attributes = layoutParams
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    private class NewlywedDismissListener(private val dialog: AdvanceDialog) : Animation.AnimationListener {
        override fun onAnimationRepeat(animation: Animation?) {}

        /**
         * Dismissing here rather than in the click handler keeps the dialog on screen for the
         * whole animation.
         */
        override fun onAnimationEnd(animation: Animation?) {
            dialog.dismiss()
        }

        override fun onAnimationStart(animation: Animation?) {}
    }
}
