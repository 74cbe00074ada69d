package com.solrilix.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.solrilix.action.NewUserGuideAction;
import com.solrilix.base.activity.MpchatActivity;

/**
 * The new users' guide that NewUserGuideAction opens: the guide images one after another, a tap
 * shows the next one and the last one closes the guide. "splash" tells whether it was opened at
 * start-up, "next" is the step the caller continues with.
 */
public class NewUserGuider extends MpchatActivity implements View.OnClickListener {
    private ImageView imageView;
    private int index;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.imageView = new ImageView(this);
        this.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        this.imageView.setOnClickListener(this);
        setContentView(this.imageView);
        showImage(0);
    }

    private void showImage(int i) {
        this.index = i;
        this.imageView.setImageResource(NewUserGuideAction.guideImages[i]);
    }

    @Override
    public void onClick(View v) {
        if (this.index + 1 < NewUserGuideAction.guideImages.length) {
            showImage(this.index + 1);
        } else {
            finish();
        }
    }
}
