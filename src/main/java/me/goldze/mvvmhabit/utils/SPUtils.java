package me.goldze.mvvmhabit.utils;

import android.content.Context;
import android.content.SharedPreferences;

import me.goldze.mvvmhabit.base.BaseApplication;

/**
 * One preferences file of the current Application, looked up at each call so no earlier
 * Application is kept.
 */
public class SPUtils {
    private static final SPUtils INSTANCE = new SPUtils();

    public static SPUtils getInstance() {
        return INSTANCE;
    }

    private SharedPreferences sp() {
        return BaseApplication.getInstance().getSharedPreferences("sp_utils", Context.MODE_PRIVATE);
    }

    public void put(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public void put(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    /**
     * "" when absent.
     */
    public String getString(String key) {
        return sp().getString(key, "");
    }

    /**
     * -1 when absent.
     */
    public int getInt(String key) {
        return sp().getInt(key, -1);
    }

    public boolean contains(String key) {
        return sp().contains(key);
    }

    public void remove(String key) {
        sp().edit().remove(key).apply();
    }
}
