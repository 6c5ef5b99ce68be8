/*
 * Base activity that puts a subclass's data-binding layout on screen, by default under a shared
 * title bar. onCreate fixes portrait, registers the exit receiver, inflates the binding, wraps it
 * in the title bar layout unless useDeclaredTitleBar is overridden, then runs initView, initData
 * and addListener in that order. The title bar helpers, the loading dialog and the keyboard and
 * touch handling all work on views and state set up there. getResources and
 * createConfigurationContext keep text at the default font scale whatever the system setting is.
 */
package com.yt.mylibrary.base

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.umeng.analytics.MobclickAgent
import com.yt.mylibrary.R
import com.yt.mylibrary.utils.LogUtil
import com.yt.mylibrary.utils.StatusBarUtil
import com.yt.mylibrary.utils.dialog.DialogUtils
import com.yt.mylibrary.utils.shared.MySharedPrences
import com.yt.mylibrary.utils.toast.TCToastUtils
import com.yt.mylibrary.widget.image.CustomImageView

import jalvadex.app.AppBroadcastActions
import jalvadex.router.Router
import jalvadex.slide.SlidrHelper
import jalvadex.slide.config.SlidrConfig
import jalvadex.slide.config.SlidrPosition
import jalvadex.permission.PermissionChecker

/**
 * Subclasses supply the layout id through getLayoutView and do their own setup in the three init
 * hooks, which run once per onCreate.
 */
abstract class BaseDataBindingActivity<T : ViewDataBinding> : AppCompatActivity() {
    /**
     * 返回箭头
     */
    protected var backButton: CustomImageView? = null
    /**
     * This and the other title bar views stay null when useDeclaredTitleBar returns false, because
     * they are only looked up inside that branch of onCreate.
     */
    protected var titleText: TextView? = null
    protected var titleBarLayout: LinearLayout? = null

    /**
     * 右侧图片
     */
    protected var rightImage: CustomImageView? = null
    protected var leftText: TextView? = null
    protected var rightText: TextView? = null

    /**
     * 标题
     */
    protected var titleBar: RelativeLayout? = null

    /**
     * DataBinding
     */
    lateinit var binding: T
        /**
         * Assigned in onCreate before init runs, so reading it earlier, as showContentView or
         * showErrorView would, throws UninitializedPropertyAccessException.
         */
        protected set
    protected var loadingDialog: Dialog? = null

    protected var slidr: PermissionChecker? = null
    /**
     * Read from shared preferences in init with 0 as the fallback; the analytics pause and resume
     * calls run only when the stored value is 1.
     */
    private var newUserFlag = 0

    /**
     * Every instance registers this receiver in onCreate, so one EXIT_ACTION broadcast finishes
     * every open screen built on this base.
     */
    protected var exitReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (AppBroadcastActions.EXIT_ACTION == intent.action) {
                finish()
            }
        }
    }

    /**
     * The titleBar check makes all the title bar helpers do nothing when the declared title bar is
     * off or onCreate has not run yet.
     */
    open fun showBack() {
        if (titleBar == null) {
            return
        }
        backButton?.visibility = View.VISIBLE
        backButton?.setOnClickListener { v: View -> onTitleBarBackClick(this@BaseDataBindingActivity, v) }
    }

    /**
     * Each call replaces the previous click listener, so only the last runnable passed runs on a
     * tap.
     */
    open fun showLeftText(str: String?, runnable: Runnable) {
        if (titleBar == null) {
            return
        }
        leftText?.text = str
        leftText?.visibility = View.VISIBLE
        leftText?.setOnClickListener { v: View -> runLeftTextClick(runnable, v) }
    }

    open fun showTitle(title: Int) {
        if (titleBar == null) {
            return
        }
        titleText?.setText(title)
        titleText?.visibility = View.VISIBLE
    }

    /**
     * The new wrap_content, vertically centred params replace whatever params the bar layout gave
     * the back view, including its margins and alignment rules.
     */
    open fun showBack(res: Int) {
        if (titleBar == null) {
            return
        }
        backButton?.setImageResource(res)
        backButton?.visibility = View.VISIBLE
        val params = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        params.addRule(RelativeLayout.CENTER_VERTICAL)
        backButton?.layoutParams = params
        backButton?.setOnClickListener { v: View -> onBackButtonClick(this@BaseDataBindingActivity, v) }
    }

    open fun showTitle(title: String) {
        if (titleBar == null) {
            return
        }
        titleText?.text = title
        titleText?.visibility = View.VISIBLE
    }

    open fun showLeftText(str: Int, runnable: Runnable) {
        if (titleBar == null) {
            return
        }
        leftText?.setText(str)
        leftText?.visibility = View.VISIBLE
        leftText?.setOnClickListener { v: View -> runLeftTextClickRes(runnable, v) }
    }

    /**
     * Must return a layout whose root is a data-binding layout, since
     * DataBindingUtil.setContentView inflates it.
     */
    abstract fun getLayoutView(): Int
    abstract fun initView()
    abstract fun initData()
    abstract fun addListener()
    private fun onBackButtonClick(activity: BaseDataBindingActivity<*>, view: View) {
        activity.closeActivity()
    }

    private fun runLeftTextClickRes(runnable: Runnable, view: View) {
        runnable.run()
    }

    private fun runLeftTextClick(runnable: Runnable, view: View) {
        runnable.run()
    }

    private fun runRightTextClick(runnable: Runnable, view: View) {
        runnable.run()
    }

    private fun runRightImageClick(runnable: Runnable, view: View) {
        runnable.run()
    }

    private fun onTitleBarBackClick(activity: BaseDataBindingActivity<*>, view: View) {
        activity.closeActivity()
    }

    private fun init() {
        initView()
        // The dialog is created after initView, so a showDialog call from initView does nothing
        // because loadingDialog is still null.
        loadingDialog = DialogUtils.createLoadingDialog(this, "数据加载中...")
        newUserFlag = MySharedPrences.getInt(this, "hx_is_new_user_pri", 0)
        initData()
        addListener()
    }

    /**
     * Both back-button listeners end here, so overriding this changes what the back arrow does.
     */
    protected open fun closeActivity() {
        finish()
    }

    /** Shows the page's content once its data has come (after showErrorView hid it). */
    open fun showContentView() {
        binding.root.visibility = View.VISIBLE
    }

    /** A load failed for want of a network: the content is hidden and the reason shown. */
    open fun showErrorView() {
        // With the declared title bar, binding.root sits inside titleBarLayout, so only the page
        // content is hidden and the title bar stays visible.
        binding.root.visibility = View.GONE
        TCToastUtils.showToast(this, "网络异常，请检查网络连接！")
    }


    protected open fun hideKeyboard(token: IBinder?) {
        if (token != null) {
            val inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(
                token,
                InputMethodManager.HIDE_NOT_ALWAYS
            )
        }
    }


    protected fun onPreCreateHook() {}

    /**
     * 退出app的广播事件。
     */
    protected open fun registerExitReceiver() {
        if (exitReceiver != null) {
            val receiverFilter = IntentFilter()
            receiverFilter.addAction(AppBroadcastActions.EXIT_ACTION)
            // On API 33 and up the receiver is registered as not exported, so broadcasts sent by
            // other apps do not reach it.
            if (Build.VERSION.SDK_INT >= 33) {
                registerReceiver(exitReceiver, receiverFilter, Context.RECEIVER_NOT_EXPORTED)
            } else {
                registerReceiver(exitReceiver, receiverFilter)
            }
        }
    }


    protected open fun setStatusBarColor(view: View) {
        //设置状态栏字体颜色为黑色
        StatusBarUtil.setDarkMode(this)
        try {
            // A ColorDrawable background gives its colour to the status bar. Any other background,
            // or an exception while reading it, falls back to white.
            if (view.background is ColorDrawable) {
                //当前有颜色
                val back = view.background
                val rootViewColor = (back as ColorDrawable).color
                if (rootViewColor == Color.parseColor("#FFFFFF")) {
                    //当前是白色
                    StatusBarUtil.setColor(this, Color.WHITE)
                } else {
                    //其他颜色
                    StatusBarUtil.setColor(this, rootViewColor)
                }
            } else {
                StatusBarUtil.setColor(this, Color.WHITE)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            StatusBarUtil.setColor(this, Color.WHITE)
        }
    }

    /**
     * 开启滑动返回
     */
    protected open fun setSlidrEnabled(isSlidr: Boolean) {
        // Passing false attaches nothing; nothing here detaches a swipe that is already attached.
        if (isSlidr) {
            SlidrHelper.attach(
                this,
                SlidrConfig.Builder()
                    .position(SlidrPosition.LEFT)
                    .edge(false)
                    .ratio(0.5f)
                    .build()
            )
        }
    }

    /**
     * 开启滑动返回
     */
    protected open fun setSlidrEnabledWithRatio(isSlidr: Boolean, scrimRatio: Float) {
        // Unlike setSlidrEnabled, this one sets a red colour and passes the caller's value to
        // ratio instead of 0.5.
        if (isSlidr) {
            SlidrHelper.attach(
                this,
                SlidrConfig.Builder()
                    .position(SlidrPosition.LEFT)
                    .edge(false)
                    .color(Color.RED)
                    .ratio(scrimRatio)
                    .build()
            )
        }
    }

    protected fun onPostCreateHook() {}
    open fun cleanDialog() {
        try {
            // Dismissing is skipped while the activity is finishing, and any exception from
            // dismiss is only printed.
            if (!isFinishing) {
                loadingDialog?.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // Reading resources runs the getResources override below, which sets the font scale back
        // to 1 before the superclass handles the change.
        if (newConfig.fontScale != 1f) {
            resources
        }
        super.onConfigurationChanged(newConfig)
    }

    override fun createConfigurationContext(overrideConfiguration: Configuration): Context? {
        // This changes the caller's Configuration object itself before passing it on, so its font
        // scale and other fields go back to defaults.
        overrideConfiguration.setToDefaults()
        return super.createConfigurationContext(overrideConfiguration)
    }

    override fun getResources(): Resources {
        try {
            val resources = super.getResources()
            // For example, a system font scale of 1.3 is replaced here by a default Configuration
            // with a scale of 1.0, so sp sizes are not enlarged. If anything throws, the
            // superclass's resources are returned as they are.
            if (resources != null && resources.configuration.fontScale != 1f) {
                //非默认值
                val configuration = Configuration()
                configuration.setToDefaults() //设置默认
                resources.updateConfiguration(
                    configuration,
                    resources.displayMetrics
                )
            }
            return resources
        } catch (e: Exception) {
            e.printStackTrace()
            return super.getResources()
        }
    }

    open fun destoryBimap(bitmap: Bitmap?) {
        if (bitmap != null) {
            bitmap.isRecycled
        }
    }

    /**
     * Override to return false for a screen with no title bar. The layout then becomes the whole
     * content and the window is made transparent for the status bar.
     */
    open fun useDeclaredTitleBar(): Boolean {
        return true
    }

    /**
     * False when the dialog does not exist yet, that is, before init has created it.
     */
    open val isDialogShowing: Boolean
        get() = if (loadingDialog != null) {
            loadingDialog!!.isShowing
        } else false
    @SuppressLint("WrongConstant")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The check skips the setter when portrait is already requested.
        if (this.requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            this.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        Router.getInstance().addActivity(this)
        registerExitReceiver()
        slidr = PermissionChecker(this)
        // The second setContentView below clears the content frame, which detaches binding.root so
        // it can be added under titleBarLayout. addView throws for a view that still has a parent.
        binding = DataBindingUtil.setContentView(this, getLayoutView())
        if (useDeclaredTitleBar()) {
            //可修改标题栏
            setContentView(R.layout.layout_title_bar_include)
            titleBarLayout = findViewById(R.id.titleBarLayout)
            titleBar = titleBarLayout?.findViewById(R.id.titleBar)
            backButton = titleBarLayout?.findViewById(R.id.back)
            leftText = titleBarLayout?.findViewById(R.id.tvLeft)
            titleText = titleBarLayout?.findViewById(R.id.title)
            rightText = titleBarLayout?.findViewById(R.id.tvRight)
            rightImage = titleBarLayout?.findViewById(R.id.right)
            titleBarLayout?.addView(binding.root)
        } else {
            setTransparentForWindow()
        }
        // Runs after the title bar views are found, so the init hooks can call the title bar
        // helpers.
        init()
    }

    override fun onPause() {
        super.onPause()
        if (newUserFlag == 1) {
            MobclickAgent.onPause(this)
        }
    }

    override fun onResume() {
        super.onResume()
        if (newUserFlag == 1) {
            MobclickAgent.onResume(this)
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Only the first touch of a gesture is checked. It hides the keyboard when an EditText has
        // focus and the touch lands outside it.
        if (ev.action == MotionEvent.ACTION_DOWN) { //把操作放在用户点击的时候
            val v = currentFocus //得到当前页面的焦点,ps:有输入框的页面焦点一般会被输入框占据
            if (isShoulHideInput(v, ev)) { //判断用户点击的是否是输入框以外的区域
                hideKeyboard(v!!.windowToken) //收起键盘
            }
        }
        // An exception thrown while dispatching is shown as a toast and the event is reported as
        // handled, so it does not crash the activity.
        return try {
            super.dispatchTouchEvent(ev)
        } catch (e: Exception) {
            TCToastUtils.showToast(this, e.message)
            true
        }
    }

    //判断是否隐藏键盘
    open fun isShoulHideInput(v: View?, ev: MotionEvent): Boolean {
        // Compares the touch point with the EditText's window position. For example, a field at
        // left 100, top 200, 300 wide and 50 high covers x 100–400 and y 200–250. A touch at (150,
        // 220) returns false, and one at (150, 300) returns true. The inequalities are strict, so
        // a touch exactly on an edge counts as outside. Any non-EditText focus, or none, returns
        // false, which keeps the caller's v!! from running on null.
        if (v is EditText) {
            val l = intArrayOf(0, 0)
            v.getLocationInWindow(l)
            val left = l[0]
            val top = l[1]
            val bottom = top + v.getHeight()
            val right = left + v.getWidth()
            return !(ev.x > left && ev.x < right
                    && ev.y > top && ev.y < bottom)
        }
        return false
    }

    open fun setTransparentForWindow() {
        StatusBarUtil.setTransparentForWindow(this)
    }

    /**
     * unregisterReceiver throws IllegalArgumentException if the receiver was never registered, for
     * example when registerExitReceiver is overridden. That exception is only logged here, so
     * destruction goes on.
     */
    override fun onDestroy() {
        LogUtil.getInstance().d("==onDestroy:${this}")
        try {
            // 未注册时会抛出异常，由下方捕获
            unregisterReceiver(exitReceiver)
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtil.getInstance().d("==onDestroy Exception:${e}")
        }
        super.onDestroy()
    }

    /** Closes the screen; subclasses set their result first. */
    open fun finishWithResult() {
        // In this base class it only calls finish, with no result set.
        finish()
    }

    /**
     * 显示加载loading
     */
    open fun showDialog() {
        // The isDialogShowing check keeps repeated calls from showing the dialog again while it is
        // already up.
        if (!isFinishing && !isDialogShowing) {
            loadingDialog?.show()
        }
    }

    /**
     * 显示标题栏右侧图片
     */
    open fun showRightImage(res: Int, runnable: Runnable) {
        if (titleBar == null) {
            return
        }
        // Passing -1 keeps the image already set on the view and only makes it visible and
        // clickable.
        if (res != -1) {
            rightImage?.setImageResource(res)
        }
        rightImage?.visibility = View.VISIBLE
        rightImage?.setOnClickListener { v: View -> runRightImageClick(runnable, v) }
    }

    /**
     * Like the other helpers, each call replaces the text and the click runnable set by any
     * earlier call.
     */
    open fun showRightText(res: String, runnable: Runnable) {
        if (titleBar == null) {
            return
        }
        rightText?.text = res
        rightText?.visibility = View.VISIBLE
        rightText?.setOnClickListener { v: View -> runRightTextClick(runnable, v) }
    }
}
