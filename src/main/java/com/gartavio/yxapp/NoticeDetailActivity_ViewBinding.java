/*
 * Looks up four views of the notice detail screen by id: the title and time text views, the
 * rounded image and the content text. It assigns them to NoticeDetailActivity's fields, and unbind
 * sets them back to null. The one-argument constructor uses the window decor view, so the content
 * view must already be set. findRequiredViewAsType throws if an id is missing or the view is not
 * of the named class.
 */
package com.gartavio.yxapp;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;

public class NoticeDetailActivity_ViewBinding implements Unbinder {
  private NoticeDetailActivity target;

  @UiThread
  public NoticeDetailActivity_ViewBinding(NoticeDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoticeDetailActivity_ViewBinding(NoticeDetailActivity target, View source) {
    this.target = target;

    target.noticeTitleTv = Utils.findRequiredViewAsType(source, R.id.notice_title_tv, "field 'noticeTitleTv'", TextView.class);
    target.noticeTimeTv = Utils.findRequiredViewAsType(source, R.id.notice_time_tv, "field 'noticeTimeTv'", TextView.class);
    target.noticeImg = Utils.findRequiredViewAsType(source, R.id.notice_img, "field 'noticeImg'", RoundedImageView.class);
    target.noticeContentTv = Utils.findRequiredViewAsType(source, R.id.notice_content_tv, "field 'noticeContentTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeDetailActivity target = this.target;
    // A second unbind throws, since the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noticeTitleTv = null;
    target.noticeTimeTv = null;
    target.noticeImg = null;
    target.noticeContentTv = null;
  }
}
