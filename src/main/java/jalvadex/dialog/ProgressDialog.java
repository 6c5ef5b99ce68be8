/*
 * Shows a centred dialog that back and outside taps cannot dismiss, holding one progress bar.
 * setProgress records the value, logs it and moves the bar.
 */
package jalvadex.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.yt.mylibrary.R;
import com.yt.mylibrary.utils.LogUtil;
import com.yt.mylibrary.utils.dialog.AbsCustomDialog;

public class ProgressDialog extends AbsCustomDialog  {
    private ProgressBar progressBar;
    /**
     * The last value passed to setProgress; it starts at 0.
     */
    private int progress = 0;
    private ProgressCallback callback;
    public interface ProgressCallback {
        void onStart();

        void onFinish();
    }

    public ProgressDialog(Context context) {
        super(context);
    }

    /**
     * Needs initView to have run first, because progressBar is null until then. ProgressBar clamps
     * values outside its range, so for example 150 on a bar with max 100 shows full.
     */
    public void setProgress(int p) {
        this.progress = p;
        LogUtil.Companion.getInstance().d("==current:"+p);
        progressBar.setProgress(p);
    }


    @Override
    public int getLayoutResID() {
        return R.layout.wgame_dialog_layout;
    }

    @Override
    public int getWidth() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public int getHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public boolean getCancelable() {
        return false;
    }

    @Override
    public boolean getCanceledOnTouchOutside() {
        return false;
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }


    @Override
    public void initView() {
        progressBar = (ProgressBar) findViewById(R.id.dialog_pb);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {

    }
}
