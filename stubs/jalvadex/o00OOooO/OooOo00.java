// Stand-in for OkGo's StringCallback (com.lzy.okgo.callback; OkGo is not served) under the
// obfuscated name that jalvadex/api2/ApiClient.java imports: the answer's body as text.
package jalvadex.o00OOooO;

import okhttp3.Response;
import okhttp3.ResponseBody;

public abstract class OooOo00 extends AbsCallback<String> {
  @Override
  public String OooO0o0(Response response) throws Throwable {
    ResponseBody body = response.body();
    if (body == null) {
      return null;
    }
    try {
      return body.string();
    } finally {
      response.close();
    }
  }
}
