/*
 * Handles the refund dialog's result for one order item. On a refund request it shows a loading
 * dialog and submits the item's id, real total and the customer's message through OrderHelper. The
 * answer comes back in a callback. A result of 1 opens the after-sale order page, sets result 2
 * and finishes the host activity. The loading dialog is closed whatever the result.
 */
package jalvadex.order2;

import android.app.Activity;
import android.app.Dialog;

import com.yt.mylibrary.utils.LogUtil;
import com.yt.mylibrary.utils.dialog.DialogUtils;
import com.yt.jalvadex.bean.product.OrderGoodsBean;

import jalvadex.address.RefundDialog;
import jalvadex.listener2.OrderHelper;
import jalvadex.router.Router;

class ApplyRefundCallback implements RefundDialog.RefundListener {
    final OrderGoodsBean bean;
    final OrderGoodsAdapter adapter;

    ApplyRefundCallback(OrderGoodsAdapter adapter, OrderGoodsBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onCancel() {
        // 取消时不做处理
    }

    @Override
    public void onRefund(String cusMsg) {
        // 提交退款申请

        Dialog loadingDialog = DialogUtils.createLoadingDialog(this.adapter.context, "数据加载中...");
        DialogUtils.showDialog(loadingDialog);
        LogUtil.Companion.getInstance().d("==goodsBean:" + bean.getRealTotalMoney());
        // The adapter's context is cast to Activity here and in handleDialogResult, so the adapter
        // must be built with an Activity context.
        OrderHelper.OrderActions.applyRefund(
                (Activity) this.adapter.context, "" + bean.getId(),
                bean.getRealTotalMoney(), cusMsg,
                isSuccess -> handleDialogResult(loadingDialog, isSuccess));
    }

    private void handleDialogResult(Dialog loadingDialog, int isSuccess) {
        // 退款成功后跳转到售后订单页并关闭当前页面
        if (isSuccess == 1) {
            Router.getInstance().build("/memberCenter/saleOrder/Activity").navigation();
            ((Activity) this.adapter.context).setResult(2);
            ((Activity) this.adapter.context).finish();
        }
        DialogUtils.closeDialog(loadingDialog);
    }
}
