package com.iflytek.speech;

import com.iflytek.messages.LocalizedStrings;

/**
 * A failed speech request: errorType picks the message (LocalizedStrings.getErrorMessage: 2 connect
 * timeout, 5 invalid result, 8 unexpected error, 13 invalid text, 14 open file failed...),
 * errorCode is the engine's error number.
 */
public class SpeechError extends Exception {
    private static final long serialVersionUID = 1L;
    private final int errorType;
    private final int errorCode;

    public SpeechError(int errorType, int errorCode) {
        super(LocalizedStrings.getErrorMessage(errorType));
        this.errorType = errorType;
        this.errorCode = errorCode;
    }

    public SpeechError(Exception cause) {
        super(LocalizedStrings.getErrorMessage(8), cause);
        this.errorType = 8;
        this.errorCode = 30000;
    }

    public int getErrorType() {
        return errorType;
    }

    public int getErrorCode() {
        return errorCode;
    }

    @Override
    public String toString() {
        return getMessage() + " (" + errorType + "," + errorCode + ")";
    }
}
