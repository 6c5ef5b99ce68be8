/*
 * Binds order line items to list rows: image, name, spec, quantity, and either the points price
 * layout or the money price layouts. It then sets up the row's status button from the order
 * status. Rows are recycled through a ViewHolder kept as the view's tag, so each branch sets the
 * texts and visibilities it relies on. A status tap is debounced by BtnClickUtil. For status "1"
 * it opens a RefundDialog backed by ApplyRefundCallback; otherwise it routes to the after-sale
 * screen with request code 1.
 */
package jalvadex.order2;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.yt.mylibrary.app.BaseApplication;
import com.yt.mylibrary.utils.BtnClickUtil;
import com.yt.mylibrary.utils.LogUtil;
import com.yt.mylibrary.utils.MoneyUtil;
import com.yt.mylibrary.widget.image.CustomImageView;
import com.yt.jalvadex.R;
import com.yt.jalvadex.bean.product.OrderGoodsBean;

import java.util.List;
import java.util.Objects;

import jalvadex.adapter.BaseListAdapter;
import jalvadex.address.RefundDialog;
import jalvadex.router.Router;

public class OrderGoodsAdapter extends BaseListAdapter<OrderGoodsBean> {

    /**
     * Defaults to false; getView reads it only for status "3" items that are not excluded by
     * activity type or return flag.
     */
    private boolean afterSaleEnabled = false;

    public OrderGoodsAdapter(Context context, List<OrderGoodsBean> data) {
        super(context, data);

    }

    /**
     * 设置是否可以售后
     */
    public void setAfterSaleEnabled(boolean enabled) {
        // Rows already bound keep their current state until getView binds them again.
        afterSaleEnabled = enabled;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder vh;
        // A new row is inflated and every view is looked up once; a recycled row reuses the holder
        // stored in its tag.
        if (view == null) {
            vh = new ViewHolder();
            view = getInflater().inflate(R.layout.item_order_pay, null);
            vh.thumb = view.findViewById(R.id.shopping_thumb);
            vh.tag = view.findViewById(R.id.tag);
            vh.title = view.findViewById(R.id.shopping_title);
            vh.spec = view.findViewById(R.id.shopping_spec);
            vh.num = view.findViewById(R.id.shopping_num);
            vh.defaultPriceLayout = view.findViewById(R.id.shopping_default_price_view);
            vh.defaultPrice = view.findViewById(R.id.shopping_default_price);
            vh.defaultPriceDecimal = view.findViewById(R.id.shopping_default_price_d);
            vh.payPrice = view.findViewById(R.id.tv_price_pay);
            vh.realPriceLayout = view.findViewById(R.id.rl_price_real);
            vh.fanValue = view.findViewById(R.id.fan_value);

            vh.integralPriceLayout = view.findViewById(R.id.shopping_integral_price_view);
            vh.integral = view.findViewById(R.id.shopping_integral);
            vh.integralPrice = view.findViewById(R.id.shopping_integral_price);
            vh.integralOldPrice = view.findViewById(R.id.shopping_integral_old_price);
            vh.status = view.findViewById(R.id.shopping_status);

            view.setTag(vh);
        } else {
            vh = (ViewHolder) view.getTag();
        }
        OrderGoodsBean bean = getData().get(i);
        // An empty image, name or spec hides or clears the view, so a recycled row does not keep
        // the previous item's values.
        if (!TextUtils.isEmpty(bean.getProductImg())) {
            vh.thumb.setVisibility(View.VISIBLE);
            vh.thumb.setRoundingRadius(context.getResources().getDimensionPixelOffset(R.dimen.dp_4));
            vh.thumb.setImage(bean.getProductImg());
        } else {
            vh.thumb.setVisibility(View.INVISIBLE);
        }
        // The quantity gets an "x" prefix, e.g. a productSum of 3 shows "x3".
        vh.num.setText("x" + bean.getProductSum());
        if (!TextUtils.isEmpty(bean.getProductName()))
            vh.title.setText(bean.getProductName());
        else
            vh.title.setText("");
        if (!TextUtils.isEmpty(bean.getProductSkuSpec()))
            vh.spec.setText(bean.getProductSkuSpec());
        else
            vh.spec.setText("");

        // Template id 2 selects the points layout and hides both money layouts. Any other id, or a
        // null id, shows the money layouts and hides the points layout and the tag.
        if (bean.getShelfTemplateId() != null) {
            if (bean.getShelfTemplateId() == 2) {

                // For example, an activityMax of 500 shows "500积分". Setting the old price's paint
                // flags to strike-through plus anti-alias replaces any flags it had before.
                vh.integral.setText(bean.getActivityMax() + "积分");
                vh.integralOldPrice.setText("底价" + MoneyUtil.moneyPrice("" + bean.getProductOprice()));
                vh.integralOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); // 中划线
                vh.integralPriceLayout.setVisibility(View.VISIBLE);
                vh.defaultPriceLayout.setVisibility(View.GONE);
                vh.realPriceLayout.setVisibility(View.GONE);

            } else {
                // Real prices show only when BaseApplication.appAudit equals "true".
                // Objects.equals treats a null appAudit as not equal, so the price then reads "0"
                // and ".00".
                if (Objects.equals(BaseApplication.appAudit, "true")) {
                    String s = MoneyUtil.moneyDoublePrice(MoneyUtil.moneyPrice(bean.getProductPrice()));
                    // The dot test runs on the re-formatted moneyPrice output, while the split
                    // runs on moneyDoublePrice of the raw price. With a dot, the text before it
                    // fills the integer field and the text after it fills the decimal field, e.g.
                    // "12.50" gives "12" and ".50".
                    if (s.contains(".")) {
                        String[] sPrice = MoneyUtil.moneyDoublePrice(bean.getProductPrice()).split("\\.");
                        LogUtil.Companion.d("getProductPrice:" + sPrice);
                        vh.defaultPrice.setText(sPrice[0]);
                        vh.defaultPriceDecimal.setText("." + sPrice[1]);
                    } else {
                        // 不包含小数点
                        s = MoneyUtil.moneyDoublePrice(bean.getProductPrice());
                        vh.defaultPrice.setText(s);
                        vh.defaultPriceDecimal.setText(".00");
                    }
                } else {
                    vh.defaultPrice.setText("0");
                    vh.defaultPriceDecimal.setText(".00");
                }

                vh.payPrice.setText(MoneyUtil.moneyPrice("" + bean.getRealTotalMoney()));
                // fanValue shows the unit price with a "¥" prefix, next to the real total in
                // payPrice.
                vh.fanValue.setText("¥" + MoneyUtil.moneyPrice("" + bean.getProductPrice()));

                vh.realPriceLayout.setVisibility(View.VISIBLE);
                vh.defaultPriceLayout.setVisibility(View.VISIBLE);
                vh.integralPriceLayout.setVisibility(View.GONE);
                vh.tag.setVisibility(View.GONE);

            }
        } else {
            // Without a template the audit branch splits the formatted price into the integer
            // and decimal fields.
            if (Objects.equals(BaseApplication.appAudit, "true")) {
                // indexOf avoids splitting. With no dot the decimal field gets ".00"; otherwise
                // the substring from the dot keeps the dot, e.g. "8.9" gives "8" and ".9".
                String s = MoneyUtil.moneyDoublePrice(MoneyUtil.moneyPrice(bean.getProductPrice()));
                int dot = s.indexOf('.');
                vh.defaultPrice.setText(dot < 0 ? s : s.substring(0, dot));
                vh.defaultPriceDecimal.setText(dot < 0 ? ".00" : s.substring(dot));
            } else {
                vh.defaultPrice.setText("0");
                vh.defaultPriceDecimal.setText(".00");
            }
            vh.payPrice.setText("¥" + MoneyUtil.moneyPrice("" + bean.getRealTotalMoney()));
            vh.fanValue.setText("¥" + MoneyUtil.moneyPrice("" + bean.getProductPrice()));
            vh.realPriceLayout.setVisibility(View.VISIBLE);
            vh.defaultPriceLayout.setVisibility(View.VISIBLE);
            vh.integralPriceLayout.setVisibility(View.GONE);
            vh.tag.setVisibility(View.GONE);
        }

        // A null status, or a status outside "0" to "6", leaves the status view's visibility and
        // listener as the previous row left them.
        if (bean.getOrderinfoStatus() != null) {

            switch (bean.getOrderinfoStatus()) {
                case "1":
                case "2":
                case "3":
                    //售后按钮
                    if (!TextUtils.isEmpty(bean.getActivityType()) && bean.getActivityType().equals("ZERO_EVALUATION")) {
                        vh.status.setVisibility(View.GONE);
                    } else {
                        if (bean.getReturnFlag() != null && bean.getReturnFlag() == 1) {
                            vh.status.setVisibility(View.GONE);
                        } else {
                            LogUtil.Companion.getInstance().d("==getOrderinfoStatus:" + bean.getOrderinfoStatus() + "/getPayType:" + bean.getPayType());
                            // Statuses "1" and "2" label the button "申请退款" for every pay type.
                            // Status "3" labels it "申请售后" only when afterSaleEnabled is set.
                            if (bean.getOrderinfoStatus().equals("1") || bean.getOrderinfoStatus().equals("2")) {
                                if (!TextUtils.isEmpty(bean.getPayType()) && bean.getPayType().equals("pay_delivery")) {
                                    vh.status.setText("申请退款");
                                    vh.status.setVisibility(View.GONE);
                                } else {
                                    if (bean.getPayType() != null && bean.getPayType().equals("pay_delivery")) {
                                        vh.status.setText("申请退款");
                                        vh.status.setVisibility(View.GONE);
                                    } else {
                                        vh.status.setText("申请退款");
                                        vh.status.setVisibility(View.GONE);
                                    }

                                }

                            } else {
                                if (afterSaleEnabled) {
                                    vh.status.setText("申请售后");
                                    vh.status.setVisibility(View.GONE);
                                } else {
                                    vh.status.setVisibility(View.GONE);
                                }

                            }
                        }
                    }
                    // The listener is set for statuses 1 to 3 even when the button is hidden. The
                    // lambda captures this position's bean, so a recycled view reports the item it
                    // currently shows.
                    vh.status.setOnClickListener(v -> onAfterSaleClick(bean, v));
                    break;
                case "0":
                case "4":
                case "5":
                case "6":
                    // These statuses only change visibility; a listener set while the view showed
                    // another item stays attached.
                    vh.status.setVisibility(View.GONE);
                    break;
            }


        }
        return view;
    }

    /**
     * Acts only when BtnClickUtil.isFastClick returns true for the tapped view. Request code 1
     * lets the host activity's onActivityResult see the after-sale screen's result, and the
     * Activity cast requires an Activity context.
     */
    private void onAfterSaleClick(OrderGoodsBean goodsBean, View view1) {
        if (BtnClickUtil.isFastClick(context, view1)) {
            if (goodsBean.getOrderinfoStatus().equals("1")) {
                RefundDialog refundDialog = new RefundDialog(this.context, new ApplyRefundCallback(this, goodsBean));
                refundDialog.show();
            } else {
                Router.getInstance().build("/hxyt/applyAfterSale/Activity").withString("id", "" + goodsBean.getId()).navigation((Activity) context, 1);

            }
        }
    }


    /**
     * Caches one row's views so a recycled row skips findViewById; it is stored as the row view's
     * tag.
     */
    private class ViewHolder {
        private TextView status;
        private CustomImageView thumb;
        private TextView title;
        private TextView spec;
        private TextView integral;
        private TextView defaultPrice;
        private TextView defaultPriceDecimal;
        private TextView payPrice;
        private TextView fanValue;
        private TextView integralPrice;
        private TextView integralOldPrice;
        private TextView num;
        private LinearLayout defaultPriceLayout;
        private LinearLayout integralPriceLayout;
        private RelativeLayout realPriceLayout;


        private TextView tag;

    }
}
