/*
 * Shows long text cut off behind a clickable label and toggles between that collapsed form and the
 * full text with a trailing collapse label. applyExpandableText measures the text with a
 * StaticLayout through findTruncateIndex and picks a cut point limited to 10 lines and maxCount
 * characters. It then builds two SpannableStrings, each carrying a span that points at the other.
 * The attrs constructor runs this once on the XML text with a 140-character limit and an empty
 * click listener.
 */
package com.yt.mylibrary.widget.textview;

import android.content.Context;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class SpannableTextView extends AppCompatTextView  {

    public SpannableTextView(Context context) {
        super(context,null);
    }

    public SpannableTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        applyExpandableText(getText().toString(),140,this, new OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    // Returns the index of the last character before line lineNum, or -1 if the text fits in lineNum lines
    private int findTruncateIndex(TextView textView,String text,int lineLen,int lineNum) {
        TextPaint tp = textView.getPaint();

        // Spacing multiplier 1, extra 0 and no font padding, so line breaks depend only on the
        // paint and width; e.g. 12 lines of 30 characters give getLineStart(10) = 300, so 299 is
        // returned.
        StaticLayout layout = new StaticLayout(text, tp, lineLen, Layout.Alignment.ALIGN_NORMAL, 1,0,false);
        int lineCount = layout.getLineCount();
        if( lineCount > lineNum){
            int trimEnd = layout.getLineStart(lineNum);
            return trimEnd - 1;
        }
        return -1;
    }

    public void applyExpandableText(String textString, int maxCount, final TextView textView, final OnClickListener onClickListener) {
        System.currentTimeMillis();
        if(textView == null){
            return;
        }

        // Before layout the view's width is 0, so a 1000 px line width is assumed for measuring.
        int len = textView.getWidth() == 0 ? 1000:textView.getWidth();
        int index = findTruncateIndex(textView,textString,len,10);
        if(index < 0 && textString.length() <= maxCount){
            textView.setText(textString);
            return;
        }

        // LinkMovementMethod is what routes taps on the text to the ClickableSpans.
        textView.setMovementMethod(LinkMovementMethod.getInstance());

        // Example: text that fits in 10 lines but has 200 characters gives -1 and becomes 140; a
        // 10th line ending at 299 also becomes 140. In every case index is now below the text
        // length, so charAt below stays in range.
        if(index > maxCount || index < 0) {
            index = maxCount;
        }

        String collapseMsg = textString.substring(0, index);
        // A cut on a newline keeps all index characters; otherwise, when index exceeds 12, 12 more
        // are dropped to leave room for the appended label, e.g. index 140 keeps 128.
        if(textString.charAt(index) == '\n') {
            collapseMsg = textString.substring(0, index);
        }
        else if(index > 12){
            collapseMsg = textString.substring(0, index - 12);
        }

        // Taken before the suffix is appended, so the ExpandSpan covers exactly the ellipsis and
        // label.
        int foldableCount = collapseMsg.length();
        collapseMsg += "..."+"显示更多";
        SpannableString collapseSpan = new SpannableString(collapseMsg);

        String expandMsg = textString + "..."+"收起";
        SpannableString expandSpan = new SpannableString(expandMsg);

        // Each span holds the other text's SpannableString: taps on the expanded text's label show
        // collapseSpan, and collapseSpan, which gets its own span just below, leads back to
        // expandSpan.
        ClickableSpan expandTextSpan = new CollapseSpan(this,textView,collapseSpan,onClickListener);
        expandSpan.setSpan(expandTextSpan, textString.length(), expandMsg.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        ClickableSpan collapseTextSpan = new ExpandSpan(this,textView,expandSpan,onClickListener);
        collapseSpan.setSpan(collapseTextSpan, foldableCount, collapseMsg.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        textView.setText(collapseSpan);
    }
}
