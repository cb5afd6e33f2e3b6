package com.gartavio.yxapp;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.gartavio.yxapp.base.ActivityManager;
import com.gartavio.yxapp.utils.SPUtil;
import com.gartavio.yxapp.utils.Utils;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;

/**
 * Shared steps of the tests: each test starts like a fresh app process and walks the screens the
 * way a user does.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestSupport {

    /**
     * Robolectric keeps one class loader for many tests, so the app's singletons would carry this
     * test's state into the next one; a phone starts each process with them empty.
     */
    @After
    public void endProcess() throws Exception {
        setStatic(SPUtil.class, "sharedPreferences", null);
        setStatic(butterknife.internal.DebouncingOnClickListener.class, "enabled", true);
        ActivityManager.getScreenManager().removeAllActivity();
        EventBus.getDefault().removeAllStickyEvents();
    }

    static void setStatic(Class<?> owner, String name, Object value) throws Exception {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    /** Runs what the main thread has due in the next millis (delayed messages, frames). */
    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** A user's tap, made after the 700 ms that BaseActivity's repeat-tap guard waits for. */
    static void tap(View view) throws Exception {
        setStatic(Utils.class, "clickTime", 0L);
        assertTrue(view.performClick());
        idle(10);
    }

    static void tap(Activity activity, int id) throws Exception {
        tap(activity.findViewById(id));
    }

    static void tap(Fragment fragment, int id) throws Exception {
        tap(fragment.getView().findViewById(id));
    }

    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle(100);
        return activity;
    }

    /** The intent of the screen that activity opened last. */
    static Intent opened(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull("no screen opened", intent);
        return intent;
    }

    /** Starts the screen that activity opened last, as Android would. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(Activity activity) throws Exception {
        Intent intent = opened(activity);
        return (T) start(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
    }

    static String openedScreen(Activity activity) {
        return opened(activity).getComponent().getClassName();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    static String title(View root) {
        return ((Toolbar) root.findViewById(R.id.toolbar)).getTitle().toString();
    }

    static String title(Activity activity) {
        return title(activity.getWindow().getDecorView());
    }

    /** The text of the latest ToastUtils toast. */
    static String toast() {
        idle(10);
        return text(ShadowToast.getLatestToast().getView(), R.id.msg);
    }

    /** Fills in the login form, ticks the agreement, taps login and waits out the loading. */
    static void submitLogin(LoginActivity login, String phone, String password) throws Exception {
        type(login, R.id.login_phone_edit, phone);
        type(login, R.id.login_pwd_edit, password);
        ((CheckBox) login.findViewById(R.id.login_check)).setChecked(true);
        tap(login, R.id.login_btn);
        idle(1500);
    }

    /** Logs in with the demo account through the login screen and starts the main screen. */
    static MainActivity login() throws Exception {
        LoginActivity login = start(LoginActivity.class, null);
        submitLogin(login, "13900000000", "123456");
        return next(login);
    }

    /** Shows one of the main screen's tabs: 0 home, 1 service, 2 me. */
    static Fragment select(MainActivity main, int tab) {
        int[] items = {R.id.navigation_home, R.id.navigation_service, R.id.navigation_me};
        ((BottomNavigationView) main.findViewById(R.id.bottom_nav_view)).setSelectedItemId(items[tab]);
        idle(100);
        return main.getSupportFragmentManager().getFragments().get(tab);
    }

    /** Taps an entry of one of the main screen's tabs and starts the screen it opens. */
    static <T extends Activity> T openFromTab(MainActivity main, int tab, int entry) throws Exception {
        tap(select(main, tab), entry);
        return next(main);
    }
}
