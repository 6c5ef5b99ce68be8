// Stand-in for Android-PickerView's OptionsPickerBuilder (not served): collects the look of an
// options picker and builds it. Callers use several names for the same settings
// (setTitleText / setTitle, setContentTextSize / setItemTextSize / setTextSize, ...).
package jalvadex.pickerbuilder;

import android.content.Context;
import android.view.View;

import jalvadex.pickerview.PickerView;

public class PickerBuilder {
    private final Context context;
    private final OnOptionsSelectListener listener;
    private String title = "";
    private int titleSize;
    private Integer titleColor;
    private Integer submitColor;
    private Integer cancelColor;
    private int buttonTextSize;
    private int itemTextSize;
    private Integer itemColor;
    private boolean cyclic;
    private boolean outsideCancelable = true;

    public PickerBuilder(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public PickerBuilder setTitleText(String title) {
        this.title = title;
        return this;
    }

    public PickerBuilder setTitle(String title) {
        return setTitleText(title);
    }

    public PickerBuilder setTitleSize(int sp) {
        titleSize = sp;
        return this;
    }

    public PickerBuilder setTitleColor(int color) {
        titleColor = color;
        return this;
    }

    public PickerBuilder setSubmitColor(int color) {
        submitColor = color;
        return this;
    }

    /** The submit button's colour, as ConfirmedCollectionActivity names it. */
    public PickerBuilder setHighlightColor(int color) {
        return setSubmitColor(color);
    }

    public PickerBuilder setCancelColor(int color) {
        cancelColor = color;
        return this;
    }

    /** Text size of the cancel and submit buttons. */
    public PickerBuilder setCancelTextSize(int sp) {
        buttonTextSize = sp;
        return this;
    }

    public PickerBuilder setContentTextSize(int sp) {
        itemTextSize = sp;
        return this;
    }

    public PickerBuilder setItemTextSize(int sp) {
        return setContentTextSize(sp);
    }

    public PickerBuilder setTextSize(int sp) {
        return setContentTextSize(sp);
    }

    /** Colour of the wheels' items. */
    public PickerBuilder setTextColor(int color) {
        itemColor = color;
        return this;
    }

    /**
     * One flag here turns cycling on or off for all three wheels; the library's builder takes a
     * separate flag for each wheel.
     */
    public PickerBuilder setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        return this;
    }

    public PickerBuilder setOutSideCancelable(boolean cancelable) {
        outsideCancelable = cancelable;
        return this;
    }

    public <T> PickerView<T> build() {
        PickerView<T> picker = new PickerView<>(context, listener);
        picker.apply(title, titleSize, titleColor, submitColor, cancelColor, buttonTextSize, itemTextSize,
                itemColor, cyclic, outsideCancelable);
        return picker;
    }

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }
}
