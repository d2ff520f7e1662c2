/*
 * Lets the user confirm one recharge item and pay for it through the WeChat open SDK. onCreate
 * binds the views and shows the item's amount. The next button sends the item id to
 * Account/recharge, whose OrderBean result goes to pay. pay registers the order's app id and sends
 * a PayReq built from the order fields on a new thread. The close button only dismisses the popup.
 */
package com.soldelia.ycc.ui.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.soldelia.user.R;
import com.soldelia.ycc.bean.OrderBean;
import com.soldelia.ycc.bean.RechargeItemBean;
import com.soldelia.ycc.net.HttpDialogCallBack;
import com.lxj.xpopup.core.BottomPopupView;
import com.niexg.base.Iview;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhouyou.http.EasyHttp;

public class RechargeBottomView extends BottomPopupView {

    private Iview iview;
    /**
     * Supplies both the displayed amount and the id sent when the order is created.
     */
    private final RechargeItemBean item;
    @BindView(R.id.tv_discount_price)
    TextView tvDiscountPrice;

    public RechargeBottomView(@NonNull Iview iview, RechargeItemBean item) {
        super(iview.getIviewContext());
        this.iview = iview;
        this.item = item;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Must run before tvDiscountPrice is touched, since ButterKnife fills that field.
        ButterKnife.bind(this);
        tvDiscountPrice.setText(item.getAmount());
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_recharge;
    }

    /**
     * The two ids listed here are the only cases the switch handles.
     */
    @OnClick({R.id.tv_next, R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_next:
                getWeichat();
                break;
            case R.id.iv_close:
                dismiss();
                break;
        }
    }

    public void getWeichat() {
        // The id is converted to a string by concatenating it with "" before it is sent as the id
        // parameter.
        EasyHttp.post("Account/recharge")
                .params("id", "" + item.getId())
                .execute(new HttpDialogCallBack<OrderBean>(iview) {
                    @Override
                    public void onSuccess(OrderBean o) {
                        pay(o);
                    }
                });

    }


    public void pay(OrderBean orderBean) {
        // The API is registered with the app id taken from the server order, not a fixed value.
        IWXAPI api = WXAPIFactory.createWXAPI(iview.getIviewContext(), null);
        api.registerApp(orderBean.getAppid());
        Runnable payRunnable = () -> {
            PayReq req = new PayReq();
            req.appId = orderBean.getAppid();
            req.partnerId = orderBean.getPartnerid();
            req.prepayId = orderBean.getPrepayid();
            // In the WeChat SDK, app payments use the fixed value Sign=WXPay as the package field.
            // The order's sign is computed over it together with the other fields.
            req.packageValue = "Sign=WXPay";
            req.nonceStr = orderBean.getNoncestr();
            req.timeStamp = orderBean.getTimestamp();
            req.sign = orderBean.getSign();
            api.sendReq(req);
        };
        // sendReq runs on a separate thread, so pay returns at once and the popup stays open.
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

}
