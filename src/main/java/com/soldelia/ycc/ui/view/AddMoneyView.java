/*
 * Bottom popup that lets the user add an extra amount to an order and then pay it through WeChat.
 * After onCreate binds the views, a single-select tag row offers preset amounts, and tapping one
 * copies the amount into the money field. The confirm button posts the order id and that field's
 * text to the server, and the returned OrderBean drives a WeChat pay request. The order id and
 * Iview are fixed at construction and reused for the request and its loading dialog.
 */
package com.soldelia.ycc.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.soldelia.user.R;
import com.soldelia.ycc.bean.OrderBean;
import com.soldelia.ycc.net.HttpDialogCallBack;
import com.soldelia.ycc.ui.view.flowlayout.FlowLayout;
import com.soldelia.ycc.ui.view.flowlayout.TagAdapter;
import com.soldelia.ycc.ui.view.flowlayout.TagFlowLayout;
import com.soldelia.ycc.ui.view.flowlayout.TagView;
import com.lxj.xpopup.core.BottomPopupView;
import com.niexg.base.Iview;
import com.niexg.utils.ToastUtils;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhouyou.http.EasyHttp;

import java.util.ArrayList;
import java.util.List;

public class AddMoneyView extends BottomPopupView {
    @BindView(R.id.tag_flow_layout)
    TagFlowLayout tagFlowLayout;
    @BindView(R.id.et_money)
    EditText etMoney;

    /**
     * Passed to HttpDialogCallBack so the request shows and dismisses its dialog through the host
     * screen.
     */
    private Iview iview;

    /**
     * Sent as order_id with every add-amount request and never changed after construction.
     */
    private String order_id;


    public AddMoneyView(@NonNull Context context, Iview iview, String order_id) {
        super(context);
        this.iview = iview;
        this.order_id = order_id;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Binding must come before initFlowLayout, because that method dereferences tagFlowLayout
        // and etMoney, which stay null until the binder sets them.
        ButterKnife.bind(this);
        initFlowLayout();
    }

    public void initFlowLayout() {
        // Only one tag can be selected at a time, and because cancel-select is disabled below,
        // tapping the selected tag again keeps it selected.
        tagFlowLayout.setMaxSelectCount(1);
        List<String> list = new ArrayList<>();
        list.add("5");
        list.add("10");
        list.add("20");

        TagAdapter<String> adapter = new TagAdapter<String>(list) {
            @Override
            public View getView(FlowLayout parent, TagView tagView, int position, String bean) {
                // Each tag is a freshly inflated TextView showing the amount with a yen sign, so
                // "10" is displayed as ¥10.
                TextView textView = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.tab_item_xiaofei, parent, false);
                textView.setBackgroundResource(R.drawable.goods_attrs_tv_bk);
                textView.setTextColor(getResources().getColorStateList(R.color.goods_arrts_tv_color));
                textView.setText("¥"+bean);
                return textView;
            }
        };
        //初始化
        tagFlowLayout.setAdapter(adapter);
        tagFlowLayout.setEnableCancleSelect(false);
        //选中
        tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // The field gets the bare list value (for example "20", not "¥20"), so the request
                // below sends a plain number; the user can still edit it afterwards.
                etMoney.setText(list.get(position));
                return false;
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_add_money;
    }


    /**
     * The switch has only one case because tv_confirm is the only view bound to this method.
     */
    @OnClick(R.id.tv_confirm)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:
                getData();
                break;
        }
    }


    public void getData() {
        // Only emptiness is checked; whatever text is present, typed or copied from a tag, is sent
        // unchanged as amount.
        String price = etMoney.getText().toString();
        if (TextUtils.isEmpty(price)){
            ToastUtils.showShort("请输入金额");
            return;
        }

        EasyHttp.post("Order/gratuity")
                .params("order_id",order_id)
                .params("amount",price)
                .execute(new HttpDialogCallBack<OrderBean>(iview) {
                    @Override
                    public void onSuccess(OrderBean orderBean) {
                        // Payment starts only after the server returns an order; if the request
                        // fails, the callback's own handling applies and no pay request is sent.
                        payWechat(orderBean);

                    }
                });
    }


    public void payWechat(OrderBean orderBean) {
        IWXAPI api = WXAPIFactory.createWXAPI(getContext(), "YOUR_WECHAT_APP_ID");
        // Payment requires both an installed WeChat and an API level at or above
        // Build.PAY_SUPPORTED_SDK_INT; each failing check shows its own toast and stops.
        boolean isPaySupported = api.getWXAppSupportAPI() >= Build.PAY_SUPPORTED_SDK_INT;
        if (api.isWXAppInstalled()) {
            if (isPaySupported) {
                setPayWayWX(orderBean);
            } else {
                ToastUtils.showShort("微信版本过低,请升级");
            }

        } else ToastUtils.showShort("微信未安装，请下载安装");
    }

    private void setPayWayWX(OrderBean orderBean) {
        final IWXAPI api = WXAPIFactory.createWXAPI(getContext(), null);
        // Registers the app id returned by the server, so the request below carries the same appId
        // as the rest of the server's payment data.
        api.registerApp(orderBean.getAppid());

        Runnable payRunnable = () -> {
            PayReq req = new PayReq();
            req.appId = orderBean.getAppid();
            req.partnerId = orderBean.getPartnerid();
            req.prepayId = orderBean.getPrepayid();
            // The package value is fixed to "Sign=WXPay"; every other field is copied unchanged
            // from the server's response.
            req.packageValue = "Sign=WXPay";
            req.nonceStr = orderBean.getNoncestr();
            req.timeStamp = orderBean.getTimestamp();
            req.sign = orderBean.getSign();
            api.sendReq(req);
        };
        // sendReq runs on a new background thread; the popup is not dismissed and no result is
        // awaited here.
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

}
