/*
 * Launches WebActivity through AppTest's start helper with a "url" extra. It uses Robolectric's
 * WebView shadow to check that the first child of the web_cl container last loaded that URL. It
 * then clicks the title bar's first child and expects the activity to be finishing.
 */
package com.belvelix.wsmh.ui.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.belvelix.wsmh.AppTest;
import com.belvelix.wsmh.R;

import org.junit.Test;

public class WebActivityTest extends AppTest {

    @Test
    public void loadsUrlAndBackCloses() {
        String url = "https://www.docs-portal.example/downloadApp/us.html";
        WebActivity web = start(WebActivity.class, new Intent(app(), WebActivity.class).putExtra("url", url));
        ViewGroup container = web.findViewById(R.id.web_cl);
        assertEquals(url, shadowOf((WebView) container.getChildAt(0)).getLastLoadedUrl());
        ViewGroup titleBar = web.findViewById(R.id.title_bar);
        titleBar.getChildAt(0).performClick();
        assertTrue(web.isFinishing());
    }
}
