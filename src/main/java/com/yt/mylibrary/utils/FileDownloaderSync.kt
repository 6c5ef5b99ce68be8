/*
 * Downloads a URL to a local file and returns it, reusing a cached copy when one exists. The
 * shorter overloads forward to the one taking a directory, which does the transfer on a background
 * dispatcher through CoroutineLauncher.runInContext. getFile picks the target path, by default
 * under the app cache directory and named by the MD5 of the URL. A null result means an empty URL
 * or a failed download.
 */
package com.yt.mylibrary.utils

import com.yt.mylibrary.app.BaseApplication
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.net.URL
import jalvadex.coroutines.CoroutineLauncher
import jalvadex.coroutines.Dispatchers2

/**
 * desc: 文件下载同步封装
 */
object FileDownloaderSync {

  suspend fun download(url:String ?): File? {
    return download(url, false)
  }

  suspend fun download(url: String?, reDownload: Boolean): File? {
    return download(url, null, reDownload)
  }

  /**
   * A null or empty url returns null. Otherwise a non-empty cached file is returned as is unless
   * reDownload is true, and a zero-length file counts as missing.
   */
  suspend fun download(url: String?, directory: File? = null, reDownload: Boolean = false): File? {
    LogUtil.d("FileDownloaderSync", url)
    if (url.isNullOrEmpty()) {
      return null
    }
    // Set inside the block and read after it; it stays null unless the cache hit or the copy
    // finished.
    var outFile: File? = null
    // 在后台调度器上执行下载，并挂起直到完成
    CoroutineLauncher.runInContext(Dispatchers2.background()) {
      val cacheFile = getFile(url, directory)
      if (!reDownload && cacheFile.exists() && cacheFile.length() > 0) {
        outFile = cacheFile
      } else {
        var inputStream: InputStream? = null
        var fileOutputStream: FileOutputStream? = null
        try {
          if (cacheFile.exists()) {
            cacheFile.delete()
          }
          inputStream = URL(url).openStream()
          fileOutputStream = FileOutputStream(cacheFile)
          // Copies in 10240-byte chunks until read returns -1; a null stream counts as end of
          // data.
          val b = ByteArray(10240)
          var count = 0
          // 循环读取下载的文件内容并保存到本地
          while (true) {
            count =
              if (inputStream != null) {
                inputStream.read(b)
              } else {
                -1
              }
            if (count == -1) break
            fileOutputStream.write(b, 0, count)
          }
          // 及时清除缓存，将剩余的数据都写入文件File
          fileOutputStream.flush()
          outFile = cacheFile
        } catch (throwable: Throwable) {
          throwable.printStackTrace()
        } finally {
          Recycler.close(inputStream)
          Recycler.close(fileOutputStream)
          // After a failure outFile is still null, so the partial file is deleted and the caller
          // gets null.
          if (outFile == null) {
            cacheFile.delete()
          }
        }
      }
      return@runInContext
    }
    return outFile
  }

  /**
   * Builds the target path without creating the file; only a missing directory is created. A null
   * directory means the FileDownloader folder in the app cache directory.
   */
  fun getFile(
    url: String?,
    directory: File? = null
  ): File {
    //目录创建
    var dirFile = directory
    if (dirFile == null) {
      dirFile = File(BaseApplication.getInstance().cacheDir, "FileDownloader")
    }
    if (!dirFile.exists()) {
      try {
        //按照指定的路径创建文件夹
        dirFile.mkdirs()
      } catch (exception: Exception) {
        exception.printStackTrace()
      }
    }
    var cacheFile: File? = null
    // The file name is the MD5 of the whole url plus the text after the last dot of its last path
    // segment, so "x/a.apk" gives "<md5>.apk".
    if (url != null && url.contains(".")) {
      val strings = url.substringBefore('?').substringBefore('#').substringAfterLast('/').split(".")
      if (strings.size < 2) {
        cacheFile = File(dirFile, Md5.getStr32(url))
      } else {
        cacheFile = File(dirFile, Md5.getStr32(url) + "." + strings[strings.size - 1])
      }
    } else {
      // A null url or one without any dot gets Md5.getStr32 of the url as its name, with no
      // extension.
      cacheFile = File(dirFile, Md5.getStr32(url))
    }
    return cacheFile
  }
}
