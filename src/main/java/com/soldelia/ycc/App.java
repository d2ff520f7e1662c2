/*
 * Sets up the application at start: initialises the DBFlow database, gives ToastUtils the
 * application context, and sets the EasyHttp base URL from a string resource.
 */
package com.soldelia.ycc;

import android.app.Application;

import com.niexg.utils.ToastUtils;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.soldelia.user.R;
import com.zhouyou.http.EasyHttp;

public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        FlowManager.init(this);
        // This must run before any toast is shown, since ToastUtils.showShort uses the context
        // stored here.
        ToastUtils.init(this);
        EasyHttp.getInstance().setBaseUrl(getString(R.string.base_url));
    }
}
