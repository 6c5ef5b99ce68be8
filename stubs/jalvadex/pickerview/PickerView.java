// Stand-in for Android-PickerView's OptionsPickerView (not served): up to three linked wheels
// (e.g. province / city / area). Turning the first wheel refills the second from options2, the
// second refills the third from options3; submit reports the three chosen indexes.
package jalvadex.pickerview;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.contrarywind.view.WheelView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import jalvadex.pickerbuilder.PickerBuilder;

public class PickerView<T> extends AddressPickerDialog {
    private final PickerBuilder.OnOptionsSelectListener listener;
    private final WheelView[] wheels = new WheelView[3];
    private List<?> options1 = Collections.emptyList();
    private List<?> options2;
    private List<?> options3;

    public PickerView(Context context, PickerBuilder.OnOptionsSelectListener listener) {
        super(context);
        this.listener = listener;
        for (int i = 0; i < wheels.length; i++) {
            wheels[i] = new WheelView(context);
            body.addView(wheels[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        wheels[0].setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fillSecond();
            }
        });
        wheels[1].setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fillThird();
            }
        });
    }

    public void apply(String title, int titleSize, Integer titleColor, Integer submitColor, Integer cancelColor,
               int buttonTextSize, int itemTextSize, Integer itemColor, boolean cyclic, boolean outsideCancelable) {
        titleView.setText(title);
        if (titleSize > 0) titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleSize);
        if (titleColor != null) titleView.setTextColor(titleColor);
        if (submitColor != null) submitButton.setTextColor(submitColor);
        if (cancelColor != null) cancelButton.setTextColor(cancelColor);
        if (buttonTextSize > 0) {
            cancelButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, buttonTextSize);
            submitButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, buttonTextSize);
        }
        float density = getContext().getResources().getDisplayMetrics().scaledDensity;
        for (WheelView w : wheels) {
            if (itemTextSize > 0) w.setTextSize(itemTextSize * density);
            if (itemColor != null) w.setTextColor(itemColor);
            w.setCyclic(cyclic);
        }
        setCanceledOnTouchOutside(outsideCancelable);
    }

    /** The options: a list, the lists under each of its items, and the lists under those. */
    public void setPicker(List<?> options1, List<?> options2, List<?> options3) {
        this.options1 = options1 == null ? Collections.emptyList() : options1;
        this.options2 = options2;
        this.options3 = options3;
        wheels[0].setItems(texts(this.options1));
        wheels[0].setVisibility(this.options1.isEmpty() ? View.GONE : View.VISIBLE);
        fillSecond();
    }

    public void setData(List<?> options1, List<?> options2, List<?> options3) {
        setPicker(options1, options2, options3);
    }

    public void setPickerData(List<?> options1, List<?> options2, List<?> options3) {
        setPicker(options1, options2, options3);
    }

    private void fillSecond() {
        fill(wheels[1], child(options2, wheels[0].getCurrentItem()));
        fillThird();
    }

    private void fillThird() {
        fill(wheels[2], child(child(options3, wheels[0].getCurrentItem()), wheels[1].getCurrentItem()));
    }

    private static void fill(WheelView wheel, List<?> items) {
        wheel.setItems(texts(items));
        wheel.setVisibility(items.isEmpty() ? View.GONE : View.VISIBLE);
    }

    private static List<?> child(List<?> list, int index) {
        if (list == null || index >= list.size() || !(list.get(index) instanceof List)) {
            return Collections.emptyList();
        }
        return (List<?>) list.get(index);
    }

    /** A String shows itself; a bean its getName() (the region beans); anything else toString(). */
    private static List<String> texts(List<?> items) {
        // The shown text comes from an item's getName() when it has one; the library's WheelView
        // instead uses IPickerViewData.getPickerViewText() and otherwise toString().
        List<String> out = new ArrayList<>();
        for (Object o : items) {
            String text = String.valueOf(o);
            if (o != null && !(o instanceof CharSequence)) {
                try {
                    Method m = o.getClass().getMethod("getName");
                    text = String.valueOf(m.invoke(o));
                } catch (ReflectiveOperationException ignored) {
                    // no getName: toString stands
                }
            }
            out.add(text);
        }
        return out;
    }

    @Override
    protected void onSubmit(View submit) {
        if (listener == null || options1.isEmpty()) return;
        listener.onOptionsSelect(wheels[0].getCurrentItem(),
                wheels[1].getVisibility() == View.VISIBLE ? wheels[1].getCurrentItem() : 0,
                wheels[2].getVisibility() == View.VISIBLE ? wheels[2].getCurrentItem() : 0, submit);
    }
}
