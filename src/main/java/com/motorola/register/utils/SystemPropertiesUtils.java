/*
 * Reads device information: system properties through a reflectively looked-up
 * SystemProperties.get, sizes of the data partition and of a removable volume through StatFs, and
 * total and available RAM. getProperty calls initialize, which caches the reflected method in
 * sGetMethod, then invokeMethod, which falls back to the caller's default on any failure or empty
 * value. The SD card methods call getStoragePath(true) to find the first removable volume and
 * return 0 or "0" when there is none. Each size comes both as a raw byte count and as a string
 * formatted by Formatter.formatFileSize.
 */
package com.motorola.register.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Environment;
import android.os.StatFs;
import android.os.storage.StorageManager;
import android.text.TextUtils;
import android.text.format.Formatter;

import com.motorola.register.RegisterApplication;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.DecimalFormat;

public class SystemPropertiesUtils {
    private static final String SYS_PROP_CLASS = "android.os.SystemProperties";
    private static final String PROPERTY_OPERATOR_ALPHA = "gsm.operator.alpha";
    private static final String GET_PROPERTY_METHOD = "get";
    /**
     * Cached reflected SystemProperties.get(String, String). It is null until initialize succeeds,
     * and it stays null after a failed lookup, so the next call tries the lookup again.
     */
    private static Method sGetMethod = null;
    public static final String SYSTEM_PROPERTY_SKU = "ro.boot.hardware.sku";

    /**
     * Returns defaultValue both when reflection setup fails and when the property is unset or
     * empty. For example, an unset key with default "unknown" yields "unknown", not an empty
     * string.
     */
    public static String getProperty(String property, String defaultValue) {
        if (initialize()) {
            return invokeMethod(property, defaultValue);
        }
        return defaultValue;
    }

    private static String invokeMethod(String property, String defaultValue) {
        String result = null;

        try {
            // The target is a static method, so the receiver is null. A failed invoke leaves
            // result null, which the return below turns into defaultValue.
            result = (String) sGetMethod.invoke(null, property, defaultValue);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }

        return TextUtils.isEmpty(result) ? defaultValue : result;
    }

    private static boolean initialize() {
        // Fast path once the method is cached, which every getProperty call after the first
        // successful lookup takes.
        if (sGetMethod != null) {
            return true;
        }

        try {
            Class<?> sysPropClass = Class.forName(SYS_PROP_CLASS);

            sGetMethod = sysPropClass.getMethod(GET_PROPERTY_METHOD,
                    new Class[]{
                            String.class,
                            String.class}
            );
            return sGetMethod != null;

        } catch (ClassNotFoundException ex) {
            ex.printStackTrace();
        } catch (NoSuchMethodException ex) {
            ex.printStackTrace();
        }
        return false;
    }

    /**
     * getStoragePath
     *
     * @param removable true is sdcard
     * @return path of the first volume whose removability matches, or an empty string
     */
    public static String getStoragePath(boolean removable) {
        // StorageManager comes from the application context, so no Activity is needed.
        // getVolumeList, StorageVolume.getPath and isRemovable are all reached by reflection.
        StorageManager storageManager = (StorageManager) RegisterApplication.getInstance()
                .getApplicationContext().getSystemService(Context.STORAGE_SERVICE);
        try {
            Class<?> storageVolumeClazz = Class.forName("android.os.storage.StorageVolume");
            Method getVolumeListMethod = storageManager.getClass().getMethod("getVolumeList");
            // list of all storage volumes

            Method getPath = storageVolumeClazz.getMethod("getPath");

            Method isRemovableMethod = storageVolumeClazz.getMethod("isRemovable");

            Object result = getVolumeListMethod.invoke(storageManager);

            // The volume list is an array of StorageVolume, read through java.lang.reflect.Array
            // because its element type is known only reflectively.
            final int length = Array.getLength(result);
            for (int i = 0; i < length; i++) {
                Object storageVolumeElement = Array.get(result, i);
                String path = (String) getPath.invoke(storageVolumeElement);
                boolean isRemovable = ((Boolean) isRemovableMethod.invoke(storageVolumeElement)).booleanValue();
                // Returns the first match in list order, so later volumes with the same
                // removability are never considered.
                if (removable == isRemovable) {
                    return path;
                }
            }
        } catch (ClassNotFoundException e) {
            LogUtils.e(e);
        } catch (InvocationTargetException e) {
            LogUtils.e(e);
        } catch (NoSuchMethodException e) {
            LogUtils.e(e);
        } catch (IllegalAccessException e) {
            LogUtils.e(e);
        }

        // Reached when no volume matches or any reflective step throws. The SD card methods treat
        // this empty string as no card.
        return "";
    }


    /**
     * Total size of the data partition in bytes, which is block count times block size.
     */
    public static long getRawRomSpace() {
        File rootFile = Environment.getDataDirectory();
        StatFs statFs = new StatFs(rootFile.getPath());
        // Holding block size in a long makes the product a long multiplication, so partitions
        // larger than 2 GB do not overflow int.
        long blockSize = statFs.getBlockSize();
        return statFs.getBlockCount() * blockSize;
    }

    /**
     * Free space on the data partition, formatted for display. For example, 250,000 available
     * blocks of 4,096 bytes give 1,024,000,000 bytes before Formatter picks the unit.
     */
    public static String getRomSpaceAvailable() {
        File rootFile = Environment.getDataDirectory();
        StatFs statFs = new StatFs(rootFile.getPath());
        long blockSize = statFs.getBlockSize();
        long availableBlocks = statFs.getAvailableBlocks();
        return Formatter.formatFileSize(RegisterApplication.getInstance().getApplicationContext(), availableBlocks * blockSize);
    }

    public static String getRomSpace() {
        File rootFile = Environment.getDataDirectory();
        StatFs statFs = new StatFs(rootFile.getPath());
        long count = statFs.getBlockCount();
        long blockSize = statFs.getBlockSize();
        return Formatter.formatFileSize(RegisterApplication.getInstance().getApplicationContext(), count * blockSize);
    }

    public static long getRawRomSpaceAvailable() {
        File rootFile = Environment.getDataDirectory();
        StatFs statFs = new StatFs(rootFile.getPath());
        long availableBlocks = statFs.getAvailableBlocks();
        return statFs.getBlockSize() * availableBlocks;
    }

    public static String getRomSpaceUsed() {
        File rootFile = Environment.getDataDirectory();
        StatFs statFs = new StatFs(rootFile.getPath());
        long count = statFs.getBlockCount();
        long blockSize = statFs.getBlockSize();
        long availableBlocks = statFs.getAvailableBlocks();
        // Used space counts every block that is not available. For example, 1,000,000 total blocks
        // minus 250,000 available, at 4,096 bytes each, gives 3,072,000,000 bytes used.
        long used = count - availableBlocks;
        return Formatter.formatFileSize(RegisterApplication.getInstance().getApplicationContext(), used * blockSize);
    }

    public static long getRawRomSpaceUsed() {
        File rootFile = Environment.getDataDirectory();
        StatFs statFs = new StatFs(rootFile.getPath());
        long count = statFs.getBlockCount();
        long availableBlocks = statFs.getAvailableBlocks();
        return (count - availableBlocks) * statFs.getBlockSize();
    }

    public static String getOutSdCardSpace() {
        // getStoragePath(true) runs once for this check and again for StatFs. The "0" returned
        // here is a plain string, not a Formatter result.
        if (TextUtils.isEmpty(getStoragePath(true))) {
            return "0";
        }
        StatFs statFs = new StatFs(getStoragePath(true));
        long count = statFs.getBlockCount();
        long blockSize = statFs.getBlockSize();
        return Formatter.formatFileSize(RegisterApplication.getInstance().getApplicationContext(), count * blockSize);
    }

    public static long getRawOutSdCardSpace() {
        // Returns 0 bytes when no removable volume is found, matching the "0" of the formatted
        // variant.
        if (TextUtils.isEmpty(getStoragePath(true))) {
            return 0;
        }
        StatFs statFs = new StatFs(getStoragePath(true));
        long count = statFs.getBlockCount();
        long blockSize = statFs.getBlockSize();
        return blockSize * count;
    }

    public static String getOutSdCardAvailable() {
        if (TextUtils.isEmpty(getStoragePath(true))) {
            return "0";
        }
        StatFs statFs = new StatFs(getStoragePath(true));
        long blockSize = statFs.getBlockSize();
        long availableBlocks = statFs.getAvailableBlocks();
        return Formatter.formatFileSize(RegisterApplication.getInstance().getApplicationContext(), availableBlocks * blockSize);
    }

    public static long getRawOutSdCardAvailable() {
        if (TextUtils.isEmpty(getStoragePath(true))) {
            return 0;
        }
        StatFs statFs = new StatFs(getStoragePath(true));
        long availableBlocks = statFs.getAvailableBlocks();
        long blockSize = statFs.getBlockSize();
        return blockSize * availableBlocks;
    }

    public static String getOutSdCardSpaceUsed() {
        if (TextUtils.isEmpty(getStoragePath(true))) {
            return "0";
        }
        StatFs statFs = new StatFs(getStoragePath(true));
        long count = statFs.getBlockCount();
        long blockSize = statFs.getBlockSize();
        long availableBlocks = statFs.getAvailableBlocks();
        long used = count - availableBlocks;
        return Formatter.formatFileSize(RegisterApplication.getInstance().getApplicationContext(), used * blockSize);
    }

    public static long getRawOutSdCardSpaceUsed() {
        if (TextUtils.isEmpty(getStoragePath(true))) {
            return 0;
        }
        StatFs statFs = new StatFs(getStoragePath(true));
        long count = statFs.getBlockCount();
        long availableBlocks = statFs.getAvailableBlocks();
        long blockSize = statFs.getBlockSize();
        return (count - availableBlocks) * blockSize;
    }

    /**
     * @return memory[0] get total memory in G, memory[1] get available memory in G
     */
    public static String[] getMemory() {
        DecimalFormat df = new DecimalFormat("0");
        DecimalFormat df2 = new DecimalFormat("0.00");
        String[] memory = new String[2];
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        ActivityManager activityManager = (ActivityManager) RegisterApplication.getInstance()
                .getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        activityManager.getMemoryInfo(info);
        // availMem is in bytes, and dividing by 1024 three times gives GiB. For example,
        // 2,147,483,648 bytes becomes 2.00.
        double availableMemory = info.availMem / 1024.0 / 1024.0 / 1024.0;
        double totalMemory = 0.0;
        try {
            FileReader fr = new FileReader("/proc/meminfo");
            BufferedReader br = new BufferedReader(fr, 8192);
            // The first /proc/meminfo line is MemTotal followed by a value in kB, so splitting on
            // whitespace puts that number at index 1.
            String[] arrayMem = br.readLine().split("\\s+");
            // Multiplying kB by 1024 gives bytes, and three divisions by 1024 then give GiB. For
            // example, 3,881,000 kB is about 3.70, which the "0" pattern shows as "4".
            totalMemory = Double.valueOf(arrayMem[1]) * 1024.0 / 1024.0 / 1024.0 / 1024.0;
            br.close();
        } catch (Exception e) {
            // Any read or parse failure is logged and leaves totalMemory at 0.0, so memory[0]
            // becomes "0".
            LogUtils.e(e);
        }

        memory[0] = df.format(totalMemory);
        memory[1] = df2.format(availableMemory);
        LogUtils.d("total: " + memory[0] + ", avail: " + memory[1]);
        return memory;
    }


}
