/*
 * Reads channel names from a UTF-8 text file and passes them to ChannelPacker on a new thread,
 * along with the source APK and an output folder beside it. Start and failure are reported through
 * the DownloadListener. readChannelConfig swallows read errors and returns whatever lines it got,
 * so start treats an unreadable file like an empty one. When packing throws, deleteRecursively
 * removes the partly written output folder.
 */
package jalvadex.packer;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

import jalvadex.callback.ChannelPacker;
import jalvadex.callback.DownloadListener;

/**
 * APK批量打包
 */
public class BatchPacker {

    /**
     * 递归删除多个文件
     *
     * @param file 文件或目录
     */
    public static void deleteRecursively(File file) {
        // 递归删除文件
        if (file == null || !file.exists()) {
            return;
        }
        // A plain file is deleted directly; a directory must be emptied first because File.delete
        // removes only empty directories.
        if (!file.isDirectory()) {
            // 删除文件
            file.delete();
            return;
        }
        // 遍历目录
        File[] files = file.listFiles();
        // listFiles yields null on an I/O error, and the directory is then left in place.
        if (files == null) {
            return;
        }
        for (File f : files) {
            if (f.isFile()) {
                f.delete(); // 删除文件
            } else if (f.isDirectory()) {
                deleteRecursively(f); // 递归删除目录中的文件
            }
        }
        // Runs after all children are gone so the now-empty directory can be removed.
        file.delete(); // 删除目录本身
    }

    /**
     * 读取渠道配置文件
     *
     * @param channelFile 渠道配置文件
     * @return List<String>
     */
    private ArrayList<String> readChannelConfig(File channelFile) {

        ArrayList<String> result = new ArrayList<>();
        BufferedReader bufferedReader = null;
        String enterLine;

        // 使用UTF-8处理中文乱码
        try {
            InputStream inputStream = new FileInputStream(channelFile);
            InputStreamReader inputStreamReader = new InputStreamReader(inputStream, "UTF-8");
            bufferedReader = new BufferedReader(inputStreamReader);
            while ((enterLine = bufferedReader.readLine()) != null) {
                // Each line is trimmed, blank lines are dropped and duplicates are kept, e.g. "
                // huawei \n\n" gives ["huawei"].
                if (enterLine.trim().length() > 0) {
                    result.add(enterLine.trim()); // 非空白行
                }
            }
        } catch (Exception e) {
            // Any failure, such as a missing file, leaves result holding the lines read so far,
            // possibly none.
            e.printStackTrace();
        } finally {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }

    /**
     * 开始批量打包
     *
     * @param apkFile           原始APK文件
     * @param channelConfigFile 渠道配置文件
     * @param downloadListener  打包进度回调
     */
    public void start(File apkFile, File channelConfigFile, DownloadListener downloadListener) {
        // onStart runs on the caller's thread before the worker starts, so the listener always
        // sees it first.
        downloadListener.onStart();
        new Thread(new Runnable() {
            @Override
            public void run() {
                File apkToDir = null;
                try {
                    // 读取渠道配置
                    ArrayList<String> channelList = readChannelConfig(channelConfigFile);
                    // An empty list, including one from a failed read, ends the run with a
                    // config-error message and creates no output folder.
                    if (channelList.size() == 0) {
                        downloadListener.onFail("配置文件有误！");
                        return;
                    }
                    // 执行渠道打包操作
                    Thread.sleep(100L);
                    // Output goes to a MultiAPK folder next to the source APK, e.g. /a/app.apk
                    // gives /a/MultiAPK.
                    apkToDir = new File(apkFile.getParentFile(), "MultiAPK"); // APK输出目录
                    ChannelPacker.pack(apkFile, channelList, apkToDir, false, downloadListener);
                } catch (Exception e) {
                    e.printStackTrace();
                    // apkToDir is still null if the failure came before it was assigned, and
                    // deleteRecursively returns at once on null.
                    BatchPacker.deleteRecursively(apkToDir);
                    // Passing null makes the listener fall back to its own default text.
                    downloadListener.onFail(null);
                }
            }
        }).start();
    }
}
