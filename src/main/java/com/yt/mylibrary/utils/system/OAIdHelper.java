/*
 * Answers device id requests through the AppIdsUpdater callback, synchronously on the caller's
 * thread.
 */
package com.yt.mylibrary.utils.system;

import android.content.Context;

/**
 * Reads the device's advertising id (OAID) and reports it to the listener. This build carries no
 * OAID provider SDK, so every request reports "not supported" with an empty id; with a
 * certificate (pem) the answer is the same.
 */
public class OAIdHelper {

    public interface AppIdsUpdater {
        void onIdsValid(boolean isSupported, String oaId);
    }

    private final AppIdsUpdater listener;

    public OAIdHelper(AppIdsUpdater listener) {
        this.listener = listener;
    }

    public void getDeviceIds(Context context) {
        getDeviceIds(context, null);
    }

    public void getDeviceIds(Context context, String pem) {
        // The pem argument is never read, and without a listener the call does nothing.
        if (listener != null) {
            listener.onIdsValid(false, "");
        }
    }
}
