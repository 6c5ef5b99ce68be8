// Stand-in for OkGo's StringCallback (com.lzy.okgo.callback; OkGo is not served): the answer's
// body as text.
package com.lzy.okgo.callback;

import okhttp3.Response;
import okhttp3.ResponseBody;

public abstract class StringCallback extends AbsCallback<String> {
  @Override
  public String convertResponse(Response response) throws Throwable {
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
