package com.solrilix.network.httpclient;

/**
 * Base of every HTTP response: the result code (0 or 200 is success; the transport status before a
 * body is parsed), the parse status (0 unless a parse failed, then -1), the server's message and the
 * time the request took.
 */
public class HttpResult {
    private int code;
    private int status;
    private int progress;
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * A code that is no number is kept as -1.
     */
    public void setCode(String code) {
        try {
            this.code = Integer.parseInt(code.trim());
        } catch (RuntimeException e) {
            this.code = -1;
        }
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * True when the body parsed and the code is 0 or 200.
     */
    public boolean isSuccess() {
        return status == 0 && (code == 0 || code == 200);
    }

    /**
     * statusCode is 0 when the transfer succeeded, else the HTTP status or -1; delayTime is the
     * request's duration in ms. The base keeps them and parses nothing.
     */
    public HttpResult parseResponse(String content, int statusCode, int delayTime) {
        setCode(statusCode);
        setProgress(delayTime);
        return this;
    }
}
