/*
 * Collects feedback text and simulates sending it. An empty entry shows a toast; otherwise a
 * LoadingDialog appears and message 1 is posted with a 1500 ms delay. The handler then shows a
 * success toast, dismisses the dialog and finishes, without storing or sending the text. onDestroy
 * removes the pending message if the screen is destroyed first.
 */
package com.gartavio.yxapp;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gartavio.yxapp.base.BaseActivity;
import com.gartavio.yxapp.bean.EventBean;
import com.gartavio.yxapp.utils.ToastUtils;
import com.gartavio.yxapp.view.LoadingDialog;

public class FeedBackActivity extends BaseActivity {
    @BindView(R.id.editText)
    EditText editText;
    private LoadingDialog loadingDialog;

    @Override
    public boolean onEventBus(EventBean event) {
        return false;
    }

    @Override
    protected int CreateView() {
        return R.layout.activity_feedback;
    }

    @Override
    protected String titleName() {
        return "意见反馈";
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tvBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvBtn:
                // Only an empty string fails this check; text made of spaces passes.
                if (TextUtils.isEmpty(this.editText.getText().toString())) {
                    ToastUtils.showRoundRectToast("请输入您想要反馈的建议");
                    return;
                }
                this.loadingDialog = new LoadingDialog(this);
                this.loadingDialog.show();
                Message msg = this.handler.obtainMessage(1);
                this.handler.sendMessageDelayed(msg, 1500L);
                return;
            default:
                return;
        }
    }

    final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Only code 1, posted by the submit branch, triggers the dismiss and finish.
            if (msg.what == 1) {
                ToastUtils.showRoundRectToast("提交成功");
                FeedBackActivity.this.loadingDialog.dismiss();
                FeedBackActivity.this.finish();
            }
            super.handleMessage(msg);
        }
    };

    @Override
    protected void onDestroy() {
        // Clears the delayed message so the handler never touches a destroyed activity; the dialog
        // is null if submit never ran.
        this.handler.removeCallbacksAndMessages(null);
        if (this.loadingDialog != null) {
            this.loadingDialog.dismiss();
        }
        super.onDestroy();
    }
}
