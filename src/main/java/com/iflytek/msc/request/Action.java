package com.iflytek.msc.request;

/** What a CloudRequest does. */
public enum Action {
    login, upload, download, search
}
