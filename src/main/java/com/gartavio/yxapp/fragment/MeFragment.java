/*
 * Builds the "me" tab. It shows the stored person's phone through Utils.mobileEncrypt, a fixed
 * hotline label and a settings icon on the toolbar. Tiles open the login, house certification and
 * record screens. The complaint tile asks for CALL_PHONE. After the permission is granted and the
 * user confirms, a loading dialog is shown, and a delayed handler message dismisses it and opens
 * the dialer. loadingDialog and handler are shared between that click path and onDestroy, which
 * cancels any pending message.
 */
package com.gartavio.yxapp.fragment;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gartavio.yxapp.HousActivity;
import com.gartavio.yxapp.LoginActivity;
import com.gartavio.yxapp.MyReportComplaintActivity;
import com.gartavio.yxapp.R;
import com.gartavio.yxapp.SettingActivity;
import com.gartavio.yxapp.base.BaseFragment;
import com.gartavio.yxapp.base.BaseToolbar;
import com.gartavio.yxapp.bean.EventBean;
import com.gartavio.yxapp.utils.PermissionsUtils;
import com.gartavio.yxapp.utils.SPUtil;
import com.gartavio.yxapp.utils.ToastUtils;
import com.gartavio.yxapp.utils.Utils;
import com.gartavio.yxapp.view.LoadingDialog;

public class MeFragment extends BaseFragment {
    @BindView(R.id.me_line)
    LinearLayout meLine;
    @BindView(R.id.certification_tv)
    TextView certificationTv;
    @BindView(R.id.report_tv)
    TextView reportTv;
    @BindView(R.id.me_tool_tv)
    TextView meToolTv;
    @BindView(R.id.me_phone)
    TextView mePhone;
    @BindView(R.id.me_call)
    TextView meCall;
    /**
     * Null until the first confirmed call. After that it is the most recently created dialog, and
     * it is dismissed by the handler or by onDestroy.
     */
    public LoadingDialog loadingDialog;

    @Override
    protected String titleName() {
        return "我的";
    }

    @Override
    protected void initView(View view) {
        ButterKnife.bind(this, view);
        toolbar.setLeftIconVisibility();
        toolbar.setRightVisibility(true);
        mePhone.setText(Utils.mobileEncrypt(SPUtil.getPerson().getPhone()));
        toolbar.setRightIcon(R.drawable.ic_setting_24);
        meCall.setText("0123-45****00");
        // The right toolbar action opens SettingActivity. It is only visible because
        // setRightVisibility(true) was called above.
        toolbar.rightOnclickListener(new BaseToolbar.OnClick() {
            @Override
            public void onRightClick() {
                startActivity(SettingActivity.class);
            }
        });
    }

    @OnClick({R.id.me_line, R.id.certification_tv, R.id.report_tv, R.id.me_tool_tv, R.id.complaint_tv})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.me_line:
                startActivity(LoginActivity.class);
                break;
            case R.id.certification_tv:
                //房屋认证触发
                startActivity(HousActivity.class);
                break;
            // One activity serves both record lists, and the int extra "type" chooses which one.
            // Here it is 0 for repair records, and below it is 1 for tool records.
            case R.id.report_tv:
                //报修记录
                Bundle bundle = new Bundle();
                bundle.putInt("type", 0);
                startActivity(MyReportComplaintActivity.class, bundle);
                break;
            case R.id.me_tool_tv:
                //工具记录
                Bundle bundle1 = new Bundle();
                bundle1.putInt("type", 1);
                startActivity(MyReportComplaintActivity.class, bundle1);
                break;
            // complaint_tv has no field. Its click starts the permission request instead of
            // opening a screen.
            case R.id.complaint_tv:
                getPermission();
                break;
        }
    }

    /**
     * The no-argument Handler binds to the looper of the thread that creates the fragment, so
     * handleMessage runs on that thread.
     */
    final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // 1 is the only code sent. It is posted from the confirm button 1.5 seconds after
                // the loading dialog appears.
                case 1:
                    loadingDialog.dismiss();
                    // ACTION_DIAL opens the dialer with the number filled in but does not place
                    // the call.
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:" + "0123-45678900");
                    intent.setData(data);
                    startActivity(intent);
                    break;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * 请求权限
     */
    public void getPermission() {
        // onSuccess runs when CALL_PHONE is available and builds the confirmation dialog. onFail
        // only shows a toast.
        PermissionsUtils.getPermissions(getActivity(), new PermissionsUtils.OnPermission() {
            @Override
            public void onSuccess() {
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                builder.setTitle("提示");
                builder.setMessage("您是否需要拨打当前电话？");
                builder.setNegativeButton("取消", null);
                builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Each confirm creates a new dialog and overwrites the old reference.
                        loadingDialog = new LoadingDialog(getContext());
                        loadingDialog.show();
                        Message message = handler.obtainMessage(1);//封装消息，准备发送
                        handler.sendMessageDelayed(message, 1500);//延迟1.5秒发送消息
                    }
                });
                builder.show();
            }

            @Override
            public void onFail() {
                ToastUtils.showRoundRectToast("您已拒绝开启电话权限，如需拨打电话请前往设置-应用管理里面手动开启权限");
            }
        }, Manifest.permission.CALL_PHONE);

    }

    @Override
    public boolean onEventBus(EventBean bean) {
        return false;
    }

    @Override
    protected int initCreateView() {
        return R.layout.fragment_me;
    }

    @Override
    public boolean isTitle() {
        return true;
    }

    @Override
    public void onDestroy() {
        // Clearing pending messages first keeps handleMessage from dismissing a dialog or starting
        // the dialer after the fragment is destroyed.
        handler.removeCallbacksAndMessages(null);
        // loadingDialog is still null here if confirm was never pressed.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        super.onDestroy();
    }
}
