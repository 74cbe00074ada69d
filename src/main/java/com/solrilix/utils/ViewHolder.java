package com.solrilix.utils;

import android.os.Environment;

import java.io.File;

/**
 * A folder of the external storage (named at construction) and the files in it; used to keep
 * a copy of the device id that survives a reinstall.
 */
public class ViewHolder {
    private final File dir;

    public ViewHolder(String dirName) {
        dir = new File(Environment.getExternalStorageDirectory(), dirName);
    }

    /** The file when it exists, else null. */
    public File getFile(String name) {
        File f = new File(dir, name);
        return f.exists() ? f : null;
    }

    /** Creates the folder and the empty file; null when the storage cannot be written. */
    public File createFile(String name) {
        try {
            if (!dir.exists() && !dir.mkdirs()) {
                return null;
            }
            File f = new File(dir, name);
            if (!f.exists() && !f.createNewFile()) {
                return null;
            }
            return f;
        } catch (Exception e) {
            return null;
        }
    }
}
