/*
 * Sends form-encoded HTTPS POST requests on a background thread and reports the outcome to a
 * subclass through two hooks. prepare() runs first on the worker to fill params, and in
 * postWithRetry it may also change url; onComplete(boolean) then reports whether a 200 response
 * was read. The three entry points share the same body-building, gzip-decoding and cleanup steps.
 * postAsync runs once on a supplied executor, postOnThread runs once on a new thread with its own
 * socket factory and HostMatchVerifier, and postWithRetry repeats on the executor up to retryCount
 * times. Results land in response and rawResponse, while the static failCount counts consecutive
 * exhausted retry runs.
 */
package jalvadex.net;

import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.zip.GZIPInputStream;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;

/**
 * Each entry point writes url and response into this instance's fields, so two posts in flight on
 * the same instance overwrite each other's results.
 */
public abstract class HttpRequestTask {
    private static int fallbackPort = 80;
    private static String fallbackHost = "10.0.0.172";

    /**
     * Shared by all instances: incremented each time a postWithRetry run uses up every attempt,
     * and reset to 0 when a run succeeds.
     */
    protected static int failCount = 0;

    public static int defaultTimeout = NetConfig.DEFAULT_TIMEOUT;
    public String url = null;

    /**
     * Number of attempts postWithRetry makes; the default 1 means a single attempt, and 0 or less
     * means no attempt and an immediate failure.
     */
    public int retryCount = 1;
    /**
     * Holds the UTF-8 decoded body after a 200 response and null after a failure; it is set before
     * onComplete runs so the callback can read it.
     */
    public String response = null;
    /**
     * Form fields for the POST body; prepare() must leave this non-null, or building the body
     * throws and the request is reported as failed.
     */
    public Map<String, Object> params = null;
    public String errorMessage = null;
    /**
     * Filled only by postWithRetry, and only when it is called with saveRawResponse true.
     */
    public byte[] rawResponse = null;
    public byte[] body = null;
    public String tag = null;

    /**
     * Called on the worker thread before the request is built, so it may block; it is the place to
     * fill params.
     */
    public abstract void prepare();
    /**
     * Usually called on the worker thread, but called on the caller's thread when the task cannot
     * be scheduled.
     */
    public abstract void onComplete(boolean success);

    public HttpRequestTask() {
    }

    /**
     * Makes one attempt with the tag argument as the request URL, on a thread taken from the given
     * executor.
     */
    public void postAsync(ExecutorService bdThreadPool, final String tag) {
        try {
            bdThreadPool.execute(new Runnable() {
                @Override
                public void run() {
                    HttpsURLConnection httpConn = null;
                    InputStream is = null;
                    OutputStream os = null;
                    ByteArrayOutputStream baos = null;

                    prepare();
                    // Assigned after prepare(), so any url that prepare() sets is replaced by tag
                    // here.
                    url = tag;
                    try {
                        StringBuffer params = new StringBuffer();
                        URL httpUrl = new URL(url);
                        httpConn = (HttpsURLConnection) httpUrl.openConnection();
                        // Redirects are not followed, so a 3xx reply fails the 200 check below and
                        // counts as a failure.
                        httpConn.setInstanceFollowRedirects(false);
                        httpConn.setDoOutput(true);
                        httpConn.setDoInput(true);
                        httpConn.setConnectTimeout(NetConfig.CONNECT_TIMEOUT);
                        httpConn.setReadTimeout(NetConfig.READ_TIMEOUT);
                        httpConn.setRequestMethod("POST");
                        httpConn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=utf-8");
                        // Because gzip is requested explicitly, the reply is decompressed by hand
                        // below when Content-Encoding says gzip.
                        httpConn.setRequestProperty("Accept-Encoding", "gzip");

                        // The extra header is added only when LocationUtils holds a value for it.
                        if(LocationUtils.locationHeader != null){
                            httpConn.setRequestProperty("bd-loc-android", LocationUtils.locationHeader);
                        }

                        // Builds key=value pairs joined by '&' from each value's string form,
                        // without escaping; e.g. {a=1, b=x} gives "a=1&b=x&", and the trailing '&'
                        // is then removed. The pair order follows the map's iteration order.
                        for (Map.Entry<String, Object> entry : HttpRequestTask.this.params.entrySet()) {
                            params.append(entry.getKey());
                            params.append("=");
                            params.append(entry.getValue());
                            params.append("&");
                        }
                        // An empty map leaves the buffer empty, so the length check keeps
                        // deleteCharAt from running at index -1.
                        if (params.length() > 0) {
                            params.deleteCharAt(params.length() - 1);
                        }
                        os = httpConn.getOutputStream();
                        // getBytes() uses the platform default charset, which is UTF-8 on Android.
                        os.write(params.toString().getBytes());
                        os.flush();
                        // Only status 200 counts as success; any other code, including 204 or 3xx,
                        // reports failure with response null.
                        if (httpConn.getResponseCode() == 200) {
                            is = httpConn.getInputStream();
                            String encoding = httpConn.getContentEncoding();
                            // A contains check is used, so any Content-Encoding value that
                            // includes "gzip" is wrapped in a GZIPInputStream.
                            if (encoding != null && encoding.contains("gzip")) {
                                is = new GZIPInputStream(new BufferedInputStream(is));
                            }
                            baos = new ByteArrayOutputStream();
                            byte[] bt = new byte[1024];
                            int c;
                            // Copies the stream in chunks of up to 1024 bytes until read returns
                            // -1; e.g. a 2500-byte body may arrive as 1024, 1024 and 452.
                            while ((c = is.read(bt)) != -1) {
                                baos.write(bt, 0, c);
                            }
                            response = new String(baos.toByteArray(), "utf-8");
                            onComplete(true);
                        } else {
                            response = null;
                            onComplete(false);
                        }
                    } catch (Exception e) {
                        // Any exception, such as a null params map, a non-HTTPS URL failing the
                        // cast, a timeout or bad gzip data, ends in onComplete(false).
                        e.printStackTrace();
                        Log.i("baidu_location_service", "https NetworkCommunicationException!");
                        response = null;
                        onComplete(false);
                    } catch (Error e) {
                        // Errors such as an OutOfMemoryError while buffering a large body are also
                        // reported as failure instead of ending the thread.
                        e.printStackTrace();
                        Log.i("baidu_location_service", "https NetworkCommunicationError!");
                        response = null;
                        onComplete(false);
                    } finally {
                        // Runs on success and failure alike, and each close is wrapped on its own
                        // so that one failing close still lets the others run.
                        if (httpConn != null) {
                            httpConn.disconnect();
                        }
                        if (os != null) {
                            try {
                                os.close();
                            } catch (Exception e) {
                                Log.d("baidu_location_service", "close os IOException!");
                            }
                        }
                        if (is != null) {
                            try {
                                is.close();
                            } catch (Exception e) {
                                Log.d("baidu_location_service", "close is IOException!");
                            }
                        }
                        if (baos != null) {
                            try {
                                baos.close();
                            } catch (Exception e) {
                                Log.d("baidu_location_service", "close baos IOException!");
                            }
                        }
                    }
                }
            });
        } catch (Throwable throwable) {
            // Reached when execute itself throws, for example when the executor rejects the task,
            // and reports the failure synchronously.
            onComplete(false);
        }
    }

    /**
     * Makes one attempt with the tag argument as the URL, on a newly started thread instead of an
     * executor.
     */
    public void postOnThread(final String tag) {
        try {
        Thread t = new Thread() {
            public void run() {
                HttpsURLConnection httpConn = null;
                InputStream is = null;
                OutputStream os = null;
                ByteArrayOutputStream baos = null;

                prepare();
                url = tag;
                try {
                    SSLSocketFactory ssl = LocationUtils.createSslSocketFactory();
                    // setDefaultSSLSocketFactory is static, so this factory also applies to later
                    // HttpsURLConnections in the process, including those opened by the other two
                    // methods.
                    HttpsURLConnection.setDefaultSSLSocketFactory(ssl);
                    StringBuffer params = new StringBuffer();
                    URL httpUrl = new URL(url);
                    httpConn = (HttpsURLConnection) httpUrl.openConnection();
                    httpConn.setInstanceFollowRedirects(false);
                    httpConn.setDoOutput(true);
                    httpConn.setDoInput(true);
                    httpConn.setConnectTimeout(NetConfig.CONNECT_TIMEOUT);
                    httpConn.setReadTimeout(NetConfig.READ_TIMEOUT);
                    httpConn.setRequestMethod("POST");
                    // Replaces the default host check with HostMatchVerifier, which requires the
                    // TLS peer name to equal this URL's host.
                    HostnameVerifier verifier = new HostMatchVerifier(httpUrl);
                    httpConn.setHostnameVerifier(verifier);
                    httpConn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=utf-8");
                    httpConn.setRequestProperty("Accept-Encoding", "gzip");

                    if (LocationUtils.locationHeader != null) {
                        httpConn.setRequestProperty("bd-loc-android", LocationUtils.locationHeader);
                    }

                    for (java.util.Map.Entry<String, Object> entry : HttpRequestTask.this.params.entrySet()) {
                        params.append(entry.getKey());
                        params.append("=");
                        params.append(entry.getValue());
                        params.append("&");
                    }
                    if (params.length() > 0) {
                        params.deleteCharAt(params.length() - 1);
                    }

                    os = httpConn.getOutputStream();
                    os.write(params.toString().getBytes());
                    os.flush();

                    // As in postAsync, only a 200 reply is read and reported as success; any other
                    // status reports failure.
                    if (httpConn.getResponseCode() == 200) {
                        is = httpConn.getInputStream();
                        String encoding = httpConn.getContentEncoding();
                       if (encoding != null && encoding.contains("gzip")) {
                            is = new GZIPInputStream(new BufferedInputStream(is));
                        }
                        baos = new ByteArrayOutputStream();
                        byte[] bt = new byte[1024];
                        int c = -1;
                        while ((c = is.read(bt)) != -1) {
                            baos.write(bt, 0, c);
                        }
                        response = new String(baos.toByteArray(), "utf-8");
                        onComplete(true);
                    } else {
                        response = null;
                        onComplete(false);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    Log.i("baidu_location_service", "https NetworkCommunicationException!");
                    response = null;
                    onComplete(false);
                } catch (Error e) {
                    e.printStackTrace();
                    Log.i("baidu_location_service", "https NetworkCommunicationError!");
                    response = null;
                    onComplete(false);
                } finally {
                    if(httpConn != null) {
                        httpConn.disconnect();
                    }
                    if (os != null) {
                        try {
                            os.close();
                        } catch (Exception e) {
                            Log.d("baidu_location_service", "close os IOException!");
                        }
                    }
                    if (is != null) {
                        try {
                            is.close();
                        } catch (Exception e) {
                            Log.d("baidu_location_service", "close is IOException!");
                        }
                    }
                    if (baos != null) {
                        try {
                            baos.close();
                        } catch (Exception e) {
                            Log.d("baidu_location_service", "close baos IOException!");
                        }
                    }
                }
            }
        };
        // If the thread cannot be started, the Throwable below reports failure on the caller's
        // thread.
        t.start();
        } catch (Throwable throwable) {
            onComplete(false);
        }
    }

    // Accepts only the host of the URL the request was made for.
    private static class HostMatchVerifier implements HostnameVerifier {
        private URL targetUrl;
        public HostMatchVerifier(URL targetUrl) {
            this.targetUrl = targetUrl;
        }
        @Override
        public boolean verify(String hostname, SSLSession session) {
            String targetHost = targetUrl.getHost();

            // The comparison is exact and case-sensitive: for a URL with host "a.example",
            // hostname "a.example" proceeds to the certificate check, while "b.example" is
            // refused.
            if (targetHost.equals(hostname)) {
                // Once the names match, the platform's default verifier still checks that the
                // certificate covers that host.
                return HttpsURLConnection.getDefaultHostnameVerifier().verify(targetHost, session);
            } else {
                return false;
            }
        }

    }

    /**
     * Posts to the URL that prepare() leaves in url, retrying failed attempts; saveRawResponse
     * also keeps the undecoded bytes, and a non-empty host_name overrides the Host header.
     */
    public void postWithRetry(ExecutorService bdThreadPool, final boolean saveRawResponse, final String host_name) {
        try {
            bdThreadPool.execute(new Runnable() {
                @Override
                public void run() {
                    // Assigned before prepare(), so prepare() can point the request at a different
                    // URL, unlike in the single-attempt methods.
                    url = Endpoints.LOCATION_URL;
                    prepare();
                    int retry = retryCount;
                    // The body is rebuilt and a new connection opened on each pass; retry is
                    // counted down, so its value after the loop shows whether a pass broke out
                    // early.
                    for (;retry > 0; retry--) {
                        boolean isSuccess = false;
                        HttpURLConnection httpConn = null;
                        InputStream is = null;
                        OutputStream os = null;
                        ByteArrayOutputStream baos = null;
                        try {
                            URL httpUrl = new URL(url);
                            StringBuffer params = new StringBuffer();
                            for (Map.Entry<String, Object> entry : HttpRequestTask.this.params.entrySet()) {
                                params.append(entry.getKey());
                                params.append("=");
                                params.append(entry.getValue());
                                params.append("&");
                            }
                            if (params.length() > 0) {
                                params.deleteCharAt(params.length() - 1);
                            }
                            // The cast requires an https URL; for http it throws
                            // ClassCastException, which counts as a failed attempt.
                            httpConn = (HttpsURLConnection) httpUrl.openConnection();
                            httpConn.setRequestMethod("POST");
                            httpConn.setDoInput(true);
                            httpConn.setDoOutput(true);
                            httpConn.setUseCaches(false);
                            httpConn.setConnectTimeout(NetConfig.CONNECT_TIMEOUT);
                            httpConn.setReadTimeout(NetConfig.CONNECT_TIMEOUT);
                            httpConn.setRequestProperty("Content-Type",
                                    "application/x-www-form-urlencoded; charset=utf-8");
                            httpConn.setRequestProperty("Accept-Charset", "UTF-8");
                            httpConn.setRequestProperty("Accept-Encoding", "gzip");
                            if (LocationUtils.locationHeader != null) {
                                httpConn.setRequestProperty("bd-loc-android", LocationUtils.locationHeader);
                            }
                            // A non-empty host_name replaces the Host header; null or "" leaves
                            // the header derived from the URL.
                            if (!TextUtils.isEmpty(host_name)) {
                                httpConn.setRequestProperty("Host", host_name);
                            }
                            os = httpConn.getOutputStream();
                            os.write(params.toString().getBytes());
                            os.flush();

                            // A non-200 reply triggers no callback here: the pass ends with
                            // isSuccess false and the loop tries again.
                            if (httpConn.getResponseCode() == 200) {
                                is = httpConn.getInputStream();
                                String encoding = httpConn.getContentEncoding();
                                if (encoding != null && encoding.contains("gzip")) {
                                    is = new GZIPInputStream(new BufferedInputStream(is));
                                }
                                baos = new ByteArrayOutputStream();
                                byte[] bt = new byte[1024];
                                int c;
                                while ((c = is.read(bt)) != -1) {
                                    baos.write(bt, 0, c);
                                }
                                response = new String(baos.toByteArray(), "utf-8");
                                if (saveRawResponse) {
                                    // Holds the bytes after gzip decoding, that is, the same bytes
                                    // that were decoded into response.
                                    rawResponse = baos.toByteArray();
                                }
                                // onComplete(true) runs before isSuccess is set, so an exception
                                // thrown inside the callback is caught below and the pass counts
                                // as failed.
                                onComplete(true);
                                isSuccess = true;
                            }

                        } catch (Exception e) {
                            // Failures within one pass are only logged; the final failure callback
                            // comes once, after the loop.
                            Log.d("baidu_location_service", "NetworkCommunicationException!");
                        } catch (Error e) {
                            Log.d("baidu_location_service", "NetworkCommunicationError!");
                        } finally {
                            if (httpConn != null) {
                                httpConn.disconnect();
                            }
                            if (os != null) {
                                try {
                                    os.close();
                                } catch (Exception e) {
                                    Log.d("baidu_location_service", "close os IOException!");
                                }
                            }
                            if (is != null) {
                                try {
                                    is.close();
                                } catch (Exception e) {
                                    Log.d("baidu_location_service", "close is IOException!");
                                }
                            }
                            if (baos != null) {
                                try {
                                    baos.close();
                                } catch (Exception e) {
                                    Log.d("baidu_location_service", "close baos IOException!");
                                }
                            }
                        }
                        // Breaking out leaves retry at 1 or more, which the check below treats as
                        // success.
                        if (isSuccess) {
                            break;
                        }
                    }
                    // With retryCount 3 and three failed passes, retry reaches 0, so failCount
                    // grows and onComplete(false) is called exactly once.
                    if (retry <= 0) {
                        failCount++;
                        response = null;
                        onComplete(false);
                    } else {
                        // Success resets the shared counter; onComplete(true) has already been
                        // called inside the loop.
                        failCount = 0;
                    }
                }
            });
        } catch (Throwable throwable) {
            // Reached when the executor rejects the task; in this case failCount is left
            // unchanged.
            onComplete(false);
        }

    }

}
