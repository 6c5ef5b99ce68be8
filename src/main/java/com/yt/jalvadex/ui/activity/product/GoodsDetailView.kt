/*
 * A FrameLayout that inflates view_goods_detail into itself and, on request, places a
 * GoodsDetailFragment for one product into frag_container. showGoodsDetail packs the product's
 * identifiers into the fragment's arguments, then adds the fragment through the host activity's
 * fragment manager. The fragment field keeps the latest fragment so that onBackPressed can forward
 * to it.
 */
package com.yt.jalvadex.ui.activity.product

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.widget.FrameLayout
import com.yt.mylibrary.base.BaseDataBindingActivity
import com.yt.mylibrary.utils.system.SysUtil
import com.yt.jalvadex.R

class GoodsDetailView : FrameLayout {
    /**
     * Holds the most recently added fragment; each showGoodsDetail call adds another one without
     * removing the earlier one.
     */
    var fragment: GoodsDetailFragment? = null

    constructor(context: Context) : super(context) {
        inflateLayout()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflateLayout()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        inflateLayout()
    }

    /**
     * Every constructor calls this, so the container exists before showGoodsDetail looks up
     * frag_container.
     */
    private fun inflateLayout() {
        inflate(context, R.layout.view_goods_detail, this)
    }

    /**
     * 显示商品详情
     */
    fun showGoodsDetail(
        id: String,
        type: String,
        thumb: String,
        isDrawer: Boolean,
        fromPage: String?,
        columnId: String?,
        backPressListener: BackPressListener?,
    ) {
        val activity = SysUtil.getActivity(context)
        // When the context does not resolve to a BaseDataBindingActivity, the call does nothing
        // and fragment keeps its old value.
        if (activity !is BaseDataBindingActivity<*>) return
        // The wrapper makes a null callback harmless, so the fragment can call onBackPressed
        // without a null check.
        val listener = BackPressListenerWrapper(backPressListener)
        val manager = activity.supportFragmentManager
        val transaction = manager.beginTransaction()
        val newFragment = GoodsDetailFragment(listener)
        listener.also(newFragment::setDetailListener)
        fragment = newFragment
        
        newFragment.arguments = Bundle().also {
            it.putString("id", id)
            it.putString("type", type)
            it.putString("thumb", thumb)
            it.putString("fromPage", fromPage)
            // A null columnId is stored as "", while a null fromPage is stored as null.
            it.putString("columnId", columnId ?: "")
            
        }
        transaction.add(R.id.frag_container, newFragment, newFragment::class.simpleName)
        // Commits even after the host has saved its state; a transaction committed then can be
        // lost if the activity is recreated.
        transaction.commitAllowingStateLoss()
    }

    fun onBackPressed() {
        fragment?.refreshUserInfo()
    }


    interface BackPressListener {

        fun onBackPressed()

    }

    private class BackPressListenerWrapper(private val listener: BackPressListener?) :
        BackPressListener {
        override fun onBackPressed() {
            listener?.onBackPressed()
        }

    }
}
