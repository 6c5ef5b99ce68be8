/*
 * Lays out a row of single-character EditText boxes for entering a code, built in the constructor
 * from styled attributes for count, box size, margins, spacing, backgrounds, input type and text
 * color. Each non-empty edit moves focus to the first empty box, then checkAndCommit joins the
 * boxes and calls the OnCompleteListener only when every box holds a character. The delete key
 * moves focus to the last filled box. One shared focus listener swaps focused and unfocused
 * backgrounds, while onMeasure and onLayout size and place the boxes themselves.
 */
package com.yt.mylibrary.widget.textview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.yt.mylibrary.ResourceIds;

public class VerificationInput extends LinearLayout {
    private static final String TEXT_TYPE = "text";
    private static final String PHONE_TYPE = "phone";
    private static final String NUMBER_TYPE = "number";
    private static final String PASSWORD_TYPE = "password";
    private static final String TAG = "CumtosVerificationInput";
    /**
     * Number of boxes; the loops and getChildAt casts assume the first inputCount children are the
     * EditTexts created here.
     */
    private int inputCount = 4;
    /**
     * Box size in pixels; the 120 values are also the fallbacks when the attributes are absent.
     */
    private int itemWidth = 120;
    private int itemHeight = 120;
    private int horizontalMargin = 0;
    private int verticalMargin = 0;
    private int itemSpacing = 0;
    /**
     * Overwritten in the constructor by the attribute value, which is null when the attribute is
     * unset.
     */
    private String inputType = "password";
    /**
     * Each drawable instance is shared by every box; handleFocusChange compares a box's background
     * with unfocusedBackground by identity.
     */
    private Drawable focusBackground = null;
    private Drawable unfocusedBackground = null;
    View.OnFocusChangeListener focusChangeListener;
    /**
     * Parsed with Color.parseColor, which throws IllegalArgumentException on an unparseable value;
     * createInputViews fills in a default when it is empty.
     */
    private String textColor;
    private OnCompleteListener completeListener;
    public VerificationInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A single listener instance is set on all boxes and forwards to handleFocusChange.
        this.focusChangeListener = (view, hasFocus) -> VerificationInput.this.handleFocusChange(view, hasFocus);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, ResourceIds.Styleable.VerificationInput);
        this.inputCount = typedArray.getInt(ResourceIds.Styleable.inputCount, 4);
        this.horizontalMargin = (int)typedArray.getDimension(ResourceIds.Styleable.horizontalMargin, 0.0F);
        this.verticalMargin = (int)typedArray.getDimension(ResourceIds.Styleable.verticalMargin, 0.0F);
        this.itemSpacing = (int)typedArray.getDimension(ResourceIds.Styleable.itemSpacing, 0.0F);
        this.focusBackground = typedArray.getDrawable(ResourceIds.Styleable.focusBackground);
        this.unfocusedBackground = typedArray.getDrawable(ResourceIds.Styleable.unfocusedBackground);
        this.inputType = typedArray.getString(ResourceIds.Styleable.inputType);
        this.textColor = typedArray.getString(ResourceIds.Styleable.textColor);
        this.itemWidth = (int)typedArray.getDimension(ResourceIds.Styleable.itemWidth, (float)this.itemWidth);
        this.itemHeight = (int)typedArray.getDimension(ResourceIds.Styleable.itemHeight, (float)this.itemHeight);
        // Runs after every attribute is read, since box size, margins, backgrounds and input type
        // are applied as each EditText is created.
        this.createInputViews();
        this.setGravity(Gravity.CENTER);
        typedArray.recycle();
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Children declared in XML get LinearLayout params parsed from their attributes.
        return new LayoutParams(this.getContext(), attrs);
    }

    private void handleFocusChange(View view, boolean hasFocus) {
        // A box is repainted only if it shows the unfocused drawable or is empty, so a filled box
        // that had the focused background keeps it after losing focus.
        if (view.getBackground() == this.unfocusedBackground || ((EditText)view).getText().toString().equals("")) {
            this.applyBackground((EditText)view, hasFocus);
        }

    }

    private void checkAndCommit() {
        StringBuilder builder = new StringBuilder();
        boolean complete = true;

        // Stops at the first empty box; e.g. four boxes holding "1", "2", "", "4" break at index 2
        // and no callback fires.
        for(int i = 0; i < this.inputCount; ++i) {
            String digit = ((EditText)this.getChildAt(i)).getText().toString();
            if (digit.length() == 0) {
                complete = false;
                break;
            }

            builder.append(digit);
        }

        Log.d("CumtosVerificationInput", "checkAndCommit:" + builder.length());
        if (complete && this.completeListener != null) {
            this.completeListener.onComplete(builder.toString());
        }

    }

    private void moveFocusToPrevious() {
        // Scans from the last child backwards, so focus lands on the rightmost filled box with the
        // cursor after its one character; if none is filled, focus stays where it is.
        int index = this.getChildCount() - 1;

        for(; index >= 0; --index) {
            EditText editText = (EditText)this.getChildAt(index);
            if (editText.getText().length() == 1) {
                editText.requestFocus();
                editText.setSelection(1);
                break;
            }
        }
    }

    private void moveFocusToNextEmpty() {
        int childCount = this.getChildCount();

        for(int i = 0; i < childCount; ++i) {
            EditText editText = (EditText)this.getChildAt(i);
            // Focuses the leftmost empty box; when all are filled, focus is unchanged.
            if (editText.getText().length() < 1) {
                editText.requestFocus();
                return;
            }
        }

    }

    private void createInputViews() {
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Length 0 happens on deletion and on clear(), neither of which moves focus or
                // reports completion.
                if (s.length() != 0) {
                    VerificationInput.this.moveFocusToNextEmpty();
                    VerificationInput.this.checkAndCommit();
                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        };
        View.OnKeyListener keyListener = new View.OnKeyListener() {
            @Override
            public synchronized boolean onKey(View v, int keyCode, KeyEvent event) {
                // 67 is KEYCODE_DEL
                if (keyCode == 67) {
                    VerificationInput.this.moveFocusToPrevious();
                }

                // Called for both press and release of that key, as the event action isn't
                // checked; returning false leaves the key to the EditText's normal handling.
                return false;
            }
        };
        // All boxes share the one watcher and key listener built above.
        for(int i = 0; i < this.inputCount; ++i) {
            EditText editText = new EditText(this.getContext());
            VerificationInput.LayoutParams params = new VerificationInput.LayoutParams(this.itemWidth, this.itemHeight, 17.0F);
            params.topMargin = params.bottomMargin = this.verticalMargin;
            params.rightMargin = params.leftMargin = this.horizontalMargin;
            editText.setOnKeyListener(keyListener);
            editText.setOnFocusChangeListener(this.focusChangeListener);
            // Only the first box starts with the focused background.
            if (i == 0) {
                this.applyBackground(editText, true);
            } else {
                this.applyBackground(editText, false);
            }

            editText.setScrollContainer(false);
            editText.setCursorVisible(false);

            // The default is written back into the field, so every later box uses it too.
            if(TextUtils.isEmpty(textColor)){
                textColor = "#DD1A21";
            }
            editText.setTextColor(Color.parseColor(textColor));
            editText.setLayoutParams(params);
            editText.setGravity(Gravity.CENTER);
            // Pixels, matching getDimensionPixelSize.
            editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float)this.getResources().getDimensionPixelSize(ResourceIds.DimenIds.textSize));
            // One character per box is what afterTextChanged's non-zero test and
            // moveFocusToPrevious's length == 1 test rely on.
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
            editText.setPadding(this.getResources().getDimensionPixelSize(ResourceIds.DimenIds.padding), this.getResources().getDimensionPixelSize(ResourceIds.DimenIds.padding), this.getResources().getDimensionPixelSize(ResourceIds.DimenIds.padding), this.getResources().getDimensionPixelSize(ResourceIds.DimenIds.padding));
            // With no inputType set, no branch matches and the EditText keeps its default input
            // type.
            if ("number".equals(this.inputType)) {
                editText.setInputType(InputType.TYPE_CLASS_NUMBER);
            } else if ("password".equals(this.inputType)) {
                editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
            } else if ("text".equals(this.inputType)) {
                editText.setInputType(InputType.TYPE_CLASS_TEXT);
            } else if ("phone".equals(this.inputType)) {
                editText.setInputType(InputType.TYPE_CLASS_PHONE);
            }

            // Ids run from 0 to inputCount - 1.
            editText.setId(i);
            editText.setEms(1);
            editText.addTextChangedListener(textWatcher);
            this.addView(editText);
        }

    }

    private void applyBackground(EditText editText, boolean focus) {
        if (this.unfocusedBackground != null && !focus) {
            editText.setBackground(this.unfocusedBackground);
        } else {
            if (this.focusBackground != null && focus) {
                editText.setBackground(this.focusBackground);
            }

        }
    }

    public void clear() {
        // Empties boxes from last to first; each setText("") reaches the watcher with length 0, so
        // focus moves only with the explicit request on box 0, which needs at least one box.
        int index = this.inputCount - 1;

        for(; index >= 0; --index) {
            EditText editText = (EditText)this.getChildAt(index);
            editText.setText("");
            // Unlike applyBackground, this sets unfocusedBackground even when it is null, which
            // removes the box's background.
            editText.setBackground(this.unfocusedBackground);
        }

        this.getChildAt(0).requestFocus();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        Log.d(this.getClass().getName(), "onLayout");
        int childCount = this.getChildCount();

        for(int i = 0; i < childCount; ++i) {
            View child = this.getChildAt(i);
            // Every child is forced visible on each layout.
            child.setVisibility(View.VISIBLE);
            int measuredWidth = child.getMeasuredWidth();
            int measuredHeight = child.getMeasuredHeight();
            // Each box starts (measuredWidth + itemSpacing) * i from the left edge, e.g. width 120
            // and spacing 8 give 0, 128, 256 and 384; horizontalMargin does not shift boxes here.
            int left = (measuredWidth + (i == childCount - 1 ? this.itemSpacing : this.itemSpacing)) * i;
            int right = left + measuredWidth;
            // Every box shares the same top, verticalMargin.
            int top = this.verticalMargin;
            int bottom = top + measuredHeight;
            child.layout(left, top, right, bottom);
        }

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Log.d(this.getClass().getName(), "onMeasure");
        int childCount = this.getChildCount();

        for(int i = 0; i < childCount; ++i) {
            // Boxes are measured against this view's own specs, and the size set below is derived
            // from the first box's result.
            this.measureChild(this.getChildAt(i), widthMeasureSpec, heightMeasureSpec);
        }

        // With no children, the size set by super.onMeasure stands.
        if (childCount > 0) {
            View firstChild = this.getChildAt(0);
            int height = firstChild.getMeasuredHeight();
            Log.d("1111", "==cHeight:" + height);
            int width = firstChild.getMeasuredWidth();
            height += this.verticalMargin * 2;
            // Width is (w + the larger of horizontalMargin and itemSpacing) * inputCount + horizontalMargin.
            // Example: 120, 8 (spacing at most 8) and 4 give 512. Height is the first box's height plus twice verticalMargin.
            this.setMeasuredDimension(resolveSize((width + Math.max(this.horizontalMargin, this.itemSpacing)) * this.inputCount + this.horizontalMargin, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
        }

    }

    @Override
    public void setEnabled(boolean enable) {
        // Applies the flag to each box; super.setEnabled is not called, so the layout's own
        // enabled state is left unchanged.
        int childCount = this.getChildCount();

        for(int i = 0; i < childCount; ++i) {
            this.getChildAt(i).setEnabled(enable);
        }

    }

    /**
     * Passing null stops completion reports, since checkAndCommit checks for null.
     */
    public void setOnCompleteListener(VerificationInput.OnCompleteListener listener) {
        this.completeListener = listener;
    }

    /**
     * Receives the characters of all boxes joined in child order.
     */
    public interface OnCompleteListener {
        void onComplete(String code);
    }
}
