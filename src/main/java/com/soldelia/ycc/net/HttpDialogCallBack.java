/*
 * Callback that shows a progress dialog on the Iview's context when a request starts and dismisses
 * it when the request completes. Errors still show as toasts through the parent class.
 */
package com.soldelia.ycc.net;

import android.app.ProgressDialog;

import com.niexg.base.Iview;

public abstract class HttpDialogCallBack<T> extends BaseHttpCallBack<T> {
    private ProgressDialog dialog;

    public HttpDialogCallBack(Iview iview) {
        super(iview);
    }

    @Override
    public void onStart() {
        // iview must not be null here, unlike in the parent's onError.
        dialog = new ProgressDialog(iview.getIviewContext());
        dialog.setMessage("加载中...");
        dialog.show();
    }

    @Override
    public void onCompleted() {
        dialog.dismiss();
    }
}
