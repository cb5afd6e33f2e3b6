/*
 * Checks behaviour shared through BaseActivity and the utilities: the tracked screen stack, the
 * toolbar title and back button, the guard against a second startActivity right after a first,
 * sticky EventBus delivery, and SaveUtils' typed reads. TakingScreen is the smallest BaseActivity
 * subclass whose event handler reports events as taken. It records what it receives so the
 * sticky-event test can count deliveries.
 */
package com.gartavio.yxapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;

import com.gartavio.yxapp.base.BaseActivity;
import com.gartavio.yxapp.bean.EventBean;
import com.gartavio.yxapp.utils.SaveUtils;
import com.gartavio.yxapp.utils.Utils;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** The parts every screen is built from. */
public class SharedPartsTest extends AppTestSupport {

    /** A screen that takes every event it is given. */
    public static class TakingScreen extends BaseActivity {
        /**
         * Every event passed to onEventBus, in delivery order.
         */
        final List<EventBean> events = new ArrayList<>();

        @Override
        protected int CreateView() {
            // Borrows the visitor layout only so that the screen can inflate.
            return R.layout.activity_visitor;
        }

        @Override
        protected void initView() {
        }

        @Override
        protected String titleName() {
            return "";
        }

        /**
         * Returning true is what the sticky test relies on: once this screen has received the
         * event, it must no longer be held as sticky.
         */
        @Override
        public boolean onEventBus(EventBean eventBean) {
            events.add(eventBean);
            return true;
        }
    }

    @Test
    public void screenStackClosesAllOrAllButOneClassAndForgetsDestroyedScreens() throws Exception {
        LoginActivity login = start(LoginActivity.class, null);
        // A screen that is built and then destroyed must drop out of the stack, so the later
        // finish calls leave it untouched.
        ActivityController<VisitorActivity> destroyed = Robolectric.buildActivity(VisitorActivity.class).setup();
        destroyed.destroy();
        VisitorActivity visitor = start(VisitorActivity.class, null);
        NoticeActivity notices = start(NoticeActivity.class, null);

        // Finishes every tracked screen except those of the given class. Login survives while
        // visitor and notices finish.
        notices.finishAllActivity(LoginActivity.class);
        assertFalse(login.isFinishing());
        assertTrue(visitor.isFinishing() && notices.isFinishing());
        assertFalse(destroyed.get().isFinishing());

        // finishBaseActivity then closes whatever is left, including the login screen.
        visitor.finishBaseActivity();
        assertTrue(login.isFinishing());
    }

    @Test
    public void toolbarShowsTitleAndItsBackButtonClosesTheScreen() throws Exception {
        VisitorActivity visitor = start(VisitorActivity.class, null);
        Toolbar toolbar = visitor.findViewById(R.id.toolbar);
        assertEquals("访客", toolbar.getTitle());
        ImageButton back = null;
        // The back arrow is the toolbar's ImageButton child, and the loop keeps the last one
        // found.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                back = (ImageButton) toolbar.getChildAt(i);
            }
        }
        tap(back);
        assertTrue(visitor.isFinishing());
    }

    @Test
    public void screenWithoutTitleHidesTheToolbar() {
        LoginActivity login = start(LoginActivity.class, null);
        // The toolbar's container sits three parents above the toolbar view, and a screen without
        // a title must have that container GONE.
        View toolbar = (View) login.findViewById(R.id.toolbar).getParent().getParent().getParent();
        assertEquals(View.GONE, toolbar.getVisibility());
    }

    @Test
    public void repeatedTapWithin700msOpensNothing() throws Exception {
        VisitorActivity visitor = start(VisitorActivity.class, null);
        // clickTime is reset by reflection so the first start is not treated as a repeat of an
        // earlier tap.
        setStatic(Utils.class, "clickTime", 0L);
        visitor.startActivity(NoticeActivity.class);
        // The second start follows at once and is swallowed: only NoticeActivity is recorded, and
        // nothing further was started.
        visitor.startActivity(HousActivity.class);
        assertEquals(NoticeActivity.class.getName(), openedScreen(visitor));
        assertNull(shadowOf(visitor).getNextStartedActivity());
    }

    @Test
    public void stickyEventsReachLaterScreensUntilOneTakesThem() {
        EventBean event = new EventBean();
        EventBus.getDefault().postSticky(event);
        // VisitorActivity receives the event but does not take it, so it is still sticky
        // afterwards.
        start(VisitorActivity.class, null);
        assertNotNull(EventBus.getDefault().getStickyEvent(EventBean.class));
        // TakingScreen gets it exactly once on start, and taking it removes the sticky copy.
        TakingScreen taking = start(TakingScreen.class, null);
        assertEquals(1, taking.events.size());
        assertNull(EventBus.getDefault().getStickyEvent(EventBean.class));
    }

    @Test
    public void savedSettingsReadBackAsTheirTypes() {
        Context context = RuntimeEnvironment.getApplication();
        // The values are written straight into SharedPreferences so that only SaveUtils' reading
        // side is tested.
        context.getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putInt("count", 3)
                .putBoolean("on", true).putLong("at", 5L).putFloat("size", 1.5f).putString("name", "王").commit();
        SaveUtils settings = new SaveUtils(context, "settings");
        assertEquals(Integer.valueOf(3), settings.getValue("count", Integer.class));
        assertEquals(Boolean.TRUE, settings.getValue("on", Boolean.class));
        assertEquals(Long.valueOf(5L), settings.getValue("at", Long.class));
        assertEquals(Float.valueOf(1.5f), settings.getValue("size", Float.class));
        assertEquals("王", settings.getValue("name", String.class));
        // A key that was never saved reads as 0 when asked for as Integer.
        assertEquals(Integer.valueOf(0), settings.getValue("missing", Integer.class));
    }
}
