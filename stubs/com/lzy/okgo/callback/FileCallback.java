// Stand-in for OkGo's FileCallback (com.lzy.okgo.callback; OkGo is not served): writes the
// answer's body to <folder>/<fileName> and reports the progress on the main thread.
package com.lzy.okgo.callback;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import com.lzy.okgo.model.Progress;
import okhttp3.Response;
import okhttp3.ResponseBody;

public abstract class FileCallback extends AbsCallback<File> {

  private final String folder;
  private final String fileName;

  /**
   * Both arguments are used as given, whereas FileCallback also offers shorter constructors that
   * pick a download folder and take the name from the answer or the URL.
   */
  public FileCallback(String folder, String fileName) {
    this.folder = folder;
    this.fileName = fileName;
  }

  @Override
  public File convertResponse(Response response) throws Throwable {
    ResponseBody body = response.body();
    if (body == null) {
      throw new IOException("no body to save");
    }
    File dir = new File(folder);
    if (!dir.isDirectory() && !dir.mkdirs()) {
      throw new IOException("cannot create " + dir);
    }
    File file = new File(dir, fileName);
    long total = body.contentLength();
    long written = 0;
    int lastPercent = -1;
    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
      byte[] buffer = new byte[8192];
      int n;
      while ((n = in.read(buffer)) != -1) {
        out.write(buffer, 0, n);
        written += n;
        int percent = total > 0 ? (int) (written * 100 / total) : -1;
        if (percent != lastPercent || total <= 0) {
          lastPercent = percent;
          postProgress(written, total);
        }
      }
    } finally {
      response.close();
    }
    return file;
  }

  private void postProgress(long current, long total) {
    final Progress progress = new Progress(current, total);
    new Handler(Looper.getMainLooper()).post(() -> downloadProgress(progress));
  }
}
