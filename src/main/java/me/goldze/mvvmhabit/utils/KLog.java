package me.goldze.mvvmhabit.utils;

public class KLog {
    /**
     * The app logs nothing through KLog, so the switch has nothing to turn on or off.
     */
    public static void init(boolean isShowLog) {
    }
}
