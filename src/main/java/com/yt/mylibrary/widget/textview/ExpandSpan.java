/*
 * Clickable span over the ellipsis label at the end of the collapsed text; a tap replaces the
 * TextView's content with the stored expanded SpannableString. It clears the view's click listener
 * at once and posts a RestoreClickTask that reinstalls the caller's listener after 20 ms, skipping
 * a null one. The span is drawn in the link color with anti-aliasing and no underline.
 */
package com.yt.mylibrary.widget.textview;

import android.os.Handler;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.yt.mylibrary.ResourceIds;

class ExpandSpan extends ClickableSpan {
    final TextView textView;
    final SpannableString expandedSpan;
    final View.OnClickListener clickListener;
    final SpannableTextView owner;

    ExpandSpan(final SpannableTextView owner,final TextView textView,final SpannableString expandSpan,final View.OnClickListener onClickListener){
        super();
        this.owner = owner;
        this.textView = textView;
        this.expandedSpan = expandSpan;
        this.clickListener = onClickListener;
    }

    @Override
    public void onClick(View widget) {
        // expandedSpan holds a CollapseSpan over its trailing label, which sets the collapsed text
        // back on the next tap.
        textView.setText(expandedSpan);
        textView.setOnClickListener(null);
        new Handler().postDelayed(new RestoreClickTask(this),20);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setColor(textView.getResources().getColor(ResourceIds.LayoutIds2.textLinkColor));
        ds.setAntiAlias ( true ) ;
        ds.setUnderlineText ( false ) ;
    }

    class RestoreClickTask implements Runnable{
        final ExpandSpan span;

        RestoreClickTask(final ExpandSpan span){
            this.span = span;
        }
        @Override
        public void run() {
            View.OnClickListener l = span.clickListener;
            if(l != null) {
                span.textView.setOnClickListener(l);
            }
        }
    }
}
