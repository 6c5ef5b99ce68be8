/*
 * Binds order line items to reusable rows of an Android list. getView reuses a recycled row when
 * it is given one, getting the row's child views back from a ViewHolder kept as the view's tag. It
 * then fills the image, title, spec, price and quantity from the item at that position. The status
 * label's text, visibility and click action depend on the filter set through setFilterStatus,
 * together with the item's status, activity type and order-info status. In one branch a tap on the
 * label opens a web view for the item's id through the router.
 */
package jalvadex.order3;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yt.mylibrary.app.ApiUrls;
import com.yt.mylibrary.widget.image.CustomImageView;
import com.yt.jalvadex.R;
import com.yt.jalvadex.bean.order.OrderBean;

import java.util.List;

import jalvadex.adapter.BaseListAdapter;
import jalvadex.router.Router;

public class OrderListAdapter extends BaseListAdapter<OrderBean.OrderInfoListDTO> {

    /**
     * Holds the child views found once per inflated row, so later binds of a recycled row skip the
     * findViewById lookups.
     */
    private class ViewHolder {
        private CustomImageView imageView;
        private TextView titleView;
        private TextView priceView;
        private TextView specView;
        private TextView numView;
        private TextView statusView;
    }
    /**
     * Compared with "COMPLETE" on every bind. It starts as an empty string so that comparison
     * works before any setter call, and setting null here would make getView throw at the equals
     * call.
     */
    private String filterStatus="";
    public OrderListAdapter(Context context, List<OrderBean.OrderInfoListDTO> data) {
        super(context, data);
    }
    public void setFilterStatus(String filterStatus){
        this.filterStatus=filterStatus;
    }
    @SuppressLint("SetTextI18n")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = getInflater().inflate(R.layout.item_order_item, null);
            holder.imageView = (CustomImageView) convertView.findViewById(R.id.shopping_icon);
            holder.titleView = (TextView) convertView.findViewById(R.id.shopping_title);
            holder.priceView = (TextView) convertView.findViewById(R.id.shopping_price);
            holder.specView = (TextView) convertView.findViewById(R.id.shopping_spec);
            holder.numView = (TextView) convertView.findViewById(R.id.shopping_num);
            holder.statusView = (TextView) convertView.findViewById(R.id.order_status);
            // Storing the holder as the tag lets the else branch below recover it when this row is
            // handed back for reuse.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        OrderBean.OrderInfoListDTO item = getData().get(position);
        // Each field is written in both branches because a recycled row still shows the previous
        // item's content. INVISIBLE keeps the image's space in the layout.
        if (!TextUtils.isEmpty(item.getProductImg())) {
            holder.imageView.setVisibility(View.VISIBLE);
            holder.imageView.setImage(item.getProductImg());
        } else {
            holder.imageView.setVisibility(View.INVISIBLE);
        }
        if (!TextUtils.isEmpty(item.getProductName())) {
            holder.titleView.setText(item.getProductName());
        } else {
            holder.titleView.setText("");
        }
        if (!TextUtils.isEmpty(item.getProductSkuSpec())) {
            holder.specView.setText(item.getProductSkuSpec());
        } else {
            holder.specView.setText("");
        }
        holder.priceView.setText(item.getProductPrice() + "");
        // A product sum of 3 shows as "x3".
        holder.numView.setText("x" + item.getProductSum());

        // The null check on status comes before the switch because the switch unboxes it, and a
        // null would throw there. For example, filter "COMPLETE", status 2 and a non-empty
        // activity type other than "ZERO_EVALUATION" enter this branch; any other combination goes
        // to the else branch.
        if(filterStatus.equals("COMPLETE")&&item.getStatus() != null&&!TextUtils.isEmpty(item.getActivityType())&&!item.getActivityType().equals("ZERO_EVALUATION")) {
            switch (item.getStatus()) {
                case 0:
                    holder.statusView.setText("申请售后");
                    holder.statusView.setVisibility(View.GONE);
                    break;
                case 1:
                    holder.statusView.setText("退货中");
                    holder.statusView.setVisibility(View.GONE);
                    break;
                case 2:
                    holder.statusView.setText("等待寄回");
                    holder.statusView.setVisibility(View.GONE);
                    break;
                case 3:
                    holder.statusView.setText("已寄回待处理");
                    holder.statusView.setVisibility(View.GONE);
                    break;
                case 4:
                    holder.statusView.setText("退货成功");
                    holder.statusView.setVisibility(View.GONE);
                    break;
                case 5:
                    holder.statusView.setText("拒绝退货");
                    holder.statusView.setVisibility(View.GONE);
                    break;
                case 6:
                    holder.statusView.setText("撤销退货");
                    holder.statusView.setVisibility(View.GONE);
                    break;
                case 7:
                    holder.statusView.setText("退货失败");
                    holder.statusView.setVisibility(View.GONE);
                    break;
                case 8:
                    holder.statusView.setText("寄回中");
                    holder.statusView.setVisibility(View.GONE);
                    break;
                case 9:
                    holder.statusView.setText("已退款");
                    holder.statusView.setVisibility(View.GONE);
                    break;
                default:
                    holder.statusView.setVisibility(View.GONE);
                    break;
            }

            // Runs after the switch and decides the label's final state. Only an order-info status
            // of "6" shows the label, with its own text replacing the switch's; any other value,
            // including null, hides it.
            if("6".equals(item.getOrderinfoStatus())) {
                holder.statusView.setText("售后中");
                holder.statusView.setVisibility(View.VISIBLE);
            }else{
                holder.statusView.setVisibility(View.GONE);
            }
        }else{
            // Also reached when status is null or the activity type is empty. Putting the constant
            // first in equals keeps a null activity type from throwing. This is the only branch
            // that attaches a click listener.
            if(filterStatus.equals("COMPLETE")&&!"ZERO_EVALUATION".equals(item.getActivityType())) {
                holder.statusView.setText("申请售后");
                holder.statusView.setVisibility(View.GONE);
                holder.statusView.setOnClickListener(v -> onRefundClick(item, v));
            }else{
                holder.statusView.setVisibility(View.GONE);
            }
        }
        return convertView;
    }
    /**
     * Static, so it reads nothing from the adapter. For an item id of 42 the URL is the base from
     * ApiUrls.getImageBaseUrl() followed by "refundGoods/refundGoods?orderInfoId=42".
     */
    private static void onRefundClick(OrderBean.OrderInfoListDTO item, View view) {
        Router.getInstance().build("/hxyt/webview/activity").withString("url", ApiUrls.getImageBaseUrl() + "refundGoods/refundGoods?orderInfoId=" + item.getId()).navigation();
    }
}
