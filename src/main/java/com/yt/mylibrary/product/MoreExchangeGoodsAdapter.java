/*
 * Shows a single-layout list of exchangeable goods and opens the product detail screen on tap.
 * Each MallGoodsBean supplies the image, title and a whole-number price. setColumnId stores the
 * column that is passed to the detail screen, so it should be set before items are tapped.
 */
package com.yt.mylibrary.product;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.yt.mylibrary.ResourceIds;
import com.yt.mylibrary.base.adapter.ListBaseAdapter;
import com.yt.mylibrary.base.adapter.SuperViewHolder;
import com.yt.mylibrary.bean.product.MallGoodsBean;
import com.yt.mylibrary.utils.BaseJumpUtil;
import com.yt.mylibrary.widget.image.CustomImageView;

/**
 * @Description: 更多兑换商品
 */
public class MoreExchangeGoodsAdapter extends ListBaseAdapter<MallGoodsBean> {
    /**
     * Never null, because setColumnId turns null into an empty string.
     */
    private String columnId = "";

    public MoreExchangeGoodsAdapter(Context context) {
        super(context);
    }

    private void startShopDetail(SuperViewHolder holder, MallGoodsBean bean, View v) {
        BaseJumpUtil.INSTANCE.startShopDetail((Activity) holder.itemView.getContext(), v, bean, "",columnId);
    }

    @Override
    public int getLayoutId(int viewType) {
        return ResourceIds.WideIds.item_more_exchange_goods;
    }

    @Override
    public void bindItem(SuperViewHolder holder, int position) {
        MallGoodsBean mallGoodsBean = items.get(position);
        //image
        CustomImageView iv_show_image = holder.findView(ResourceIds.ViewIds.goods_image);
        // The image is set only when an address exists. The title below is cleared to an empty
        // string instead.
        if (mallGoodsBean.getProductImg() != null && !TextUtils.isEmpty(mallGoodsBean.getProductImg())) {
            iv_show_image.setImage(mallGoodsBean.getProductImg());
        }

        TextView tv_show_title = holder.findView(ResourceIds.ViewIds.goods_title);
        if (mallGoodsBean.getProductName() != null && !TextUtils.isEmpty(mallGoodsBean.getProductName())) {
            tv_show_title.setText(mallGoodsBean.getProductName());
        } else {
            tv_show_title.setText("");
        }

        TextView tv_marker = holder.findView(ResourceIds.ViewIds.goods_marker);
        TextView tv_marker_price = holder.findView(ResourceIds.ViewIds.goods_price);
        // The price text is parsed as a double and truncated toward zero, so "12.9" shows 12 and
        // "-3.7" shows -3. Unparseable, null or empty text shows 0.
        if (mallGoodsBean.getPrice() != null && !TextUtils.isEmpty(mallGoodsBean.getPrice())) {
            try {
                double v = Double.parseDouble(mallGoodsBean.getPrice());
                int integer = (int) v;
                tv_marker_price.setText(String.valueOf(integer));
            } catch (NumberFormatException e) {
                tv_marker_price.setText("0");
            }
        } else {
            tv_marker_price.setText("0");
        }

        // A click opens the detail screen through BaseJumpUtil, with the holder's context cast to
        // Activity and the current columnId.
        holder.itemView.setOnClickListener(v -> this.startShopDetail(holder, mallGoodsBean, v));

    }

    public void setColumnId(String columnId) {
        this.columnId = columnId == null ? "" : columnId;
    }
}
