/*
 * ButterKnife binding for HousActivity. The constructor looks up three text views by id under the
 * given root, which defaults to the window's decor view, and stores them in the activity's
 * package-private fields. unbind clears those fields again.
 */
package com.gartavio.yxapp;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class HousActivity_ViewBinding implements Unbinder {
  private HousActivity target;

  @UiThread
  public HousActivity_ViewBinding(HousActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HousActivity_ViewBinding(HousActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the layout or the view is not a
    // TextView, so a layout change shows up at bind time.
    target.commTv = Utils.findRequiredViewAsType(source, R.id.comm_tv, "field 'commTv'", TextView.class);
    target.roomNumTv = Utils.findRequiredViewAsType(source, R.id.roomNum_tv, "field 'roomNumTv'", TextView.class);
    target.relationTv = Utils.findRequiredViewAsType(source, R.id.relation_tv, "field 'relationTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HousActivity target = this.target;
    // target is set to null on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commTv = null;
    target.roomNumTv = null;
    target.relationTv = null;
  }
}
