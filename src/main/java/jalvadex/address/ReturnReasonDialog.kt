/*
 * Shows a bottom dialog that lists return reasons for one order item and posts an after-sale
 * application for the chosen reason. Inside a lifecycle coroutine it sets up the list and fills it
 * from the cached reasons or from the duty-list endpoint, marking the first reason as selected. It
 * then wires the handlers and shows the window. Item taps move the single check mark and update
 * selectedReason, which the confirm button reads when it builds the request body.
 */
package jalvadex.address

import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.yt.mylibrary.statistical.tracker.widget.AdvanceDialog
import com.yt.mylibrary.utils.BtnClickUtil
import com.yt.mylibrary.utils.LogUtil
import com.yt.mylibrary.utils.toast.TCToastUtils
import com.yt.mylibrary.widget.CustomLinearLayoutManager
import com.yt.mylibrary.widget.image.CustomImageView
import com.yt.mylibrary.widget.lrecyclerview.recyclerview.LRecyclerView
import com.yt.mylibrary.widget.lrecyclerview.recyclerview.LRecyclerViewAdapter
import com.yt.jalvadex.R
import com.yt.jalvadex.adapter.order.ReasonAdapter
import com.yt.jalvadex.bean.order.ApplyOrderBean
import com.yt.jalvadex.bean.order.ReasonBean
import kotlinx.coroutines.launch
import jalvadex.api.ApiEndpoints
import jalvadex.api2.ApiClient2
import jalvadex.api2.EmptyRequest
import jalvadex.json.JsonObject
import jalvadex.json.JsonUtil

object ReturnReasonDialog {

    /**
     * function receives true when the background is tapped and false after a successful
     * submission. It is not called when the close icon is used or when the request fails.
     */
    fun show(context: AppCompatActivity, applyOrderBean: ApplyOrderBean,
             function: ((Boolean)->Unit)? = null) {
        val dialog_view =
            LayoutInflater.from(context).inflate(R.layout.dialog_return_reason, null)

        val dialog_reason_scrollView =
            dialog_view.findViewById<LRecyclerView>(R.id.dialog_reason_scrollView)

        // All setup, including the list load, runs in sequence in the activity's lifecycle
        // coroutine, so the dialog is created and shown only after the load step finishes.
        context.lifecycleScope.launch {
            val linearLayoutManager = CustomLinearLayoutManager(context)
            linearLayoutManager.orientation = RecyclerView.VERTICAL
            linearLayoutManager.setScrollEnabled(false)
            dialog_reason_scrollView.setPullRefreshEnabled(false)
            dialog_reason_scrollView.layoutManager = linearLayoutManager
            val adapter = ReasonAdapter(context)
            val lRecyclerViewAdapter = LRecyclerViewAdapter(adapter)
            dialog_reason_scrollView.adapter = lRecyclerViewAdapter
            //加载原因列表
            if (reasons.isNotEmpty()) {
                adapter.setItems(reasons)
            }else{
                val params = EmptyRequest()
                params.put("productId", applyOrderBean.productId)
                val res = ApiClient2.getInstance(context).getTyped(ApiEndpoints.dutyListPath, JsonObject::class.java)
                LogUtil.d("==loadDutyList reponse:${res}")
                // A null response leaves the list empty and selectedReason unchanged, yet the
                // dialog is still shown.
                if(res != null){
                    val jsonArray = res.getJsonArray("data")
                    for (i in 0 until jsonArray.size()){
                        val bean = JsonUtil.toJavaObject(jsonArray.getJsonObject(i), ReasonBean::class.java)
                        bean.isCheck = i==0
                        reasons.add(bean)
                        // the first reason is shown as checked, so it is the initial selection
                        if (i == 0) {
                            selectedReason = bean
                        }
                    }
                    adapter.setItems(reasons)
                }
            }

            //选择原因
            lRecyclerViewAdapter.setOnItemClickListener { view, position ->
                reasons.forEachIndexed { index, bean ->
                    bean.isCheck = index==position
                }
                // After the loop exactly one bean is checked. For example, with three reasons and
                // position 2 the flags become false, false, true and selectedReason becomes
                // reasons[2]; notifyDataSetChanged then redraws the check marks.
                selectedReason = reasons[position]
                lRecyclerViewAdapter.notifyDataSetChanged()
            }

            val dialog = AdvanceDialog(context, R.style.MyDialogStyle)

            // A tap anywhere on the background reports true to function and closes the dialog,
            // gated by BtnClickUtil.isFastClick.
            dialog_view.setOnClickListener {
                if (BtnClickUtil.isFastClick(context, it)) {
                    function?.invoke(true)
                    dialog.dismiss()
                }
            }

            //确认
            dialog_view.findViewById<TextView>(R.id.confirm_btn).setOnClickListener {
                if (BtnClickUtil.isFastClick(context, it)) {
                    context.lifecycleScope.launch {
                        val jsonObject = JsonObject()
                        jsonObject.put("number", applyOrderBean.productSum);
                        jsonObject.put("childrenOrderNo", applyOrderBean.childOrderNo);//子订单编号
                        // With no reason selected, as after a failed first load, the coroutine
                        // returns and nothing is posted.
                        val reason = selectedReason ?: return@launch
                        jsonObject.put("returnReason", reason.reason);//退货原因
                        jsonObject.put("spec", applyOrderBean.productSpecId);//规格
                        jsonObject.put("afterType", 1);
                        jsonObject.put("isGet", applyOrderBean.isGet);//是否收到货
                        jsonObject.put("refundType", 1);//退款方式
                        // A null response ends silently. A code other than 200 shows the server
                        // message and leaves the dialog open for another try.
                        val res = ApiClient2.getInstance(context).postTypedWithBody(ApiEndpoints.afterSaleApplyPath, jsonObject, JsonObject::class.java) ?: return@launch
                        val code = res.getInteger("code")
                        if (code == null || code != 200) {
                            TCToastUtils.showToast(res.getString("message"))
                        } else {
                            function?.invoke(false)
                            dialog.dismiss()
                        }
                    }
                }
            }
            // The close icon dismisses without the fast-click check and without calling function.
            dialog_view.findViewById<CustomImageView>(R.id.dialog_close).setOnClickListener {
                dialog.dismiss()
            }

            dialog.setContentView(dialog_view)
            try{
                dialog.show()
                val layoutParams = dialog.window!!.attributes
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
                layoutParams.gravity = Gravity.BOTTOM
                // The window is pinned to the bottom at full width, with the dp_500 height and the
                // BottomDialogAnim transition; failures are only printed.
                layoutParams.height = context.resources.getDimensionPixelSize(R.dimen.dp_500)
                dialog.window!!.attributes = layoutParams
                dialog.window!!.setWindowAnimations(R.style.BottomDialogAnim)
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }

    }

    /**
     * These are shared by every show call, so the loaded list and the selection persist between
     * dialogs.
     */
    private var selectedReason: ReasonBean? = null
    private val reasons = mutableListOf<ReasonBean>()
}
