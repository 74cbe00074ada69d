package com.solrilix.view;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

/**
 * Carries scrolling and scrollOffset of AutoScrollTextView through view state saving.
 */
public class AutoScrollTextView$SavedState extends View.BaseSavedState {
    public static final Parcelable.Creator<AutoScrollTextView$SavedState> CREATOR = new Parcelable.Creator<AutoScrollTextView$SavedState>() {
        public AutoScrollTextView$SavedState createFromParcel(Parcel in) {
            return new AutoScrollTextView$SavedState(in);
        }

        public AutoScrollTextView$SavedState[] newArray(int size) {
            return new AutoScrollTextView$SavedState[size];
        }
    };
    public float scrollOffset = 0f;
    public boolean scrolling = false;

    private AutoScrollTextView$SavedState(Parcel paramParcel) {
        super(paramParcel);
        // Read order must match writeToParcel: a one-element boolean array, then the float.
        boolean[] flags = new boolean[1];
        paramParcel.readBooleanArray(flags);
        this.scrolling = flags[0];
        this.scrollOffset = paramParcel.readFloat();
    }

    AutoScrollTextView$SavedState(Parcelable paramParcelable) {
        super(paramParcelable);
    }

    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeBooleanArray(new boolean[] { this.scrolling });
        dest.writeFloat(this.scrollOffset);
    }
}
