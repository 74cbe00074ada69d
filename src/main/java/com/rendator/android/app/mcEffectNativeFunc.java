/*
 * Exposes a single native call that applies an effect between two bitmaps.
 */
package com.rendator.android.app;

import android.graphics.Bitmap;

public class mcEffectNativeFunc {
	
	public native int DoEffect(Bitmap bmIn, Bitmap bmOut, int nEffectType, int nSampColor);
		
}
