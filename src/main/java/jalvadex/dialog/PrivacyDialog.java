/*
 * Shows the privacy consent dialog, a centred card with text, three tappable primary-coloured
 * ranges and two buttons. initView finds the views and builds the text, and initListener wires the
 * buttons to the PrivacyCallback, so the caller decides what agree and refuse do. Each tapped
 * range routes to the in-app web page activity with a title and URL. One second later it runs
 * resetState through a per-link dismissal method. Two flags record whether the agreement and the
 * policy were opened.
 */
package jalvadex.dialog;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.yt.mylibrary.R;
import com.yt.mylibrary.app.AppConstants;
import com.yt.mylibrary.app.ApiUrls;
import com.yt.mylibrary.utils.SpanClickable;
import com.yt.mylibrary.utils.dialog.AbsCustomDialog;

import jalvadex.router.Router;

public class PrivacyDialog extends AbsCustomDialog {
    private TextView refuseView;
    private TextView agreeView;
    private TextView contentView;
    private boolean agreementClicked = false;
    private boolean policyClicked = false;

    public interface PrivacyCallback {
        void onAgree();
        void onRefuse();
    }

    /**
     * The one-argument constructor leaves this null. Both button handlers call it without a check,
     * so a dialog built that way throws NullPointerException on a button tap.
     */
    private PrivacyCallback callback;

    public PrivacyDialog(Context context) {
        super(context);
    }
    public PrivacyDialog(Context context, PrivacyCallback callback) {
        super(context);
        this.callback = callback;
    }
    @Override
    public int getLayoutResID() {
        return R.layout.yt_privacy_dialog_layout;
    }

    @Override
    public int getWidth() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public int getHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    /**
     * Together with getCanceledOnTouchOutside returning false, neither the back key nor an outside
     * tap closes the dialog, which leaves the two buttons as the way out.
     */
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
        refuseView = (TextView) findViewById(R.id.privacy_refuse);
        agreeView = (TextView) findViewById(R.id.privacy_agree);
        contentView = (TextView) findViewById(R.id.privacy_content);

        // resetState has an empty body, so this call and the delayed calls after each link tap
        // change nothing.
        resetState();
        contentView.setText(buildContentText());
        // LinkMovementMethod passes taps on clickable spans to their handlers; without it the
        // three ranges would be coloured but not react.
        contentView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
        refuseView.setOnClickListener(this::onRefuseClick);
        agreeView.setOnClickListener(this::onAgreeClick);
    }

    private void onAgreeClick(View v) {
        callback.onAgree();
    }

    private void resetState() {
    }

    private void onRefuseClick(View v) {
        callback.onRefuse();
    }


    private CharSequence buildContentText() {
        SpanClickable ssServiceAgreement = new SpanClickable(this::onServiceAgreementClick);
        SpanClickable ssPolicyClickable = new SpanClickable(this::onPolicyClick);
        SpanClickable ssSdkClick = new SpanClickable(this::onSdkClick);
        // The span offsets below index into this exact string. Each character, including the four
        // leading tabs, counts as one UTF-16 unit.
        String content = "\t\t\t\t亲爱的云礼纪CLUB用户感谢您使用云礼纪CLUB！我们非常重视您的个人信息和隐私安全。为了更好的保障您的个人权益，请您在使用云礼纪前仔细阅读《云礼纪CLUB服务协议》和《隐私政策》,并在您充分理解并同意全部内容后开始使用我们的产品和服务。我们将严格按照法律法规及协议政策约定手机、使用和保护您的个人信息, 感谢您的信任,收集说明：\n" +
                "1、为了更好地为您提供商品展示和购买服务，以及提供安全风控，我们可能会收集您的设备信息和日志信息以及剪切板数据；\n" +
                "2、为了实现本APP的注册和登录，我们可能需要收集手机号。为实现下单购买，并为您正确发货，需要您提供收货人姓名和收件地址信息；\n" +
                "3、为了更好第为您提供售后服务，我们可能需要收集在本APP购买的订单信息和支付信息；\n" +
                "4、我们会采用符合业界的标准，符合相关的法规，以及可行的安全技术保护您的个人信息安全；\n" +
                "5、您可以通过个性化开关、手机系统权限设置及其他方式行使您的个人信息权；\n" +
                "6、请您知悉，我们为业务与产品/服务的功能与安全需要，我们可能也会使用第三方SDK，这些第三方也可能会申请或使用相关操作系统权限及个人信息，详情可查阅《第三方SDK收集个人信息清单》。";
        SpannableString spanSegments = new SpannableString(content);
        // Each range starts inclusive and ends exclusive. An edit to the text before a range
        // shifts it, and an end beyond content.length() makes setSpan throw
        // IndexOutOfBoundsException.
        spanSegments.setSpan(ssServiceAgreement, 74, 87, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanSegments.setSpan(ssPolicyClickable, 88, 94, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanSegments.setSpan(ssSdkClick, 490, 506, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The colour spans reuse the click ranges above. Change both sets together, or the
        // coloured text and the tappable text drift apart.
        spanSegments.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.colorPrimary)), 74, 87, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanSegments.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.colorPrimary)), 88, 94, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanSegments.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.colorPrimary)), 490, 506, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spanSegments;
    }

    private void onSdkClick(View view) {
        // All three links open this same route. This one passes an empty title and builds its URL
        // from the image base URL plus agreement/sdk, while the other two take their URLs from
        // AppPolicyState.
        Router.getInstance().build("/hxyt/webview/activity")
                .withString("title", "")
                .withString("url", ApiUrls.getImageBaseUrl()+"agreement/sdk")
                .navigation();

        // Queues onSdkDismissed on the tapped view 1000 ms after navigation starts; the other two
        // links do the same with their own dismissal method.
        view.postDelayed(this::onSdkDismissed, 1000L);
    }

    private void onPolicyClick(View view) {
        policyClicked = true;
        Router.getInstance().build("/hxyt/webview/activity")
                .withString("title", "云礼纪CLUB隐私条款")
                .withString("url", AppConstants.AppPolicyState.INSTANCE.getPrivacyUrl())
                .navigation();

        view.postDelayed(this::onPolicyDismissed, 1000L);
    }

    private void onServiceAgreementClick(View view) {
        agreementClicked = true;
        Router.getInstance().build("/hxyt/webview/activity")
                .withString("title", "云礼纪CLUB服务协议")
                .withString("url", AppConstants.AppPolicyState.INSTANCE.getAgreementUrl())
                .navigation();

        view.postDelayed(this::onServiceAgreementDismissed, 1000L);
    }

    private void onSdkDismissed() {
        resetState();
    }

    private void onPolicyDismissed() {
        resetState();
    }

    private void onServiceAgreementDismissed() {
        resetState();
    }
}
