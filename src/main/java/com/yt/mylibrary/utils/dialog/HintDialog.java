/*
 * A confirm/cancel dialog with a title, a message and two buttons; each button reports to an
 * optional Callback and then dismisses. The content given to the constructor is applied in
 * initView, while setTitle, setContent, hideNegativeButton and the button-text setters act on
 * views found there. They work only once initView has run. Height is MATCH_PARENT, and width is
 * whatever the base dialog returns.
 */
package com.yt.mylibrary.utils.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yt.mylibrary.ResourceIds;

public class HintDialog extends AbsCustomDialog {
    /**
     * Starts empty so that initView can test it with equals; an empty value keeps the layout's own
     * message text.
     */
    private String contentStr = "";
    private HintDialog.Callback callback;
    private TextView content, title, confirm, off;
    private View off_line;

    public HintDialog(Context context) {
        super(context);
    }

    public HintDialog(Context context, HintDialog.Callback callback) {
        super(context);
        this.callback = callback;
    }

    public HintDialog(Context context, HintDialog.Callback callback, String contentStr) {
        super(context);
        this.callback = callback;
        this.contentStr = contentStr;
    }

    @Override
    public int getLayoutResID() {
        return ResourceIds.WideIds.dialog_hint;
    }


    @Override
    public int getWidth() {
        return super.getWidth();
    }

    @Override
    public int getHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public void initView() {
        confirm = findViewById(ResourceIds.ViewIds.tv_hint_confirm);
        off = findViewById(ResourceIds.ViewIds.tv_hint_off);
        off_line = findViewById(ResourceIds.ViewIds.view_hint_off_line);
        title = findViewById(ResourceIds.ViewIds.tv_hint_title);
        content = findViewById(ResourceIds.ViewIds.tv_hint_content);
        if (!contentStr.equals("")) {
            content.setText(contentStr);
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        // The callback runs before dismiss; with no callback, either button just closes the
        // dialog.
        confirm.setOnClickListener(v -> {
            if (callback != null) {
                callback.confrim();
            }
            dismiss();
        });
        off.setOnClickListener(v -> {
            if (callback != null) {
                callback.clearn();
            }
            dismiss();
        });
    }

    /**
     * Hides both the cancel button and its divider, leaving only confirm.
     */
    public void hideNegativeButton(){
        off.setVisibility(View.GONE);
        off_line.setVisibility(View.GONE);
    }

    /**
     * 设置dialog弹窗标题
     */
    public void setTitle(String str) {
        // An empty string hides the title rather than showing blank text. str must not be null,
        // since equals is called on it.
        if (!str.equals("")) {
            title.setText(str);
            title.setVisibility(View.VISIBLE);
        } else {
            title.setVisibility(View.GONE);
        }
    }

    /**
     * 设置内容
     */
    public void setContent(String str) {
        // Same rule as setTitle: an empty string hides the message view instead of clearing it.
        if (!str.equals("")) {
            content.setText(str);
            content.setVisibility(View.VISIBLE);
        } else {
            content.setVisibility(View.GONE);
        }
    }

    /**
     * 设置确认按钮的文字
     */
    public void setPositiveButton(String str) {
        confirm.setText(str);
    }

    /**
     * 设置取消按钮的文字
     */
    public void setNegativeButton(String str) {
        off.setText(str);
    }
}
