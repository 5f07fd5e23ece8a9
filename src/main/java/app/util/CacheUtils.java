/*
 * Helpers for the app's cache directory: sizing a cache from the volume that holds a given file,
 * emptying the cache directory, and creating named subdirectories under it.
 */
package app.util;

import android.content.Context;
import android.os.StatFs;

import androidx.annotation.NonNull;

import java.io.File;

public class CacheUtils {

    /**
     * The two bounds, 5 MiB and 50 MiB, clamp every result of computeCacheSize.
     */
    public static final long MIN_CACHE_SIZE = 5 * 1024 * 1024;
    public static final long MAX_CACHE_SIZE = 50 * 1024 * 1024;

    /**
     * Clear the whole app cache.
     */
    public static void clearAppCache(@NonNull Context context) {
        Context appContext = context.getApplicationContext();
        File cacheDir = appContext.getCacheDir();
        if (cacheDir != null) {
            deleteRecursively(cacheDir);
        }
    }

    /**
     * Compute the base size for the application cache.
     */
    public static long computeCacheSize(@NonNull File leadingFile) {
        long size;
        try {
            StatFs stat = new StatFs(leadingFile.getAbsolutePath());
            size = stat.getBlockCountLong() * stat.getBlockSizeLong();
            // Use 2% of the total disk size
            size /= 50;
        } catch (IllegalArgumentException e) {
            // StatFs throws IllegalArgumentException for a path it cannot query; the minimum size
            // is used in that case.
            size = MIN_CACHE_SIZE;
        }
        // Example: a 32 GiB volume gives about 687 MB, which is clamped down to 50 MiB. A 100 MiB
        // volume gives 2 MiB, which is raised to 5 MiB.
        return Math.max(Math.min(size, MAX_CACHE_SIZE), MIN_CACHE_SIZE);
    }

    /**
     * Removes everything below file but not file itself, so clearAppCache leaves an empty cache
     * directory. The walk is depth-first because delete only removes a directory once it is empty.
     */
    public static void deleteRecursively(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                if (child.isDirectory())
                    deleteRecursively(child);
                child.delete();
            }
        }
    }


    /**
     * Get a sub-directory of the Cache directory.
     */
    public static File getCacheSubdir(@NonNull Context context, @NonNull String subdir) {
        Context appContext = context.getApplicationContext();
        File cacheDir = appContext.getCacheDir();
        File cache = new File(cacheDir, subdir);
        // mkdirs also creates the parent cache directory if it is missing.
        if (!cache.exists()) {
            cache.mkdirs();
        }
        return cache;
    }
}
