package com.solratra.view;

/**
 * A system line of the room's chat panel: a title and a message.
 */
public class TextDisplayItem implements DisplayItem {
    private final CharSequence title;
    private final CharSequence message;

    public TextDisplayItem(CharSequence title, CharSequence message) {
        this.title = title;
        this.message = message;
    }

    @Override
    public CharSequence getTitle() {
        return title;
    }

    @Override
    public CharSequence getSubtitle() {
        return message;
    }

    @Override
    public boolean isChecked() {
        return false;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public int getIndex() {
        return 0;
    }
}
