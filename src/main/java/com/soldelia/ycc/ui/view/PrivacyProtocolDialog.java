/*
 * Shows a modal privacy notice whose text holds one tappable phrase and two buttons, and leaves
 * the agree and disagree outcomes to the caller. onCreate inflates the layout, colours the phrase
 * and makes it clickable, and wires both buttons to the Delegate passed to the constructor.
 * Tapping the phrase calls getXiyi, which posts to a server path and opens the returned string in
 * WebviewActivity. The dialog never dismisses itself, so the Delegate decides whether to close it.
 */
package com.soldelia.ycc.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.soldelia.user.R;
import com.soldelia.ycc.net.BaseHttpCallBack;
import com.soldelia.ycc.ui.webview.WebviewActivity;
import com.zhouyou.http.EasyHttp;

public class PrivacyProtocolDialog extends Dialog {

    private TextView contentTv;
    private Context context;
    /**
     * Called directly by both button listeners, so it must be non-null before onCreate runs.
     */
    private Delegate delegate;

    /**
     * Must contain the phrase 用户协议与隐私条款 exactly, because onCreate finds it with indexOf and a -1
     * result would give setSpan an invalid range.
     */
    private String content = "欢迎使用示例应用\n" +
            "1.示例应用APP是由示例软件集团开发；保护用户隐私是本软件的一项基本政策，绝对不会泄露您的个人信息。\n" +
            "2.为了更方便使用该软件，提高用户体验。我们会收集必要的用户信息（如申请设备信息、存储、位置等相关权限）\n" +
            "3.您可以查看阅读完整版的《用户协议与隐私条款》了解我们申请使用相关权限的情况，以及对您个人信息的保护措施";


    public PrivacyProtocolDialog(@NonNull Context context, Delegate delegate) {
        super(context, R.style.Translucent_NoTitle);
        this.context = context;
        this.delegate = delegate;

    }

    /**
     * 弹窗代理
     */
    public interface Delegate {

        /**
         * 点击同意
         */
        void agree(Dialog dialog);

        /**
         * 点击不同意
         */
        void disagree(Dialog dialog);
    }

    /**
     * Runs once, when the dialog is first shown, after the constructor has stored the delegate.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_privacy_protocol);

        contentTv = findViewById(R.id.tv_content);

        SpannableStringBuilder builder = new SpannableStringBuilder(content);
        // The span runs from the phrase's start to start + 9, which is the phrase's nine
        // characters, so the surrounding 《》 brackets stay plain.
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                getXiyi("Page/xieyi", "用户协议");
            }
        }, content.indexOf("用户协议与隐私条款"), content.indexOf("用户协议与隐私条款") + 9, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        contentTv.setText(builder);

        // The colour span covers the same nine-character range as the click span, so the tappable
        // part and the coloured part match.
        builder.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.primaryColor)), content.indexOf("用户协议与隐私条款"), content.indexOf("用户协议与隐私条款") + 9, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod, the TextView does not pass taps to the ClickableSpan, and
        // onClick would never fire.
        contentTv.setMovementMethod(LinkMovementMethod.getInstance());
        contentTv.setText(builder);


        findViewById(R.id.tv_agree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog itself is passed so the caller can dismiss it or keep it open.
                delegate.agree(PrivacyProtocolDialog.this);
            }
        });

        findViewById(R.id.tv_disagree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                delegate.disagree(PrivacyProtocolDialog.this);
            }
        });

    }


    /**
     * Only the response body is used, as the address for WebviewActivity, with the given title and
     * 0 as its last argument.
     */
    public void getXiyi(String url, String title) {
         EasyHttp.post(url).execute(new BaseHttpCallBack<String>(null) {
            @Override
            public void onSuccess(String s) {
                WebviewActivity.show(getContext(), title, s, 0);
            }
        });
    }

}
