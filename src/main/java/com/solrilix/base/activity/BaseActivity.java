package com.solrilix.base.activity;

import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;

import com.solrilix.ViewIds;

/**
 * The main screen's base: it shows the pages of PageFragmentManager in content_frame, can block
 * touches while a guide runs, and keeps the offsets the live list's banner asks for.
 */
public class BaseActivity extends TopBarActivity {

    private boolean interactionEnabled = true;
    private boolean chatDisabled = false;
    private int headerMode = 0;
    private int topBarOffset = 0;
    private int menuOffset = 0;

    /** Shows fragment in content_frame with the title and top bar icons of params. */
    public void showFragment(ActivityParams params, Fragment fragment) {
        if (params != null) {
            if (params.titleId != 0) {
                setTitle(params.titleId);
            }
            if (params.backDrawable != null) {
                setLeftButtonImage(params.backDrawable);
            }
            if (params.forwardDrawable != null && getRightButton() != null) {
                getRightButton().setImageDrawable(params.forwardDrawable);
            }
        }
        getSupportFragmentManager().beginTransaction().replace(ViewIds.content_frame, fragment).commitAllowingStateLoss();
    }

    /** Closes the side menus; the base screen has none. */
    public void closeMenu() {
    }

    public void setLeftButtonImage(Drawable drawable) {
        setBackIcon(drawable);
    }

    /** 0 is the plain header (title alone). */
    public void setHeaderMode(int mode) {
        headerMode = mode;
        setTitleMode(mode);
    }

    public int getHeaderMode() {
        return headerMode;
    }

    /** top: height of the banner bar; menuTop: where the side menus start. */
    public void adjustTopBar(int top, int menuTop) {
        topBarOffset = top;
        menuOffset = menuTop;
        View left = findViewById(ViewIds.menu_frame);
        View right = findViewById(ViewIds.menu_frame_two);
        if (left != null) {
            left.setPadding(left.getPaddingLeft(), top, left.getPaddingRight(), left.getPaddingBottom());
        }
        if (right != null) {
            right.setPadding(right.getPaddingLeft(), top, right.getPaddingRight(), right.getPaddingBottom());
        }
    }

    public void setChatDisabled(boolean disabled) {
        chatDisabled = disabled;
    }

    public boolean isChatDisabled() {
        return chatDisabled;
    }

    /** While false the screen takes no touches (a guide runs over it). */
    public void setInteractionEnabled(boolean enabled) {
        interactionEnabled = enabled;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (!interactionEnabled) {
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }
}
