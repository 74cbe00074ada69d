package com.solrilix.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A button made of an image button with a text under it; clicks on the image go to the listener
 * set with setImgBtnOnClickListener.
 */
public class ImgAndTextBtn extends LinearLayout {
    private final ImageButton imageButton;
    private final TextView textView;

    public ImgAndTextBtn(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        imageButton = new ImageButton(context);
        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        addView(imageButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setImgBtnOnClickListener(View.OnClickListener listener) {
        imageButton.setOnClickListener(listener);
    }

    public ImageButton getImageButton() {
        return imageButton;
    }

    public TextView getTextView() {
        return textView;
    }
}
