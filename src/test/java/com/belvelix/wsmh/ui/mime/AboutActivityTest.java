/*
 * Checks that AboutActivity shows the version text, and that its privacy and about-us links each
 * start WebActivity with a url ending in the matching page name.
 */
package com.belvelix.wsmh.ui.mime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.belvelix.wsmh.AppTest;
import com.belvelix.wsmh.R;
import com.belvelix.wsmh.ui.web.WebActivity;

import org.junit.Test;

public class AboutActivityTest extends AppTest {

    @Test
    public void showsTheVersionAndOpensItsPages() {
        AboutActivity activity = start(AboutActivity.class);
        assertTrue(texts(activity).contains("V1.0.0"));
        int[] links = {R.id.privacy, R.id.us};
        String[] pages = {"privacy.html", "us.html"};
        // links and pages are paired by index, so both arrays must stay in the same order.
        for (int i = 0; i < 2; i++) {
            activity.findViewById(links[i]).performClick();
            Intent web = nextStarted();
            assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
            assertTrue(web.getStringExtra("url").endsWith("/" + pages[i]));
        }
    }
}
