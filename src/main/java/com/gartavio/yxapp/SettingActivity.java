/*
 * Fills the settings layout, writes the installed version name into its label and sends four taps
 * to one onClick that picks the next screen by view id. The screen takes no part in events.
 */
package com.gartavio.yxapp;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.gartavio.yxapp.base.BaseActivity;
import com.gartavio.yxapp.bean.EventBean;
import com.gartavio.yxapp.utils.SPUtil;

/**
 * Settings, opened from the Me tab: app name and version, feedback, the agreement and privacy
 * pages, and logging out.
 */
public class SettingActivity extends BaseActivity implements View.OnClickListener {

    @Override
    protected int CreateView() {
        return R.layout.activity_setting;
    }

    @Override
    protected String titleName() {
        return "设置";
    }

    @Override
    protected void initView() {
        TextView appVersionTv = findViewById(R.id.appVersion_tv);
        // If the package lookup throws, the exception is only printed and setText is skipped, so
        // the label keeps its layout text.
        try {
            appVersionTv.setText("版本号 " + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Every row shares this activity as its listener, and the switch has no default, so a row
        // added here does nothing until onClick gets a case for its id.
        findViewById(R.id.feedback_tv).setOnClickListener(this);
        findViewById(R.id.useragtreement_tv).setOnClickListener(this);
        findViewById(R.id.privacy_ll).setOnClickListener(this);
        findViewById(R.id.exit_btn).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.feedback_tv:
                startActivity(FeedBackActivity.class);
                break;
            case R.id.useragtreement_tv:
            case R.id.privacy_ll:
                Bundle bundle = new Bundle();
                // One case serves both rows and the view id picks the extra: the agreement row
                // passes 0 and the privacy row passes 1.
                bundle.putInt("type", view.getId() == R.id.useragtreement_tv ? 0 : 1);
                startActivity(PrivacyPolicyActivity.class, bundle);
                break;
            case R.id.exit_btn:
                // Logging out leaves only the login screen.
                SPUtil.getInstance().setLogin(false);
                startActivity(LoginActivity.class);
                finishAllActivity(LoginActivity.class);
                break;
        }
    }

    @Override
    public boolean onEventBus(EventBean eventBean) {
        return false;
    }
}
