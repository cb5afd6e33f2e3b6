/*
 * ButterKnife binding for HousekeeperActivity. It fills the three text view fields and wires the
 * phone and WeChat rows to the activity's onClick through debouncing listeners. The two clickable
 * views are also kept in fields of their own, so unbind can detach their listeners after it clears
 * the activity's fields.
 */
package com.gartavio.yxapp;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class HousekeeperActivity_ViewBinding implements Unbinder {
  private HousekeeperActivity target;

  private View housePhoneView;

  private View houseWechatView;

  @UiThread
  public HousekeeperActivity_ViewBinding(HousekeeperActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HousekeeperActivity_ViewBinding(final HousekeeperActivity target, View source) {
    this.target = target;

    View view;
    target.houseNumTv = Utils.findRequiredViewAsType(source, R.id.house_num_tv, "field 'houseNumTv'", TextView.class);
    // The phone row is fetched as a plain View first, so one reference serves both the typed field
    // and the listener. castView then checks that it is a TextView.
    view = Utils.findRequiredView(source, R.id.house_phone_tv, "field 'housePhoneTv' and method 'onClick'");
    target.housePhoneTv = Utils.castView(view, R.id.house_phone_tv, "field 'housePhoneTv'", TextView.class);
    housePhoneView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the main thread re-enables it,
    // so a double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.house_wechat_tv, "field 'houseWechatTv' and method 'onClick'");
    target.houseWechatTv = Utils.castView(view, R.id.house_wechat_tv, "field 'houseWechatTv'", TextView.class);
    houseWechatView = view;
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
    HousekeeperActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.houseNumTv = null;
    target.housePhoneTv = null;
    target.houseWechatTv = null;

    // Removing the listeners drops the references from the views back to this binding and its
    // target.
    housePhoneView.setOnClickListener(null);
    housePhoneView = null;
    houseWechatView.setOnClickListener(null);
    houseWechatView = null;
  }
}
