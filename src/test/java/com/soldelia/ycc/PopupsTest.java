/*
 * Robolectric tests for the tip, payment, recharge and privacy popups, run against a local HTTP
 * server that is started once and kept in a static field. Each test gets a fresh RechargeActivity
 * as its host and begins only after the latest dialog is hidden. Views are driven by performClick,
 * followed by idling the main looper so that posted work runs. await is used wherever a server
 * reply has to arrive first.
 */
package com.soldelia.ycc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.soldelia.user.R;
import com.soldelia.ycc.bean.CouponListBean;
import com.soldelia.ycc.bean.OrderOneBean;
import com.soldelia.ycc.bean.OtherSevice;
import com.soldelia.ycc.ui.user.RechargeActivity;
import com.soldelia.ycc.ui.view.AddMoneyView;
import com.soldelia.ycc.ui.view.BottomApplyView;
import com.soldelia.ycc.ui.view.PrivacyProtocolDialog;
import com.soldelia.ycc.ui.view.RechargeBottomView;
import com.soldelia.ycc.ui.webview.WebviewActivity;
import com.sun.net.httpserver.HttpServer;
import com.zhouyou.http.EasyHttp;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class PopupsTest {
    private static HttpServer server;
    private RechargeActivity activity;

    @Before
    public void startServerAndHost() throws Exception {
        if (server == null) {
            // Port 0 lets the system pick a free port.
            server = ApiServer.start(0);
        }
        // The base URL is set before each activity is built, so every request goes to this test's
        // server.
        EasyHttp.getInstance().setBaseUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/");
        activity = Robolectric.buildActivity(RechargeActivity.class).setup().get();
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // This allows at most 500 rounds of 10 ms, about five seconds. The sleep gives background
        // threads time to finish, and idle runs whatever they posted to the main looper.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private static void awaitToast(String text) throws InterruptedException {
        await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Searches the activity's decor view, where these tests find the popups' text. Returns the
     * first match, or null.
     */
    private View find(String text) {
        ArrayList<View> views = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
        return views.isEmpty() ? null : views.get(0);
    }

    @Test
    public void tipPresetFillsTheAmountAndConfirmReachesWeChat() throws Exception {
        // Picks a preset, which fills the amount field, then presses confirm with an empty amount,
        // a non-numeric amount and a valid one. Only the last reaches the WeChat step, which
        // toasts that WeChat is not installed on the test device.
        AddMoneyView view = new AddMoneyView(activity, activity, "1");
        new XPopup.Builder(activity).asCustom(view).show();
        TextView money = view.findViewById(R.id.et_money);
        click((View) find("¥10").getParent());
        assertEquals("10", money.getText().toString());
        money.setText("");
        click(view.findViewById(R.id.tv_confirm));
        assertEquals("请输入金额", ShadowToast.getTextOfLatestToast());
        money.setText("abc");
        click(view.findViewById(R.id.tv_confirm));
        awaitToast("金额有误");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        money.setText("10");
        click(view.findViewById(R.id.tv_confirm));
        awaitToast("微信未安装，请下载安装");
    }

    @Test
    public void payPopupAppliesCouponsBlocksThemForCashAndChecksTheBalance() throws Exception {
        BottomApplyView view = new BottomApplyView(activity, activity);
        Gson gson = new Gson();
        // Total and discount price are both 100, and the list offers coupons 1 and 2.
        view.setOrdeBean(gson.fromJson("{id:'1',total_price:'100',discount_price:'100',coupon_id:''}", OrderOneBean.OrderinfoBean.class));
        view.setConponList(Arrays.asList(gson.fromJson("[{id:'1'},{id:'2'}]", CouponListBean.CouponItemBean[].class)));
        view.setOterService(new OtherSevice());
        int[] paid = {-1};
        view.setOnPlaceOrderCallback((payType, order) -> paid[0] = payType);
        new XPopup.Builder(activity).asCustom(view).show();
        shadowOf(Looper.getMainLooper()).idle();
        TextView price = view.findViewById(R.id.tv_discount_price);
        RecyclerView coupons = view.findViewById(R.id.recyclerview);
        // Tapping the second coupon brings the price to 80; tapping it again clears it and the
        // price returns to 100.
        click(coupons.getChildAt(1));
        await(() -> price.getText().toString().equals("80"));
        click(coupons.getChildAt(1));
        await(() -> price.getText().toString().equals("100"));
        // With cash payment selected, a coupon tap is refused with a toast.
        click(view.findViewById(R.id.xianjin_apply));
        click(coupons.getChildAt(0));
        assertEquals("现金支付不可用优惠券", ShadowToast.getTextOfLatestToast());
        // Balance payment leads to a recharge prompt, and its button starts RechargeActivity.
        click(view.findViewById(R.id.yue_apply));
        click(view.findViewById(R.id.tv_next));
        await(() -> find("去充值") != null);
        click(find("去充值"));
        assertEquals(RechargeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Shown again, the popup with WeChat selected calls the order callback with pay type 0 and
        // then detaches from its parent.
        new XPopup.Builder(activity).asCustom(view).show();
        click(view.findViewById(R.id.weixin_apply));
        click(view.findViewById(R.id.tv_next));
        await(() -> paid[0] == 0);
        assertNull(view.getParent());
    }

    @Test
    public void rechargeListsTheItemsAndPreparesThePayment() throws Exception {
        // The recharge screen lists the two items from the server. Tapping the second opens a
        // popup that becomes the second child of the content frame, priced 100.
        RecyclerView items = activity.findViewById(R.id.recyclerview);
        await(() -> items.getChildCount() == 2);
        click(items.getChildAt(1));
        ViewGroup content = activity.findViewById(android.R.id.content);
        RechargeBottomView popup = (RechargeBottomView) content.getChildAt(1);
        assertEquals("100", ((TextView) popup.findViewById(R.id.tv_discount_price)).getText().toString());
        click(popup.findViewById(R.id.tv_next));
        // After next, the test waits for the dialog to close, and no toast is expected.
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertNull(ShadowToast.getTextOfLatestToast());
        click(popup.findViewById(R.id.iv_close));
        assertNull(popup.getParent());
    }

    @Test
    public void privacyDialogReachesTheDelegateAndOpensTheAgreement() throws Exception {
        List<String> calls = new ArrayList<>();
        PrivacyProtocolDialog dialog = new PrivacyProtocolDialog(activity, new PrivacyProtocolDialog.Delegate() {
            @Override
            public void agree(Dialog dialog) {
                calls.add("agree");
            }

            @Override
            public void disagree(Dialog dialog) {
                calls.add("disagree");
            }
        });
        dialog.show();
        click(dialog.findViewById(R.id.tv_agree));
        click(dialog.findViewById(R.id.tv_disagree));
        assertEquals(Arrays.asList("agree", "disagree"), calls);
        TextView content = dialog.findViewById(R.id.tv_content);
        Spanned text = (Spanned) content.getText();
        // The first clickable span in the agreement text starts WebviewActivity, with the
        // agreement in the content extra; building that intent then shows its title extra.
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(content);
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertTrue(page.getStringExtra("content").contains("用户协议与隐私条款"));
        WebviewActivity web = Robolectric.buildActivity(WebviewActivity.class, page).setup().get();
        assertEquals("用户协议", ((TextView) web.findViewById(R.id.tv_title)).getText().toString());
    }
}
