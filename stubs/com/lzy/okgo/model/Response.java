// Stand-in for OkGo's Response<T> (com.lzy.okgo.model.Response; OkGo is not served): the HTTP
// code, the converted body and the HTTP message of one call, as handed to the success and error
// callbacks.
package com.lzy.okgo.model;

/**
 * The real Response also holds the exception, the headers and the raw call, and none of these are
 * here.
 */
public class Response<T> {
  private final int code;
  private final T body;
  private final String message;

  /** code -1 and message null when no answer came (network failure). */
  public Response(int code, T body, String message) {
    this.code = code;
    this.body = body;
    this.message = message;
  }

  /** The HTTP status code, -1 when there was no answer. */
  public int code() {
    return code;
  }

  /** The converted body (String or File), null on error. */
  public T body() {
    return body;
  }

  /** The HTTP status message, null when there was no answer. */
  public String message() {
    return message;
  }
}
