/*
 * Follows the scan-to-search path from the answer tab of HomeActivity. A denied camera request
 * shows a toast and starts a permission request intent. Once the camera permission is granted, an
 * EAN-13 image of an ISBN is written to a temporary PNG whose path reaches the scanner through the
 * camera.image system property. QRCodeActivity decodes it and finishes, and SearchQRResultActivity
 * lists the matching books. An unknown ISBN shows the empty-result text, and the flash toggle and
 * close button are checked on a fresh scanner.
 */
package com.belvelix.wsmh.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.belvelix.wsmh.AppTest;
import com.belvelix.wsmh.R;
import com.belvelix.wsmh.databinding.FragmentAnswerBinding;
import com.belvelix.wsmh.ui.main.HomeActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.EAN13Writer;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Arrays;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

public class QRCodeActivityTest extends AppTest {

    @Test
    public void scanAsksCameraDecodesIsbnAndListsItsBooks() throws Exception {
        login();
        // With a grade stored, the answer tab opens without the grade picker that appears when
        // none is stored.
        repository().setGradeId(1);
        repository().setGradeName("一年级");
        HomeActivity home = start(HomeActivity.class);
        FragmentAnswerBinding answer = DataBindingUtil.getBinding(home.getSupportFragmentManager().findFragmentByTag("0").getView());
        answer.scanSearch.performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(home).getLastRequestedPermission();
        // The denial is passed straight to the activity, using the request code and permissions
        // that were just asked for.
        home.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        settle();
        assertEquals("缺少权限", lastToast());
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", nextStarted().getAction());

        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
        answer.scanSearch.performClick();
        File picture = File.createTempFile("isbn", ".png");
        // Encodes the 13-digit ISBN as an EAN-13 bit matrix 380 pixels wide and 160 high.
        BitMatrix bars = new EAN13Writer().encode("9787543432109", BarcodeFormat.EAN_13, 380, 160);
        BufferedImage image = new BufferedImage(bars.getWidth(), bars.getHeight(), BufferedImage.TYPE_INT_RGB);
        // Each index i maps to x = i % width and y = i / width; set bits become black (0) and
        // clear bits white (0xFFFFFF).
        for (int i = 0; i < bars.getWidth() * bars.getHeight(); i++) {
            image.setRGB(i % bars.getWidth(), i / bars.getWidth(), bars.get(i % bars.getWidth(), i / bars.getWidth()) ? 0 : 0xFFFFFF);
        }
        ImageIO.write(image, "png", picture);
        // The property is cleared and the file deleted in finally, so a failed wait does not leave
        // the image behind for later scans.
        System.setProperty("camera.image", picture.getPath());
        QRCodeActivity scan;
        try {
            scan = startNext(QRCodeActivity.class);
            waitFor(scan::isFinishing);
        } finally {
            System.clearProperty("camera.image");
            picture.delete();
        }
        // Once finished, the scanner is expected to have started the result activity.
        SearchQRResultActivity result = startNext(SearchQRResultActivity.class);
        frames();
        // Both books listed for that ISBN must appear.
        waitFor(() -> texts(result).containsAll(Arrays.asList("四年级语文练习册", "四年级语文练习册（单元版）")));

        // An ISBN with no books is passed directly as the isbn extra, skipping the scanner.
        Intent unknown = new Intent(app(), SearchQRResultActivity.class).putExtra("isbn", "9780000000002");
        SearchQRResultActivity none = start(SearchQRResultActivity.class, unknown);
        frames();
        waitFor(() -> texts(none).contains("暂时无搜索结果"));

        scan = start(QRCodeActivity.class);
        View flash = scan.findViewById(R.id.iv_flash);
        flash.performClick();
        assertTrue(flash.isSelected());
        flash.performClick();
        assertFalse(flash.isSelected());
        ((ViewGroup) flash.getParent()).getChildAt(3).performClick();
        assertTrue(scan.isFinishing());
    }
}
