/*
 * Login screen that checks the entered phone and password against one fixed pair on the device,
 * with no network call. onClick requires both fields to be filled and the agreement box to be
 * ticked, then shows a loading dialog and posts message 1 with a 1.5 second delay. The handler
 * compares the trimmed inputs. On a match it stores the login flag, the typed credentials and a
 * sample house record through SPUtil, then opens MainActivity and finishes; otherwise it shows an
 * error toast.
 */
package com.gartavio.yxapp;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputEditText;
import com.gartavio.yxapp.base.BaseActivity;
import com.gartavio.yxapp.bean.EventBean;
import com.gartavio.yxapp.bean.HouseBean;
import com.gartavio.yxapp.bean.PersonBean;
import com.gartavio.yxapp.utils.SPUtil;
import com.gartavio.yxapp.utils.ToastUtils;
import com.gartavio.yxapp.view.LoadingDialog;

public class LoginActivity extends BaseActivity {

    @BindView(R.id.login_phone_edit)
    TextInputEditText loginPhoneEdit;
    @BindView(R.id.login_pwd_edit)
    TextInputEditText loginPwdEdit;
    @BindView(R.id.login_check)
    CheckBox loginCheck;
    @BindView(R.id.user_service)
    TextView userService;
    @BindView(R.id.privacy)
    TextView privacy;
    @BindView(R.id.login_btn)
    AppCompatButton loginBtn;
   /**
    * Replaced on each login tap that passes the checks, and dismissed by the handler in both
    * branches and by onDestroy.
    */
   private LoadingDialog loadingDialog;

    final Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == 1) {
                // The comparison uses trimmed text, so a phone number with surrounding spaces
                // still matches, but the PersonBean saved below keeps the untrimmed text.
                if(loginPhoneEdit.getText().toString().trim().equals("13900000000")&&loginPwdEdit.getText().toString().trim().equals("123456")) {
                    loadingDialog.dismiss();
                    // The login flag and the house record are later read through SPUtil, for
                    // example by the splash screen, which routes by isLogin.
                    SPUtil.getInstance().setLogin(true);
                    PersonBean bean = new PersonBean();
                    bean.setPhone(loginPhoneEdit.getText().toString());
                    bean.setPassword(loginPwdEdit.getText().toString());
                    SPUtil.setPerson(bean);
                    HouseBean houseBean = new HouseBean();
                    houseBean.setComm("示例花园");
                    houseBean.setRoomNum("示例花园-1幢1单元-101");
                    houseBean.setName("王明华");
                    houseBean.setRelation("业主");
                    ToastUtils.showRoundRectToast("登录成功");
                    SPUtil.setHouse(houseBean);
                    startActivity(MainActivity.class);
                    LoginActivity.this.finish();
                }else {
                    loadingDialog.dismiss();
                    ToastUtils.showRoundRectToast("手机号或密码错误");
                }
            }
            super.handleMessage(msg);
        }

    };

    @Override
    protected int CreateView() {
        return R.layout.activity_login;
    }

    @Override
    public boolean isTitle() {
        return false;
    }

    @Override
    protected String titleName() {
        return null;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        setStatusTextColor(true);
    }

    @OnClick({R.id.user_service, R.id.privacy, R.id.login_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.user_service:
                Bundle bundle = new Bundle();
                // The only thing that tells this link apart from the privacy link is the type
                // value: 0 here, 1 there.
                bundle.putInt("type", 0);
                startActivity(PrivacyPolicyActivity.class, bundle);
                break;
            case R.id.privacy:
                bundle = new Bundle();
                bundle.putInt("type", 1);
                startActivity(PrivacyPolicyActivity.class, bundle);
                break;
            case R.id.login_btn:
                // The checks run in order and stop at the first failure: empty phone, then empty
                // password, then an unticked agreement box. Input made only of spaces passes here
                // but then fails the trimmed match in the handler.
                if (TextUtils.isEmpty(loginPhoneEdit.getText().toString())) {
                    ToastUtils.showRoundRectToast("请输入账号");
                    return;
                }
                if (TextUtils.isEmpty(loginPwdEdit.getText().toString())) {
                    ToastUtils.showRoundRectToast("请输入密码");
                    return;
                }
                if (!loginCheck.isChecked()) {
                    ToastUtils.showRoundRectToast("请阅读并勾选用户协议和隐私政策");
                    return;
                }
                // Every tap that passes the checks creates a new dialog and posts a new delayed
                // message. The debounce in the binding only drops taps that arrive almost at once.
                loadingDialog = new LoadingDialog(this);
                loadingDialog.show();
                Message msg = handler.obtainMessage(1);
                handler.sendMessageDelayed(msg, 1500);
                break;
        }
    }

    @Override
    public boolean onEventBus(EventBean bean) {
        return false;
    }

    @Override
    protected void onDestroy() {
        // Removing pending messages stops the handler from touching the views of a destroyed
        // screen or calling startActivity after it is gone.
        handler.removeCallbacksAndMessages(null);
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        super.onDestroy();
    }

}
