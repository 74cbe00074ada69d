package com.solrilix.base.activity;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solrilix.LayoutIds;
import com.solrilix.R;
import com.solrilix.ViewIds;

/**
 * A screen with a top bar (common_title_bar) above its content: a left button (back or menu), a
 * title with an optional subtitle, and a right button. The left button calls goBack.
 */
public class TopBarActivity extends MpchatActivity {

    private View topBar;
    private ImageButton leftButton;
    private ImageButton rightButton;
    private TextView titleView;
    private TextView subtitleView;
    private int topBarStyle = 0;
    private int titleMode = 0;
    private int titleState = 0;

    /** Puts the top bar above the layout and makes the pair the content of the screen. */
    public void setContentLayout(int layoutId) {
        LayoutInflater inflater = LayoutInflater.from(this);
        LinearLayout frame = new LinearLayout(this);
        frame.setOrientation(LinearLayout.VERTICAL);
        topBar = inflater.inflate(LayoutIds.common_title_bar, frame, false);
        frame.addView(topBar);
        View content = inflater.inflate(layoutId, frame, false);
        frame.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        super.setContentView(frame);
        leftButton = (ImageButton) topBar.findViewById(ViewIds.left_btn);
        rightButton = (ImageButton) topBar.findViewById(ViewIds.right_btn);
        titleView = (TextView) topBar.findViewById(ViewIds.title);
        subtitleView = (TextView) topBar.findViewById(R.id.top_bar_subtitle);
        leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goBack();
            }
        });
        titleView.setText(getTitle());
        setTitleMode(titleMode);
    }

    @Override
    public void setContentView(int layoutResID) {
        setContentLayout(layoutResID);
    }

    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    /** Left button of the top bar: back or menu. */
    public ImageButton getLeftButton() {
        return leftButton;
    }

    public ImageButton getMenuButton() {
        return getLeftButton();
    }

    public ImageButton getTopBarButton() {
        return getLeftButton();
    }

    public ImageButton getSettingButton() {
        return getLeftButton();
    }

    public ImageButton getRightButton() {
        return rightButton;
    }

    public ImageButton getActionButton() {
        return getRightButton();
    }

    public ImageButton getRightIcon() {
        return getRightButton();
    }

    public void setBackIcon(Drawable drawable) {
        if (leftButton != null) {
            leftButton.setImageDrawable(drawable);
        }
    }

    /** Shows or hides the left and the right button. */
    public void showTopBarButtons(boolean left, boolean right) {
        if (leftButton != null) {
            leftButton.setVisibility(left ? View.VISIBLE : View.INVISIBLE);
        }
        if (rightButton != null) {
            rightButton.setVisibility(right ? View.VISIBLE : View.INVISIBLE);
        }
    }

    public void showTopButtons(boolean left, boolean right) {
        showTopBarButtons(left, right);
    }

    public void setButtonsVisible(boolean left, boolean right) {
        showTopBarButtons(left, right);
    }

    public void setRightButtonVisible(boolean left, boolean right) {
        showTopBarButtons(left, right);
    }

    public void setTopBarVisibility(int visibility) {
        if (topBar != null) {
            topBar.setVisibility(visibility);
        }
    }

    /** 0 is the plain bar; the style is kept for the screen's own use. */
    public void setTopBarStyle(int style) {
        topBarStyle = style;
    }

    public int getTopBarStyle() {
        return topBarStyle;
    }

    /** 0 shows the title alone, 2 the title with the subtitle under it. */
    public void setTitleMode(int mode) {
        titleMode = mode;
        if (subtitleView != null) {
            subtitleView.setVisibility(mode == 2 ? View.VISIBLE : View.GONE);
        }
    }

    public void setTitleWithSubtitle(CharSequence title, CharSequence subtitle) {
        setTitle(title);
        if (subtitleView != null) {
            subtitleView.setText(subtitle);
        }
    }

    public void setSubtitleVisibility(int visibility) {
        if (subtitleView != null) {
            subtitleView.setVisibility(visibility);
        }
    }

    /** Records the state the page reports for its title (e.g. -4 bar hidden, -5 bar shown). */
    public void setTitleState(int state) {
        titleState = state;
    }

    public int getTitleState() {
        return titleState;
    }

    /** Lays the top bar out again after its buttons changed. */
    public void refreshTopBar() {
        if (topBar != null) {
            topBar.requestLayout();
            topBar.invalidate();
        }
    }

    /** The left button's action; the base screen closes. */
    protected void goBack() {
        finish();
    }

    /** Result of a dialog the screen opened (the id of the button chosen). */
    protected void onDialogResult(int id) {
    }
}
