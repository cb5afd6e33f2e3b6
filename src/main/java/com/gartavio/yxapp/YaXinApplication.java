package com.gartavio.yxapp;

import android.app.Application;
import android.content.Context;

import com.gartavio.yxapp.utils.SPUtil;

/**
 * The application: keeps the context that SPUtil, SaveUtils, ToastUtils and Utils use, and opens
 * SPUtil's preferences before any screen reads them.
 */
public class YaXinApplication extends Application {
    private static YaXinApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        SPUtil.getInstance().init();
    }

    public static Context getAppContext() {
        return instance;
    }
}
