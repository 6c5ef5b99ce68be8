/*
 * Builds one product card for the blind box list from each ProductListDTO that BasePVAdapter hands
 * over, and BasePVAdapter holds the context and the list. Each call fills the image, name and
 * price only when the matching string is non-empty. It then picks a corner flag drawable from the
 * hot value.
 */
package com.yt.jalvadex.adapter.blind_box;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.yt.mylibrary.base.adapter.BasePVAdapter;
import com.yt.mylibrary.bean.product.BlindBoxListBean;
import com.yt.mylibrary.utils.MoneyUtil;
import com.yt.mylibrary.widget.image.CustomImageView;
import com.yt.mylibrary.widget.textview.MediumBoldTextView;
import com.yt.jalvadex.R;

import java.util.List;

public class BlindBoxProductAdapter extends BasePVAdapter<BlindBoxListBean.ProductListDTO> {

    public BlindBoxProductAdapter(Context context, List<BlindBoxListBean.ProductListDTO> list) {
        super(context, list);
    }

    @Override
    public View createItemView(ViewGroup parent, BlindBoxListBean.ProductListDTO item, int position) {

        // Each call inflates a new view with no reuse. Because the root is null, the layout_
        // attributes on the item layout's root are not applied until a parent adds the view.
        View viewHolder = LayoutInflater.from(context).inflate(R.layout.item_blind_box_product, null);

        RelativeLayout prent_view = viewHolder.findViewById(R.id.prent_view);

        CustomImageView thumb = viewHolder.findViewById(R.id.thumb);
        CustomImageView flag = viewHolder.findViewById(R.id.flag);

        MediumBoldTextView product_name = viewHolder.findViewById(R.id.product_name);

        TextView product_price = viewHolder.findViewById(R.id.product_price);

        // An empty string leaves the layout's default image or text in place rather than clearing
        // it.
        if (!item.getProductImage().isEmpty()) {
            thumb.setImage(item.getProductImage());
        }

        if (!item.getProductName().isEmpty()) {
            product_name.setText(item.getProductName());
        }

        if (!item.getPrice().isEmpty()) {
            // The price string goes through MoneyUtil.moneyPrice and is shown after a yuan sign.
            product_price.setText("¥" + MoneyUtil.moneyPrice(item.getPrice()));
        }


        try {
            // 其他取值时保持布局中的默认可见性
            switch (item.getHot()) {
                case 0:
                    flag.setVisibility(View.GONE);
                    break;
                case 1:
                    flag.setImage(R.drawable.blind_box_product_flag1);
                    flag.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    flag.setImage(R.drawable.blind_box_product_flag2);
                    flag.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    flag.setImage(R.drawable.blind_box_product_flag3);
                    flag.setVisibility(View.VISIBLE);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception while reading hot or setting a flag image leaves the card with no
            // flag, not with a half-set one.
            flag.setVisibility(View.GONE);
        }


        return viewHolder;
    }

}
