package com.solrilix.utils.messages;

/**
 * One command of the command channel and, once answered, its reply. The sender sets the command
 * id (callers name it command, commandId, cmd, requestType, what or type), the user, and the
 * request object (payload, request or data) with its parameters; the dispatcher sets the result
 * (also readable as response and data) or the error (errorCode, and the text as errorMessage,
 * error, errorText, errorMsg, statusMessage, message and text).
 */
public class CommandMessage {
    public int command;
    public int commandId;
    public int cmd;
    public int requestType;
    public int what;
    public int type;

    public int userId;
    public int accountId;
    public int roomId;
    public Object roomNumber;
    public int channelId;
    public int requestId;
    public int id;
    public int uid;
    public int targetId;
    public int source;
    public int arg;
    public int value;
    public int count;
    public int page;
    public int flag;
    public int currency;
    public Object amount;
    public Object param;
    public Object extra;
    public Object content;
    public String deviceId;
    public Object payload;
    public Object request;

    public Object result;
    public Object response;
    public Object data;
    public String errorCode;
    public String errorMessage;
    public String error;
    public String errorText;
    public String errorMsg;
    public String statusMessage;
    public String message;
    public String text;

    /**
     * The command id under whichever name the sender set it.
     */
    public int getCommand() {
        int[] ids = {command, commandId, cmd, requestType, what, type};
        for (int id : ids) {
            if (id != 0) {
                return id;
            }
        }
        return 0;
    }

    /**
     * The request object under whichever name the sender set it.
     */
    public Object getRequest() {
        return payload != null ? payload : request != null ? request : data;
    }

    public void setResult(Object value) {
        result = value;
        response = value;
        data = value;
    }

    public void setError(int code, String text) {
        errorCode = String.valueOf(code);
        errorMessage = text;
        error = text;
        errorText = text;
        errorMsg = text;
        statusMessage = text;
        message = text;
        this.text = text;
    }
}
