/*
 * Measures and clears an app's cache folders off the main thread, reporting back through a
 * Handler. Each public method starts a new thread and walks the internal cache folder, plus the
 * external one when external storage is mounted. It then sends one Message whose what is SUCCESS
 * or FAILURE. Size results carry a readable string in obj, built by getFormatSize, while clearing
 * carries no obj.
 */
package com.raltania.remote.util;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;

import java.io.File;
import java.math.BigDecimal;

public class CacheUtil {
    /**
     * Message codes placed in what; callers can compare against SUCCESS, while FAILURE stays
     * private.
     */
    public static final int SUCCESS = 1001;
    private static final int FAILURE = 1002;

    /**
     * Sums both cache folders in bytes, formats the total, and delivers it on the handler's thread
     * as msg.obj.
     */
    public static void getTotalCacheSize(final Context context, final Handler handler) {
        new Thread() {
            @Override
            public void run() {
                Message msg = new Message();
                try {
                    long cacheSize = getFolderSize(context.getCacheDir());
                    if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                        cacheSize += getFolderSize(context.getExternalCacheDir());
                    }
                    msg.what = SUCCESS;
                    msg.obj = getFormatSize(cacheSize);
                } catch (Exception e) {
                    e.printStackTrace();
                    msg.what = FAILURE;
                    // Failure still sends a message, with a fixed size string, so obj is set on
                    // both paths.
                    msg.obj = "0KB";
                }
                handler.sendMessage(msg);
            }
        }.start();
    }

    // 清除所有缓存
    public static void clearAllCache(final Context context, final Handler handler) {
        new Thread() {
            @Override
            public void run() {
                Message msg = new Message();
                try {
                    deleteDir(context.getCacheDir());
                    if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                        deleteDir(context.getExternalCacheDir());
                    }
                    msg.what = SUCCESS;
                } catch (Exception e) {
                    e.printStackTrace();
                    msg.what = FAILURE;
                }
                handler.sendMessage(msg);
            }
        }.start();
    }

    /**
     * Depth-first delete: children go first because File.delete fails on a non-empty folder, and
     * the first failed child stops the walk and returns false. The folder itself is removed last,
     * a plain file is simply deleted, and null counts as success.
     */
    private static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            if (children != null) {
                for (String child : children) {
                    boolean success = deleteDir(new File(dir, child));
                    if (!success) {
                        return false;
                    }
                }
            }
        }
        if (dir == null) {
            return true;
        } else {
            return dir.delete();
        }
    }

    /**
     * Adds up file lengths recursively; any exception, such as one from a null folder, is caught
     * and the sum reached so far is returned.
     */
    private static long getFolderSize(File file) throws Exception {
        long size = 0;
        try {
            File[] fileList = file.listFiles();
            if (fileList != null) {
                for (File aFileList : fileList) {
                    if (aFileList.isDirectory()) {
                        size += getFolderSize(aFileList);
                    } else {
                        size += aFileList.length();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    /**
     * Divides by 1024 until the value falls below the next unit, keeping two decimals rounded half
     * up: 1536 bytes gives 1.5 KB, shown as "1.50K"; 500 bytes gives "0K"; 3145728 bytes gives
     * "3.00M".
     */
    private static String getFormatSize(double size) {
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            return "0K";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            // Double.toString gives the short decimal form, so BigDecimal rounds that rather than
            // the exact binary value.
            BigDecimal result1 = new BigDecimal(Double.toString(kiloByte));
            return result1.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "K";
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            BigDecimal result2 = new BigDecimal(Double.toString(megaByte));
            return result2.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "M";
        }
        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            BigDecimal result3 = new BigDecimal(Double.toString(gigaByte));
            return result3.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "G";
        }
        BigDecimal result4 = new BigDecimal(teraBytes);
        return result4.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB";
    }
}
