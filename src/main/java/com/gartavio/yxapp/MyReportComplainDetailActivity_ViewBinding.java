/*
 * Looks up the nine views of the order detail screen by id and stores them in
 * MyReportComplainDetailActivity's fields, then clears them on unbind. The one-argument
 * constructor searches the window decor view, so it works only after the content view is set.
 * findRequiredViewAsType throws if an id is missing or its view is not of the named class, and the
 * quoted field name appears in that error.
 */
package com.gartavio.yxapp;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MyReportComplainDetailActivity_ViewBinding implements Unbinder {
  private MyReportComplainDetailActivity target;

  @UiThread
  public MyReportComplainDetailActivity_ViewBinding(MyReportComplainDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyReportComplainDetailActivity_ViewBinding(MyReportComplainDetailActivity target,
      View source) {
    this.target = target;

    // Each lookup stands alone, so their order does not matter, but every id must be in the
    // layout, report_ry included, even for the type that shows no images.
    target.typeTv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'typeTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.commNameTv = Utils.findRequiredViewAsType(source, R.id.commName_tv, "field 'commNameTv'", TextView.class);
    target.doorplateTv = Utils.findRequiredViewAsType(source, R.id.doorplate_tv, "field 'doorplateTv'", TextView.class);
    target.linkmanTv = Utils.findRequiredViewAsType(source, R.id.linkman_tv, "field 'linkmanTv'", TextView.class);
    target.linkmanPhoneTv = Utils.findRequiredViewAsType(source, R.id.linkman_phone_tv, "field 'linkmanPhoneTv'", TextView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", TextView.class);
    target.reportRy = Utils.findRequiredViewAsType(source, R.id.report_ry, "field 'reportRy'", RecyclerView.class);
    target.detailTv = Utils.findRequiredViewAsType(source, R.id.detail_tv, "field 'detailTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyReportComplainDetailActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.typeTv = null;
    target.timeTv = null;
    target.commNameTv = null;
    target.doorplateTv = null;
    target.linkmanTv = null;
    target.linkmanPhoneTv = null;
    target.editText = null;
    target.reportRy = null;
    target.detailTv = null;
  }
}
