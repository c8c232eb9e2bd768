/*
 * Checks the invitation screen. The QR image is read back from the ImageView and decoded with
 * ZXing to get the invite link, which must end with the user's code as the "invitation" parameter.
 * The copy button must put that same link on the clipboard. The save button must insert a PNG into
 * MediaStore and write bytes to it.
 */
package com.belvelix.wsmh.ui.invitation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ImageView;

import com.belvelix.wsmh.AppTest;
import com.belvelix.wsmh.R;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.io.ByteArrayOutputStream;
import java.util.Collections;

import org.junit.Test;

public class InvitationActivityTest extends AppTest {

    @Test
    public void qrCodeAndLinkCarryTheCodeAndTheImageIsSaved() throws Exception {
        login();
        String code = repository().getInvitationCode();
        InvitationActivity activity = start(InvitationActivity.class);
        Bitmap qr = ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.invite_view)).getDrawable()).getBitmap();
        int w = qr.getWidth(), h = qr.getHeight();
        int[] pixels = new int[w * h];
        qr.getPixels(pixels, 0, w, 0, 0, w, h);
        // PURE_BARCODE tells the reader the bitmap holds only the code, unrotated and with no
        // surroundings, which matches a generated image.
        String link = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels))),
                Collections.singletonMap(DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText();
        // The decoded link is the assertion message, so a failure shows what was actually encoded.
        assertTrue(link, link.endsWith("?invitation=" + code));
        assertTrue(texts(activity).contains(code));

        activity.findViewById(R.id.copy).performClick();
        // The clipboard must hold the link decoded from the QR code, not just the bare code.
        assertEquals(link, app().getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText());
        assertEquals("已复制到剪切板", lastToast());

        ByteArrayOutputStream image = new ByteArrayOutputStream();
        // Bytes written to the images URI ending in "1" go into this stream, so the saved image
        // can be measured.
        shadowOf(activity.getContentResolver()).registerOutputStream(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1"), image);
        activity.findViewById(R.id.save).performClick();
        assertEquals("已保存到相册", lastToast());
        // The first insert into the resolver declares the PNG MIME type.
        assertEquals("image/png", shadowOf(activity.getContentResolver()).getInsertStatements().get(0).getContentValues().getAsString(MediaStore.Images.Media.MIME_TYPE));
        assertTrue(image.size() > 0);
    }
}
