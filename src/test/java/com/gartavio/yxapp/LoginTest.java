/*
 * Drives the login screen the way a user does. It covers the demo account reaching the main screen
 * with its person and house saved, the form's checks failing one at a time, a wrong password
 * refused only after the loading dialog closes, and the two legal links.
 */
package com.gartavio.yxapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.gartavio.yxapp.utils.SPUtil;
import com.gartavio.yxapp.view.LoadingDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Login. */
public class LoginTest extends AppTestSupport {

    @Test
    public void demoAccountLogsIn() throws Exception {
        MainActivity main = login();
        assertEquals("登录成功", toast());
        assertTrue(SPUtil.getInstance().isLogin());
        assertEquals("13900000000", SPUtil.getPerson().getPhone());
        assertEquals("示例花园", SPUtil.getHouse().getComm());
        assertEquals("示例花园-1幢1单元-101", SPUtil.getHouse().getRoomNum());
        assertFalse(main.isFinishing());
    }

    @Test
    public void formIsCheckedInOrder() throws Exception {
        LoginActivity login = start(LoginActivity.class, null);
        // Each step fills one more field, so each toast names the next unmet check: account, then
        // password, then the agreement box.
        tap(login, R.id.login_btn);
        assertEquals("请输入账号", toast());
        type(login, R.id.login_phone_edit, "13900000000");
        tap(login, R.id.login_btn);
        assertEquals("请输入密码", toast());
        type(login, R.id.login_pwd_edit, "123456");
        tap(login, R.id.login_btn);
        assertEquals("请阅读并勾选用户协议和隐私政策", toast());
        // No loading dialog appears until all three checks pass.
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
    }

    @Test
    public void wrongPasswordIsRefusedAfterLoading() throws Exception {
        LoginActivity login = start(LoginActivity.class, null);
        submitLogin(login, "13900000000", "654321");
        // The latest dialog is the loading spinner, and it has closed by the time submitLogin has
        // idled 1500 ms.
        assertTrue(ShadowDialog.getLatestDialog() instanceof LoadingDialog);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("手机号或密码错误", toast());
        assertFalse(SPUtil.getInstance().isLogin());
        assertFalse(login.isFinishing());
    }

    @Test
    public void linksOpenAgreementAndPrivacyPages() throws Exception {
        LoginActivity login = start(LoginActivity.class, null);
        tap(login, R.id.user_service);
        assertEquals("用户协议", title(next(login)));
        // The login screen stays open after the first link, so the second tap is made on the same
        // screen.
        tap(login, R.id.privacy);
        assertEquals("隐私政策", title(next(login)));
    }
}
