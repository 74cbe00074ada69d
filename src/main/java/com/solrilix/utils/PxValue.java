package com.solrilix.utils;

import android.content.res.Resources;
import android.util.TypedValue;

/**
 * A unit of size; toPx gives the pixels of a value in it on this screen.
 */
public enum PxValue {
    px(TypedValue.COMPLEX_UNIT_PX), dip(TypedValue.COMPLEX_UNIT_DIP), sp(TypedValue.COMPLEX_UNIT_SP);

    private final int unit;

    PxValue(int unit) {
        this.unit = unit;
    }

    public int toPx(float value) {
        return Math.round(TypedValue.applyDimension(unit, value, Resources.getSystem().getDisplayMetrics()));
    }
}
