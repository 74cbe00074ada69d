package com.guard.sign.check;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import java.security.MessageDigest;

/**
 * Stand-in for the outside signature-check SDK that the start-up screen calls. It reads the
 * package's signing certificate and logs its SHA-1; the SDK's own policy on a mismatch is not
 * known and is not made up here.
 */
public class PackageVerifier {
    private static final String TAG = "PackageVerifier";

    public static void check(Context context, String packageName) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            if (info.signatures == null || info.signatures.length == 0) {
                Log.w(TAG, "no signature for " + packageName);
                return;
            }
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(info.signatures[0].toByteArray());
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b));
            }
            Log.i(TAG, packageName + " signed by " + sb);
        } catch (Exception e) {
            Log.w(TAG, "check failed: " + e);
        }
    }
}
