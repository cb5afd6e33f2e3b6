/*
 * Shows a web page in a WebView, with a title chosen by the int extra "type". initView configures
 * the settings, installs WebViewController so links open in the same view, turns on a hardware
 * layer and loads a fixed address. The type changes only the title.
 */
package com.gartavio.yxapp;

import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gartavio.yxapp.base.BaseActivity;
import com.gartavio.yxapp.bean.EventBean;

public class PrivacyPolicyActivity extends BaseActivity {


    @BindView(R.id.user_webview)
    WebView userWebview;
    private int type;

    @Override
    protected String titleName() {
        type = getIntent().getIntExtra("type", 0);
        return type == 0 ? "用户协议" : "隐私政策";
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        WebSettings webSettings = userWebview.getSettings();
        webSettings.setJavaScriptEnabled(true);//支持js
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(false);//不显示/隐藏内置控制机制（必须在上一步设置为支持缩放）
        webSettings.setDomStorageEnabled(true);
        // Text is drawn at 120 percent of its normal size. Wide viewport together with overview
        // mode fits the page width to the screen.
        webSettings.setTextZoom(120);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        //拦截所有url
        userWebview.setWebViewClient(new WebViewController());
        //硬件加速
        userWebview.setLayerType(View.LAYER_TYPE_HARDWARE,null);
        userWebview.loadUrl("https://privacy-host.example/privacy.html");

    }


    public class WebViewController extends WebViewClient {
        //覆盖url加载
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading every URL in this view and returning true keeps navigation inside the
            // WebView instead of handing links to another app.
            view.loadUrl(url);
            return true;
        }
    }

    @Override
    protected int CreateView() {
        return R.layout.privacy_policy_activity;
    }

    @Override
    public boolean onEventBus(EventBean eventBean) {
        return false;
    }
}
