/*
 * Both entry points go through show. It builds the toast with BaseApplication.getInstance and runs
 * it at once on the main thread, or posts it to the main looper from any other thread.
 */
package me.goldze.mvvmhabit.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import me.goldze.mvvmhabit.base.BaseApplication;

/**
 * Toasts of the current Application, shown on the main thread from any thread.
 */
public class ToastUtils {
    public static void showShort(CharSequence text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void showLong(CharSequence text) {
        show(text, Toast.LENGTH_LONG);
    }

    private static void show(CharSequence text, int duration) {
        Runnable toast = () -> Toast.makeText(BaseApplication.getInstance(), text, duration).show();
        // Comparing loopers tells whether this is the main thread; a thread without a looper gets
        // null and posts.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            toast.run();
        } else {
            new Handler(Looper.getMainLooper()).post(toast);
        }
    }
}
