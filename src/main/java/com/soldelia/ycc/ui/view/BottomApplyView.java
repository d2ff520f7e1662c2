/*
 * Bottom popup for the final step of placing an order: it shows the discounted price, the
 * struck-through total, the balance, a horizontal coupon list and three payment choices. The
 * caller must supply the order, coupon list, extra-service data and balance through the setters
 * before the popup is created, because onCreate, initTV and getApplypay read them directly.
 * Choosing or clearing a coupon posts to Order/chooseCoupon and refreshes the discount from the
 * reply. tv_next posts the whole order with the chosen paytype to Order/placeOrder, then either
 * hands the result to OnPlaceOrderCallback or offers a recharge when the server reports a low
 * balance.
 */
package com.soldelia.ycc.ui.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.soldelia.user.R;
import com.soldelia.ycc.bean.CouponListBean;
import com.soldelia.ycc.bean.OrderBean;
import com.soldelia.ycc.bean.OrderOneBean;
import com.soldelia.ycc.bean.OtherSevice;
import com.soldelia.ycc.bean.Youhui;
import com.soldelia.ycc.net.HttpDialogCallBack;
import com.soldelia.ycc.ui.user.RechargeActivity;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.niexg.base.Iview;
import com.niexg.recyclerView.RecyclerAdapter;
import com.niexg.recyclerView.RecyclerViewHolder;
import com.niexg.utils.ScreenUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 下单底部弹窗
 */
public class BottomApplyView extends BottomPopupView {

    @BindView(R.id.tv_discount_price)
    TextView tvDiscountPrice;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    /**
     * Shared, mutable order state: coupon choices write its coupon_id and discount_price, and both
     * the coupon highlight and the price texts read those values back.
     */
    private OrderOneBean.OrderinfoBean orderBean;

    /**
     * quanList is set only when couponListBean is non-empty, so with no coupons it stays null and
     * the coupon row is hidden.
     */
    private List<CouponListBean.CouponItemBean> couponListBean, quanList;

    @BindView(R.id.layout_quan)
    LinearLayout layoutQuan;

    private RecyclerAdapter adapter;
    @BindView(R.id.weixin_check)
    RadioButton weixinCheck;
    @BindView(R.id.xianjin_check)
    RadioButton xianjinCheck;
    @BindView(R.id.yue_check)
    RadioButton yue_check;

    private OnPlaceOrderCallback onPlaceOrderCallback;

    /**
     * Holds 0 for the weixin option, 1 for xianjin and 3 for yue, as set in onViewClicked; it is
     * sent to the server as paytype and passed to the callback.
     */
    private int payType = 0;

    private Iview iview;

    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.tv_balance)
    TextView tv_balance;

    private String balance;


    private OtherSevice oterService;


    public BottomApplyView(@NonNull Context context, Iview iview) {
        super(context);
        this.iview = iview;
    }

    public void setOnPlaceOrderCallback(OnPlaceOrderCallback onPlaceOrderCallback) {
        this.onPlaceOrderCallback = onPlaceOrderCallback;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
        // setView must run before the adapter is built, so that quanList is already assigned from
        // couponListBean.
        setView();

        adapter = new RecyclerAdapter<CouponListBean.CouponItemBean>(quanList) {
            @Override
            protected void bindData(RecyclerViewHolder holder, CouponListBean.CouponItemBean couponItemBean, int position) {

                // The coupon whose id matches the order's coupon_id is drawn with primaryColor and
                // all others with spiteColor; after a coupon change, notifyDataSetChanged re-runs
                // this to move the highlight.
                if (couponItemBean.getId().equals(orderBean.getCoupon_id())) {
                    holder.findViewById(R.id.couponView).setBackgroundColor(getResources().getColor(R.color.primaryColor));
                } else {
                    holder.findViewById(R.id.couponView).setBackgroundColor(getResources().getColor(R.color.spiteColor));
                }
                holder.setText(R.id.tv_quan_name, "(" + couponItemBean.getName() + ")");
                holder.setText(R.id.tv_time, couponItemBean.getStart_time() + "-" + couponItemBean.getEnd_time());
            }

            @Override
            protected int getLayoutIdType(int viewType) {
                return R.layout.item_quan;
            }
        };
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(new RecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // Tapping the coupon that is already applied clears it by requesting with no
                // coupon id; this check comes before the cash check, so clearing still works under
                // cash payment.
                if (quanList.get(position).getId().equals(orderBean.getCoupon_id())) {
                    getYouhui("", -1);
                    return;
                }
                // Under cash payment (payType 1) a new coupon cannot be applied, and a toast is
                // shown instead.
                if (payType == 1) {
                    iview.showToast("现金支付不可用优惠券");
                    return;
                }

                getYouhui(couponListBean.get(position).getId(), position);

            }
        });

        initTV();
    }


    public void setView() {
        // A null or empty list hides the coupon section.
        if (couponListBean == null || couponListBean.isEmpty()) {
            layoutQuan.setVisibility(View.GONE);
        } else {
            quanList = couponListBean;
            layoutQuan.setVisibility(View.VISIBLE);
        }
    }

    public void initTV() {
        tvDiscountPrice.setText("" + orderBean.getDiscount_price());
        tvTotalPrice.setText(orderBean.getTotal_price() + "元");
        // Adds the strike-through flag to the existing paint flags rather than replacing them, so
        // the original total appears crossed out beside the discounted price.
        tvTotalPrice.getPaint().setFlags(tvTotalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // The balance is optional; if it was never set, tv_balance keeps its layout text.
        if (balance != null) {
            tv_balance.setText(balance);
        }
    }

    public void setOrdeBean(OrderOneBean.OrderinfoBean orderBean) {
        this.orderBean = orderBean;
    }

    public void setConponList(List<CouponListBean.CouponItemBean> couponListBean) {
        this.couponListBean = couponListBean;
    }

    public void setOterService(OtherSevice oterService){
        this.oterService=oterService;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.bottom_apply_layout;
    }

    @OnClick({R.id.weixin_apply, R.id.xianjin_apply, R.id.yue_apply, R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_next:
                getApplypay();
                break;
            case R.id.weixin_apply:
                weixinCheck.setChecked(true);
                xianjinCheck.setChecked(false);
                yue_check.setChecked(false);
                // Each payment choice turns one radio on and the other two off, then updates
                // payType and the next button's label.
                payType = 0;
                tvNext.setText("去支付");
                break;
            case R.id.yue_apply:
                weixinCheck.setChecked(false);
                xianjinCheck.setChecked(false);
                yue_check.setChecked(true);
                payType = 3;
                tvNext.setText("呼叫");
                break;
            case R.id.xianjin_apply:
                // Choosing cash first clears any applied coupon on the server, which matches the
                // item-click rule that blocks coupons when payType is 1.
                getYouhui("", -1);
                weixinCheck.setChecked(false);
                xianjinCheck.setChecked(true);
                yue_check.setChecked(false);
                tvNext.setText("呼叫");
                payType = 1;
                break;
        }
    }

    @Override
    protected int getMaxHeight() {
        // Caps the popup at nine tenths of the screen height, for example 1800 px on a 2000 px
        // screen.
        return ScreenUtils.getScreenHeight() * 9 / 10;
    }


    public void getApplypay() {

        // Sends step "2" with the current prices, contact details, and the remark and
        // following/push options from oterService; oterService must have been set, or this throws
        // NullPointerException.
        EasyHttp.post("Order/placeOrder")
                .params("step", "2")
                .params("total_price", "" + orderBean.getTotal_price())
                .params("discount_price", orderBean.getDiscount_price())
                .params("remark", oterService.getRemark())
                .params("car_following", oterService.getCar_following())
                .params("push_driver", oterService.getPush_driver())
                .params("paytype", "" + payType)
                .params("linktel", orderBean.getLinktel())
                .params("linkman", orderBean.getLinkman())
                .params("id", orderBean.getId() + "")
                .execute(new HttpDialogCallBack<OrderBean>(iview) {
                    @Override
                    public void onSuccess(OrderBean orderBean) {

                        // getBalce() == 1 marks the low-balance reply: a confirm dialog offers a
                        // jump to RechargeActivity, dismissing this popup first, and the order
                        // callback is not called.
                        if (orderBean.getBalce() == 1) {
                            new XPopup.Builder(getContext())
                                    .asConfirm("余额不足", "您的余额不足，请先充值", "取消", "去充值", new OnConfirmListener() {
                                        @Override
                                        public void onConfirm() {
                                            dismiss();
                                            Intent intent = new Intent(getContext(), RechargeActivity.class);
                                            getContext().startActivity(intent);
                                        }
                                    }, null, false).show();
                            return;
                        }

                        // Otherwise the caller receives the pay type and the server's order, and
                        // the popup closes even if no callback was set.
                        if (onPlaceOrderCallback != null) {
                            onPlaceOrderCallback.onSuccess(payType, orderBean);
                        }
                        dismiss();
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * pos -1 means no coupon: the request is sent with an empty coupon_id, whatever coupon_id was
     * passed in.
     */
    public void getYouhui(String coupon_id, int pos) {
        String id = "";
        if (pos == -1) {
            id = "";
        } else {
            id = coupon_id;
        }
        EasyHttp.post("Order/chooseCoupon")
                .params("coupon_id", id)
                .execute(new HttpDialogCallBack<Youhui>(iview) {
                    @Override
                    public void onSuccess(Youhui youhui) {

                        // The order is updated only after the server replies, so the highlight and
                        // discount do not change when the request fails; discount_price is always
                        // taken from the reply.
                        if (pos != -1) {
                            orderBean.setCoupon_id(quanList.get(pos).getId());
                        } else {
                            orderBean.setCoupon_id("");
                        }
                        orderBean.setDiscount_price(youhui.getDiscount_price());
                        adapter.notifyDataSetChanged();
                        initTV();

                        // The event object is the BottomPopupView Class value, so only EventBus
                        // subscribers that accept that type receive it.
                        EventBus.getDefault().post(BottomPopupView.class);
                    }

                });
    }

    public void setBalace(String balace) {
        this.balance = balace;
    }


    /**
     * Receives the chosen payType and the server's order after a successful placeOrder that did
     * not report a low balance.
     */
    public interface OnPlaceOrderCallback {
        void onSuccess(int payType, OrderBean orderBean);
    }
}
