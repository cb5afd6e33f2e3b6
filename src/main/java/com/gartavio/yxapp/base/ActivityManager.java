package com.gartavio.yxapp.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The stack of open screens: BaseActivity pushes each screen on create and removes it on destroy;
 * removeAllActivity closes every screen, or every screen but those of one class.
 */
public class ActivityManager {
    private static final ActivityManager instance = new ActivityManager();
    private final List<Activity> activityStack = new ArrayList<>();

    private ActivityManager() {
    }

    public static ActivityManager getScreenManager() {
        return instance;
    }

    public void pushActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    public void removeAllActivity() {
        removeAllActivity(null);
    }

    /**
     * Finishes every screen that is not an instance of cls (all of them when cls is null).
     */
    public void removeAllActivity(Class<?> cls) {
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (cls == null || !cls.isInstance(activity)) {
                activity.finish();
                activityStack.remove(activity);
            }
        }
    }
}
