/*
 * Runs tasks on the main thread through one Handler bound to the main Looper. The Handler is
 * shared through an eagerly created singleton, and tasks posted to it run in order.
 */
package com.gartavio.yxapp.utils;

import android.os.Handler;
import android.os.Looper;

public class UITask {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private static final UITask instance = new UITask();

    private UITask() {
    }

    public static UITask getInstance() {
        return instance;
    }

    public void runOnUiThread(Runnable runnable) {
        handler.post(runnable);
    }

    /**
     * Returns false if the Runnable could not be queued, for example when the looper is exiting.
     */
    public boolean postDelayed(Runnable runnable, long delay) {
        return handler.postDelayed(runnable, delay);
    }
}
