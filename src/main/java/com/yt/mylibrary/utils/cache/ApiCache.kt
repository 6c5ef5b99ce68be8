/*
 * Caches API responses on disk as Java-serialized objects, one file per CacheType and optional id
 * under the app cache directory. Callers get the shared instance from getInstance, write with
 * saveData and read back with the generic getData. Both of those calls suspend and do their file
 * work on Dispatchers.IO. Reads return null rather than throwing when the file is missing, empty
 * or unreadable, or when it holds an object of another class.
 */
package com.yt.mylibrary.utils.cache

import android.content.Context
import com.yt.mylibrary.BuildConfig
import com.yt.mylibrary.utils.LogUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable
import java.util.Locale

/**
 * 网络数据缓存
 */
class ApiCache(
    private val context: Context
) {

    companion object {
        /**
         * Double-checked locking: the volatile field lets the unlocked read see a fully built
         * instance, and the second check inside synchronized stops two threads from each creating
         * one. Only the context from the first call is kept.
         */
        @Volatile
        private var apiCache: ApiCache? = null

        fun getInstance(context: Context): ApiCache {
            return apiCache ?: synchronized(this) {
                apiCache ?: ApiCache(context).also {
                    apiCache = it
                }
            }
        }
    }

    /**
     * The version is part of the file name, so raising a type's version makes reads look for a new
     * file, and older files for that type are no longer read.
     */
    enum class CacheType(val version: Int) {

        HOME_VLOG(1),
        HOME_TEST_BANNER(1),
        HOME_TEST_TAG(1),
        HOME_TEST_LIST(2),
        HOME_TAB(1),

        NEWER_SHOP_TOP_ICON(1),

        MALL_BANNER(1),
        MALL_TAG(1),
        MALL_CHILD_TAG(1),
        MALL_CHILD_LIST(1),
        MALL_SING_LIST(1),
        MALL_SEARCH(1),
        MALL_TOP_BANNER(1),

    }

    private fun getCacheFile(
        cacheType: CacheType,
        id: String? = null
    ): File {
        val dir = File(context.cacheDir, "qmmall_cache")
        if (!dir.exists()) {
            dir.mkdirs()
        }

        // For example, HOME_TEST_LIST with id 7 in a debug build becomes
        // home_test_list_7_ver2_debug, and without an id it is home_test_list_ver2_debug.
        val fileName = if (id.isNullOrEmpty()) {
            "${cacheType.name.lowercase(Locale.getDefault())}_ver${cacheType.version}"
        } else {
            "${cacheType.name.lowercase(Locale.getDefault())}_${id}_ver${cacheType.version}"
        }

        // The build type suffix keeps files written by different build types apart.
        return File(dir, "${fileName}_${BuildConfig.BUILD_TYPE}")
    }

    /**
     * 保存数据
     */
    suspend fun saveData(
        type: CacheType?,
        obj: Serializable?,
        id: String? = null
    ) {
        if (type == null || obj == null) {
            return
        }
        withContext(Dispatchers.IO) {
            val cacheFile = getCacheFile(type, id)
            var objectOutputStream: ObjectOutputStream? = null
            try {
                // FileOutputStream truncates any earlier file for the same key, so each save
                // replaces the previous entry. Failures are printed, and the stream is closed in
                // finally.
                objectOutputStream = ObjectOutputStream(FileOutputStream(cacheFile))
                objectOutputStream.writeObject(obj)
                objectOutputStream.flush()
                LogUtil.d("ApiCache", "saveData type=${type.name.lowercase(Locale.getDefault())}, id=${id}")
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                try {
                    objectOutputStream?.close()
                } catch (e: Exception) {

                }
            }
        }
    }

    /**
     * 获取缓存
     */
    private fun getData(cacheType: CacheType?, id: String? = null): Any? {
        // This is a blocking read with no dispatcher switch; the public getData calls it from
        // Dispatchers.IO.
        if (cacheType == null) {
            return null
        }
        var result: Any? = null
        val cacheFile = getCacheFile(cacheType, id)
        // A missing or zero-length file returns null before any stream is opened, and a
        // deserialization error also leaves result null.
        if (!cacheFile.exists() || cacheFile.length() == 0L) {
            return null
        }
        var objectInputStream: ObjectInputStream? = null
        try {
            objectInputStream = ObjectInputStream(FileInputStream(cacheFile))

            result = objectInputStream.readObject()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                objectInputStream?.close()
            } catch (e: Exception) {

            }
        }
        return result
    }

    /**
     * 获取缓存,类型与clazz一致时才返回
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun <T> getData(
        type: CacheType?,
        clazz: Class<T>?,
        id: String? = null
    ): T {
        return withContext(Dispatchers.IO) {
            var data: Any? = null
            if (clazz != null) {
                val dataFromCache = getData(type, id)
                // Classes are compared by their string form, so only an exact class match is
                // returned. A subclass instance or a different class yields null, as does a null
                // clazz.
                if (dataFromCache?.javaClass?.toString() == clazz.toString()) {
                    try {
                        LogUtil.d("ApiCache", "getData type=${type?.name?.lowercase(Locale.getDefault())}, id=${id}")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    data = dataFromCache
                }
            }
            // data is null on every miss, and the unchecked cast passes that null through as T.
            data as T
        }
    }

}
