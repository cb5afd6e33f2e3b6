/*
 * ButterKnife binding for LoginActivity. The constructor fills the phone, password and agreement
 * fields and the three clickable views. Clicks on the user service link, the privacy link and the
 * login button all go to the activity's single onClick, which switches on the view id. Each
 * clickable view is also held in a field of its own, so that unbind, after nulling the six
 * activity fields, can still remove its listener. Views are looked up under the window's decor
 * view unless a root is passed in.
 */
package com.gartavio.yxapp;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View userServiceView;

  private View privacyView;

  private View loginBtnView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws IllegalStateException naming the field when the id is absent
    // or the view has the wrong type.
    target.loginPhoneEdit = Utils.findRequiredViewAsType(source, R.id.login_phone_edit, "field 'loginPhoneEdit'", TextInputEditText.class);
    target.loginPwdEdit = Utils.findRequiredViewAsType(source, R.id.login_pwd_edit, "field 'loginPwdEdit'", TextInputEditText.class);
    target.loginCheck = Utils.findRequiredViewAsType(source, R.id.login_check, "field 'loginCheck'", CheckBox.class);
    // The description string names both the field and the method, so the error for a missing view
    // says which click handler lost its view.
    view = Utils.findRequiredView(source, R.id.user_service, "field 'userService' and method 'onClick'");
    target.userService = Utils.castView(view, R.id.user_service, "field 'userService'", TextView.class);
    userServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy, "field 'privacy' and method 'onClick'");
    target.privacy = Utils.castView(view, R.id.privacy, "field 'privacy'", TextView.class);
    privacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_btn, "field 'loginBtn' and method 'onClick'");
    target.loginBtn = Utils.castView(view, R.id.login_btn, "field 'loginBtn'", AppCompatButton.class);
    loginBtnView = view;
    // The login button uses the same debouncing, so two very fast taps give one onClick and
    // therefore one delayed login check.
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
    LoginActivity target = this.target;
    // target is set to null on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginPhoneEdit = null;
    target.loginPwdEdit = null;
    target.loginCheck = null;
    target.userService = null;
    target.privacy = null;
    target.loginBtn = null;

    // Listeners are removed after the activity's fields are cleared, using the view references
    // held in this binding, since the activity's own fields are already null.
    userServiceView.setOnClickListener(null);
    userServiceView = null;
    privacyView.setOnClickListener(null);
    privacyView = null;
    loginBtnView.setOnClickListener(null);
    loginBtnView = null;
  }
}
