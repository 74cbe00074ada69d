/*
 * Loads the three native decoder libraries and initialises them with the app's decoder path once
 * per process, under a class lock. loaded is volatile so isLoaded can read it without the lock,
 * and it is set only after InitDecoder returns.
 */
package com.sky.mpchat.av;

import com.solrilix.utils.AppUtils;

public class DecoderLoader {
	private static volatile boolean loaded = false;
	
	public static void loadDecoders() {
		synchronized (DecoderLoader.class) {
			if (!loaded) {
				System.loadLibrary("_h264decoder");
				System.loadLibrary("_aacdecoder");
				System.loadLibrary("_avdecoder");
				AVPlayer.InitDecoder(AppUtils.getDecoderPath());
				loaded = true;
			}
		}
	}
	
	
	public static boolean isLoaded() {
		return loaded;
	}

	
}
