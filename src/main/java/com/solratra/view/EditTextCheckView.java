package com.solratra.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

import java.util.regex.Pattern;

/**
 * An input field whose text must match a pattern (password rules). A field that does not match
 * shows its hint as the error.
 */
public class EditTextCheckView extends EditText {
    private Pattern pattern;

    public EditTextCheckView(Context context) {
        super(context);
    }

    public EditTextCheckView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * checkNow marks the field at once when its text breaks the new rule.
     */
    public void setPattern(Pattern pattern, boolean checkNow) {
        this.pattern = pattern;
        setError(null);
        if (checkNow) {
            isValid();
        }
    }

    public boolean isValid() {
        boolean valid = pattern == null || pattern.matcher(getText().toString()).matches();
        setError(valid ? null : getHint() != null ? getHint() : " ");
        return valid;
    }
}
