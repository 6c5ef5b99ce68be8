/*
 * Wraps a subclass's data binding in a shared shell layout with a loading panel and a retry
 * button, and drives lazy loading from the pager visibility hint. onCreateView builds the shell
 * once and caches it in contentView, so later calls return the same view. onViewCreated then runs
 * initView and initData and starts any pending lazyLoad. setUserVisibleHint and onViewCreated
 * share the state counter (0 not run, 1 run, 2 pending) so the first lazyLoad waits until the page
 * is both visible and has a view. A loading dialog made in onCreate is shown on retry and
 * dismissed a second later or when the view is destroyed.
 */
package com.yt.mylibrary.base

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AbsListView
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.yt.mylibrary.R
import com.yt.mylibrary.base.frg.LifecycleFragment
import com.yt.mylibrary.utils.LogUtil
import com.yt.mylibrary.utils.ScreenUtil
import com.yt.mylibrary.utils.StatusBarUtil
import com.yt.mylibrary.utils.gone
import com.yt.mylibrary.utils.visible
import com.yt.mylibrary.utils.dialog.DialogUtils
import java.lang.reflect.Field
import jalvadex.router.Router

abstract class CoreKotFragment<BT : ViewDataBinding> : LifecycleFragment() {

    /**
     * The inflated shell; once non-null, onCreateView skips building and returns this same view,
     * binding included.
     */
    protected var contentView: View? = null
    /**
     * Assigned from createBinding in onCreateView; reading it (or binding, or requireBinding)
     * before then throws UninitializedPropertyAccessException.
     */
    protected lateinit var mBinding: BT
    /**
     * Set in onAttach and null before it; the dialog and status bar helpers dereference it with
     * !!, so they must run after attach.
     */
    protected var hostActivity: Activity? = null

    /** The name most subclasses use for mBinding. */
    protected val binding: BT get() = mBinding

    /**
     * Same precondition as mBinding: onCreateView must have run.
     */
    fun requireBinding(): BT {
        return mBinding
    }

    /** Load more only while the page is attached and has its view. */
    protected fun canLoadMore(): Boolean = hostActivity != null && contentView != null

    /**
     * Needs mBinding, contentContainer and retryButton already set; a missing fl_container or
     * tv_retry in the shell layout throws NullPointerException here.
     */
    private fun setupViews() {
        requireBinding().setLifecycleOwner(viewLifecycleOwner)
        // Kept so showLoading and showContent can swap it with the loading panel.
        bindingRoot = requireBinding().root
        contentContainer!!.addView(bindingRoot)
        // The click goes through the companion's onRetryClick, which receives this fragment
        // explicitly.
        retryButton!!.setOnClickListener { onRetryClick(this@CoreKotFragment, it) }
    }

    //======== 控件定义 ========
    protected var titleView: TextView? = null
    protected var subtitleView: TextView? = null
    protected var iconView: AppCompatImageView? = null
    private var contentContainer: FrameLayout? = null
    protected var loadingLayout: LinearLayout? = null
    protected var emptyLayout: LinearLayout? = null
    private var retryButton: TextView? = null

    // 懒加载状态：0 未执行，1 已执行，2 待执行
    protected var state = 0

    // 是否用户可见
    var isUserVisible = false
        /**
         * Only this class and subclasses change it; setUserVisibleHint sets and clears it.
         */
        protected set

    protected var isLoading = false

    //局部布局
    protected var bindingRoot: View? = null

    //loadingDialog
    var loadingDialog: Dialog? = null

    protected var connectivityManager: ConnectivityManager? = null

    /**
     * Creates the dialog at most once; needs hostActivity, which is why onCreate, coming after
     * onAttach, calls it.
     */
    private fun ensureLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.createLoadingDialog(hostActivity!!, "加载中...")
        }
    }

    /**
     * 显示 loadingDialog
     */
    fun showLoadingDialog() {
        // Does nothing when the dialog is null, the activity is gone or finishing, or the dialog
        // is already showing; errors are printed and swallowed.
        try {
            if (loadingDialog != null) {
                if (hostActivity != null && !hostActivity!!.isFinishing && !loadingDialog!!.isShowing) {
                    loadingDialog!!.show()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 隐藏 loadingDialog
     */
    fun dismissLoadingDialog() {
        // If dismiss throws, the reference is dropped, and later show calls do nothing until
        // ensureLoadingDialog runs again on a new onCreate.
        try {
            if (loadingDialog != null) {
                if (hostActivity != null && !hostActivity!!.isFinishing) {
                    loadingDialog!!.dismiss()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            loadingDialog = null
        }

    }

    // ========== 抽象方法（子类必须实现） ==========
    /**
     * 创建 ViewBinding
     */
    protected abstract fun createBinding(inflater: LayoutInflater?, container: ViewGroup?): BT?

    /**
     * 初始化视图
     */
    protected abstract fun initView(rootView: View?)

    /**
     * 初始化数据
     */
    protected abstract fun initData()

    /**
     * 懒加载数据（仅在可见时触发）
     */
    protected abstract fun lazyLoad()

    // ========== Fragment 生命周期 ==========
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException when the context is not an Activity.
        hostActivity = context as Activity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onAttach has run by now, so hostActivity is available for the dialog.
        ensureLoadingDialog()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Guards the one-time build: when the view is recreated after onDestroyView, the cached
        // shell and binding are returned and Router injection is not repeated.
        if (contentView == null) {
            Router.getInstance().inject(this)

            // 1. 创建 ViewBinding
            mBinding = createBinding(inflater, container)!!

            // 2. 加载内容视图
            contentView = inflater.inflate(R.layout.fragment_core_kot, null)

            // 3. 获取 UI 组件引用
            contentContainer = contentView?.findViewById(R.id.fl_container)
            loadingLayout = contentView?.findViewById(R.id.ll_loading)
            retryButton = contentView?.findViewById(R.id.tv_retry)

            setupViews()
        }
        return contentView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Rebound on every view creation because a reused binding would otherwise stay tied to the
        // lifecycle owner of an earlier, destroyed view.
        requireBinding().setLifecycleOwner(viewLifecycleOwner)

        isLoading = true
        // 初始化 UI 组件
        initView(view)

        // 初始化数据
        initData()
        // Picks up a hint that came before the view: visible while contentView was null leaves
        // state 2, so here it becomes 1 and lazyLoad runs.
        if (isUserVisible && state == 2) {
            state = 1
            lazyLoad()
        }
    }

    override fun onResume() {
        super.onResume()
        LogUtil.d("CoreKotFragment", "onResume, $this")
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroyView() {
        // Closes a still-showing dialog so it does not outlive the view it belongs to.
        if (loadingDialog != null) {
            if (loadingDialog!!.isShowing) {
                loadingDialog!!.dismiss()
            }
        }

        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * 使用 setUserVisibleHint 实现可见时加载数据
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        LogUtil.d(
            "CoreKotFragment",
            "setUserVisibleHint, isVisibleToUser=$isVisibleToUser, $this"
        )

        // Traces: visible with no view sets 2 and waits for onViewCreated; visible with a view and
        // state 0 or 2 sets 1 and loads; visible with state 1 does nothing, so the page loads once
        // per instance through this path.
        if (isVisibleToUser) {
            // 用户可见时
            isUserVisible = true

            // 未执行或待执行时，触发懒加载
            if (contentView == null) {
                // A pager makes its page visible before the page has a view: onViewCreated loads it.
                state = 2
            } else if (state == 0) {
                state = 1
                lazyLoad()
            } else if (state == 2) {
                state = 1
                lazyLoad()
            }
        } else {
            // 用户不可见时，未执行的改为待执行
            if (state == 0) {
                // A page hidden before it ever loaded is marked pending, so its next visible hint
                // loads it.
                state = 2
            }

            isUserVisible = false
        }
    }

    // ========== 状态显示方法 ==========
    /**
     * 统一管理状态显示逻辑
     */
    protected fun showLoading() {
        // Does nothing until the shell is built; bindingRoot is then assumed set by setupViews.
        if (loadingLayout != null) {
            loadingLayout!!.visible()
            bindingRoot!!.gone()
        }
    }

    protected fun showContent() {
        if (loadingLayout != null) {
            loadingLayout!!.gone()
            bindingRoot!!.visible()
        }
    }

    protected fun setStatusBarColor(color: Int) {
        // White and #f5f5f5 backgrounds select setDarkMode, any other color setLightMode, and the
        // color itself is applied afterwards in both cases.
        if (color == Color.WHITE || color == Color.parseColor(
                "#f5f5f5",
            )
        ) {
            StatusBarUtil.setDarkMode(hostActivity!!)
        } else {
            StatusBarUtil.setLightMode(hostActivity!!)
        }
        StatusBarUtil.setColor(hostActivity!!, color)
    }

    /**
     * Makes the status bar transparent, tries vendor flags by reflection, resets root to full
     * width and wrapped height, then pads its top by the status bar height so content starts below
     * the bar. A null root is ignored.
     */
    protected fun adjustForStatusBar(root: View?) {
        if (root == null) return
        try {
            //沉浸式状态栏
            // 获取 Window 对象
            val window = requireActivity().window
            // MIUI 设置
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.statusBarColor = Color.TRANSPARENT
            // 反射设置 MIUI 状态栏深色模式
            val winClass: Class<*> = window.javaClass
            // On devices without this class, Class.forName throws and the catch below skips the
            // rest of this block; FLAG_TRANSLUCENT_STATUS and the transparent color are already
            // set by then.
            val layoutParamsClass = Class.forName("android.view.MiuiWindowManager\$LayoutParams")
            val darkModeFlag = layoutParamsClass.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE").getInt(layoutParamsClass)
            val extraFlagField = winClass.getMethod("setExtraFlags", *arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!))

            // The extra flag call is made only when root's background is a plain ColorDrawable.
            if (root.background is ColorDrawable) {
                extraFlagField.invoke(window, 0, darkModeFlag)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // 获取 Window 对象
        val window = requireActivity().window

        // 设置状态栏完全透明
        window.statusBarColor = Color.TRANSPARENT

        // 状态栏浅色模式（深色图标）
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

        // 反射清除 DecorView 的半透明状态栏颜色
        try {
            // 获取DecorView的私有字段
            val decorClass =
                Class.forName("com.android.internal.policy.DecorView")
            // A missing class or field, or denied access, is printed and the method carries on
            // with layout and padding.
            val semiTransparentField: Field = decorClass.getDeclaredField("mSemiTransparentStatusBarColor")

            semiTransparentField.isAccessible = true
            semiTransparentField.setInt(window.decorView, Color.TRANSPARENT)
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        }
        // Each branch builds new params of the same type the parent already uses, so the parent
        // can still cast them; values such as margins from the old params are not carried over.
        if (root.layoutParams is LinearLayout.LayoutParams) {
            root.layoutParams = LinearLayout.LayoutParams(
                LinearLayout
                    .LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT,
            )
        } else if (root.layoutParams is RelativeLayout.LayoutParams) {
            root.layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout
                    .LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT,
            )
        } else if (root.layoutParams is FrameLayout.LayoutParams) {
            root.layoutParams = FrameLayout.LayoutParams(
                FrameLayout
                    .LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
            )
        } else if (root.layoutParams is ConstraintLayout.LayoutParams) {
            root.layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
            )
        } else if (root.layoutParams is AbsListView.LayoutParams) {
            root.layoutParams = AbsListView.LayoutParams(
                AbsListView
                    .LayoutParams.MATCH_PARENT,
                AbsListView.LayoutParams.WRAP_CONTENT,
            )
        } else if (root.layoutParams is CollapsingToolbarLayout.LayoutParams) {
            root.layoutParams = CollapsingToolbarLayout.LayoutParams(
                CollapsingToolbarLayout.LayoutParams.MATCH_PARENT,
                CollapsingToolbarLayout.LayoutParams.WRAP_CONTENT,
            )
        } else {
            // Any other parent type gets base ViewGroup params with the same width and height.
            root.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
        }

        // 获取状态栏高度
        val statusBarHeight = ScreenUtil.getStatusBarHeight(requireActivity().baseContext)

        // 添加Padding
        root.setPadding(0, statusBarHeight, 0, 0)
    }

    /**
     * Empty hook; the base class does nothing with the runnable and subclasses may override it.
     */
    open fun executeRunnable(run: Runnable?) {
    }

    /**
     * Static helpers that take the fragment as an argument, used by the retry button's click
     * listener.
     */
    companion object {
        /**
         * 重试按钮点击回调
         */
        private fun onRetryClick(fragment: CoreKotFragment<*>, v: View) {
            // Retry ignores state and calls lazyLoad again, then hides the dialog 1000 ms later by
            // posting on loadingLayout, which must be non-null.
            fragment.isLoading = true
            fragment.showLoadingDialog()
            fragment.lazyLoad()
            fragment.loadingLayout!!.postDelayed(
                { dismissLoadingDelayed(fragment) },
                1000
            ) // 延迟 1 秒隐藏 loadingDialog
        }

        /**
         * 延迟隐藏 loadingDialog
         */
        private fun dismissLoadingDelayed(fragment: CoreKotFragment<*>) {
            // Goes through dismissLoadingDialog, so it does nothing when the activity is gone or
            // finishing.
            fragment.dismissLoadingDialog()
        }
    }
}
