/*
 * Binds MyReportComplaintActivity's myReportRy field to the my_report_ry view and clears it on
 * unbind. The one-argument form searches the window decor view, so the layout must be set first. A
 * missing or wrongly typed view makes findRequiredViewAsType throw.
 */
package com.gartavio.yxapp;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MyReportComplaintActivity_ViewBinding implements Unbinder {
  private MyReportComplaintActivity target;

  @UiThread
  public MyReportComplaintActivity_ViewBinding(MyReportComplaintActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyReportComplaintActivity_ViewBinding(MyReportComplaintActivity target, View source) {
    this.target = target;

    target.myReportRy = Utils.findRequiredViewAsType(source, R.id.my_report_ry, "field 'myReportRy'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyReportComplaintActivity target = this.target;
    // Unbinding a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myReportRy = null;
  }
}
