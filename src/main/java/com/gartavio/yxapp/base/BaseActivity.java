/*
 * Abstract base for screens. onCreate pushes the activity onto ActivityManager's stack, registers
 * it with EventBus, lets content draw under the status bar and builds a LoadingInterface. That
 * LoadingInterface's init callback installs the inflated subclass layout, wires the toolbar and
 * then runs initView. Subclasses supply the layout id, the title and view setup, and they decide
 * through onEventBus whether each sticky EventBean is consumed. Launch helpers add a repeat-click
 * guard and slide transitions, and onDestroy undoes both registrations.
 */
package com.gartavio.yxapp.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.gartavio.yxapp.R;
import com.gartavio.yxapp.bean.EventBean;
import com.gartavio.yxapp.utils.Utils;
import com.gartavio.yxapp.view.LoadingInterface;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Set in initToolbar, so it stays null until the loading view's init callback has run.
     */
    protected BaseToolbar toolbar;
    protected LoadingInterface loadingInterface;

    protected abstract int CreateView();

    protected abstract void initView();

    protected abstract String titleName();

    /**
     * The value is handed to showToolbar; subclasses return false to hide the toolbar.
     */
    public boolean isTitle() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getScreenManager().pushActivity(this);
        setStatusTextColor(false);
        // EventBus throws when a subscriber registers twice, so registration is skipped if it is
        // already in place.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        loadingInterface = new LoadingInterface(this) {
            @Override
            protected void init(View mLoadingView) {
                // Order matters here. The view must be the content before the toolbar is looked
                // up, and the toolbar is set up before initView so that subclasses can use it
                // there.
                BaseActivity.this.setContentView(mLoadingView);
                BaseActivity.this.initToolbar((LoadingInterface) mLoadingView);
                BaseActivity.this.initView();
            }

            @Override
            public View createView() {
                // Inflates the layout id from the subclass with no parent; the LoadingInterface
                // decides where it goes.
                return View.inflate(BaseActivity.this, CreateView(), null);
            }
        };
    }

    private void initToolbar(LoadingInterface loadingInterface) {
        this.toolbar = loadingInterface.getToolbarView();
        loadingInterface.showToolbar(isTitle());
        toolbar.setTitle(titleName());
    }


    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.slide_enter, R.anim.slide_left);
    }

    public void startActivity(Class<?> cls) {
        startActivity(cls, null);
    }

    /**
     * 携带数据的页面跳转
     *
     * @param bundle
     */
    public void startActivity(Class<?> cls, Bundle bundle) {
        // When Utils.isRepeatClick reports true, the launch is dropped without any feedback.
        if (!Utils.isRepeatClick()) {
            Intent intent = new Intent(this, cls);
            if (null != bundle) {
                intent.putExtras(bundle);
            }
            startActivity(intent);
            overridePendingTransition(R.anim.slide_right, R.anim.slide_out);
        }
    }

    public void finishBaseActivity() {
        ActivityManager.getScreenManager().removeAllActivity();
    }

    public void finishAllActivity(Class cls) {
        ActivityManager.getScreenManager().removeAllActivity(cls);
    }

    /**
     * Return true to consume the event; onEvent then removes it from EventBus's sticky store so
     * later subscribers do not receive it again. Return false to leave it sticky.
     */
    public abstract boolean onEventBus(EventBean eventBean);

    /**
     * Because delivery is sticky, the last posted EventBean reaches the activity as soon as it
     * registers in onCreate, on the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(EventBean event) {
        if (onEventBus(event)) {
            EventBus.getDefault().removeStickyEvent(event);
        }
    }

    /**
     * Each setSystemUiVisibility call replaces all flags, so the first call is always overwritten
     * by a branch. true gives dark status bar icons; false gives stable, fullscreen layout.
     */
    public void setStatusTextColor(boolean black) {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow()
                .getDecorView()
                .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        if (black) {
            getWindow()
                    .getDecorView()
                    .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            getWindow()
                    .getDecorView()
                    .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the registration and stack push made in onCreate.
        EventBus.getDefault().unregister(this);
        ActivityManager.getScreenManager().removeActivity(this);
    }

}
