/*
 * Shows a title and a web page taken from the extras that show puts on the intent. Type 0, which
 * is also the result when the extra is absent, renders content as an HTML string; any other type
 * loads content as a URL.
 */
package com.soldelia.ycc.ui.webview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import com.niexg.base.BaseActivity;
import com.soldelia.user.R;

public class WebviewActivity extends BaseActivity {

    public static void show(Context context, String title, String content, int type) {
        Intent intent = new Intent(context, WebviewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("content", content);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra("title"));
        WebView webView = findViewById(R.id.webview);
        String content = getIntent().getStringExtra("content");
        // Example: show(ctx, "T", "<p>x</p>", 0) renders that markup, while type 1 with a URL
        // string fetches the page.
        if (getIntent().getIntExtra("type", 0) == 0) {
            webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
        } else {
            webView.loadUrl(content);
        }
    }
}
