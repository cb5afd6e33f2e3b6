/*
 * Runs start() from top to bottom: it finds the launcher activity, lets the main looper advance in
 * both real and virtual time, and then reads the settled view tree twice. One pass goes through
 * printTexts for the texts on screen. The other draws the decor view onto a single bitmap and
 * paints each dialog still showing over it.
 */
package com.gartavio.yxapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts the app the way a phone does, under Robolectric: the Application and the launcher
 * activity come from the manifest, its lifecycle and timers run for a few seconds, then it prints
 * the texts on screen (dialogs included) and saves the screen as target/start.png.
 * Not a test (its name does not end in Test): run it with  mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage returns null when the manifest declares no launcher activity,
        // and launch.getComponent() on the next line would then throw a NullPointerException.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // asSubclass throws a ClassCastException if the launcher class is not an Activity. setup()
        // takes the activity through create, start, resume and visible, so the decor view is laid
        // out before it is read below.
        Activity activity = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        // Forty rounds of 100 ms give about four seconds of wall-clock time, which background
        // threads need. The same rounds advance four seconds of looper time, so idleFor runs every
        // posted task and timer that falls due in each slice.
        for (int i = 0; i < 40; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        View screen = activity.getWindow().getDecorView();
        // The decor view size comes from the layout done in setup(); createBitmap throws an
        // IllegalArgumentException if either size is 0.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        System.out.println("== " + activity.getClass().getSimpleName());
        printTexts(screen);
        screen.draw(canvas);
        // getShownDialogs also lists dialogs that were shown earlier, so the isShowing check
        // leaves out those already dismissed.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                View window = dialog.getWindow().getDecorView();
                System.out.println("== dialog");
                printTexts(window);
                canvas.save();
                // Centres the dialog on the screen. For example, a 480x800 screen and a 400x300
                // dialog give a translation of (40, 250). save() and restore() make each dialog
                // start again from an untranslated canvas.
                canvas.translate((screen.getWidth() - window.getWidth()) / 2f, (screen.getHeight() - window.getHeight()) / 2f);
                window.draw(canvas);
                canvas.restore();
            }
        }
        // Only the oldest started activity still queued is taken and printed.
        Intent next = shadowOf(activity).getNextStartedActivity();
        if (next != null) {
            System.out.println("== started: " + next);
        }
        // The relative path depends on the working directory, and a FileNotFoundException is
        // raised if the target folder does not exist.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== screen saved as target/start.png");
    }

    /**
     * Walks the tree depth-first and prints parents before children. A view that is not VISIBLE
     * cuts off its whole subtree, and TextView subclasses such as buttons print their labels too.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
