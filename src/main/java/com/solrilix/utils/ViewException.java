/*
 * A ViewError subtype that passes its message and DrawableLoader straight to the ViewError
 * constructor and adds nothing else.
 */
package com.solrilix.utils;

import com.solrilix.image.ViewError;
import com.solrilix.view.DrawableLoader;

public class ViewException extends ViewError {
    public ViewException(String message, DrawableLoader loader) {
        super(message, loader);
    }
}
