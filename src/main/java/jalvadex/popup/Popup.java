/*
 * Concrete popup built on BasePopup with no extra attributes of its own; its one hook, initViews,
 * forwards the content view and this popup to an optional click listener. The listener must be set
 * before initViews is reached, or the hook finds null and does nothing.
 */
package jalvadex.popup;

import android.content.Context;
import android.view.View;

/**
 * PopupWindow 的封装
 */

public class Popup extends BasePopup<Popup> {
    public Popup() {
    }

    public Popup(Context context) {
        setContext(context);
    }

    public static Popup create() {
        return new Popup();
    }

    public static Popup create(Context context) {
        return new Popup(context);
    }

    @Override
    protected void initAttributes() {
    }

    @Override
    protected void initViews(View contentView, Popup popup) {
        if (listener != null) {
            listener.onViewClick(contentView, popup);
        }
    }

    public interface OnViewClickListener {
        void onViewClick(View view, Popup popup);
    }

    private OnViewClickListener listener;

    /**
     * Returns this so setup calls can be chained.
     */
    public Popup setOnViewClickListener(OnViewClickListener listener) {
        this.listener = listener;
        return this;
    }
}
