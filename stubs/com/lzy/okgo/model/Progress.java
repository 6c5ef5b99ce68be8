// Stand-in for OkGo's Progress (com.lzy.okgo.model.Progress; OkGo is not served), as the callbacks
// make it; the same type as jalvadex.request.Progress, the name the app's other code imports.
package com.lzy.okgo.model;

public class Progress extends jalvadex.request.Progress {
  public Progress(long currentSize, long totalSize) {
    this.currentSize = currentSize;
    this.totalSize = totalSize;
  }
}
