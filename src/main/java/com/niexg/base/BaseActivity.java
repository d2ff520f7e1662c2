/*
 * Base activity that inflates the layout id a subclass supplies, binds its annotated views with
 * ButterKnife, and serves as the Iview that network callbacks use for a context and toasts.
 */
package com.niexg.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import butterknife.ButterKnife;

import com.niexg.utils.ToastUtils;

public abstract class BaseActivity extends Activity implements Iview {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Binding must come after setContentView, because ButterKnife looks the views up in the
        // content just inflated.
        ButterKnife.bind(this);
    }

    protected abstract int getLayoutId();

    @Override
    public Context getIviewContext() {
        return this;
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.showShort(msg);
    }
}
