/*
 * Housekeeper service screen. It shows the room number from the stored house record and a phone
 * number passed through Utils.mobileEncrypt, and it reacts to taps on the phone and WeChat rows. A
 * phone tap asks for CALL_PHONE through PermissionsUtils and then shows a confirmation dialog.
 * Confirming shows a loading dialog and posts message 1; 1.5 seconds later the handler dismisses
 * the loading dialog and opens the dialer. A WeChat tap copies that row's text to the clipboard,
 * and onDestroy cancels any pending step.
 */
package com.gartavio.yxapp;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gartavio.yxapp.base.BaseActivity;
import com.gartavio.yxapp.bean.EventBean;
import com.gartavio.yxapp.utils.PermissionsUtils;
import com.gartavio.yxapp.utils.SPUtil;
import com.gartavio.yxapp.utils.ToastUtils;
import com.gartavio.yxapp.utils.Utils;
import com.gartavio.yxapp.view.LoadingDialog;

public class HousekeeperActivity extends BaseActivity {

    @BindView(R.id.house_num_tv)
    TextView houseNumTv;
    @BindView(R.id.house_phone_tv)
    TextView housePhoneTv;
    @BindView(R.id.house_wechat_tv)
    TextView houseWechatTv;

    /**
     * Created anew on each confirmation and read by the handler and by onDestroy. It is null until
     * the first confirmation.
     */
    public LoadingDialog loadingDialog;
    final Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == 1) {
                loadingDialog.dismiss();
                //跳转到拨号界面，同时传递电话号码
                Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "13800000000"));
                startActivity(dialIntent);
            }
            super.handleMessage(msg);
        }
    };

    @Override
    protected int CreateView() {
        return R.layout.activity_housekeeper;
    }

    @Override
    protected String titleName() {
        return "管家服务";
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // The label shows the number after Utils.mobileEncrypt, while the dialer receives the
        // plain number from the handler.
        housePhoneTv.setText(Utils.mobileEncrypt("13800000000"));
        houseNumTv.setText(SPUtil.getHouse().getRoomNum());
    }

    @Override
    public boolean onEventBus(EventBean bean) {
        return false;
    }

    @OnClick({R.id.house_phone_tv, R.id.house_wechat_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.house_phone_tv:
                getPermission();
                break;
            case R.id.house_wechat_tv:
                // The copied text is whatever houseWechatTv shows. initView never sets that view,
                // so the text comes from the layout.
                ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                cmb.setText(houseWechatTv.getText().toString());
                ToastUtils.showRoundRectToast("已复制到剪切板，您可以在微信添加好友界面搜索并且添加管家为好友");
                break;
        }
    }

    public void getPermission() {
        // PermissionsUtils reports the CALL_PHONE result through this callback pair. onSuccess
        // builds the confirmation dialog with the activity as its context.
        PermissionsUtils.getPermissions(this, new PermissionsUtils.OnPermission() {
            @Override
            public void onSuccess() {
                AlertDialog.Builder builder = new AlertDialog.Builder(HousekeeperActivity.this);
                builder.setTitle("提示");
                builder.setMessage("您是否需要拨打当前电话？");
                // A null listener makes cancel simply close the dialog.
                builder.setNegativeButton("取消", null);
                builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        loadingDialog = new LoadingDialog(HousekeeperActivity.this);
                        loadingDialog.show();
                        Message msg = handler.obtainMessage(1);
                        handler.sendMessageDelayed(msg, 1500);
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
    protected void onDestroy() {
        // Passing null removes every pending message and callback on this handler. So if the user
        // confirms and then leaves within 1.5 seconds, the dialer is never started from a
        // destroyed activity.
        handler.removeCallbacksAndMessages(null);
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        super.onDestroy();
    }

}
