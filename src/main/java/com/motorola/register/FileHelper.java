/*
 * Reads a whole asset file into a String through the application context from RegisterApplication;
 * reads are serialized on the class lock, and any failure is logged and returns an empty string.
 */
package com.motorola.register;

import com.motorola.register.utils.LogUtils;

import java.io.DataInputStream;
import java.io.InputStream;

public class FileHelper {
    public static String readFromAssetFile(String fileName) {
        String data = "";
        synchronized (FileHelper.class) {
            try {
                InputStream is = RegisterApplication.getContext().getAssets().open(fileName);
                // available() is taken as the full size of the asset, and readFully then fills
                // exactly that many bytes.
                int size = is.available();
                byte[] buffer = new byte[size];
                new DataInputStream(is).readFully(buffer);
                is.close();
                data = new String(buffer);
            } catch (Exception e) {
                LogUtils.e(e.getLocalizedMessage());
            }
        }

        return data;
    }
}
