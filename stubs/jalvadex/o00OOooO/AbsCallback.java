// Stand-in for OkGo's AbsCallback<T> (com.lzy.okgo.callback; OkGo is not served), the base of
// the callbacks that jalvadex/api2/ApiClient.java imports under obfuscated names. The request
// converts the answer on the network thread (OooO0o0) and then calls OooO0Oo (success) or
// OooO0O0 (error), then onFinish, on the main thread; downloads report OooO0OO (progress).
package jalvadex.o00OOooO;

import jalvadex.o00Oo0Oo.o00000;
import jalvadex.o00Oo0Oo.o00000O0;
import okhttp3.Response;

public abstract class AbsCallback<T> {
  /** onSuccess */
  public abstract void OooO0Oo(o00000O0<T> response);

  /** onError: a failed call, an HTTP 404 or 5xx answer, or a body that could not be converted. */
  public void OooO0O0(o00000O0<T> response) {
  }

  /** downloadProgress */
  public void OooO0OO(o00000 progress) {
  }

  public void onFinish() {
  }

  /** convertResponse: turns the raw answer into the body handed to OooO0Oo. */
  public abstract T OooO0o0(Response response) throws Throwable;
}
