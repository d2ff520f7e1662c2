/*
 * Binds RechargeBottomView's discount price text field and sends clicks on its next and close
 * views to onViewClicked. The one-argument constructor searches the view itself, because the popup
 * is its own root. unbind clears the field and both listeners and can run only once; a second call
 * throws.
 */
package com.soldelia.ycc.ui.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldelia.user.R;

public class RechargeBottomView_ViewBinding implements Unbinder {
  private RechargeBottomView target;

  private View view8f1;

  private View view8f2;

  @UiThread
  public RechargeBottomView_ViewBinding(RechargeBottomView target) {
    this(target, target);
  }

  @UiThread
  public RechargeBottomView_ViewBinding(final RechargeBottomView target, View source) {
    this.target = target;

    View view;
    target.tvDiscountPrice = Utils.findRequiredViewAsType(source, R.id.tv_discount_price, "field 'tvDiscountPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'onViewClicked'");
    view8f1 = view;
    // The debouncing listener drops a repeat tap that arrives before it resets, so a double tap
    // does not trigger the action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    view8f2 = view;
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
    RechargeBottomView target = this.target;
    // target is set to null below, so this check catches a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDiscountPrice = null;

    // The listeners are removed so the views no longer reference target.
    view8f1.setOnClickListener(null);
    view8f1 = null;
    view8f2.setOnClickListener(null);
    view8f2 = null;
  }
}
