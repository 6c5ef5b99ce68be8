/*
 * Drives the soft keyboard for one Activity through the system InputMethodManager: keyboard()
 * shows it on the focused view, closeKeybord() hides it by the window's token, and the static
 * isSoftShowing() infers it from the visible display frame.
 */
package com.yt.mylibrary.utils.system;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** Shows and hides the soft keyboard of a screen. */
public class KeyboardUtil {

    private final Activity activity;

    public KeyboardUtil(Activity activity) {
        this.activity = activity;
    }

    /** Opens the keyboard on the focused view. */
    public void keyboard() {
        View view = activity.getCurrentFocus();
        // With nothing focused, the decor view stands in, so there is always a view to focus and
        // show the keyboard for.
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public void closeKeybord() {
        View view = activity.getWindow().getDecorView();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Every view in the window shares the decor view's window token, so this hides the
        // keyboard whichever view opened it.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** True when the keyboard covers more than a fifth of the screen's bottom. */
    public static boolean isSoftShowing(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        int screenHeight = decor.getHeight();
        Rect rect = new Rect();
        decor.getWindowVisibleDisplayFrame(rect);
        // Example: a decor height of 2000 and a visible bottom of 1200 give 800 > 400, so true; a
        // 100 px bar below the frame gives 100, so false.
        return screenHeight - rect.bottom > screenHeight / 5;
    }
}
