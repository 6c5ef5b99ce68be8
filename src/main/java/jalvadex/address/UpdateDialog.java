/*
 * Shows a centred update prompt with release notes and a version label, and forwards the confirm
 * and close taps to an UpdateListener. The dialog cannot be left by the back key or by touching
 * outside, so its buttons are the only way out, and setForceUpdate(true) hides the close button.
 * setUpdateInfo and setForceUpdate write to views found in initView, so they must be called after
 * it has run.
 */
package jalvadex.address;

import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.yt.mylibrary.utils.dialog.AbsCustomDialog;
import com.yt.mylibrary.widget.image.CustomImageView;
import com.yt.jalvadex.R;

public class UpdateDialog extends AbsCustomDialog {

    private TextView confirmButton;
    private CustomImageView closeButton;
    private TextView contentText,versionText;
    private UpdateListener listener;

    private String content = "";
    private String version = "";
    private boolean forceUpdate;
    public UpdateDialog(Context context) {
        super(context);
    }

    public UpdateDialog(Context context,UpdateListener listener) {
        super(context);
        this.listener = listener;

    }
    /**
     * The version is shown with a V prefix, so 1.3.1 becomes V1.3.1, and content and version are
     * also kept in fields.
     */
    public void setUpdateInfo(String content,String version) {
        this.content = content;
        this.version = version;
        contentText.setText(content);
        versionText.setText("V"+version);
    }
    public void setForceUpdate(boolean forceUpdate){
        this.forceUpdate = forceUpdate;
        if(forceUpdate){
            closeButton.setVisibility(View.GONE);
        }else{
            closeButton.setVisibility(View.VISIBLE);
        }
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
    public int getHeight() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public int getLayoutResID() {
        return R.layout.dialog_update;
    }

    @Override
    public int getWidth() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
        // Both handlers call the listener given to the two-argument constructor.
        confirmButton.setOnClickListener(view -> listener.onConfirm());
        closeButton.setOnClickListener(view -> listener.onClose());

    }

    @Override
    public void initView() {
        confirmButton = findViewById(R.id.update_confirm);
        closeButton = findViewById(R.id.update_off);
        contentText = findViewById(R.id.update_content);
        versionText = findViewById(R.id.update_version);
        // Lets long release notes scroll inside the text view within the wrap-content dialog.
        contentText.setMovementMethod(ScrollingMovementMethod.getInstance());

    }

    public interface UpdateListener{
        void onConfirm();
        void onClose();
    }
}
