/*
 * A text view that shows leading tags as pictures in front of its text. Each tag setter writes the
 * tag strings followed by the text into one buffer, inflates a tag layout per tag, snapshots it
 * into a bitmap with viewToBitmap, and puts an image span over exactly that tag's characters, so
 * the tag text is drawn as its rendered badge. totalTagLength turns a tag's list index into its
 * character offset. Compound drawables can also be set from XML through four custom attributes.
 */
package com.yt.mylibrary.widget.textview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.yt.mylibrary.ResourceIds;

import java.util.List;

import jalvadex.span.BitmapImageSpan;

public class CustomTextView extends AppCompatTextView {

    /**
     * Holds the text view of the most recently inflated tag layout; every tag setter overwrites
     * it.
     */
    private TextView tagView;
    private StringBuffer textBuffer;
    /**
     * Used to inflate tag layouts and to create bitmap spans.
     */
    private Context context;

    public CustomTextView(Context context) {
        super(context);
        this.context = context;
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initAttributes(context, attrs);
    }

    public CustomTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initAttributes(context, attrs);
    }

    //将一个控件转换为Bitmap
    private static Bitmap viewToBitmap(View v) {
        // Measures with UNSPECIFIED in both directions so the detached view takes its natural
        // size, then lays it out at that size before the snapshot is taken.
        v.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
        v.buildDrawingCache();
        //获取这个View的bitmap
        return v.getDrawingCache();
    }

    /**
     * Sums the lengths of tags 0 to dest-1, which is where tag dest starts in the buffer; e.g.
     * tags "New" and "Hot" give 0 for index 0 and 3 for index 1, so "Hot" spans [3, 6) in
     * "NewHotShoe".
     */
    private int totalTagLength(List<String> tags, int dest) {
        int length = 0;
        for (int i=0; i<dest; i++) {
            length = length + tags.get(i).length();
        }
        return length;
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        // Only the XML constructors reach here; without attributes the compound drawables are left
        // as they are.
        if (null != attrs) {
            TypedArray ta = context.obtainStyledAttributes(attrs, ResourceIds.Styleable.CustomTextView);

            Drawable left = ta.getDrawable(ResourceIds.Styleable.CustomTextView_drawableLeft);
            Drawable top = ta.getDrawable(ResourceIds.Styleable.CustomTextView_drawableTop);
            Drawable right = ta.getDrawable(ResourceIds.Styleable.CustomTextView_drawableRight);
            Drawable bottom = ta.getDrawable(ResourceIds.Styleable.CustomTextView_drawableBottom);

            // Sides not set in XML come back null and stay empty.
            setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
            ta.recycle();
        }
    }

    /**
     * The tag occupies offsets [0, tag.length()) and is covered by a BitmapImageSpan showing a
     * snapshot of view; the rest of the string stays plain text.
     */
    public void setTagWithView(String text, String tag, View view, View parentView) {
        textBuffer = new StringBuffer();
        textBuffer.append(tag);
        textBuffer.append(text);

        SpannableString sstr = new SpannableString(textBuffer);
        Bitmap bp = viewToBitmap(view);
        Drawable drawable = new BitmapDrawable(bp);
        drawable.setBounds(0, 0, parentView.getWidth(), parentView.getHeight()-40);

        sstr.setSpan(new BitmapImageSpan(context, bp), 0, tag.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        setText(sstr);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    public void setTags(String text, List<String> tags) {
        // Black badge background with white text, through setTagsWithBackground.
        setTagsWithBackground(text, tags, Color.BLACK);
    }

    /**
     * backgroundId and fontColorId are both applied as color values, not resource ids: one tints
     * the badge background, the other colors its text.
     */
    public void setTagsWithColors(String text, List<String> tags, int backgroundId, int fontColorId) {
        textBuffer = new StringBuffer();
        // All tags go first in list order, then the text, so each tag's offset is the sum of the
        // lengths before it.
        for (String tag: tags) {
            textBuffer.append(tag);
        }
        textBuffer.append(text);

        SpannableString sstr = new SpannableString(textBuffer);

        for (int i=0; i<tags.size(); i++) {
            String tag = tags.get(i);

            // A new layout per tag, since each badge becomes its own bitmap.
            final View view = LayoutInflater.from(context).inflate(ResourceIds.LayoutIds.color_tag_item, null);
            tagView = view.findViewById(ResourceIds.ViewIds.tag_text);
            tagView.setTextColor(fontColorId);
            tagView.setBackgroundTintList(ColorStateList.valueOf(backgroundId));

            tagView.setText(tag);
            Bitmap bp = viewToBitmap(view);
            Drawable drawable = new BitmapDrawable(bp);
            drawable.setBounds(0, 0, tagView.getWidth(), tagView.getHeight());

            // ALIGN_BOTTOM lines the badge up with the bottom of the line; the span covers only
            // this tag's characters, so the badge takes the place of that text.
            ImageSpan imageSpan = new ImageSpan(drawable, DynamicDrawableSpan.ALIGN_BOTTOM);
            int start = totalTagLength(tags, i);
            sstr.setSpan(imageSpan, start, start + tag.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        setText(sstr);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    public void setTagsWithBackground(String text, List<String> tags, int backgroundId) {
        // White text on the given background color.
        setTagsWithColors(text, tags, backgroundId, Color.WHITE);
    }

    public void setTagWithDrawable(String text, String tag, int backgroundResId, int fontColorResId) {
        textBuffer = new StringBuffer();
        textBuffer.append(tag);
        textBuffer.append(text);

        SpannableString sstr = new SpannableString(textBuffer);

        final View view = LayoutInflater.from(context).inflate(ResourceIds.LayoutIds.tag_item, null);
        tagView = view.findViewById(ResourceIds.ViewIds.tag_text);
        tagView.setText(tag);
        // -1 (the same int as Color.WHITE) keeps the layout's own text color; any other value is
        // applied as a color, not a resource id.
        if (fontColorResId != -1){
            tagView.setTextColor(fontColorResId);
        }

        // backgroundResId is a drawable resource; -1 instead tints the layout's background with a
        // fixed color.
        if (backgroundResId != -1) {
            tagView.setBackgroundResource(backgroundResId);
        } else {
            tagView.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#F61025")));
        }
        Bitmap bp = viewToBitmap(view);
        Drawable drawable = new BitmapDrawable(bp);
        drawable.setBounds(0, 0, tagView.getWidth(), tagView.getHeight()-40);

        sstr.setSpan(new BitmapImageSpan(context, bp), 0, tag.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        setText(sstr);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    public void setTagWithGradient(String text, String tag, GradientDrawable gradientDrawable, int fontColor) {
        textBuffer = new StringBuffer();
        textBuffer.append(tag);
        textBuffer.append(text);

        SpannableString sstr = new SpannableString(textBuffer);

        final View view = LayoutInflater.from(context).inflate(ResourceIds.LayoutIds.tag_item, null);
        tagView = view.findViewById(ResourceIds.ViewIds.tag_text);
        tagView.setText(tag);
        // -1 keeps the layout's text color, as in setTagWithDrawable.
        if (fontColor != -1){
            tagView.setTextColor(fontColor);
        }

        // 支持了一下几何图形的渐变色.
        if (gradientDrawable != null) {
            // Only a non-null drawable replaces the layout's own background.
            tagView.setBackground(gradientDrawable);
        }
        Bitmap bp = viewToBitmap(view);
        Drawable drawable = new BitmapDrawable(bp);
        drawable.setBounds(0, 0, tagView.getWidth(), tagView.getHeight()-40);

        sstr.setSpan(new BitmapImageSpan(context, bp), 0, tag.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        setText(sstr);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    /**
     * Same multi-tag layout as setTagsWithColors, but every badge keeps the tag layout's default
     * colors.
     */
    public void setPlainTags(String text, List<String> tags) {
        textBuffer = new StringBuffer();
        for (String tag: tags) {
            textBuffer.append(tag);
        }
        textBuffer.append(text);

        SpannableString sstr = new SpannableString(textBuffer);

        for (int i=0; i<tags.size(); i++) {
            String tag = tags.get(i);

            final View view = LayoutInflater.from(context).inflate(ResourceIds.LayoutIds.tag_item, null);
            tagView = view.findViewById(ResourceIds.ViewIds.tag_text);
            tagView.setText(tag);

            Bitmap bp = viewToBitmap(view);
            Drawable drawable = new BitmapDrawable(bp);
            drawable.setBounds(0, 0, tagView.getWidth(), tagView.getHeight());

            ImageSpan imageSpan = new ImageSpan(drawable, DynamicDrawableSpan.ALIGN_BOTTOM);
            int start = totalTagLength(tags, i);
            sstr.setSpan(imageSpan, start, start + tag.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        setText(sstr);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    public void setTagsHighlightFirst(String text, List<String> tags) {
        textBuffer = new StringBuffer();
        for (String tag: tags) {
            textBuffer.append(tag);
        }
        textBuffer.append(text);

        SpannableString sstr = new SpannableString(textBuffer);

        for (int i=0; i<tags.size(); i++) {
            String tag = tags.get(i);

            final View view = LayoutInflater.from(context).inflate(ResourceIds.LayoutIds.tag_item, null);
            tagView = view.findViewById(ResourceIds.ViewIds.tag_text);
            // Only the first tag gets a black background tint; the rest keep the tag layout's
            // default background.
            if (i == 0) {
                tagView.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#000000")));
            }
            tagView.setText(tag);

            Bitmap bp = viewToBitmap(view);
            Drawable drawable = new BitmapDrawable(bp);
            drawable.setBounds(0, 0, tagView.getWidth(), tagView.getHeight());

            ImageSpan imageSpan = new ImageSpan(drawable, DynamicDrawableSpan.ALIGN_BOTTOM);
            int start = totalTagLength(tags, i);
            sstr.setSpan(imageSpan, start, start + tag.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        setText(sstr);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Adds nothing to the standard text drawing.
        super.onDraw(canvas);
    }
}
