/*
 * Returns one random UUID that is kept in a static cache after the first lookup and read and
 * written under the class lock. On disk the id lives in two files with the same name: one in the
 * app's files directory, and one located or created through a ViewHolder helper. Reads and writes
 * are plain byte copies of the UUID text.
 */
package com.solrilix.utils;

import android.content.Context;

import com.solrilix.base.log.AppLog;
import com.protect.str.StringDecryptor;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.UUID;

public class DeviceIdProvider {
    private static String deviceId;

    static {
        deviceId = null;
    }

    private static String generateUuid() {
        return UUID.randomUUID().toString();
    }

    // The id is kept in two files; whichever one exists restores the other.
    public static String getDeviceId(Context context) throws Exception {
        String result;
        synchronized (DeviceIdProvider.class) {
            // The files are only consulted while the cache is null; once it is set, later calls
            // return the cached value without touching disk.
            if (deviceId == null) {
                File file1 = new File(context.getFilesDir(), StringDecryptor.decrypt("0b9f63a4a6a18b84f9aa3560303a6cfc", "57c249bb-8168-42a2-b47a-bf15849d7399"));
                ViewHolder androidUtil = new ViewHolder(StringDecryptor.decrypt("27c9bb49e993b427f17c643505443af6", "57c249bb-8168-42a2-b47a-bf15849d7399"));
                File file2 = androidUtil.getFile(StringDecryptor.decrypt("0b9f63a4a6a18b84f9aa3560303a6cfc", "57c249bb-8168-42a2-b47a-bf15849d7399"));
                AppLog.debug(StringDecryptor.decrypt("0363ae1b568c7067", "57c249bb-8168-42a2-b47a-bf15849d7399"), "FILE1=" + file1 + ";FILE2=" + file2);
                try {
                    // The files-directory copy wins when both files exist; the second file is only
                    // written when it is missing and is never compared with the first.
                    if (file1.exists()) {
                        deviceId = readFile(file1);
                        if (file2 == null || !file2.exists()) {
                            if (file2 == null) {
                                file2 = androidUtil.createFile(StringDecryptor.decrypt("0b9f63a4a6a18b84f9aa3560303a6cfc", "57c249bb-8168-42a2-b47a-bf15849d7399"));
                            }
                            writeFile(file2, deviceId);
                        }
                    } else if (file2 == null || !file2.exists()) {
                        deviceId = generateUuid();
                        writeFile(file1, deviceId);
                        if (file2 == null) {
                            file2 = androidUtil.createFile(StringDecryptor.decrypt("0b9f63a4a6a18b84f9aa3560303a6cfc", "57c249bb-8168-42a2-b47a-bf15849d7399"));
                        }
                        writeFile(file2, deviceId);
                    } else {
                        deviceId = readFile(file2);
                        // A second file whose content equals the decrypted constant is treated as
                        // invalid, and a fresh UUID replaces it in both files.
                        if (deviceId == null || deviceId.equals(StringDecryptor.decrypt("1ae5926a7be3b561", "57c249bb-8168-42a2-b47a-bf15849d7399"))) {
                            deviceId = generateUuid();
                            writeFile(file1, deviceId);
                            writeFile(file2, deviceId);
                        } else {
                            writeFile(file1, deviceId);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            AppLog.debug(StringDecryptor.decrypt("0363ae1b568c7067", "57c249bb-8168-42a2-b47a-bf15849d7399"), "SID=" + deviceId);
            result = deviceId;
        }
        return result;
    }

    private static String readFile(File file) throws IOException {
        RandomAccessFile raf = new RandomAccessFile(file, "r");
        // Reads the whole file into one buffer and decodes it with the platform default charset;
        // the length is cast to int.
        byte[] buffer = new byte[((int) raf.length())];
        raf.readFully(buffer);
        raf.close();
        return new String(buffer);
    }

    /**
     * Replaces any existing content of the file.
     */
    private static void writeFile(File file, String content) throws IOException {
        FileOutputStream fos = new FileOutputStream(file);
        fos.write(content.getBytes());
        fos.close();
    }
}
