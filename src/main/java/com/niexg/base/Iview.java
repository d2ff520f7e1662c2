package com.niexg.base;

import android.content.Context;

/**
 * What a screen offers to requests and popups: its context and a way to show a message.
 */
public interface Iview {
    Context getIviewContext();

    void showToast(String msg);
}
