/*
 * Sends order and after-sale actions to the server and reports each outcome back to the calling
 * screen. Each function builds its parameters, gets the ApiClient for the given Activity and
 * passes a ResultCallback, so calls share no state and need no particular order. Five of the
 * functions report through onProgress on the caller's listener: 1 on success, and 0 plus an error
 * toast on failure. payWithChannel instead creates an order and, on success, opens the payment
 * page with the new order id. No callback here does anything in onFinish.
 */
package jalvadex.listener2

import android.app.Activity
import com.yt.mylibrary.utils.TCSystemUtil
import com.yt.mylibrary.utils.toast.TCToastUtils
import jalvadex.api.ApiEndpoints
import jalvadex.api2.ApiClient
import jalvadex.api2.EmptyRequest
import jalvadex.api2.ResultCallback
import jalvadex.router.Router
import jalvadex.json.JsonObject

/**
 * 订单操作帮助类
 * 
 * 功能说明：
 * - 管理订单及售后相关请求
 * 
 * 支持操作：
 * - 售后请求、退款申请
 * - 订单相关请求
 * - 下单并跳转支付页
 */
class OrderHelper {

    /**
     * Being a companion object, these functions are called on the class, such as
     * OrderHelper.cancelOrder(...), with no instance needed.
     */
    companion object OrderActions {

        /**
         * Sends the after-sale record id under the key "id" as a JSON body to afterSaleCancelPath,
         * and OrderActionCallback handles the reply.
         */
        fun applyAfterSale(context: Activity, orderAfterId: String, callback: ProgressListener) {
            val params = JsonObject()
            params.put("id", orderAfterId)
            ApiClient.getInstance(context).postJsonObject(
                ApiEndpoints.afterSaleCancelPath,
                params,
                OrderActionCallback(callback, context)
            )
        }

        /**
         * Unlike the other GET actions, this one keys the request by "orderNo" rather than
         * "orderInfoId"; QueryOrderCallback handles the reply.
         */
        fun cancelOrder(context: Activity, orderNo: String, callback: ProgressListener) {
            val req = EmptyRequest()
            req.put("orderNo", orderNo)
            ApiClient.getInstance(context).get(
                ApiEndpoints.cancelOrderPath,
                req,
                QueryOrderCallback(callback, context)
            )
        }

        /**
         * Sends a GET to receivingGoodsPath with orderInfoId as its only parameter.
         */
        fun confirmReceipt(context: Activity, orderInfoId: String, callback: ProgressListener) {
            val req = EmptyRequest()
            req.put("orderInfoId", orderInfoId)
            ApiClient.getInstance(context).get(
                ApiEndpoints.receivingGoodsPath,
                req,
                ConfirmOrderCallback(callback, context)
            )
        }

        /**
         * Sends a GET to deleteOrderPath keyed by orderInfoId, and CancelOrderCallback handles the
         * reply.
         */
        fun deleteOrder(context: Activity, orderInfoId: String, callback: ProgressListener) {
            val req = EmptyRequest()
            req.put("orderInfoId", orderInfoId)
            ApiClient.getInstance(context).get(
                ApiEndpoints.deleteOrderPath,
                req,
                CancelOrderCallback(callback, context)
            )
        }

        /**
         * Only this action takes a ProgressCallback instead of a ProgressListener; the amount
         * stays a string as given, and isGet 0, afterType 1 and the remark text are fixed for
         * every call.
         */
        fun applyRefund(activity: Activity, orderId: String, price: String, returnReason: String, callback: ProgressCallback) {
            val jsonObject = JsonObject()
            jsonObject.put("orderInfoId", orderId);
            jsonObject.put("returnReason", returnReason);
            jsonObject.put("isGet", 0);
            jsonObject.put("userRemarks", "未发货退款");
            jsonObject.put("afterType", 1);
            jsonObject.put("amount", price)

            ApiClient.getInstance(activity).postJsonObject(
                ApiEndpoints.afterSaleApplyPath,
                jsonObject,
                RefundResultCallback(callback, activity)
            )
        }

        /**
         * 提交订单，成功后跳转支付页
         */
        fun payWithChannel(activity: Activity, json: JsonObject) {
            // 补充业务字段
            val cn = TCSystemUtil.getChannel(activity)
            // These puts change the JsonObject the caller passed in, so the caller's object also
            // ends up holding channel and pageSourceV2.
            json.put("channel", cn)
            // Overwrites any pageSourceV2 the caller already set.
            json.put("pageSourceV2", "")

            // 调用后端接口
            ApiClient.getInstance(activity).postJsonObject(ApiEndpoints.createMallOrderPath, json, object: ResultCallback {
                override fun onSuccess(result: JsonObject) {
                    // The new order id is read from the response's "data" field and passed to the
                    // pay route as the extra "orderId".
                    val orderId = result.getString("data")
                    // 携带订单id跳转支付页
                    Router.getInstance().build("/hxyt/order/pay/Activity")
                        .withString("orderId", orderId)
                        .navigation()
                }

                // A failure only shows a toast, and the caller is given no callback, so it cannot
                // learn whether the order was created.
                override fun onFail(error: String) {
                    TCToastUtils.showToast(activity, error)
                }

                override fun onFinish() {
                }
            })
        }


        /**
         * 订单操作回调
         */
        internal class OrderActionCallback(
            private val callback: ProgressListener,
            private val activity: Activity
        ) : ResultCallback {
            /**
             * Each callback class below maps success to onProgress(1), and failure to
             * onProgress(0) followed by a toast of the server's error.
             */
            override fun onSuccess(result: JsonObject) {
                callback?.onProgress(1)
            }

            override fun onFail(error: String) {
                callback?.onProgress(0)
                TCToastUtils.showToast(activity, error)
            }

            override fun onFinish() {
            }
        }

        /**
         * Has the same body as OrderActionCallback and is the one used by cancelOrder.
         */
        internal class QueryOrderCallback(
            private val callback: ProgressListener,
            private val activity: Activity
        ) : ResultCallback {
            override fun onSuccess(result: JsonObject) {
                callback?.onProgress(1)
            }

            override fun onFail(error: String) {
                callback?.onProgress(0)
                TCToastUtils.showToast(activity, error)
            }

            override fun onFinish() {
            }
        }

        /**
         * Used by confirmReceipt.
         */
        internal class ConfirmOrderCallback(
            private val callback: ProgressListener,
            private val activity: Activity
        ) : ResultCallback {
            override fun onSuccess(result: JsonObject) {
                callback?.onProgress(1)
            }

            override fun onFail(error: String) {
                callback?.onProgress(0)
                TCToastUtils.showToast(activity, error)
            }

            override fun onFinish() {
            }
        }

        /**
         * Used by deleteOrder.
         */
        internal class CancelOrderCallback(
            private val callback: ProgressListener,
            private val activity: Activity
        ) : ResultCallback {
            override fun onSuccess(result: JsonObject) {
                callback?.onProgress(1)
            }

            override fun onFail(error: String) {
                callback?.onProgress(0)
                TCToastUtils.showToast(activity, error)
            }

            override fun onFinish() {
            }
        }

        /**
         * Wraps the ProgressCallback passed to applyRefund and reports in the same way as the
         * listener-based callbacks.
         */
        internal class RefundResultCallback(
            private val callback: ProgressCallback,
            private val activity: Activity
        ) : ResultCallback {
            override fun onSuccess(result: JsonObject) {
                callback?.onProgress(1)
            }

            override fun onFail(error: String) {
                callback?.onProgress(0)
                TCToastUtils.showToast(activity, error)
            }

            override fun onFinish() {
            }
        }

    }
}
