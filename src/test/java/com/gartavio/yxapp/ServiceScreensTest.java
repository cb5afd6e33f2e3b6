/*
 * Checks the service screens reached from the main screen's tabs after login: notices and their
 * detail, the housekeeper contact, the stored house, settings with logout and feedback, and the
 * visitor screen. Each test calls login() first, so the stored community, room and contacts are
 * what these screens display. Timed steps such as the call confirmation and the feedback submit
 * advance the looper by 1500 ms before checking the result.
 */
package com.gartavio.yxapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.gartavio.yxapp.utils.SPUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Notices, housekeeper, my house, settings, feedback and visitor. */
public class ServiceScreensTest extends AppTestSupport {

    @Test
    public void noticesListTheBundledOnesAndOpenTheirDetail() throws Exception {
        NoticeActivity notices = openFromTab(login(), 1, R.id.notice);
        assertEquals("通知公告", title(notices));
        RecyclerView list = notices.findViewById(R.id.notice_ry);
        // Three notices are bundled, and the second row is checked against its own detail.
        assertEquals(3, list.getAdapter().getItemCount());
        View row = list.getChildAt(1);
        assertEquals("电梯年度检修公告", text(row, R.id.notice_tv));
        // The list shows only the date, while the detail below shows the same notice with date and
        // time.
        assertEquals("2026-12-05", text(row, R.id.notice_time_tv));
        assertNotNull(((ImageView) row.findViewById(R.id.noticeimg)).getDrawable());
        tap(row);
        NoticeDetailActivity detail = next(notices);
        assertEquals("通知公告详情", title(detail));
        assertEquals("电梯年度检修公告", text(detail, R.id.notice_title_tv));
        assertEquals("2026-12-05 14:30", text(detail, R.id.notice_time_tv));
        assertTrue(text(detail, R.id.notice_content_tv).startsWith("12月8日起将对各单元电梯进行年度检修"));
        assertNotNull(((ImageView) detail.findViewById(R.id.notice_img)).getDrawable());
    }

    @Test
    public void housekeeperShowsRoomAndCopiesWeChatAndDials() throws Exception {
        HousekeeperActivity housekeeper = openFromTab(login(), 1, R.id.house_tv);
        assertEquals("管家服务", title(housekeeper));
        assertEquals("示例花园-1幢1单元-101", text(housekeeper, R.id.house_num_tv));
        // The screen shows the number masked, 138****0000, while the dial intent further down
        // carries the full 13800000000.
        assertEquals("138****0000", text(housekeeper, R.id.house_phone_tv));

        tap(housekeeper, R.id.house_wechat_tv);
        ClipboardManager clipboard = (ClipboardManager) housekeeper.getSystemService(Context.CLIPBOARD_SERVICE);
        // Tapping the WeChat field copies exactly the text it displays to the clipboard, then
        // shows the copy toast.
        assertEquals(text(housekeeper, R.id.house_wechat_tv), clipboard.getText().toString());
        assertEquals("已复制到剪切板，您可以在微信添加好友界面搜索并且添加管家为好友", toast());

        // CALL_PHONE is granted before the tap, so the call flow runs with the permission already
        // held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        tap(housekeeper, R.id.house_phone_tv);
        // The call only goes ahead after the confirm dialog's positive button, and the dial intent
        // appears once 1500 ms have passed.
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        idle(1500);
        Intent dial = opened(housekeeper);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000000", dial.getDataString());
    }

    @Test
    public void myHouseShowsTheStoredHouse() throws Exception {
        HousActivity house = openFromTab(login(), 2, R.id.certification_tv);
        assertEquals("我的小区", title(house));
        assertEquals("示例花园", text(house, R.id.comm_tv));
        assertEquals("示例花园-1幢1单元-101", text(house, R.id.roomNum_tv));
        assertEquals("业主", text(house, R.id.relation_tv));
    }

    @Test
    public void settingsShowAppAndOpenFeedbackAgreementAndPrivacy() throws Exception {
        // The feedback entry is checked only by the screen it opens. The agreement and privacy
        // entries are checked by the titles of the pages they open.
        SettingActivity settings = openFromTab(login(), 2, R.id.setting);
        assertEquals("设置", title(settings));
        assertEquals("智慧社区", text(settings, R.id.appName_tv));
        assertEquals("版本号 1.0", text(settings, R.id.appVersion_tv));
        tap(settings, R.id.feedback_tv);
        assertEquals(FeedBackActivity.class.getName(), openedScreen(settings));
        tap(settings, R.id.useragtreement_tv);
        assertEquals("用户协议", title(next(settings)));
        tap(settings, R.id.privacy_ll);
        assertEquals("隐私政策", title(next(settings)));
    }

    @Test
    public void loggingOutLeavesOnlyTheLoginScreen() throws Exception {
        MainActivity main = login();
        SettingActivity settings = openFromTab(main, 2, R.id.setting);
        // Logging out must clear the login flag, open the login screen, and finish the settings
        // screen and the main screen below it.
        tap(settings, R.id.exit_btn);
        assertFalse(SPUtil.getInstance().isLogin());
        assertEquals(LoginActivity.class.getName(), openedScreen(settings));
        assertTrue(main.isFinishing());
        assertTrue(settings.isFinishing());
    }

    @Test
    public void feedbackNeedsTextThenSubmits() throws Exception {
        SettingActivity settings = openFromTab(login(), 2, R.id.setting);
        tap(settings, R.id.feedback_tv);
        FeedBackActivity feedback = next(settings);
        assertEquals("意见反馈", title(feedback));
        // With empty text the toast appears and nothing is submitted.
        tap(feedback, R.id.tvBtn);
        assertEquals("请输入您想要反馈的建议", toast());
        type(feedback, R.id.editText, "希望增加快递代收");
        tap(feedback, R.id.tvBtn);
        // With text, a dialog shows and the screen stays open until 1500 ms have passed, then the
        // success toast appears and it finishes.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(feedback.isFinishing());
        idle(1500);
        assertEquals("提交成功", toast());
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void visitorScreenOpensFromHomeWithItsTitle() throws Exception {
        VisitorActivity visitor = openFromTab(login(), 0, R.id.visitor_rela);
        assertEquals("访客", title(visitor));
    }
}
