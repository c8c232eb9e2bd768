/*
 * Forces the installed version code below the server's so Home offers an update. With storage
 * permissions granted, confirming downloads the package, and the test checks that it is removed
 * after failing verification. The second test starts with the default version, where the profile's
 * check-update row reports the latest version. At version 9, the same row offers the update, and
 * denied permissions stop it with a toast.
 */
package com.belvelix.wsmh.ui.main;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;
import android.os.Environment;
import android.view.View;

import com.belvelix.wsmh.AppTest;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

/** The update offer on Home's create and from the profile's check-update row. */
public class UpdateTest extends AppTest {

    @Test
    public void newerVersionIsDownloadedRenamedAndChecked() {
        login();
        // Version code 9 is older than the one the server offers, so the update prompt appears on
        // create.
        installedVersion(9);
        // Both storage permissions are granted up front, so confirming starts the download without
        // a permission request.
        shadowOf(app()).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE);
        HomeActivity home = start(HomeActivity.class);
        List<String> texts = texts(home);
        assertTrue(texts.contains("1.修复已知问题\n2.优化使用体验"));
        // The prompt has no "取消" button, so the only choice is to confirm.
        assertFalse(texts.contains("取消"));
        click(home.getWindow().getDecorView(), "确定");
        waitFor(() -> "安装包校验失败".equals(lastToast()));
        // 10_homework.tmp.apk was renamed to 10_homework.apk, which failed the check and was deleted
        assertArrayEquals(new String[0], new File(Environment.getExternalStorageDirectory(), "ms_homework").list());
    }

    @Test
    public void profileRowSaysLatestOrLacksPermission() {
        login();
        HomeActivity home = start(HomeActivity.class);
        // With the default installed version, no prompt is shown on create.
        assertFalse(texts(home).contains("更新提醒"));
        View root = home.getWindow().getDecorView();
        click(root, "个人中心");
        settle();
        click(root, "检查更新");
        waitFor(() -> "当前已是最新版本".equals(lastToast()));

        // Lowering the version makes the same row show the prompt instead of the latest-version
        // toast.
        installedVersion(9);
        click(root, "检查更新");
        waitFor(() -> texts(home).contains("更新提醒"));
        click(root, "确定");
        ShadowActivity.PermissionsRequest asked = shadowOf(home).getLastRequestedPermission();
        // Both requested permissions are answered as denied, so the download is not started and
        // the shortage is toasted.
        home.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        settle();
        assertEquals("权限不足", lastToast());
    }

    /**
     * Changes the version code in the package info that PackageManager returns for the app.
     */
    private void installedVersion(int code) {
        shadowOf(app().getPackageManager()).getInternalMutablePackageInfo(app().getPackageName()).setLongVersionCode(code);
    }
}
