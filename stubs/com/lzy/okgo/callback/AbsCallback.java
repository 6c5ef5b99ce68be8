// Stand-in for OkGo's AbsCallback<T> (com.lzy.okgo.callback; OkGo is not served), the base of
// the callbacks that jalvadex/api2/ApiClient.java uses. The request
// converts the answer on the network thread (OooO0o0) and then calls OooO0Oo (success) or
// OooO0O0 (error), then onFinish, on the main thread; downloads report OooO0OO (progress).
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;

public abstract class AbsCallback<T> {
  /** onSuccess */
  public abstract void OooO0Oo(Response<T> response);

  /** onError: a failed call, an HTTP 404 or 5xx answer, or a body that could not be converted. */
  public void OooO0O0(Response<T> response) {
  }

  /** downloadProgress */
  public void OooO0OO(Progress progress) {
  }

  public void onFinish() {
  }

  /** convertResponse: turns the raw answer into the body handed to OooO0Oo. */
  public abstract T OooO0o0(okhttp3.Response response) throws Throwable;
}
