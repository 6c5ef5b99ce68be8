/*
 * Shows the product_h_view1 layout: both constructors inflate it without a parent, which drops the
 * root's layout_* attributes, and then add it as this LinearLayout's only child.
 */
package com.yt.mylibrary.product.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.yt.mylibrary.ResourceIds
import com.yt.mylibrary.bean.product.MallGoodsBean

class ProductHView1 : LinearLayout {

    constructor(context: Context?) : super(context) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }


    private fun initView() {
        val inflate = LayoutInflater.from(context).inflate(ResourceIds.WideIds.product_h_view1, null)
        addView(inflate)
    }

    fun bindData(mallGoodsBean: MallGoodsBean, position: Int) {

    }

}
