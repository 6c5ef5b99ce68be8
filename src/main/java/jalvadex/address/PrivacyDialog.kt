/*
 * Shows a centered, full-width modal dialog that asks the user to agree to a privacy policy and
 * terms of service before logging in. initView looks up the views and fills the message text, and
 * initListener wires the two buttons to the callback. initListener depends on initView having run
 * first, because it dereferences the found views with !!.
 */
package jalvadex.address

import android.content.Context
import android.text.Html
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.yt.mylibrary.utils.TCTextUtil
import com.yt.mylibrary.utils.dialog.AbsCustomDialog
import com.yt.mylibrary.widget.image.CustomImageView
import com.yt.jalvadex.R

class PrivacyDialog: AbsCustomDialog {

    private var contentView: TextView? = null
    private var confirmView: TextView? = null
    private var closeView: CustomImageView? = null
    /**
     * Only set by the two-argument constructor; both click handlers dereference it with !!, so it
     * must be non-null before either button is tapped.
     */
    private var callback: Callback2? = null

    constructor(context: Context?) : super(context)

    constructor(context: Context?, callback: Callback2?) : super(context){
        this.callback = callback
    }

    /**
     * Together with getCanceledOnTouchOutside, this stops back presses and outside taps from
     * dismissing the dialog, leaving only the confirm and close buttons.
     */
    override fun getCancelable(): Boolean {
        return false
    }

    override fun getCanceledOnTouchOutside(): Boolean {
        return false
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun getHeight(): Int {
        return WindowManager.LayoutParams.WRAP_CONTENT
    }

    override fun getLayoutResID(): Int {
        return R.layout.dialog_user_read_pri
    }

    override fun getWidth(): Int {
        return WindowManager.LayoutParams.MATCH_PARENT
    }

    override fun initData() {

    }

    override fun initListener() {
        confirmView!!.setOnClickListener { v -> handleConfirm(v) }
        closeView!!.setOnClickListener { v -> handleClose(v) }
    }

    private fun handleConfirm(v: View?) {
        // Passes this dialog itself, so the callback can act on the instance that raised the
        // event.
        callback!!.confrim(this)
    }

    private fun handleClose(v: View?) {
        callback!!.clearn(this)
    }

    override fun initView() {
        contentView = findViewById<TextView>(R.id.content)
        confirmView = findViewById<TextView>(R.id.confirm)
        closeView = findViewById<CustomImageView>(R.id.close)
        if (contentView != null) {
            // Builds the message as HTML: the two bracketed titles are wrapped by TCTextUtil in
            // colour #DD1A21 and joined by plain text.
            contentView!!.setText(Html.fromHtml("登录账号，请阅读并同意" + TCTextUtil.getHtmlTextString("《示例应用隐私政策》",
                "#DD1A21") + "与" + TCTextUtil.getHtmlTextString("《服务条款》", "#DD1A21")))
        }
    }

    override fun show() {
        super.show()
    }


}
