/*
 * Shows a full-screen member-activity dialog built from an inflated layout, with three ways to
 * close it. Tapping the background or the submit button dismisses it at once. The close button
 * instead plays a scale-out animation, and DismissAnimationListener dismisses the dialog only when
 * that animation ends.
 */
package jalvadex.address

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AppCompatActivity
import com.yt.mylibrary.statistical.tracker.widget.AdvanceDialog
import com.yt.mylibrary.utils.BtnClickUtil
import com.yt.mylibrary.widget.image.CustomImageView
import com.yt.jalvadex.R

object BlindBoxDialog {
    fun show(context: AppCompatActivity) {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_blind_box_member_active, null)
        val dialog = AdvanceDialog(context, R.style.MyDialogStyle)
        view.setOnClickListener {
            // The dialog is dismissed only when BtnClickUtil.isFastClick returns true for the
            // tapped view; otherwise the tap does nothing.
            if (BtnClickUtil.isFastClick(context, it))
                dialog.dismiss()
        }
        view.findViewById<View>(R.id.submit_btn).setOnClickListener {
            if (BtnClickUtil.isFastClick(context, it)) {
                dialog.dismiss()
            }
        }
        view.findViewById<CustomImageView>(R.id.close_btn).setOnClickListener {

            val hideAnimation =
                AnimationUtils.loadAnimation(context, R.anim.anim_butie_dialog_scale_out)
            hideAnimation.setAnimationListener(DismissAnimationListener(dialog))

            // The dialog stays open until the animation finishes, so the scale-out is visible
            // before the window goes away.
            view.startAnimation(hideAnimation)
        }
        dialog.setContentView(view)
        try {
            dialog.show()
            // The window is resized only after show(), and any failure in either step is caught
            // and printed, so the caller never learns the dialog did not appear.
            val layoutParams = dialog.window!!.attributes
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            dialog.window!!.attributes = layoutParams
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    private class DismissAnimationListener(private val dialog: AdvanceDialog) : Animation.AnimationListener {
        override fun onAnimationRepeat(animation: Animation?) {}

        override fun onAnimationEnd(animation: Animation?) {
            dialog.dismiss()
        }

        override fun onAnimationStart(animation: Animation?) {}
    }
}
