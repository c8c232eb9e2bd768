/*
 * Handles the home screen's start-up calls and app self-update. On create it stores the watch-time
 * records in Constant.isVip and fetches version info. If the server version is newer, it shows a
 * forced or optional update dialog. Confirming asks for storage permissions. Once granted, a saved
 * APK is installed only if it passes isSignedLikeThisApp; otherwise it is deleted and downloaded
 * again. The forced path gathers the two permission results in three fields that each updateApp
 * call resets.
 */
package com.belvelix.wsmh.ui.main;

import android.Manifest;
import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.belvelix.wsmh.app.Constant;
import com.belvelix.wsmh.data.Repository;
import com.belvelix.wsmh.entity.response.VersionEntity;
import com.belvelix.wsmh.helper.XPopHelper;
import com.belvelix.wsmh.utils.JumpPermissionManagement;
import com.tbruyelle.rxpermissions3.RxPermissions;

import java.io.File;
import java.util.Arrays;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.DownLoadManager;
import me.goldze.mvvmhabit.http.download.ProgressCallBack;

import okhttp3.ResponseBody;

public class HomeViewModel extends BaseViewModel<Repository> {

    public HomeViewModel(Application application, Repository repository) {
        super(application, repository);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Errors are ignored here, so Constant.isVip keeps its previous value.
        model.searchLookVideoTimeById(lookVideoTimeEntity -> {
            Constant.isVip = lookVideoTimeEntity.getRecords();
        }, e -> {
        });

        model.searchVersionInfo(versionEntity -> updateApp(versionEntity),
                e -> ToastUtils.showShort(e.getMessage()));
    }

    private void updateApp(VersionEntity versionEntity) {
        // These are reset because the retry dialog calls updateApp again. Without the reset, a
        // second round would push permissionCount to 3 and 4, never match 2, and never decide.
        permissionCount = 0;
        granted = true;
        shouldShowRequestPermissionRationale = false;
        // The check is strictly greater: server 12 against installed 11 prompts, while 11 against
        // 11 does nothing.
        if (versionEntity.getRecords().getVersionNumber() > AppUtils.getAppVersionCode()) {
            // A value of 1 takes the forced path, which uses requestEach so it can tell a
            // retryable denial from a permanent one.
            if (versionEntity.getRecords().getIfUpdated() == 1) {
                XPopHelper.showConfirm(getActivity(),
                        "更新提醒",
                        versionEntity.getRecords().getVersionDescribe(),
                        true, false, false,
                        () -> {
                            //申请权限
                            RxPermissions rxPermissions = new RxPermissions((FragmentActivity) getActivity());
                            rxPermissions.requestEach(Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(permission -> {
                                // requestEach emits one result per permission name, so there are
                                // two here, and the decision waits for the second.
                                permissionCount++;
                                if (!permission.granted) {
                                    if (permission.shouldShowRequestPermissionRationale) {
                                        // 用户拒绝了该权限，没有选中『不再询问』
                                        granted = false;
                                        // If either permission can still be requested again, the
                                        // retry dialog is chosen over the settings dialog.
                                        shouldShowRequestPermissionRationale = true;
                                    } else {
                                        // 用户拒绝了该权限，并且选中『不再询问』
                                        granted = false;
                                    }
                                }
                                if (permissionCount == 2) {
                                    if (granted) {
                                        // The path matches the name download gives after renaming,
                                        // for example version 12 gives
                                        // ms_homework/12_homework.apk.
                                        File apkFile = new File(Environment.getExternalStorageDirectory(),
                                                "/ms_homework/" + versionEntity.getRecords().getVersionNumber() + "_homework.apk");
                                        // A saved file is used only if it exists and passes the
                                        // package and signature check. Otherwise delete, which
                                        // does nothing when the file is missing, clears it before
                                        // the download.
                                        if (apkFile.isFile() && isSignedLikeThisApp(apkFile)) {
                                            AppUtils.installApp(apkFile);
                                        } else {
                                            apkFile.delete();
                                            ToastUtils.showShort("开始下载...");
                                            download(versionEntity.getRecords());
                                        }
                                    } else {
                                        if (shouldShowRequestPermissionRationale) {
                                            XPopHelper.showConfirm(getActivity(),
                                                    "权限不足",
                                                    "更新需要保存文件权限，是否允许下载APP更新",
                                                    () -> {
                                                        // Retrying resets the counters and asks for
                                                        // permissions again.
                                                        updateApp(versionEntity);
                                                    }, null);
                                        } else {
                                            XPopHelper.showConfirm(getActivity(),
                                                    "权限不足",
                                                    "更新需要保存文件权限，是否允许下载APP更新",
                                                    () -> {
                                                        // After a permanent denial only the system settings
                                                        // can grant the permission, so the user is sent
                                                        // there.
                                                        JumpPermissionManagement.GoToSetting(getActivity());
                                                    }, null);
                                        }
                                    }
                                }
                            });
                        }, null);
            } else {
                XPopHelper.showConfirm(getActivity(),
                        "更新提醒",
                        versionEntity.getRecords().getVersionDescribe(),
                        () -> {
                            //申请权限
                            RxPermissions rxPermissions = new RxPermissions((FragmentActivity) getActivity());
                            // request emits one boolean, which is true only if both permissions
                            // were granted.
                            rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(allGranted -> {
                                if (allGranted) {
                                    File apkFile = new File(Environment.getExternalStorageDirectory(),
                                            "/ms_homework/" + versionEntity.getRecords().getVersionNumber() + "_homework.apk");
                                    if (apkFile.isFile() && isSignedLikeThisApp(apkFile)) {
                                        AppUtils.installApp(apkFile);
                                    } else {
                                        apkFile.delete();
                                        ToastUtils.showShort("开始下载...");
                                        download(versionEntity.getRecords());
                                    }
                                } else {
                                    // The optional path gives no retry; the update is simply
                                    // skipped.
                                    ToastUtils.showLong("权限不足");
                                }
                            });
                        }, null);
            }
        }
    }

    /**
     * These fields are shared by the two emissions of one requestEach round and are reset at the
     * start of updateApp.
     */
    private boolean granted = true;
    private boolean shouldShowRequestPermissionRationale = false;
    private int permissionCount = 0;

    /**
     * Returns true only if the APK parses, has at least one signature, and matches this app's
     * package name and signature array, element by element and in the same order.
     */
    private boolean isSignedLikeThisApp(File apk) {
        PackageManager pm = getApplication().getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(apk.getAbsolutePath(), PackageManager.GET_SIGNATURES);
        if (archive == null || archive.signatures == null || archive.signatures.length == 0) {
            return false;
        }
        try {
            PackageInfo own = pm.getPackageInfo(getApplication().getPackageName(), PackageManager.GET_SIGNATURES);
            return own.packageName.equals(archive.packageName)
                    && Arrays.equals(own.signatures, archive.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            // If this app's own package info can't be read, the APK is rejected.
            return false;
        }
    }

    private void download(VersionEntity.RecordsSubEntity versionUrl) {
        // Despite its name, apkFile here is the download directory.
        File apkFile = new File(Environment.getExternalStorageDirectory(), "ms_homework");
        FileUtils.createOrExistsDir(apkFile);
        // The download is written under a temporary name, so a partial file never sits at the
        // final path that updateApp checks and would install.
        DownLoadManager.getInstance().load(versionUrl.getDownAddress(), new ProgressCallBack<ResponseBody>(apkFile.getAbsolutePath(), versionUrl.getVersionNumber() + "_homework.tmp.apk") {
            @Override
            public void onSuccess(ResponseBody responseBody) {
                File tmpFile = new File(apkFile, versionUrl.getVersionNumber() + "_homework.tmp.apk");
                String finalName = versionUrl.getVersionNumber() + "_homework.apk";
                // If the rename fails, the temporary file is left in place and the user gets no
                // message.
                if (FileUtils.rename(tmpFile, finalName)) {
                    File finalFile = new File(tmpFile.getParent(), finalName);
                    // The downloaded APK is checked again before installing; a mismatch is
                    // deleted.
                    if (isSignedLikeThisApp(finalFile)) {
                        AppUtils.installApp(finalFile);
                    } else {
                        finalFile.delete();
                        ToastUtils.showShort("安装包校验失败");
                    }
                }
            }

            @Override
            public void progress(long progress, long total) {
            }

            @Override
            public void onError(Throwable e) {
                // A download failure shows the error message in a dialog with no retry.
                XPopHelper.showConfirm(getActivity(), "下载失败", e.getMessage(), null, null);
            }
        });
    }
}
