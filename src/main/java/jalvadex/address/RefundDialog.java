/*
 * Shows a centred, full-width refund dialog in which four rows act as one single-choice group of
 * refund reasons. Each row's click stores the matching entry of reasons in selectedReason and
 * marks only its own checkbox as selected. Confirm will not proceed while nothing is chosen.
 * Otherwise it closes the dialog and hands the chosen text to the RefundListener, while the close
 * button only dismisses. initListener uses the views that initView looks up, so it has to run
 * after it.
 */
package jalvadex.address;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yt.mylibrary.utils.BtnClickUtil;
import com.yt.mylibrary.utils.dialog.AbsCustomDialog;
import com.yt.mylibrary.utils.toast.TCToastUtils;
import com.yt.jalvadex.R;

public class RefundDialog extends AbsCustomDialog {
    private LinearLayout reason1Layout, reason2Layout, reason3Layout, reason4Layout;
    private TextView checkBox1, checkBox2, checkBox3, checkBox4;
    private TextView confirmButton, closeButton;
    /**
     * Empty string means no reason has been picked yet, and onConfirmClick checks for exactly this
     * value.
     */
    private String selectedReason = "";
    /**
     * Indexed by row, from row one at index 0 to row four at index 3, and the exact string stored
     * here is what onRefund receives.
     */
    private String[] reasons = new String[]{"不想买了", "商家未按时发货", "操作有误", "其他原因"};
    private RefundListener mListener;

    public RefundDialog(Context context, RefundListener listener) {
        super(context);
        mListener = listener;
    }

    @Override
    public boolean getCanceledOnTouchOutside() {
        return true;
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public int getHeight() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public int getLayoutResID() {
        return R.layout.dialog_refund_sale;
    }

    @Override
    public int getWidth() {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        reason1Layout = findViewById(R.id.view1);
        reason2Layout = findViewById(R.id.view2);
        reason3Layout = findViewById(R.id.view3);
        reason4Layout = findViewById(R.id.view4);
        checkBox1 = findViewById(R.id.checkbox1);
        checkBox2 = findViewById(R.id.checkbox2);
        checkBox3 = findViewById(R.id.checkbox3);
        checkBox4 = findViewById(R.id.checkbox4);
        confirmButton = findViewById(R.id.confirm);
        closeButton = findViewById(R.id.off);
    }

    @Override
    public void initListener() {
        // Each handler sets all four checkboxes, not just the new one, so exactly one stays
        // selected however many taps came before.
        reason1Layout.setOnClickListener(view -> {
            selectedReason = reasons[0];
            checkBox1.setSelected(true);
            checkBox2.setSelected(false);
            checkBox3.setSelected(false);
            checkBox4.setSelected(false);
        });
        reason2Layout.setOnClickListener(view -> {
            selectedReason = reasons[1];
            checkBox1.setSelected(false);
            checkBox2.setSelected(true);
            checkBox3.setSelected(false);
            checkBox4.setSelected(false);
        });
        reason3Layout.setOnClickListener(view -> selectOperationError(view));
        reason4Layout.setOnClickListener(view -> selectOtherReason(view));
        confirmButton.setOnClickListener(view->onConfirmClick(view));
        closeButton.setOnClickListener(this::onCloseClick);
    }

    private void onConfirmClick(View view) {
        // The rest runs only when BtnClickUtil.isFastClick returns true for this view.
        if (BtnClickUtil.isFastClick(mContext, view)) {
            if (selectedReason.isEmpty()) {
                TCToastUtils.showToast(mContext, "请选择退款原因！");
                return;
            }
            // The dialog is dismissed before the listener runs, so the callback sees it already
            // closed.
            dismiss();
            mListener.onRefund(selectedReason);

        }
    }

    private void selectOperationError(View view) {
        selectedReason = reasons[2];
        checkBox1.setSelected(false);
        checkBox2.setSelected(false);
        checkBox3.setSelected(true);
        checkBox4.setSelected(false);
    }

    private void selectOtherReason(View view) {
        selectedReason = reasons[3];
        checkBox1.setSelected(false);
        checkBox2.setSelected(false);
        checkBox3.setSelected(false);
        checkBox4.setSelected(true);
    }
    /**
     * Dismisses without calling any listener method, so the caller receives no reason.
     */
    private void onCloseClick(View v){
        dismiss();
    }



    public interface RefundListener {
        void onRefund(String msg);

        void onCancel();
    }
}
