// Stand-in for OkGo's AbsCallback<T> (com.lzy.okgo.callback; OkGo is not served), the base of
// the callbacks that jalvadex/api2/ApiClient.java uses. The request
// converts the answer on the network thread (convertResponse) and then calls onSuccess (success) or
// onError (error), then onFinish, on the main thread; downloads report downloadProgress (progress).
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;

/**
 * The real AbsCallback also has onStart, onCacheSuccess and uploadProgress, which this stub lacks.
 */
public abstract class AbsCallback<T> {
  /** onSuccess */
  public abstract void onSuccess(Response<T> response);

  /** onError: a failed call, an HTTP 404 or 5xx answer, or a body that could not be converted. */
  public void onError(Response<T> response) {
  }

  /** downloadProgress */
  public void downloadProgress(Progress progress) {
  }

  public void onFinish() {
  }

  /** convertResponse: turns the raw answer into the body handed to onSuccess. */
  public abstract T convertResponse(okhttp3.Response response) throws Throwable;
}
