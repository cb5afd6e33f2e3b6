/*
 * Covers the launch path: the splash, the consent dialog, where the app goes next, the remote
 * switch answer, and the agreement/privacy WebView page. launch starts the manifest's launcher
 * screen and polls until a screen is started or a dialog shows. settle lets background answers and
 * splash timers run out without waiting for either. answering starts a RemoteSwitchServer that
 * serves the given body, and tests that use it stop it in finally so the next launch sees no
 * answer.
 */
package com.gartavio.yxapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Instrumentation;
import android.content.DialogInterface;
import android.content.Intent;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;
import androidx.test.platform.app.InstrumentationRegistry;

import com.gartavio.yxapp.utils.SPUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import remoteswitch.RemoteSwitchServer;

/** Start and splash, and the agreement / privacy page. */
public class SplashTest extends AppTestSupport {

    /** The launcher screen of the manifest, started as the phone's launcher does. */
    private static FlashScreenActivity launch() throws Exception {
        // The package manager resolves the launcher intent from the manifest. The assertion below
        // checks that it targets FlashScreenActivity.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.gartavio.yxapp");
        FlashScreenActivity splash = start(FlashScreenActivity.class, launcher);
        assertEquals(FlashScreenActivity.class.getName(), launcher.getComponent().getClassName());
        // The remote switch answers on OkHttp's threads; then the splash waits 1 s.
        for (int i = 0; i < 50 && shadowOf(splash).peekNextStartedActivity() == null
                && (ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing()); i++) {
            // The loop ends at the first started screen, the first showing dialog, or after 50
            // rounds, and then returns without failing either way.
            Thread.sleep(100);
            idle(100);
        }
        return splash;
    }

    /** Lets the remote switch answer and the splash's timers run out. */
    private static void settle() throws Exception {
        // Fifteen rounds give 1.5 s of real time for background threads and 3 s of looper time for
        // the splash's delays.
        for (int i = 0; i < 15; i++) {
            Thread.sleep(100);
            idle(200);
        }
    }

    private static RemoteSwitchServer answering(String activity) throws Exception {
        // A temporary properties file holds a single entry mapping the server's key to the answer
        // body.
        Path data = Files.createTempFile("remote-switch", ".properties");
        Files.write(data, ("653/小米 = " + activity + "\n").getBytes(StandardCharsets.UTF_8));
        return new RemoteSwitchServer(data);
    }

    @Test
    public void firstLaunchAsksConsentThenLogsInAndLaterLaunchesSkipIt() throws Exception {
        FlashScreenActivity splash = launch();
        // On a first launch the consent dialog shows and no screen is started until the user
        // answers.
        AlertDialog privacy = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(privacy.isShowing());
        assertNull(shadowOf(splash).peekNextStartedActivity());

        tap(privacy.getButton(DialogInterface.BUTTON_POSITIVE));
        // Accepting sets the first-load flag to true, which is what later launches check to skip
        // the dialog.
        assertTrue(SPUtil.getInstance().isFirstLoad());
        assertEquals(LoginActivity.class.getName(), openedScreen(splash));
        assertTrue(splash.isFinishing());

        FlashScreenActivity later = launch();
        assertEquals(LoginActivity.class.getName(), openedScreen(later));
        // The second launch goes straight to login, and the latest dialog is still the first one,
        // so no new consent dialog was created.
        assertSame(privacy, ShadowDialog.getLatestDialog());
    }

    @Test
    public void loggedInUserGoesToMainScreen() throws Exception {
        // With consent given and the login flag set, the splash goes to the main screen.
        SPUtil.getInstance().setFirstLoad(true);
        SPUtil.getInstance().setLogin(true);
        assertEquals(MainActivity.class.getName(), openedScreen(launch()));
    }

    @Test
    public void refusingConsentClosesEveryScreen() throws Exception {
        FlashScreenActivity splash = launch();
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE));
        assertTrue(splash.isFinishing());
        // Refusing finishes the splash and leaves the first-load flag false.
        assertFalse(SPUtil.getInstance().isFirstLoad());
    }

    @Test
    public void consentLinksOpenTheAgreementPage() throws Exception {
        FlashScreenActivity splash = launch();
        // The privacy_tv link opens the page titled 用户协议, and agreement_tv opens the same
        // PrivacyPolicyActivity.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.privacy_tv));
        PrivacyPolicyActivity page = next(splash);
        assertEquals("用户协议", title(page));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.agreement_tv));
        assertEquals(PrivacyPolicyActivity.class.getName(), openedScreen(splash));

        // Back from the page: the consent dialog is still the only one.
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        // Pausing and resuming the splash imitates coming back from the page. After settling,
        // exactly one dialog has been shown, so resuming does not add a second consent dialog.
        instrumentation.callActivityOnPause(splash);
        instrumentation.callActivityOnResume(splash);
        settle();
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void leavingTheSplashBeforeItsDelayEndsOpensNothing() throws Exception {
        SPUtil.getInstance().setFirstLoad(true);
        FlashScreenActivity splash = start(FlashScreenActivity.class, null);
        // Finishing before the splash delay ends means nothing is started, even after its timers
        // have had time to fire.
        splash.finish();
        settle();
        assertNull(shadowOf(splash).peekNextStartedActivity());
    }

    @Test
    public void remoteSwitchWithOpenFlagOpensItsUrlInTheBrowser() throws Exception {
        RemoteSwitchServer server = answering("{\"openFlag\": true, \"url\": \"https://estate.example/notice\"}");
        try {
            // An open flag with a web URL makes the launch open that URL as a browsable VIEW
            // intent, and no dialog is shown at all.
            Intent browser = opened(launch());
            assertEquals(Intent.ACTION_VIEW, browser.getAction());
            assertTrue(browser.hasCategory(Intent.CATEGORY_BROWSABLE));
            assertEquals("https://estate.example/notice", browser.getDataString());
            assertNull(ShadowDialog.getLatestDialog());
        } finally {
            server.stop();
        }
    }

    @Test
    public void remoteSwitchAnswerThatIsNoWebLinkOrNoJsonLetsTheAppStart() throws Exception {
        // One answer has open flag set but a non-web scheme, the other is not JSON. Either way the
        // app starts normally and shows the consent dialog.
        String[] answers = {"{\"openFlag\": true, \"url\": \"file:///sdcard/Download/update.apk\"}",
                "<html>Service unavailable</html>"};
        for (String answer : answers) {
            RemoteSwitchServer server = answering(answer);
            try {
                FlashScreenActivity splash = launch();
                // The answer is passed as the assertion message so a failure names the case. The
                // dialog is dismissed so the next round's check sees a fresh one.
                assertNull(answer, shadowOf(splash).peekNextStartedActivity());
                assertTrue(answer, ShadowDialog.getLatestDialog().isShowing());
                ShadowDialog.getLatestDialog().dismiss();
            } finally {
                server.stop();
            }
        }
    }

    @Test
    public void agreementPageTitleFollowsTypeAndLinksStayInside() throws Exception {
        // Type 1 selects the privacy page, its title and its URL.
        PrivacyPolicyActivity page = start(PrivacyPolicyActivity.class,
                new Intent().putExtra("type", 1));
        assertEquals("隐私政策", title(page));
        WebView webView = page.findViewById(R.id.user_webview);
        assertEquals("https://privacy-host.example/privacy.html", shadowOf(webView).getLastLoadedUrl());
        // shouldOverrideUrlLoading returns true and loads the link in the same WebView, so the
        // last loaded URL becomes the link.
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "https://privacy-host.example/more.html"));
        assertEquals("https://privacy-host.example/more.html", shadowOf(webView).getLastLoadedUrl());
    }
}
