/*
 * Contract a screen offers to network callbacks: a Context for dialogs and a way to show a toast.
 */
package com.niexg.base;

import android.content.Context;

public interface Iview {
    Context getIviewContext();

    void showToast(String msg);
}
