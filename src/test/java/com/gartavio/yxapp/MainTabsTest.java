/*
 * Logs in with the demo account and checks the main screen's three tabs. It covers how the bottom
 * bar shows one kept fragment per tab, that a recreated screen comes back on home, what each tab
 * shows and which screen or extra each entry opens, and the property phone flow through
 * permission, confirmation, a delayed dial and a refusal. Fragment taps start screens through the
 * host BaseActivity, so every check reads the main screen's started-activity queue.
 */
package com.gartavio.yxapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.gartavio.yxapp.bean.NoticeBean;
import com.gartavio.yxapp.fragment.HomeFragment;
import com.gartavio.yxapp.fragment.MeFragment;
import com.gartavio.yxapp.fragment.ServiceFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** The main screen's tabs, home, service and me. */
public class MainTabsTest extends AppTestSupport {

    /**
     * Returns the first added fragment of the given class. When none is added, the test fails with
     * an AssertionError instead of carrying on with a null.
     */
    private static <T extends Fragment> T tab(MainActivity main, Class<T> type) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError(type + " not added");
    }

    @Test
    public void bottomBarSwitchesTabsAndKeepsThem() throws Exception {
        MainActivity main = login();
        HomeFragment home = tab(main, HomeFragment.class);
        ServiceFragment service = tab(main, ServiceFragment.class);
        MeFragment me = tab(main, MeFragment.class);
        // Right after login all three tabs are already added, and only home is visible.
        assertFalse(home.isHidden());
        assertTrue(service.isHidden() && me.isHidden());

        select(main, 1);
        assertTrue(home.isHidden() && me.isHidden());
        assertFalse(service.isHidden());
        select(main, 2);
        assertTrue(home.isHidden() && service.isHidden());
        assertFalse(me.isHidden());
        select(main, 0);
        assertFalse(home.isHidden());
        // Going back to home reuses the same instance, and the count of three shows that switching
        // never added fragments.
        assertSame(home, tab(main, HomeFragment.class));
        assertEquals(3, main.getSupportFragmentManager().getFragments().size());
    }

    @Test
    public void recreatedMainScreenShowsOneTabAndTheBarAgrees() throws Exception {
        login();
        // login() runs first only to save the account state. This separately built screen gives
        // the test a controller that can recreate it.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        select(controller.get(), 2);
        // Me is selected before recreation. Afterwards the restored three fragments must not be
        // duplicated, only home may show, and the bar must be back on home.
        MainActivity main = controller.recreate().get();
        idle(100);
        assertEquals(3, main.getSupportFragmentManager().getFragments().size());
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            assertEquals(fragment instanceof HomeFragment, !fragment.isHidden());
        }
        assertEquals(R.id.navigation_home, ((BottomNavigationView) main.findViewById(R.id.bottom_nav_view)).getSelectedItemId());
    }

    @Test
    public void homeShowsCommunityAndTwoNoticesAndOpensShortcuts() throws Exception {
        MainActivity main = login();
        HomeFragment home = tab(main, HomeFragment.class);
        assertEquals("示例花园", title(home.getView()));

        // The banner's first child is a ViewPager2 and the pager's first child is its
        // RecyclerView, so after a jump without animation the page at position 1 can be taken from
        // the layout manager.
        ViewPager2 banner = (ViewPager2) ((ViewGroup) home.getView().findViewById(R.id.banner_view)).getChildAt(0);
        assertEquals(2, banner.getAdapter().getItemCount());
        banner.setCurrentItem(1, false);
        idle(100);
        View page = ((RecyclerView) banner.getChildAt(0)).getLayoutManager().findViewByPosition(1);
        assertEquals("电梯年度检修公告", text(page, R.id.notice_tv));
        // A non-null drawable shows that the second notice's image was loaded into the page.
        assertNotNull(((ImageView) page.findViewById(R.id.banner_image)).getDrawable());
        tap(page);
        Intent detail = opened(main);
        assertEquals(NoticeDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("电梯年度检修公告", ((NoticeBean) detail.getSerializableExtra("notice")).getTitle());

        // getNextStartedActivity removes the intent it returns, so each shortcut tap is checked
        // against its own started screen.
        tap(home, R.id.repair_tv);
        assertEquals(ReportRepairActivity.class.getName(), openedScreen(main));
        tap(home, R.id.tool_tv);
        assertEquals(BorrowToolActivity.class.getName(), openedScreen(main));
        tap(home, R.id.visitor_rela);
        assertEquals(VisitorActivity.class.getName(), openedScreen(main));
    }

    @Test
    public void serviceOpensItsScreensAndLifeServiceIsNotOpen() throws Exception {
        MainActivity main = login();
        select(main, 1);
        ServiceFragment service = tab(main, ServiceFragment.class);
        assertEquals("服务", title(service.getView()));
        // The two arrays pair by index: both the repair entry and the service icon open the report
        // screen.
        int[] entries = {R.id.repair_tv, R.id.service_iv, R.id.tool_tv, R.id.house_tv, R.id.notice};
        Class<?>[] screens = {ReportRepairActivity.class, ReportRepairActivity.class, BorrowToolActivity.class,
                HousekeeperActivity.class, NoticeActivity.class};
        for (int i = 0; i < entries.length; i++) {
            tap(service, entries[i]);
            assertEquals(screens[i].getName(), openedScreen(main));
        }
        // Life service only shows a toast, and the null check after it proves that no screen was
        // queued.
        tap(service, R.id.life_tv);
        assertEquals("暂未开通，敬请期待", toast());
        assertEquals(null, shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void meShowsMaskedPhoneAndOpensRecordsHouseLoginAndSettings() throws Exception {
        MainActivity main = login();
        select(main, 2);
        MeFragment me = tab(main, MeFragment.class);
        assertEquals("139****0000", text(me.getView(), R.id.me_phone));

        tap(me, R.id.me_line);
        assertEquals(LoginActivity.class.getName(), openedScreen(main));
        tap(me, R.id.certification_tv);
        assertEquals(HousActivity.class.getName(), openedScreen(main));
        tap(me, R.id.report_tv);
        // Both record entries open MyReportComplaintActivity, and the "type" extra tells them
        // apart: 0 for reports, 1 for tools. The default of -1 makes a missing extra fail.
        assertEquals(0, opened(main).getIntExtra("type", -1));
        tap(me, R.id.me_tool_tv);
        Intent tools = opened(main);
        assertEquals(MyReportComplaintActivity.class.getName(), tools.getComponent().getClassName());
        assertEquals(1, tools.getIntExtra("type", -1));
        tap(me, R.id.setting);
        assertEquals(SettingActivity.class.getName(), openedScreen(main));
    }

    @Test
    public void propertyPhoneDialsAfterPermissionAndConfirmation() throws Exception {
        MainActivity main = login();
        select(main, 2);
        // The permission is granted up front, so the tap reaches the confirmation dialog directly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        tap(tab(main, MeFragment.class), R.id.complaint_tv);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        tap(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
        // After the confirm button, the latest dialog is still showing. Only after 1500 ms of
        // idling has it closed and the dial intent been started.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        idle(1500);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        Intent dial = opened(main);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // ACTION_DIAL with a tel: URI opens the dialer with the number filled in, without placing
        // the call.
        assertEquals("tel:0123-45678900", dial.getDataString());
    }

    @Test
    public void leavingTheMainScreenDuringTheCallDelayDialsNothing() throws Exception {
        login();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        select(controller.get(), 2);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        tap(tab(controller.get(), MeFragment.class), R.id.complaint_tv);
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        // The screen is destroyed inside the delay, and nothing may be started once the 1500 ms
        // have passed.
        controller.pause().stop().destroy();
        idle(1500);
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }

    @Test
    public void refusedPhonePermissionToasts() throws Exception {
        MainActivity main = login();
        select(main, 2);
        tap(tab(main, MeFragment.class), R.id.complaint_tv);
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertEquals(Manifest.permission.CALL_PHONE, request.requestedPermissions[0]);
        // The denial is delivered by calling onRequestPermissionsResult directly with the
        // request's own code and permissions.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED});
        assertEquals("您已拒绝开启电话权限，如需拨打电话请前往设置-应用管理里面手动开启权限", toast());
        // Exactly one screen follows the toast, an intent with ACTION_REQUEST_PERMISSIONS, and the
        // null check shows nothing else was started.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, opened(main).getAction());
        assertEquals(null, shadowOf(main).getNextStartedActivity());
    }
}
