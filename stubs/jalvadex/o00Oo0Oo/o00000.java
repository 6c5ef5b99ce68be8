// Stand-in for OkGo's Progress (com.lzy.okgo.model.Progress) under the obfuscated name that
// jalvadex/api2/ApiClient.java imports; the same type as jalvadex.request.Progress.
package jalvadex.o00Oo0Oo;

import jalvadex.request.Progress;

public class o00000 extends Progress {
  public o00000(long currentSize, long totalSize) {
    this.currentSize = currentSize;
    this.totalSize = totalSize;
  }
}
