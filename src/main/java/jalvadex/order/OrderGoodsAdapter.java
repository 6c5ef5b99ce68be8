/*
 * Builds one row per OrderGoodsBean, each holding a nested SDListView filled by an
 * OrderItemAdapter. The row's rate text, divider and service view are shown when that nested list
 * has exactly one entry and hidden otherwise. A threshold set through setThreshold is passed on to
 * each nested adapter as its points rate.
 */
package jalvadex.order;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yt.mylibrary.utils.LogUtil;
import com.yt.mylibrary.utils.MoneyUtil;
import com.yt.mylibrary.widget.listview.SDListView;
import com.yt.jalvadex.R;
import com.yt.jalvadex.bean.product.OrderGoodsBean;
import com.yt.jalvadex.bean.product.OrdersInfoListBean;

import java.util.ArrayList;
import java.util.List;

import jalvadex.adapter.BaseListAdapter;

public class OrderGoodsAdapter extends BaseListAdapter<OrderGoodsBean> {
    public boolean  enabled = true;
    private OnActionListener listener;
    /**
     * The value -100 marks that no threshold was set, and only another value is forwarded to
     * OrderItemAdapter.setPointsRate.
     */
    private double threshold = -100;
    public OrderGoodsAdapter(Context context, List<OrderGoodsBean> data) {
        super(context, data);
    }

    public void setListener(OnActionListener listener){
        this.listener = listener;
    }



    public void setThreshold(double threshold){
        this.threshold = threshold;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        // Views are reused through the holder kept as the view's tag, so lookups happen only when
        // a new row is inflated.
        OrderGoodsHolder holder = null;
        OrderGoodsBean bean = getData().get(position);
        if (view == null) {
            holder = new OrderGoodsHolder();
            view = getInflater().inflate(R.layout.item_pay_item, null);
            holder.divider = view.findViewById(R.id.line);
            holder.serviceView = view.findViewById(R.id.service_view);
            holder.itemList = (SDListView) view.findViewById(R.id.item_list);
            view.setTag(holder);
        } else {
            holder = (OrderGoodsHolder) view.getTag();
        }
        List<OrdersInfoListBean> list = new ArrayList<>();

        // A fresh nested adapter is built on every call, so the current threshold applies to it
        // each time the row is bound.
        OrderItemAdapter adapter = new OrderItemAdapter(context, list);
        if (threshold != -100) {
            adapter.setPointsRate(threshold);

        }
        holder.itemList.setAdapter(adapter);
        if (list.size() == 1) {
            // The formatted price has its dots removed and its last two characters are kept: if
            // moneyPrice returns 12.50, the string becomes 1250 and value becomes 50, while a
            // one-character string is used whole.
            String price = MoneyUtil.moneyPrice(list.get(0).getProductPrice().toString()).replace(".", "");
            String price1;
            if (price.length() > 1) {
                String value = price.substring(price.length() - 2);
                price1 = "" + MoneyUtil.floatTomoney(Integer.parseInt(value), 10, "#.#");
                LogUtil.Companion.d("==value:" + price1 + "/v:" + value);
            } else {
                LogUtil.Companion.d("==price:" + price + "/price:" + price);
                price1 = "" + MoneyUtil.floatTomoney(Integer.parseInt(price), 10, "#.#");
            }
            // The computed text is appended after a fixed 9 inside the recommendation message.
            holder.rateText.setText("有眼光！商品推荐率高达9"+price1 + "%");
            holder.rateLayout.setVisibility(View.VISIBLE);
            holder.rateText.setVisibility(View.VISIBLE);
            holder.divider.setVisibility(View.VISIBLE);

             holder.serviceView.setVisibility(View.VISIBLE);
        } else {
            holder.rateLayout.setVisibility(View.GONE);
            holder.rateText.setVisibility(View.GONE);
            holder.divider.setVisibility(View.GONE);
            holder.serviceView.setVisibility(View.GONE);

        }

        return view;
    }

    private class OrderGoodsHolder {
        private LinearLayout rateLayout;
        private TextView rateText;
        private View divider;
        private LinearLayout headerLayout;
        private TextView titleText;
        private TextView subtitleText;
        private SDListView itemList;
        private LinearLayout serviceView;
    }
    public interface OnActionListener{
        void  onAction();
    }

}
