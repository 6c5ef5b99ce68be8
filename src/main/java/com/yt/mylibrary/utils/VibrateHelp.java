/*
 * Starts one-shot or patterned vibrations and keeps the last Vibrator in a static field so stop
 * can cancel it.
 */
package com.yt.mylibrary.utils;

import android.content.Context;
import android.os.Vibrator;

public class VibrateHelp {
    private static Vibrator vibrator;

    public static void vSimple(Context context, int milliseconds) {
        try {
            vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            // Any failure, such as a missing vibrate permission, is caught and printed.
            vibrator.vibrate(milliseconds);
        }catch (Throwable e){
            e.printStackTrace();
        }
    }

    public static void vComplicated(Context context, final long[] mPatter, final int repate) {
        vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // Unlike vSimple, errors propagate here. repate is the pattern index to repeat from, or -1
        // for no repeat.
        vibrator.vibrate(mPatter, repate);
    }

    public static void stop() {
        // There is nothing to cancel until one of the vibrate methods has run.
        if (vibrator != null) {
            vibrator.cancel();
        }
    }

}
