/*
 * Covers the feedback form. An empty remark is refused, and the text is bound both ways to the
 * view model's remark. Photos come from the add tile's album or camera entry and are stored under
 * 2 MB. After submitting, the list screen shows the entry, and its private bookPic field holds the
 * comma-joined URLs of the uploaded photos. A second test checks three cases: a failed upload
 * keeps the form open with the server's message, an unknown user is refused, and a remark with no
 * photos goes through with bookPic left null. The private helpers share one path: pick feeds
 * photos in through the grid, and listed reads the result back from the list screen.
 */
package com.belvelix.wsmh.ui.feedback;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.belvelix.wsmh.AppTest;
import com.belvelix.wsmh.R;
import com.belvelix.wsmh.component.statebutton.StateButton;
import com.belvelix.wsmh.databinding.ActivityCreateFeedBackBinding;
import com.belvelix.wsmh.databinding.ActivityFeedBackBinding;
import com.belvelix.wsmh.entity.SelectImageItem;
import com.belvelix.wsmh.entity.response.FeedBackEntity;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.huantansheng.easyphotos.ui.EasyPhotosActivity;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.impl.LoadingPopupView;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Random;

import javax.imageio.ImageIO;

import org.junit.Test;

public class CreateFeedBackActivityTest extends AppTest {

    @Test
    public void sendsTextAndPhotosAndListsThem() throws Exception {
        login();
        CreateFeedBackActivity activity = start(CreateFeedBackActivity.class);
        CreateFeedBackViewModel vm = binding(activity).getViewModel();
        // With no remark typed, the submit button only shows a toast and nothing is sent.
        click(activity, find(activity, StateButton.class));
        assertEquals("请输入反馈内容", lastToast());
        find(activity, EditText.class).setText("封面印错了");
        assertEquals("封面印错了", vm.remark.get());

        // The 1000-pixel side gives 1,000,000 random RGB pixels; noise does not compress, so the
        // PNG is larger than 2 × 1024 × 1024 = 2,097,152 bytes, as asserted next. A 40-pixel side
        // gives a file far below the limit.
        File big = image("big", 1000), small = image("small", 40);
        assertTrue(big.length() > 2 * 1024 * 1024);
        pick(activity, "相册", big, small, image("a", 40), image("b", 40), image("c", 40));
        // Photos from the album arrive after processing, so the count of five is polled.
        waitFor(() -> vm.photos.size() == 5);
        for (Object p : vm.photos) {
            // All five sources are under 2 MB, so the 1000-pixel image was shrunk before it was
            // stored.
            assertTrue(new File(((SelectImageItem) p).getSource().toString()).length() < 2 * 1024 * 1024);
        }
        // A sixth photo fills the grid: position 5 is a photo (type 0) and no add tile follows it.
        pick(activity, "拍照", image("d", 40));
        assertEquals(6, vm.adapter.getData().size());
        assertEquals(0, vm.adapter.getData().get(5).getItemType());

        // Deleting the sixth photo brings the add tile back at position 5, as type 1.
        grid(activity, 5).findViewById(R.id.del_img).performClick();
        settle();
        assertEquals(5, vm.photos.size());
        assertEquals(1, vm.adapter.getData().get(5).getItemType());
        // Tapping a photo opens the image viewer popup, and the back press closes it before
        // submitting.
        click(activity, grid(activity, 0));
        assertNotNull(find(activity, ImageViewerPopupView.class));
        activity.getOnBackPressedDispatcher().onBackPressed();

        click(activity, find(activity, StateButton.class));
        waitFor(activity::isFinishing);
        assertEquals("操作成功", lastToast());
        click(activity, binding(activity).myFeedBack);
        FeedBackEntity sent = listed();
        assertEquals("封面印错了", sent.getRemark());
        // After the delete, five photos remain, so the joined field splits into five URLs.
        String[] urls = bookPic(sent).split(",");
        assertEquals(5, urls.length);
        // The first URL serves exactly the bytes of the small image file.
        try (InputStream in = new URL(urls[0]).openStream()) {
            assertArrayEquals(Files.readAllBytes(small.toPath()), in.readAllBytes());
        }
    }

    @Test
    public void failedUploadShowsItsMessageAndTextAloneIsSent() throws Exception {
        // login returns the id of the new user, which is used below to switch to an unknown user
        // and back.
        int uid = login();
        CreateFeedBackActivity activity = start(CreateFeedBackActivity.class);
        find(activity, EditText.class).setText("没有图片");
        // A zero-byte file is picked after a valid image, so its upload is the one that fails.
        File empty = new File(app().getCacheDir(), "empty.png");
        empty.createNewFile();
        pick(activity, "相册", image("sent", 40), empty);
        click(activity, find(activity, StateButton.class));
        // On failure, the server's message is shown, the loading popup is dismissed and the screen
        // stays open.
        waitFor(() -> "上传失败，未收到图片".equals(lastToast()));
        assertNull(find(activity, LoadingPopupView.class));
        assertFalse(activity.isFinishing());

        // the photo uploaded before the failure and the refused one are both taken out
        grid(activity, 1).findViewById(R.id.del_img).performClick();
        // Position 1 is removed before position 0 because removing 0 first would move the second
        // photo to 0.
        grid(activity, 0).findViewById(R.id.del_img).performClick();
        // the server refuses the feedback of a user it does not know
        repository().setUserId(uid + 100);
        click(activity, find(activity, StateButton.class));
        waitFor(() -> "用户不存在".equals(lastToast()));
        assertNull(find(activity, LoadingPopupView.class));
        assertFalse(activity.isFinishing());

        // With the real id back, a remark without photos is accepted and the screen finishes.
        repository().setUserId(uid);
        click(activity, find(activity, StateButton.class));
        waitFor(activity::isFinishing);
        click(activity, binding(activity).myFeedBack);
        FeedBackEntity sent = listed();
        assertEquals("没有图片", sent.getRemark());
        // No photo was sent, so bookPic stays null rather than holding an empty list.
        assertNull(bookPic(sent));
    }

    /** Opens the add tile's menu, takes the given entry and hands the photos back as the picker's result. */
    private void pick(Activity activity, String entry, File... files) {
        // The add tile always sits right after the photos, at the position equal to the photo
        // count.
        click(activity, grid(activity, binding(activity).getViewModel().photos.size()));
        click(activity.findViewById(android.R.id.content), entry);
        settle();
        Intent intent = nextStarted();
        assertEquals(EasyPhotosActivity.class.getName(), intent.getComponent().getClassName());
        // Only the camera entry puts an "authority" extra on the EasyPhotos intent.
        assertEquals("拍照".equals(entry), intent.hasExtra("authority"));
        ArrayList<Photo> photos = new ArrayList<>();
        for (File f : files) {
            photos.add(new Photo(f.getAbsolutePath(), f.length()));
        }
        // The files come back as the picker result under "keyOfEasyPhotosResult", each as a Photo
        // built from its path and length.
        shadowOf(activity).receiveResult(intent, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra("keyOfEasyPhotosResult", photos));
        settle();
    }

    /**
     * Starts the list screen from the intent sent last and waits until its data source is filled.
     * It checks that the first entry's remark is on screen and returns that entry.
     */
    private FeedBackEntity listed() {
        FeedBackActivity list = startNext(FeedBackActivity.class);
        ActivityFeedBackBinding b = DataBindingUtil.getBinding(((ViewGroup) list.findViewById(android.R.id.content)).getChildAt(0));
        frames();
        waitFor(() -> !b.getViewModel().dataSource.isEmpty());
        assertTrue(texts(list).contains(b.getViewModel().dataSource.get(0).getRemark()));
        return b.getViewModel().dataSource.get(0);
    }

    /** The list shows no photos, so the URLs the app received are read from the entity's field. */
    private static String bookPic(FeedBackEntity entity) throws Exception {
        // getDeclaredField throws if the field is renamed, which fails the test instead of
        // returning null.
        Field field = FeedBackEntity.class.getDeclaredField("bookPic");
        field.setAccessible(true);
        return (String) field.get(entity);
    }

    /**
     * Writes a square PNG of random colours into the cache directory. The Random is seeded with
     * the side, so all images of the same size have identical pixels: "small", "a" … "d" are
     * byte-for-byte alike.
     */
    private File image(String name, int side) throws Exception {
        BufferedImage img = new BufferedImage(side, side, BufferedImage.TYPE_INT_RGB);
        Random random = new Random(side);
        for (int x = 0; x < side; x++) {
            for (int y = 0; y < side; y++) {
                img.setRGB(x, y, random.nextInt());
            }
        }
        File f = new File(app().getCacheDir(), name + ".png");
        ImageIO.write(img, "png", f);
        return f;
    }

    private static ActivityCreateFeedBackBinding binding(Activity activity) {
        // The data binding is found on the first child of the content view.
        return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    private View grid(Activity activity, int position) {
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, so a
        // position out of range fails here with a NullPointerException.
        return find(activity, RecyclerView.class).findViewHolderForAdapterPosition(position).itemView;
    }

    private void click(Activity activity, View view) {
        // settle runs the work queued by the click, so the caller sees its effects.
        view.performClick();
        settle();
    }
}
