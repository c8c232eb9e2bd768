package me.goldze.mvvmhabit.crash;

import android.app.Activity;

/**
 * Crash page settings. This fork has no crash page: the builder takes the settings and apply()
 * changes nothing (the app never calls its initCrash).
 */
public class CaocConfig {
    public static class Builder {
        public static Builder create() {
            return new Builder();
        }

        public Builder backgroundMode(int backgroundMode) {
            return this;
        }

        public Builder enabled(boolean enabled) {
            return this;
        }

        public Builder showErrorDetails(boolean showErrorDetails) {
            return this;
        }

        public Builder showRestartButton(boolean showRestartButton) {
            return this;
        }

        public Builder trackActivities(boolean trackActivities) {
            return this;
        }

        public Builder minTimeBetweenCrashesMs(int minTimeBetweenCrashesMs) {
            return this;
        }

        public Builder errorDrawable(int errorDrawable) {
            return this;
        }

        public Builder restartActivity(Class<? extends Activity> restartActivity) {
            return this;
        }

        public void apply() {
        }
    }
}
