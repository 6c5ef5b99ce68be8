package jalvadex.location;

import android.annotation.TargetApi;
import android.location.GnssNavigationMessage;
import android.text.TextUtils;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;

import org.json.JSONObject;

import jalvadex.net.HttpRequestTask;
import jalvadex.net.LocationConfigHolder;

/**
 * Buffers GNSS navigation messages and uploads them in batches. Uploading happens only while
 * messages keep arriving.
 */
public class GnssUploader {

    private long lastUploadTime = 0;

    private long gpsTime = 0;

    private static class InstanceHolder {
        private static GnssUploader __instance = new GnssUploader();
    }

    public static GnssUploader getInstance() {
        return InstanceHolder.__instance;
    }

    @TargetApi(24)
    public void addMessage(GnssNavigationMessage msg, long gpsTime) {
        GnssNavMessageCache.getInstance().addMessage(msg, gpsTime);
        // This records when the last message arrived, not when an upload happened. upload() uses
        // it as its freshness gate.
        lastUploadTime = System.currentTimeMillis();
        this.gpsTime = gpsTime;
    }

    /**
     * One task is reused. The started flag blocks overlapping uploads until onComplete clears it.
     */
    class GnssUploadTask extends HttpRequestTask {
        private boolean started = false;

        private String data = null;

        public boolean succeeded = false;

        public long gnssTime = 0;

        @Override
        public void prepare() {
            String info = LocationConfigHolder.getInstance().getQueryString();
            if (info != null) {
                // The GNSS time is appended only when a query string exists; otherwise null is
                // passed to encrypt.
                info = info + "&gnsst=" + gnssTime;
            }
            info = AesCipher.getInstance().encrypt(info);
            if (!TextUtils.isEmpty(info)) {
                // Line breaks are stripped so the ciphertext stays a single parameter value. An
                // empty result is sent as the literal "null".
                info = info.trim().replaceAll("\r|\n", "");
            } else {
                info = "null";
            }
            String enl = AesCipher.getInstance().encrypt(data);
            if (!TextUtils.isEmpty(enl)) {
                enl = enl.trim().replaceAll("\r|\n", "");
            } else {
                enl = "null";
            }
            try {
                params.put("info", URLEncoder.encode(info, "utf-8"));
                params.put("enl", URLEncoder.encode(enl, "utf-8"));
            } catch (final Exception e) {
            }
        }

        @Override
        public void onComplete(boolean status) {
            if (status) {
                if (response != null) {
                    try {
                        JSONObject json = new JSONObject(response);
                        if (json != null) {
                            succeeded = true;
                        }
                    } catch (final Throwable e) {
                    }
                }
            }
            if (params != null) {
                // The params are cleared so the next prepare starts from an empty map.
                params.clear();
            }
            started = false;
        }

        public void startUpload(String data, long gpsTime) {
            if (started) {
                return;
            }
            started = true;
            this.data = data;
            this.gnssTime = gpsTime;
            ExecutorService executor = ExecutorManager.getInstance()
                    .getNetExecutor();
            if (executor != null) {
                // The shared network executor is used when it exists; otherwise the request is
                // posted on its own thread.
                postAsync(executor, jalvadex.net.Endpoints.GNSS_URL);
            } else {
                postOnThread(jalvadex.net.Endpoints.GNSS_URL);
            }
        }

        public boolean isStarted() {
            return started;
        }

        public GnssUploadTask() {
            super();
            params = new HashMap<String, Object>();
        }
    }

    private GnssUploadTask uploadTask;

    public void upload() {
        if (lastUploadTime == 0)
            return;
        // The difference is taken as an absolute value, so a clock moved backwards still counts by
        // its distance. The last message must be under 20000 ms old.
        if (Math.abs(System.currentTimeMillis() - lastUploadTime) < 20000) {
            if (uploadTask == null) {
                uploadTask = new GnssUploadTask();
            }
            if (uploadTask != null) {
                if (!uploadTask.isStarted()) {
                    ArrayList<String> messages = GnssNavMessageCache.getInstance().buildReports();
                    if (messages != null && messages.size() > 0) {
                        // Reports are joined with ";" and no trailing separator: ["a","b","c"]
                        // becomes "a;b;c".
                        StringBuffer sb = new StringBuffer();
                        int count = 0;
                        for (String msg : messages) {
                            sb.append(msg);
                            count++;
                            if (count != messages.size())
                                sb.append(";");
                        }
                        uploadTask.startUpload(sb.toString(), gpsTime);
                    }
                }
            }
        }
    }
}
