// Stand-in for OkGo's request builders (com.lzy.okgo.request GetRequest / DeleteRequest /
// PostRequest / PutRequest and their BodyRequest base; OkGo is not served) under the obfuscated
// name that jalvadex/api2/ApiClient.java imports; one class serves every method here. It builds
// an okhttp3 request (common headers of OkGo as they were when it was made, params as query or
// form fields, a JSON body or a multipart body with files) and runs it on OkGo's OkHttpClient,
// at once (execute()) or in the background with the callbacks on the main thread (execute(callback)).
package jalvadex.o00Oo0o0;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import jalvadex.o00Oo0Oo.o0ooOOo;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

public class Oooo0 {
  private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

  private final String method;
  private final String url;
  private Object tag;
  private final Map<String, String> params = new LinkedHashMap<>();
  private String json;
  private final Map<String, List<File>> files = new LinkedHashMap<>();
  /** The common headers as they were when the request was made (they carry its method's sign). */
  private final o0ooOOo commonHeaders = OkGo.getInstance().getCommonHeaders();

  public Oooo0(String method, String url) {
    this.method = method;
    this.url = url;
  }

  /** tag: marks the call (okhttp3 Request.tag). */
  public Oooo0 tag(Object tag) {
    this.tag = tag;
    return this;
  }

  /** params: query parameters (GET, DELETE) or form fields (POST, PUT); null adds none. */
  public Oooo0 params(o0ooOOo httpParams) {
    if (httpParams != null) {
      params.putAll(httpParams.entries());
      for (Map.Entry<String, List<File>> e : httpParams.files().entrySet()) {
        addFileParams(e.getKey(), e.getValue());
      }
    }
    return this;
  }

  /** upJson: the body is this JSON text. */
  public Oooo0 upJson(String jsonText) {
    json = jsonText;
    return this;
  }

  /** addFileParams: files sent under key in a multipart body with the params. */
  public Oooo0 addFileParams(String key, List<File> fileList) {
    if (fileList != null && !fileList.isEmpty()) {
      List<File> list = files.get(key);
      if (list == null) {
        list = new ArrayList<>();
        files.put(key, list);
      }
      list.addAll(fileList);
    }
    return this;
  }

  /** execute: runs the call on the calling thread and returns the raw answer. */
  public okhttp3.Response execute() throws IOException {
    return OkGo.getInstance().getOkHttpClient().newCall(build()).execute();
  }

  /** execute(callback): runs the call in the background; callbacks come on the main thread. */
  public <T> void execute(final AbsCallback<T> callback) {
    // The callback's onStart is never called here; OkGo calls it on the main thread before the
    // request goes out.
    Request request;
    try {
      request = build();
    } catch (RuntimeException e) {
      deliver(callback, null, new Response<T>(-1, null, null));
      return;
    }
    OkGo.getInstance().getOkHttpClient().newCall(request).enqueue(new Callback() {
      @Override
      public void onFailure(Call call, IOException e) {
        deliver(callback, null, new Response<T>(-1, null, null));
      }

      @Override
      public void onResponse(Call call, okhttp3.Response response) {
        int code = response.code();
        String message = response.message();
        if (code == 404 || code >= 500) {
          response.close();
          deliver(callback, null, new Response<T>(code, null, message));
          return;
        }
        try {
          T body = callback.convertResponse(response);
          deliver(callback, new Response<T>(code, body, message), null);
        } catch (Throwable e) {
          response.close();
          deliver(callback, null, new Response<T>(code, null, message));
        }
      }
    });
  }

  private static <T> void deliver(AbsCallback<T> callback, Response<T> success,
      Response<T> error) {
    new Handler(Looper.getMainLooper()).post(() -> {
      try {
        if (success != null) {
          callback.onSuccess(success);
        } else {
          callback.onError(error);
        }
      } finally {
        callback.onFinish();
      }
    });
  }

  private Request build() {
    Headers.Builder headers = new Headers.Builder();
    for (Map.Entry<String, String> e : commonHeaders.entries().entrySet()) {
      if (e.getKey() != null && e.getValue() != null) {
        headers.addUnsafeNonAscii(e.getKey(), e.getValue());
      }
    }
    HttpUrl.Builder httpUrl = HttpUrl.get(url).newBuilder();
    RequestBody body = null;
    if ("GET".equals(method) || "DELETE".equals(method)) {
      addQuery(httpUrl);
    } else if (!files.isEmpty()) {
      MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
      for (Map.Entry<String, String> e : params.entrySet()) {
        if (e.getValue() != null) {
          multipart.addFormDataPart(e.getKey(), e.getValue());
        }
      }
      for (Map.Entry<String, List<File>> e : files.entrySet()) {
        for (File file : e.getValue()) {
          String type = URLConnection.guessContentTypeFromName(file.getName());
          MediaType mediaType = MediaType.parse(type != null ? type : "application/octet-stream");
          multipart.addFormDataPart(e.getKey(), file.getName(),
              RequestBody.create(file, mediaType));
        }
      }
      body = multipart.build();
    } else if (json != null) {
      // With a JSON body the params still go into the query string here; OkGo's body requests send
      // only the JSON body and drop the params unless isSpliceUrl is set.
      addQuery(httpUrl);
      body = RequestBody.create(json, JSON);
    } else {
      FormBody.Builder form = new FormBody.Builder();
      for (Map.Entry<String, String> e : params.entrySet()) {
        if (e.getValue() != null) {
          form.add(e.getKey(), e.getValue());
        }
      }
      body = form.build();
    }
    return new Request.Builder()
        .url(httpUrl.build())
        .headers(headers.build())
        .method(method, body)
        .tag(tag)
        .build();
  }

  private void addQuery(HttpUrl.Builder httpUrl) {
    for (Map.Entry<String, String> e : params.entrySet()) {
      if (e.getValue() != null) {
        httpUrl.addQueryParameter(e.getKey(), e.getValue());
      }
    }
  }
}
