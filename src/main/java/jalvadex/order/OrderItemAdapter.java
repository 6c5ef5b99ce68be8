/*
 * Renders one ordered product per row: image, name, chosen spec, quantity and one of two price
 * blocks. The bean's shelf template picks the block. Template 2 shows the points layout, any other
 * template or none shows the plain price layout, and the other block is hidden. pointsRate, set by
 * the parent adapter, decides within template 2 whether points are shown at all. Rows are recycled
 * through a holder stored as the view's tag.
 */
package jalvadex.order;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yt.mylibrary.utils.BitmapUtil;
import com.yt.mylibrary.utils.MoneyUtil;
import com.yt.jalvadex.R;
import com.yt.jalvadex.bean.product.OrdersInfoListBean;

import java.util.List;

import jalvadex.adapter.BaseListAdapter;

public class OrderItemAdapter extends BaseListAdapter<OrdersInfoListBean> {
    /**
     * Stays -1 until setPointsRate is called, and only the exact value 0 changes the template-2
     * output.
     */
    private double pointsRate = -1;
    private String label = "";

    public OrderItemAdapter(Context context, List<OrdersInfoListBean> data) {
        super(context, data);
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setPointsRate(double rate) {
        this.pointsRate = rate;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        OrderItemHolder holder = null;
        OrdersInfoListBean bean = this.getData().get(position);
        if (view == null) {
            holder = new OrderItemHolder();
            view = getInflater().inflate(R.layout.item_pay_list, null);
            holder.thumb = (ImageView) view.findViewById(R.id.shopping_thumb);
            holder.titleText = (TextView) view.findViewById(R.id.shopping_title);
            holder.specText = (TextView) view.findViewById(R.id.shopping_spec);
            holder.numText = (TextView) view.findViewById(R.id.shopping_num);
            holder.defaultPriceLayout = (LinearLayout) view.findViewById(R.id.shopping_default_price_view);
            holder.defaultPriceText = (TextView) view.findViewById(R.id.shopping_default_price);
            holder.oldPriceText = (TextView) view.findViewById(R.id.shopping_default_old_price);
            holder.integralPriceLayout = (LinearLayout) view.findViewById(R.id.shopping_integral_price_view);
            holder.integralText = (TextView) view.findViewById(R.id.shopping_integral);
            holder.integralPriceText = (TextView) view.findViewById(R.id.shopping_integral_price);
            holder.integralOldPriceText = (TextView) view.findViewById(R.id.shopping_integral_old_price);
            view.setTag(holder);
        } else {
            holder = (OrderItemHolder) view.getTag();
        }
        // Image, name and spec are written only when non-empty, so a recycled row keeps the
        // previous item's value for any of these fields that this bean leaves empty.
        if (!TextUtils.isEmpty(bean.getProductImg())) {
            BitmapUtil.displayImage(bean.getProductImg(), holder.thumb, getContext());
        }
        // Quantity gets an x prefix, so 3 shows as x3.
        holder.numText.setText("x" + bean.getProductSum());
        if (!TextUtils.isEmpty(bean.getProductName())) {
            holder.titleText.setText(bean.getProductName());
        }
        if (!TextUtils.isEmpty(bean.getProductSkuSpec())) {
            holder.specText.setText("已选择" + bean.getProductSkuSpec());
        }
        if (bean.getShelfTemplateId() != null) {
            // The Integer is compared with 2 only after the null check above, since unboxing null
            // would throw.
            if (bean.getShelfTemplateId() == 2) {

                // A rate of 0 puts just the original price in yuan into the points text. Any other
                // rate, including the unset -1, shows activityMax points plus the price and the
                // struck-through original price.
                if (pointsRate == 0) {
                    holder.integralText.setText(MoneyUtil.moneyPrice("" + bean.getProductOprice()) + "元");
                } else {
                    holder.integralText.setText(bean.getActivityMax() + "积分");
                    holder.integralPriceText.setText("+" + MoneyUtil.moneyPrice("" + bean.getProductPrice()) + "元");
                    holder.integralOldPriceText.setText(MoneyUtil.moneyPrice("" + bean.getProductOprice()) + "元");
                }
                // setFlags replaces the paint's flags, so only strike-through and anti-aliasing
                // stay set.
                holder.integralOldPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                holder.integralPriceLayout.setVisibility(View.VISIBLE);
                holder.defaultPriceLayout.setVisibility(View.GONE);
            } else {//默认模板
                holder.oldPriceText.setTextColor(Color.parseColor("#999999"));
                // The shelves price wins over the product price whenever it is non-empty.
                if (!TextUtils.isEmpty(bean.getShelvesPrice())) {
                    holder.defaultPriceText.setText(MoneyUtil.moneyPrice("" + bean.getShelvesPrice()) + "元");
                } else {
                    holder.defaultPriceText.setText(MoneyUtil.moneyPrice("" + bean.getProductPrice()) + "元");
                }
                holder.oldPriceText.setText(MoneyUtil.moneyPrice("" + bean.getProductOprice()) + "元");
                holder.oldPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                holder.defaultPriceLayout.setVisibility(View.VISIBLE);
                holder.integralPriceLayout.setVisibility(View.GONE);
            }
        } else {//默认
            // Without a template the price gets a ¥ prefix instead of a 元 suffix, and the old
            // price is sized to 10sp.
            holder.oldPriceText.setTextColor(Color.parseColor("#999999"));
            holder.oldPriceText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            holder.defaultPriceText.setText("¥" + MoneyUtil.moneyPrice("" + bean.getProductPrice()));
            holder.oldPriceText.setText(MoneyUtil.moneyPrice("" + bean.getProductOprice()) + "元");
            holder.oldPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            // Every branch shows one price layout and hides the other, so a recycled row never
            // shows both.
            holder.defaultPriceLayout.setVisibility(View.VISIBLE);
            holder.integralPriceLayout.setVisibility(View.GONE);
        }

        return view;
    }

    /**
     * Caches the row's child views so recycled rows skip findViewById.
     */
    private class OrderItemHolder {
        private ImageView thumb;
        private TextView titleText;
        private TextView specText;
        private TextView numText;
        private LinearLayout defaultPriceLayout;
        private TextView defaultPriceText;
        private TextView oldPriceText;
        private LinearLayout integralPriceLayout;
        private TextView integralText;
        private TextView integralPriceText;
        private TextView integralOldPriceText;


    }
}
