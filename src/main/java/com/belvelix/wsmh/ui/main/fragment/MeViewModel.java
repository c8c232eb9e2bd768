/*
 * Backs the profile screen: it exposes the user's name, grade, invitation code, membership expiry
 * and bind state as observable fields, sends taps through one shared click listener, and runs the
 * in-app update. Name, grade and code are read from the repository once, at construction. Expiry
 * is fetched in onCreate, and bind state is read again on every onResume. Grade changes arrive
 * over RxBus between onCreate and onDestroy. An update goes from a version lookup, through a
 * storage permission request, to either installing a cached package or downloading one, and each
 * package is checked against the installed app's package name and signatures before it is
 * installed.
 */
package com.belvelix.wsmh.ui.main.fragment;

import android.Manifest;
import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.FileUtils;
import com.belvelix.wsmh.R;
import com.belvelix.wsmh.data.Repository;
import com.belvelix.wsmh.entity.response.GradeEntity;
import com.belvelix.wsmh.entity.response.VersionEntity;
import com.belvelix.wsmh.helper.XPopHelper;
import com.belvelix.wsmh.ui.invitation.BindInvitationActivity;
import com.belvelix.wsmh.ui.invitation.InvitationActivity;
import com.belvelix.wsmh.ui.main.AuthActivity;
import com.belvelix.wsmh.ui.mime.AboutActivity;
import com.belvelix.wsmh.ui.mime.LogOffActivity;
import com.belvelix.wsmh.ui.pop.GradeSelectView;
import com.tbruyelle.rxpermissions3.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.Arrays;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.http.DownLoadManager;
import me.goldze.mvvmhabit.http.download.ProgressCallBack;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import okhttp3.ResponseBody;

public class MeViewModel extends BaseViewModel<Repository> {
    public ObservableField<String> nickName = new ObservableField<>();
    public ObservableField<String> gradeName = new ObservableField<>();
    public ObservableField<String> invitationCode = new ObservableField<>();
    public ObservableField<String> expirationTime = new ObservableField<>();
    public ObservableBoolean isBind = new ObservableBoolean();
    /**
     * Holds the RxBus grade subscription made in onCreate; onDestroy hands it back to
     * RxSubscriptions for removal.
     */
    private Disposable disposable;

    public MeViewModel(@NonNull Application application, Repository model) {
        super(application, model);
        nickName.set(model.getUserName());
        gradeName.set(model.getGradeName());
        invitationCode.set(model.getInvitationCode());

        // The grade falls back to a fixed label when the stored name is null, empty or only
        // whitespace.
        if (StringUtils.isTrimEmpty(gradeName.get())) {
            gradeName.set("年级未设置");
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Only the expiry is taken from the fetched user; a null user, or a failed call whose
        // handler does nothing, leaves expirationTime unset.
        model.searchMyInfoById(user -> {
            if (user != null) {
                expirationTime.set(user.getHyExpirationTime());
            }
        }, error -> {

        });

        // A grade chosen in GradeSelectView arrives over RxBus and updates the label.
        disposable = RxBus.getDefault().toObservable(GradeEntity.class).observeOn(AndroidSchedulers.mainThread())
                .subscribe(gradeEntity -> gradeName.set(gradeEntity.getGradeName()));
        RxSubscriptions.add(disposable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the subscription stops RxBus grade events from reaching this view model once
        // the screen is gone.
        RxSubscriptions.remove(disposable);
    }

    /**
     * One listener serves every tappable row; it picks the action by view id and ignores any id it
     * does not know.
     */
    public View.OnClickListener onClick = v -> {
        switch (v.getId()) {
            case R.id.grade:
                XPopHelper.showCustom(new GradeSelectView(v.getContext()), false);
                break;
            case R.id.invite:
                startActivity(InvitationActivity.class);
                break;
            case R.id.bindInvite:
                startActivity(BindInvitationActivity.class);
                break;
            case R.id.check_update:
                checkUpdate();
                break;
            case R.id.qq:
                // The confirm callback copies the contact number to the clipboard as plain text;
                // cancelling does nothing.
                XPopHelper.showConfirm(v.getContext(), "客服QQ", "有任何疑问请添加客服QQ咨询：123456789，点击确定复制QQ号", () -> {
                    ((ClipboardManager) v.getContext().getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("label", "123456789"));
                    ToastUtils.showShort("已复制");
                }, null);
                break;
            case R.id.about:
                startActivity(AboutActivity.class);
                break;
            case R.id.logout:
                // Only the confirm callback calls logOut, so the session is kept unless the user
                // confirms.
                XPopHelper.showConfirm(v.getContext(), "退出", "确定退出登录？", () -> {
                    logOut();
                }, null);
                break;
            case R.id.logOff:
                startActivity(LogOffActivity.class);
                break;
            default:
                break;

        }
    };


    /**
     * Clears the session through the repository, opens the login screen, then finishes the current
     * activity so going back does not return here.
     */
    public void logOut() {
        model.logout();
        startActivity(AuthActivity.class);
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read again on each resume rather than once at construction, so a bind code stored while
        // this screen was hidden shows up; an empty code means not bound.
        isBind.set(!StringUtils.isEmpty(model.getBindCode()));
    }

    /**
     * Fetches the latest release and offers it only when its version number is above the installed
     * version code. For example, server 12 against installed 11 prompts, while 11 against 11 shows
     * the up-to-date toast. A failed lookup toasts the error message.
     */
    public void checkUpdate() {
        model.searchVersionInfo(versionEntity -> {
            if (versionEntity.getRecords().getVersionNumber() > AppUtils.getAppVersionCode()) {
                // A flag of 1 picks the showConfirm overload with three extra boolean arguments;
                // any other value uses the plain confirm. Both paths then run the same permission,
                // cache and download steps.
                if (versionEntity.getRecords().getIfUpdated() == 1) {
                    XPopHelper.showConfirm(getActivity(), "更新提醒", versionEntity.getRecords().getVersionDescribe(), true, false, false, () -> {
                        // Storage read and write permission is requested before the shared
                        // download folder is touched; the callback gets true only when every
                        // requested permission is granted.
                        new RxPermissions((FragmentActivity) getActivity()).request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> {
                            if (granted) {
                                // A previous download is looked for at
                                // ms_homework/<version>_homework.apk under external storage, for
                                // example 12_homework.apk for version 12.
                                File file = new File(Environment.getExternalStorageDirectory(), "/ms_homework/" + versionEntity.getRecords().getVersionNumber() + "_homework.apk");
                                // The cached file is installed only if it exists as a regular file
                                // and passes the signature check; otherwise it is deleted and
                                // fetched again.
                                if (file.isFile() && hasAppSignature(file)) {
                                    AppUtils.installApp(file);
                                } else {
                                    FileUtils.delete(file);
                                    com.blankj.utilcode.util.ToastUtils.showShort("开始下载...");
                                    download(versionEntity.getRecords());
                                }
                            } else {
                                com.blankj.utilcode.util.ToastUtils.showLong("权限不足");
                            }
                        });
                    }, null);
                } else {
                    XPopHelper.showConfirm(getActivity(), "更新提醒", versionEntity.getRecords().getVersionDescribe(), () -> {

                        new RxPermissions((FragmentActivity) getActivity()).request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> {
                            if (granted) {
                                File file = new File(Environment.getExternalStorageDirectory(), "/ms_homework/" + versionEntity.getRecords().getVersionNumber() + "_homework.apk");
                                if (file.isFile() && hasAppSignature(file)) {
                                    AppUtils.installApp(file);
                                } else {
                                    FileUtils.delete(file);
                                    com.blankj.utilcode.util.ToastUtils.showShort("开始下载...");
                                    download(versionEntity.getRecords());
                                }
                            } else {
                                com.blankj.utilcode.util.ToastUtils.showLong("权限不足");
                            }

                        });

                    }, null);
                }
            } else {
                ToastUtils.showShort("当前已是最新版本");
            }
        }, throwable -> {
            com.blankj.utilcode.util.ToastUtils.showShort(throwable.getMessage());
        });
    }

    /**
     * Downloads under a temporary name and renames the file to the final name on success. The
     * cache lookup in checkUpdate checks only the final name, so it never picks up a partial file.
     */
    private void download(VersionEntity.RecordsSubEntity entity) {
        File file = new File(Environment.getExternalStorageDirectory(), "ms_homework");
        // The folder must exist before the progress callback writes the temporary file into it.
        FileUtils.createOrExistsDir(file);
        DownLoadManager.getInstance().load(entity.getDownAddress(), new ProgressCallBack<ResponseBody>(file.getAbsolutePath(), entity.getVersionNumber() + "_homework.tmp.apk") {
            @Override
            public void onSuccess(ResponseBody responseBody) {
                File temp = new File(file, entity.getVersionNumber() + "_homework.tmp.apk");
                String newName = entity.getVersionNumber() + "_homework.apk";
                // If the rename fails, nothing is installed and no message is shown.
                if (FileUtils.rename(temp, newName)) {
                    File apk = new File(temp.getParent(), newName);
                    // A downloaded package that fails the signature check is deleted rather than
                    // kept as a cached copy.
                    if (hasAppSignature(apk)) {
                        AppUtils.installApp(apk);
                    } else {
                        FileUtils.delete(apk);
                        com.blankj.utilcode.util.ToastUtils.showShort("安装包校验失败");
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // Download errors are shown in a dialog with the exception message and no confirm
                // or cancel action.
                XPopHelper.showConfirm(getActivity(), "下载失败", e.getMessage(), null, null);
            }

            @Override
            public void progress(long progress, long total) {

            }
        });
    }

    /**
     * Returns true only when the archive parses, declares this app's own package name, carries at
     * least one signature, and has a signature array equal to the installed app's, element by
     * element in the same order. Any other case, including the app's own info not being found,
     * gives false.
     */
    private boolean hasAppSignature(File apk) {
        PackageManager pm = getApplication().getPackageManager();
        String packageName = getApplication().getPackageName();
        PackageInfo archive = pm.getPackageArchiveInfo(apk.getAbsolutePath(), PackageManager.GET_SIGNATURES);
        if (archive == null || !packageName.equals(archive.packageName) || archive.signatures == null || archive.signatures.length == 0) {
            return false;
        }
        try {
            PackageInfo installed = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            return Arrays.equals(archive.signatures, installed.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
