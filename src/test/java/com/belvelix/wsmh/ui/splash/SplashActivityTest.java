/*
 * Checks SplashActivity's routing: the first start goes to GuideActivity, the next to
 * AuthActivity, and once logged in to HomeActivity. It also checks that the version text is shown.
 */
package com.belvelix.wsmh.ui.splash;

import static org.junit.Assert.assertTrue;

import com.belvelix.wsmh.AppTest;
import com.belvelix.wsmh.app.AppApplication;
import com.belvelix.wsmh.ui.main.AuthActivity;
import com.belvelix.wsmh.ui.main.HomeActivity;

import org.junit.Test;

public class SplashActivityTest extends AppTest {

    @Test
    public void routesByFirstStartAndLogin() {
        // The database session must exist before the splash starts.
        assertTrue(((AppApplication) app()).getDaoSession() != null);
        SplashActivity splash = start(SplashActivity.class);
        assertTrue(texts(splash).contains("V1.0.0"));
        startNext(GuideActivity.class);

        start(SplashActivity.class);
        startNext(AuthActivity.class);

        login();
        start(SplashActivity.class);
        startNext(HomeActivity.class);
    }
}
