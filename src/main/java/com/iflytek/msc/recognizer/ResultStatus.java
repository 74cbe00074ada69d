package com.iflytek.msc.recognizer;

/** What a result poll found. */
public enum ResultStatus {
    hasResult, noResult, resultOver
}
