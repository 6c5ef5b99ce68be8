// Stand-in for OkGo's Progress (com.lzy.okgo.model.Progress; OkGo is not served): how far a
// download has come, handed to the callback's progress call on the main thread.
package jalvadex.request;

public class Progress {
  /** Bytes written so far. */
  public long currentSize;
  /** Bytes in all, or -1 when the server does not say. */
  public long totalSize;
}
