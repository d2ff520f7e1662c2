/*
 * EasyHttp callback base. Its start and completion hooks do nothing, and its error handler shows
 * the exception message as a toast. Subclasses supply onSuccess.
 */
package com.soldelia.ycc.net;

import com.niexg.base.Iview;
import com.niexg.utils.ToastUtils;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;

public abstract class BaseHttpCallBack<T> extends CallBack<T> {
    protected Iview iview;

    public BaseHttpCallBack(Iview iview) {
        this.iview = iview;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(ApiException e) {
        // With no Iview, the toast falls back to ToastUtils, which relies on App having
        // initialised it.
        if (iview != null) {
            iview.showToast(e.getMessage());
        } else {
            ToastUtils.showShort(e.getMessage());
        }
    }
}
