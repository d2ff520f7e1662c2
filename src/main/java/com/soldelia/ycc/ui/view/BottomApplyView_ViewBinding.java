/*
 * Wires BottomApplyView's nine annotated view fields and its onViewClicked handler to the inflated
 * layout, and releases them in unbind. The constructor finds each view by id and fails if any is
 * missing or of the wrong type. It gives tv_next, weixin_apply, xianjin_apply and yue_apply
 * debouncing listeners that all call onViewClicked, which then switches on the view id. unbind
 * nulls the target, the fields and the four listeners, and may run only once.
 */
package com.soldelia.ycc.ui.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldelia.user.R;

public class BottomApplyView_ViewBinding implements Unbinder {
  private BottomApplyView target;

  /**
   * The four stored views let unbind remove exactly the listeners attached here.
   */
  private View view8e6;

  private View view8eb;

  private View view8ce;

  private View view8ef;

  @UiThread
  public BottomApplyView_ViewBinding(BottomApplyView target) {
    this(target, target);
  }

  @UiThread
  public BottomApplyView_ViewBinding(final BottomApplyView target, View source) {
    this.target = target;

    View view;
    target.tvDiscountPrice = Utils.findRequiredViewAsType(source, R.id.tv_discount_price, "field 'tvDiscountPrice'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.layoutQuan = Utils.findRequiredViewAsType(source, R.id.layout_quan, "field 'layoutQuan'", LinearLayout.class);
    target.weixinCheck = Utils.findRequiredViewAsType(source, R.id.weixin_check, "field 'weixinCheck'", RadioButton.class);
    target.xianjinCheck = Utils.findRequiredViewAsType(source, R.id.xianjin_check, "field 'xianjinCheck'", RadioButton.class);
    target.yue_check = Utils.findRequiredViewAsType(source, R.id.yue_check, "field 'yue_check'", RadioButton.class);
    // tv_next is both a bound field and a click source, so one lookup serves both: the view is
    // cast to TextView for tvNext and also given the listener.
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    view8e6 = view;
    // The debouncing listener ignores clicks that follow too quickly after one already handled, so
    // a rapid double tap on tv_next triggers one placeOrder request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_balance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tv_balance'", TextView.class);
    // The three payment rows are only click sources; their RadioButtons are bound separately
    // above.
    view = Utils.findRequiredView(source, R.id.weixin_apply, "method 'onViewClicked'");
    view8eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xianjin_apply, "method 'onViewClicked'");
    view8ce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yue_apply, "method 'onViewClicked'");
    view8ef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BottomApplyView target = this.target;
    // Clearing target first makes a repeated call fail here instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDiscountPrice = null;
    target.tvTotalPrice = null;
    target.recyclerview = null;
    target.layoutQuan = null;
    target.weixinCheck = null;
    target.xianjinCheck = null;
    target.yue_check = null;
    target.tvNext = null;
    target.tv_balance = null;

    // Detaching the listeners stops clicks from reaching a view whose fields are now null.
    view8e6.setOnClickListener(null);
    view8e6 = null;
    view8eb.setOnClickListener(null);
    view8eb = null;
    view8ce.setOnClickListener(null);
    view8ce = null;
    view8ef.setOnClickListener(null);
    view8ef = null;
  }
}
