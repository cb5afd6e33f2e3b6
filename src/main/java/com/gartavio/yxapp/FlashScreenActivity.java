/*
 * Splash screen that asks a remote switch whether to send the user to a web page in the browser or
 * on into the app. getData requests Constants.url on an OkHttp background thread, and on a network
 * failure it retries once against Constants.MockUrl through getMockData. Each response is parsed
 * by parseSwitch and judged on the UI thread. An open switch with an http or https URL opens the
 * browser; any other answer posts message 1 to handler after one second. The handler then calls
 * showPrivacyDialog, which shows the consent dialog on first use or routes straight to
 * MainActivity or LoginActivity according to the stored login state.
 */
package com.gartavio.yxapp;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.gartavio.yxapp.base.BaseActivity;
import com.gartavio.yxapp.bean.EventBean;
import com.gartavio.yxapp.bean.ResponseBean;
import com.gartavio.yxapp.utils.Constants;
import com.gartavio.yxapp.utils.SPUtil;

import org.jetbrains.annotations.NotNull;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class FlashScreenActivity extends BaseActivity {


    /**
     * Built with the default constructor, so it binds to the looper of the thread that constructs
     * the activity, the main thread, and handleMessage may therefore show a dialog. Only what == 1
     * is acted on, and that message arrives one second after the switch answer.
     */
    final Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            // Nothing is shown or opened once the user has left the splash screen.
            if (msg.what == 1 && !isFinishing() && !isDestroyed()) {
                showPrivacyDialog();
            }
            super.handleMessage(msg);
        }
    };

    @Override
    protected int CreateView() {
        return R.layout.activity_flash_screen;
    }

    @Override
    protected String titleName() {
        return null;
    }

    @Override
    protected void initView() {
        setStatusTextColor(true);
        // Asked once per screen, so coming back from the browser or the agreement page asks
        // nothing again.
        getData();
    }

    /**
     * Returns at once: enqueue runs the request on an OkHttp worker thread, which is why every UI
     * step in the callbacks is wrapped in runOnUiThread. A new OkHttpClient is built for each
     * call.
     */
    public void getData() {
        OkHttpClient okHttpClient = new OkHttpClient();
        Request request = new Request.Builder()
                .url(Constants.url)
                .build();

        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NotNull Call call, @NotNull IOException e) {
                // Only an IOException such as no connection or a timeout reaches here. The request
                // is then tried once more at the mock address.
                getMockData();
            }

            @Override
            public void onResponse(@NotNull Call call, @NotNull Response response) throws IOException {
                // An HTTP error status still lands in onResponse rather than onFailure, so a 404
                // or 500 page is read and parsed like any other body. string() reads the whole
                // body into memory and closes it.
                String str = response.body().string();
                final ResponseBean bean = parseSwitch(str);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (bean != null && bean.isOpenFlag() && URLUtil.isNetworkUrl(bean.getUrl())) {
                            openBrowser(bean.getUrl());
                        } else {
                            // obtainMessage takes a Message from the pool. The one-second delay
                            // keeps the splash visible before the dialog or the next screen
                            // appears.
                            Message msg = handler.obtainMessage(1);
                            handler.sendMessageDelayed(msg, 1000);
                        }
                    }
                });
            }
        });
    }

    /**
     * Follows the same flow as getData, but against the fallback address. A failure here is not
     * retried; it posts message 1 instead, so the chain ends after two attempts.
     */
    public void getMockData() {
        OkHttpClient okHttpClient = new OkHttpClient();
        Request request = new Request.Builder()
                .url(Constants.MockUrl)
                .build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NotNull Call call, @NotNull IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Message msg = handler.obtainMessage(1);
                        handler.sendMessageDelayed(msg, 1000);
                    }
                });
            }

            @Override
            public void onResponse(@NotNull Call call, @NotNull Response response) throws IOException {
                String str = response.body().string();
                final ResponseBean bean = parseSwitch(str);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (bean != null && bean.isOpenFlag() && URLUtil.isNetworkUrl(bean.getUrl())) {
                            openBrowser(bean.getUrl());
                        } else {
                            Message msg = handler.obtainMessage(1);
                            handler.sendMessageDelayed(msg, 1000);
                        }
                    }
                });
            }
        });
    }

    /**
     * The switch's answer, or null when it is not JSON, such as an error page, which counts as a
     * closed switch.
     */
    private static ResponseBean parseSwitch(String str) {
        try {
            // fastjson maps the JSON keys onto ResponseBean's properties. Only JSONException is
            // caught, which is what fastjson throws for malformed text.
            return JSON.parseObject(str, ResponseBean.class);
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * ACTION_VIEW with CATEGORY_BROWSABLE asks the system for an app that can show the URL.
     * startActivity throws ActivityNotFoundException when no such app exists, and the splash
     * activity stays open behind the browser.
     */
    public void openBrowser(String url) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        //传递参数
        intent.setData(Uri.parse(url));
        startActivity(intent);
    }

    public void showPrivacyDialog() {
        // isFirstLoad stays false until the user agrees below, so the dialog appears only until
        // consent is stored by setFirstLoad(true).
        if (!SPUtil.getInstance().isFirstLoad()) {
            View view = View.inflate(FlashScreenActivity.this, R.layout.dialog_privacy, null);
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            // Back presses and taps outside cannot dismiss the dialog, so the user must either
            // agree or refuse. Without this, the user could be left on the splash with no way
            // forward.
            builder.setCancelable(false);
            builder.setTitle("用户隐私政策");
            builder.setView(view);
            TextView agreementTv = view.findViewById(R.id.agreement_tv);
            TextView privacyTv = view.findViewById(R.id.privacy_tv);
            // Both links inside the dialog open PrivacyPolicyActivity with no extras.
            agreementTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(PrivacyPolicyActivity.class);
                }
            });
            privacyTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(PrivacyPolicyActivity.class);
                }
            });
            builder.setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    // Refusing closes the splash through the base class and stores nothing, so the
                    // dialog appears again on the next launch.
                    finishBaseActivity();
                }
            });
            builder.setPositiveButton("同意", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    // Consent is stored before navigating so that later launches skip the dialog.
                    // The stored login flag then picks the main screen or the login screen, and
                    // finish() removes the splash from the back stack.
                    SPUtil.getInstance().setFirstLoad(true);
                    if (SPUtil.getInstance().isLogin()) {
                        startActivity(MainActivity.class);
                        finish();
                    } else {
                        startActivity(LoginActivity.class);
                        finish();
                    }
                }
            });
            builder.show();
        } else {
            // Consent was given earlier, so this branch routes directly, using the same login
            // check as the agree button.
            if (SPUtil.getInstance().isLogin()) {
                startActivity(MainActivity.class);
                finish();
            } else {
                startActivity(LoginActivity.class);
                finish();
            }
        }
    }

    @Override
    public boolean onEventBus(EventBean bean) {
        return false;
    }

    @Override
    public boolean isTitle() {
        return false;
    }

}
