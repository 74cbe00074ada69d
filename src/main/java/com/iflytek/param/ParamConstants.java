package com.iflytek.param;

/** Values shared by the speech parameter strings. */
public interface ParamConstants {
    /** Value a bare key (no "=") in a parameter string gets: the switch is on. */
    String DEFAULT_VALUE = "true";
}
