// Stand-in for EasyPopup's base popup (com.zyyoona7.popup.BasePopup, renamed into jalvadex.popup
// in the first commit; not served by Maven Central): the context a popup is built in and the two
// hooks a subclass fills, its attributes and its content view.
package jalvadex.popup;

import android.content.Context;
import android.view.View;

/**
 * Only stores the context; EasyPopup's BasePopup also creates the PopupWindow.
 */
public abstract class BasePopup<T extends BasePopup<T>> {
    private Context context;

    @SuppressWarnings("unchecked")
    public T setContext(Context context) {
        this.context = context;
        return (T) this;
    }

    protected abstract void initAttributes();

    protected abstract void initViews(View contentView, T popup);
}
