/*
 * Turns error codes into localized message texts through one lazily built shared instance. The
 * instance loads two parallel resource arrays, one of ids and one of messages, so that message i
 * belongs to id i. Static helpers look up a code, optionally format it with parameters, or build
 * the say and kick texts with a VIP variant.
 */
package com.solrilix.roomclient;

import android.content.Context;
import android.content.res.Resources;

import com.solrilix.StringResourceIds;
import com.solrilix.ViewResources;

public class ErrorMessages {

    /**
     * The first caller's context builds the shared instance, and later calls ignore the context
     * they pass.
     */
    public static ErrorMessages getInstance(Context context) {
        if (instance == null) {
            instance = new ErrorMessages(context);
        }

        return instance;
    }

    public static String getErrorMessage(Context context, int errorId) {
        return getInstance(context).getMessage(errorId);
    }

    /**
     * Only codes -8, -11, -10 and -12 have their text formatted with params. Any other code
     * returns the plain text, or null when the code is unknown.
     */
    public static String formatErrorMessage(Context context, int errorId, String... params) {
        String msg;
        switch (errorId) {
            case -8:
            case -11:
            case -10:
            case -12:
                msg = String.format(getErrorMessage(context, errorId), params);
                break;
            default:
                msg = getErrorMessage(context, errorId);
                break;
        }
        return msg;
    }

    /** The room screen's name for formatErrorMessage with a channel's icon, name and text. */
    public static String getChannelErrorMessage(Context context, int errorId, String... params) {
        return formatErrorMessage(context, errorId, params);
    }

    /**
     * Code -8 picks the say text and -5 the kick text, each with a VIP variant when isVip is set,
     * and id is filled into the chosen text. Every other code returns null.
     */
    public static String getSayOrKickMessage(Context ctx, boolean isVip, int errorId, String id) {
        if (errorId == -8) {
            if (isVip) {
                return String.format(ctx.getString(StringResourceIds.room_err_on_say_vip), id);
            }
            return String.format(ctx.getString(StringResourceIds.room_err_on_say), id);
        } else if (errorId == -5) {
            if (isVip) {
                return String.format(ctx.getString(StringResourceIds.room_err_kick_off_vip), id);
            }
            return String.format(ctx.getString(StringResourceIds.room_err_kick_off), id);
        }
        return null;
    }

    private String[] errorMessages;
    private int[] errorIds;
    private static ErrorMessages instance;

    /**
     * A linear scan that returns the first matching position, or -1 when the id is not listed.
     */
    private int indexOfErrorId(int id) {
        for (int i = 0; i < errorIds.length; ++i) {
            if (id == errorIds[i]) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Both arrays come from resources, and their order pairs each id with its message.
     */
    public ErrorMessages(Context context) {
        Resources resources = context.getResources();
        errorMessages = resources.getStringArray(ViewResources.err_message);
        errorIds = resources.getIntArray(ViewResources.err_id);
    }

    public String getMessage(int errorId) {
        int index = indexOfErrorId(errorId);
        // The bounds check covers a message array shorter than the id array, and it yields null
        // for unknown ids.
        if (index >= 0 && index < errorMessages.length) {
            return errorMessages[index];
        } else {
            return null;
        }
    }

}
