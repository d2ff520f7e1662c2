/*
 * Connects AddMoneyView's annotated fields and click handler to the inflated layout, and undoes
 * that in unbind. The constructor looks up tag_flow_layout and et_money by id into the target's
 * fields and routes tv_confirm clicks to onClick through a debouncing listener; unbind clears
 * those fields and the listener.
 */
package com.soldelia.ycc.ui.view;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldelia.user.R;
import com.soldelia.ycc.ui.view.flowlayout.TagFlowLayout;

public class AddMoneyView_ViewBinding implements Unbinder {
  private AddMoneyView target;

  /**
   * Kept so that unbind can detach the confirm button's listener.
   */
  private View view8a6;

  @UiThread
  public AddMoneyView_ViewBinding(AddMoneyView target) {
    this(target, target);
  }

  @UiThread
  public AddMoneyView_ViewBinding(final AddMoneyView target, View source) {
    this.target = target;

    View view;
    target.tagFlowLayout = Utils.findRequiredViewAsType(source, R.id.tag_flow_layout, "field 'tagFlowLayout'", TagFlowLayout.class);
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onClick'");
    view8a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddMoneyView target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tagFlowLayout = null;
    target.etMoney = null;

    view8a6.setOnClickListener(null);
    view8a6 = null;
  }
}
