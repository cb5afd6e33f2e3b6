/*
 * Binds NoticeActivity's noticeRy field to the notice_ry view and clears it on unbind. The
 * one-argument form searches the window decor view, so the layout must already be set.
 * findRequiredViewAsType throws if the id is missing or the view is not a RecyclerView.
 */
package com.gartavio.yxapp;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class NoticeActivity_ViewBinding implements Unbinder {
  private NoticeActivity target;

  @UiThread
  public NoticeActivity_ViewBinding(NoticeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoticeActivity_ViewBinding(NoticeActivity target, View source) {
    this.target = target;

    target.noticeRy = Utils.findRequiredViewAsType(source, R.id.notice_ry, "field 'noticeRy'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeActivity target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noticeRy = null;
  }
}
