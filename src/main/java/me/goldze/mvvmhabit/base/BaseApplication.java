package me.goldze.mvvmhabit.base;

import android.app.Application;

public class BaseApplication extends Application {
    private static Application sInstance;

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
    }

    /**
     * The Application that ran onCreate last (a new one replaces the old, e.g. per test run).
     */
    public static Application getInstance() {
        return sInstance;
    }
}
