/*
 * Snapshots device identity, screen size and available memory when constructed and serializes them
 * as tagged fields that SocketClient appends to packets sent with the extra-info flag. Null
 * strings are left out of the output, while the three numeric fields are always written.
 */
package com.solrilix.socket;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.view.Display;
import android.view.WindowManager;

import com.solrilix.utils.Utils;

public class DeviceInfo {
    private final String deviceId, macAddress, manufacturer, model, extraInfo;
    private final int screenWidth, screenHeight, availableMemory;
    
    public DeviceInfo(final Context context) {
        this.deviceId = Utils.getDeviceId(context);
        this.macAddress = Utils.getMacAddress(context);
        this.manufacturer = Build.MANUFACTURER;
        this.model = Build.MODEL;
        // The string keys are the values of Context.WINDOW_SERVICE and Context.ACTIVITY_SERVICE.
        final WindowManager manager = (WindowManager)context.getSystemService("window");
        final Display d = manager.getDefaultDisplay();
        this.screenWidth = d.getWidth();
        this.screenHeight = d.getHeight();
        // extraInfo is fixed at null here, so tag 241 is never written.
        this.extraInfo = null;
        final ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        final ActivityManager activityManager = (ActivityManager)context.getSystemService("activity");
        activityManager.getMemoryInfo(memoryInfo);
        // Converts bytes to whole MiB, rounding down: 1610612736 available bytes becomes 1536.
        this.availableMemory = (int)(memoryInfo.availMem / 1048576L);
    }
    
    public byte[] toBytes() {
        final PacketBuilder builder = new PacketBuilder();
        if (this.deviceId != null) {
            builder.addString(235, this.deviceId);
        }
        if (this.macAddress != null) {
            builder.addString(236, this.macAddress);
        }
        if (this.manufacturer != null) {
            builder.addString(237, this.manufacturer);
        }
        if (this.model != null) {
            builder.addString(238, this.model);
        }
        // Screen dimensions use 2-byte fields and available memory a 4-byte int.
        builder.addShort(239, this.screenWidth);
        builder.addShort(240, this.screenHeight);
        if (this.extraInfo != null) {
            builder.addString(241, this.extraInfo);
        }
        builder.addInt(242, this.availableMemory);
        return builder.toBytes();
    }
}
