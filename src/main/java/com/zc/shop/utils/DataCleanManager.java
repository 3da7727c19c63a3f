/*
 * Measures and empties the app's cache directories. The size is the sum of every file's length,
 * reached by recursion, in the internal cache plus the external cache when external storage is
 * mounted. That sum is then formatted as KB, MB or GB text. Clearing walks the same directories
 * under the same mounted check and deletes their contents.
 */
package com.zc.shop.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

/**
 * 缓存管理：统计和清除应用的缓存目录（内部 cache 及外部 cache）。
 */
public class DataCleanManager {

    /**
     * 缓存总大小的文字，如 "0K"、"12.50KB"、"3.20MB"。
     */
    public static String getTotalCacheSize(Context context) throws Exception {
        long cacheSize = getFolderSize(context.getCacheDir());
        // External cache is counted only when storage is mounted; a null external directory adds 0
        // because getFolderSize returns 0 for null.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            cacheSize += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(cacheSize);
    }

    /**
     * 清除缓存目录里的全部内容。
     */
    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            deleteDir(context.getExternalCacheDir());
        }
    }

    // 删除目录下的所有文件和子目录，目录本身保留
    private static void deleteDir(File dir) {
        // A null directory or a plain file is ignored, so nothing is deleted.
        if (dir != null && dir.isDirectory()) {
            File[] children = dir.listFiles();
            for (File child : children) {
                if (child.isDirectory()) {
                    // Subdirectories are emptied first because File.delete fails on a non-empty
                    // directory.
                    deleteDir(child);
                }
                child.delete();
            }
        }
    }

    /**
     * Returns 0 for a null directory or one whose listing is null; otherwise sums file lengths
     * through every level of subdirectory.
     */
    private static long getFolderSize(File file) {
        long size = 0;
        if (file == null) {
            return size;
        }
        File[] fileList = file.listFiles();
        if (fileList == null) {
            return size;
        }
        for (File f : fileList) {
            if (f.isDirectory()) {
                size = size + getFolderSize(f);
            } else {
                size = size + f.length();
            }
        }
        return size;
    }

    // 不足 1KB 时为 "0K"
    private static String getFormatSize(double size) {
        // Example: 1000 bytes is 0.98 KB, so the result is "0K"; 1536 bytes gives "1.50KB";
        // 5,000,000 bytes is 4882.8 KB, or 4.768 MB, giving "4.77MB".
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            return "0K";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            // Going through Double.toString makes the half-up rounding act on the decimal digits
            // as printed, rounding to two places.
            return new BigDecimal(Double.toString(kiloByte)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            return new BigDecimal(Double.toString(megaByte)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }
        return new BigDecimal(Double.toString(gigaByte)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
    }
}
