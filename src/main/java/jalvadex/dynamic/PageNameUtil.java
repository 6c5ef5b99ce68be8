/*
 * Page name helpers. splitPageName returns an empty array for any input, so callers' loops over it
 * do nothing.
 */
package jalvadex.dynamic;

public class PageNameUtil {
    public static String[] splitPageName(String code) {
        return new String[0];
    }

    /**
     * Maps an activity name to a display title by substring match, checked in order with the first
     * hit winning. The order matters: "SaleLogisticsDetailActivity" also contains
     * "LogisticsDetailActivity", so it must be tested first. Unmatched input comes back unchanged,
     * and null throws. The return type is Object, but every path returns a String.
     */
    public static Object getPageTitle(String title) {
        if (title.contains("WelcomeActivity")) {
            title = "启动页";
        } else if (title.contains("MessageOrderListActivity")) {
            title = "订单状态列表页";
        } else if (title.contains("MessageLogisticsListActivity")) {
            title = "物流通知列表页";
        } else if (title.contains("UserInfoActivity")) {
            title = "用户信息页";
        } else if (title.contains("MeAddressActivity")) {
            title = "我的地址页";
        } else if (title.contains("AddAddressActivity")) {
            title = "编辑地址页";
        } else if (title.contains("SettingActivity")) {
            title = "账户设置页";
        } else if (title.contains("ChangePhoneActivity")) {
            title = "更改手机页";
        } else if (title.contains("SuggestActivity")) {
            title = "意见反馈";
        } else if (title.contains("ShoppingCartActivity")) {
            title = "购物车列表";
        } else if (title.contains("SaleLogisticsDetailActivity")) {
            title = "物流状态页";
        } else if (title.contains("AfterSaleDetailActivity")) {
            title = "售后详情页";
        } else if (title.contains("AfterSaleOrderActivity")) {
            title = "售后列表页";
        } else if (title.contains("LogisticsDetailActivity")) {
            title = "物流详情";
        } else if (title.contains("OrderDetailActivity")) {
            title = "订单详情";
        } else if (title.contains("MeOrderActivity")) {
            title = "订单列表详情";
        } else if (title.contains("AfterSaleApplyActivity")) {
            title = "退换申请录入页";
        } else if (title.contains("PayDetailActivity")) {
            title = "订单支付页";
        } else if (title.contains("PlayCompleteActivity")) {
            title = "订单支付成功页";
        }
        return title;
    }
}
