/*
 * Lets the click tracking reach a dialog's views by calling ViewHooker.hookDialog after every
 * show.
 */
package com.yt.mylibrary.statistical.tracker.widget;

import android.app.Dialog;
import android.content.Context;

import jalvadex.hook.ViewHooker;

/** A Dialog whose views the click tracking hooks when it is shown. */
public class AdvanceDialog extends Dialog {

    public AdvanceDialog(Context context) {
        super(context);
    }

    public AdvanceDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void show() {
        // Hooks only after super.show, when the dialog's window and views exist.
        super.show();
        ViewHooker.hookDialog(this);
    }
}
