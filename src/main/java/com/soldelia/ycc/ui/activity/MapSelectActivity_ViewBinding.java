/*
 * Binds MapSelectActivity's view fields to views in its layout and routes clicks on four views to
 * its onViewClicked. The constructor looks up each id under the source view, casts the view to the
 * field's type and stores it. Each lookup is required, so a missing id or a wrong type throws with
 * the field named in the message. unbind undoes this once: it clears the fields and click
 * listeners and forgets the target.
 */
package com.soldelia.ycc.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.soldelia.user.R;
import com.soldelia.ycc.ui.view.MyFrameLayout;

public class MapSelectActivity_ViewBinding implements Unbinder {
  private MapSelectActivity target;

  /**
   * The four clickable views are kept so that unbind can remove their listeners.
   */
  private View view7f1;

  private View view7f2;

  private View view7f3;

  private View view7f4;

  @UiThread
  public MapSelectActivity_ViewBinding(MapSelectActivity target) {
    // Searching from the decor view covers the whole window, including the content set by
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MapSelectActivity_ViewBinding(final MapSelectActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds and casts in one call. It is used for fields that have no click
    // handler.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
    // The description string only appears in the error thrown if the view is missing.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    view7f1 = view;
    // The debouncing listener drops clicks that arrive before it re-enables itself on the next
    // main-thread pass, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four views call the same onViewClicked and pass in the clicked view.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_loaction, "field 'ivLoaction' and method 'onViewClicked'");
    target.ivLoaction = Utils.castView(view, R.id.iv_loaction, "field 'ivLoaction'", ImageView.class);
    view7f2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.fragmentLayout = Utils.findRequiredViewAsType(source, R.id.fragment_layout, "field 'fragmentLayout'", MyFrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onViewClicked'");
    target.tvCity = Utils.castView(view, R.id.tv_city, "field 'tvCity'", TextView.class);
    view7f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", LinearLayout.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etPerson = Utils.findRequiredViewAsType(source, R.id.et_person, "field 'etPerson'", EditText.class);
    target.etFloor = Utils.findRequiredViewAsType(source, R.id.et_floor, "field 'etFloor'", EditText.class);
    target.etInfo = Utils.findRequiredViewAsType(source, R.id.et_info, "field 'etInfo'", EditText.class);
    // iv_back has a click handler but no field, so unbind only removes its listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view7f4 = view;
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
    MapSelectActivity target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding its views after unbinding.
    target.mapView = null;
    target.tvConfirm = null;
    target.ivLoaction = null;
    target.fragmentLayout = null;
    target.tvCity = null;
    target.etInput = null;
    target.bottomLayout = null;
    target.etPhone = null;
    target.etPerson = null;
    target.etFloor = null;
    target.etInfo = null;

    // Removing the listeners drops the anonymous classes' references to target.
    view7f1.setOnClickListener(null);
    view7f1 = null;
    view7f2.setOnClickListener(null);
    view7f2 = null;
    view7f3.setOnClickListener(null);
    view7f3 = null;
    view7f4.setOnClickListener(null);
    view7f4 = null;
  }
}
