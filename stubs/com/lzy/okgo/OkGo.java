// Stand-in for OkGo (com.lzy.okgo.OkGo; not served): the one instance that holds the
// OkHttpClient and the common headers, and makes the GET / DELETE / POST / PUT requests that
// okhttp3 then carries out.
package com.lzy.okgo;

import jalvadex.o00Oo0Oo.o0ooOOo;
import jalvadex.o00Oo0o0.Oooo0;
import okhttp3.OkHttpClient;

public class OkGo {
  private static OkGo instance;

  private OkHttpClient client;
  private final o0ooOOo commonHeaders = new o0ooOOo();

  private OkGo() {
  }

  /** getInstance */
  public static synchronized OkGo getInstance() {
    if (instance == null) {
      instance = new OkGo();
    }
    return instance;
  }

  /** get(url) */
  public static Oooo0 get(String url) {
    return new Oooo0("GET", url);
  }

  /** delete(url) */
  public static Oooo0 delete(String url) {
    return new Oooo0("DELETE", url);
  }

  /** post(url) */
  public static Oooo0 post(String url) {
    return new Oooo0("POST", url);
  }

  /** put(url) */
  public static Oooo0 put(String url) {
    return new Oooo0("PUT", url);
  }

  /** setOkHttpClient: the client every request goes through. */
  public synchronized OkGo setOkHttpClient(OkHttpClient okHttpClient) {
    client = okHttpClient;
    return this;
  }

  /** addCommonHeaders: merged into the headers sent with every request from now on. */
  public synchronized OkGo addCommonHeaders(o0ooOOo headers) {
    commonHeaders.entries().putAll(headers.entries());
    return this;
  }

  public synchronized OkHttpClient getOkHttpClient() {
    if (client == null) {
      client = new OkHttpClient();
    }
    return client;
  }

  /** A copy of the common headers as they are now. */
  public synchronized o0ooOOo getCommonHeaders() {
    o0ooOOo copy = new o0ooOOo();
    copy.entries().putAll(commonHeaders.entries());
    return copy;
  }
}
