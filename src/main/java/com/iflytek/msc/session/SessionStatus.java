package com.iflytek.msc.session;

/** Stages of a speech worker. */
public enum SessionStatus {
    idle, init, start, stoprecord, waitresult, exiting, exited
}
