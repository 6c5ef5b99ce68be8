/*
 * Adapts a list of mall goods into horizontal product rows with seven layouts. getItemViewType
 * reads each item's own view type, and getLayoutId turns that type into one of the item_product_h1
 * to h7 layouts. bindItem then finds the matching ProductHView in the holder and passes it the
 * item and its position. All three methods must agree on the VIEW_TYPE constants, because the
 * layout chosen for a type has to contain the view that bindItem looks up for it.
 */
package com.yt.mylibrary.product;

import android.annotation.SuppressLint;
import android.content.Context;

import com.yt.mylibrary.ResourceIds;
import com.yt.mylibrary.base.adapter.ListBaseAdapter;
import com.yt.mylibrary.base.adapter.SuperViewHolder;
import com.yt.mylibrary.bean.product.BaseMallGoodsBean;
import com.yt.mylibrary.bean.product.MallGoodsBean;
import com.yt.mylibrary.product.view.ProductHView1;
import com.yt.mylibrary.product.view.ProductHView2;
import com.yt.mylibrary.product.view.ProductHView3;
import com.yt.mylibrary.product.view.ProductHView4;
import com.yt.mylibrary.product.view.ProductHView5;
import com.yt.mylibrary.product.view.ProductHView6;
import com.yt.mylibrary.product.view.ProductHView7;
import com.yt.mylibrary.utils.LogUtil;

/**
 * @Description: 商城商品适配器
 */
public class MallGoodsHAdapter extends ListBaseAdapter<BaseMallGoodsBean> {
    /**
     * Log tag used by bindItem.
     */
    private String tag = "MallGoodsHAdapter";
    /**
     * View-type codes 0 to 6. Code n maps to layout item_product_h(n+1) and to ProductHView(n+1).
     */
    public final static int VIEW_TYPE_0 = 0;
    public final static int VIEW_TYPE_1 = 1;
    public final static int VIEW_TYPE_2 = 2;
    public final static int VIEW_TYPE_3 = 3;
    public final static int VIEW_TYPE_4 = 4;
    public final static int VIEW_TYPE_5 = 5;
    public final static int VIEW_TYPE_6 = 6;

    public MallGoodsHAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId(int viewType) {
        // Nested conditionals select the layout. Any type outside 1 to 6, including 0, falls
        // through to item_product_h1.
        return viewType == VIEW_TYPE_1 ? ResourceIds.WideIds.item_product_h2 : (viewType == VIEW_TYPE_2 ? ResourceIds.WideIds.item_product_h3 :
                (viewType == VIEW_TYPE_3 ? ResourceIds.WideIds.item_product_h4 :
                        (viewType == VIEW_TYPE_4 ? ResourceIds.WideIds.item_product_h5 :
                                (viewType == VIEW_TYPE_5 ? ResourceIds.WideIds.item_product_h6 :
                                        (viewType == VIEW_TYPE_6 ? ResourceIds.WideIds.item_product_h7 :
                                                ResourceIds.WideIds.item_product_h1)))));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void bindItem(SuperViewHolder holder, int position) {
        // Logs the resolved type and position on every bind.
        LogUtil.Companion.d(tag, "onBindItemHolder ViewType:" + getItemViewType(position) + "/po:" + position);
        switch (getItemViewType(position)) {
            case VIEW_TYPE_0:
                // Every branch casts the item to MallGoodsBean, so this list must hold only that
                // subtype. Any other BaseMallGoodsBean subclass would throw ClassCastException.
                MallGoodsBean mallGoodsBean0 = (MallGoodsBean) items.get(position);
                ProductHView1 productHView1 = holder.findView(ResourceIds.ViewIds.product_h_view1);
                // ProductHView1, 6 and 7 expose bindData, while 2 to 5 expose bind; in both cases
                // the view receives the bean and its position.
                productHView1.bindData(mallGoodsBean0, position);
                break;
            case VIEW_TYPE_1:
                MallGoodsBean mallGoodsBean1 = (MallGoodsBean) items.get(position);
                ProductHView2 productHView = holder.findView(ResourceIds.ViewIds.product_h_view2);
                productHView.bind(mallGoodsBean1, position);
                break;
            case VIEW_TYPE_2:
                MallGoodsBean mallGoodsBean2 = (MallGoodsBean) items.get(position);
                ProductHView3 productVView3 = holder.findView(ResourceIds.ViewIds.product_h_view3);
                productVView3.bind(mallGoodsBean2, position);
                break;
            case VIEW_TYPE_3:
                MallGoodsBean mallGoodsBean3 = (MallGoodsBean) items.get(position);

                ProductHView4 productHView4 = holder.findView(ResourceIds.ViewIds.product_h_view4);
                productHView4.bind(mallGoodsBean3, position);
                break;
            case VIEW_TYPE_4:
                MallGoodsBean mallGoodsBean4 = (MallGoodsBean) items.get(position);

                ProductHView5 productHView5 = holder.findView(ResourceIds.ViewIds.product_h_view5);
                productHView5.bind(mallGoodsBean4, position);
                break;
            case VIEW_TYPE_5:
                MallGoodsBean mallGoodsBean5 = (MallGoodsBean) items.get(position);

                ProductHView6 productHView6 = holder.findView(ResourceIds.ViewIds.product_h_view6);
                productHView6.bindData(mallGoodsBean5, position);
                break;
            case VIEW_TYPE_6:
                MallGoodsBean mallGoodsBean6 = (MallGoodsBean) items.get(position);

                ProductHView7 productHView7 = holder.findView(ResourceIds.ViewIds.product_h_view7);
                productHView7.bindData(mallGoodsBean6, position);
                break;
            // getItemViewType only returns values from 0 to 6, so this branch is not reached.
            default:
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // An item whose getViewType is not 1 to 6 is treated as type 0. For example, an item
        // reporting 7 or -1 gets index 0, so it is shown with item_product_h1 and bound through
        // ProductHView1.
        int index = 0;
        if (this.items.get(position).getViewType() == 1) {
            index = 1;
        } else if (this.items.get(position).getViewType() == 2) {
            index = 2;
        } else if (this.items.get(position).getViewType() == 3) {
            index = 3;
        } else if (this.items.get(position).getViewType() == 4) {
            index = 4;
        } else if (this.items.get(position).getViewType() == 5) {
            index = 5;
        } else if (this.items.get(position).getViewType() == 6) {
            index = 6;
        }
        return index;
    }
}
