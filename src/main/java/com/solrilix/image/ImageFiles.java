package com.solrilix.image;

import android.os.Environment;

import java.io.File;

/**
 * Files the picture screens share.
 */
public class ImageFiles {

    /** The picture the crop screen (ImageTransactActivity) leaves for the profile editor. */
    public static class Transact {
        public static String resultPath = new File(Environment.getExternalStorageDirectory(), ".mpchat/head_result.jpg").getAbsolutePath();
    }
}
