/*
 * Builds and shows modal alert dialogs whose buttons appear only when both a label and a listener
 * are given. showDialog keeps the dialog open against outside touches and the back key, and
 * returns it even when showing fails, so the caller still holds it for dismissal.
 */
package jalvadex.ui2;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.KeyEvent;

import jalvadex.util.Logger;

public class DialogHelper {

    /**
     * Only adds buttons; showDialog sets the title and message on the returned builder.
     */
    public static AlertDialog.Builder createBuilder(Context context, String title, String negativeText,
            DialogInterface.OnClickListener negativeButtonOnClickListener, String positiveText,
            DialogInterface.OnClickListener positiveButtonOnClickListener) {

        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        // An empty label or a null listener leaves that button out, so a dialog given neither has
        // no buttons at all.
        if (!TextUtils.isEmpty(positiveText) && positiveButtonOnClickListener != null) {
            builder.setPositiveButton(positiveText, positiveButtonOnClickListener);
        }
        if (!TextUtils.isEmpty(negativeText) && negativeButtonOnClickListener != null) {
            builder.setNegativeButton(negativeText, negativeButtonOnClickListener);
        }

        return builder;
    }

    public static Dialog showDialog(Context context, String title, String message, String negativeText,
            DialogInterface.OnClickListener negativeButtonOnClickListener, String positiveText,
            DialogInterface.OnClickListener positiveButtonOnClickListener) {
        AlertDialog.Builder builder = createBuilder(context, title, negativeText, negativeButtonOnClickListener, positiveText,
                positiveButtonOnClickListener);
        builder.setTitle(title);
        builder.setMessage(message);

        Dialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);

        // 屏蔽返回键
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {

                // Returning true consumes the back key so it never reaches the dialog's cancel
                // handling; other keys return false and are handled normally.
                return KeyEvent.KEYCODE_BACK == keyCode;
            }

        });

        try {
            // Any Throwable from show is logged under tag mspl and not rethrown, and the dialog is
            // returned either way.
            dialog.show();
        } catch (Throwable e) {
            Logger.logError("mspl", "showDialog ", e);
        }
        return dialog;
    }
}
