/*
 * Shows the user's invitation as a QR code for the download page, with the invitation code as the
 * invitation query parameter. The user can copy the same link or save the share view as an image.
 * The QR code reads the code straight from the repository. The copy action reads the view model's
 * field, which onCreate loaded from that repository.
 */
package com.belvelix.wsmh.ui.invitation;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.king.zxing.util.CodeUtils;
import com.belvelix.wsmh.R;
import com.belvelix.wsmh.app.Injection;
import com.belvelix.wsmh.app.TitleBarActivity;
import com.belvelix.wsmh.databinding.ActivityInvitationBinding;
import com.belvelix.wsmh.utils.CommonUtils;

import me.goldze.mvvmhabit.utils.ToastUtils;

public class InvitationActivity extends TitleBarActivity<ActivityInvitationBinding, InvitationViewModel> {

    @Override
    public void initData() {
        super.initData();
        // Builds a 1000-pixel QR code for the download link with the invitation code added.
        binding.inviteView.setImageBitmap(CodeUtils.createQRCode("https://www.app-download.example/downloadApp/?invitation=" + Injection.provideDemoRepository().getInvitationCode(), 1000));
    }

    public void onClick(View view) {
        if(view.getId() == R.id.copy){
            // Any failure while reaching the clipboard is caught and reported with a toast.
            try {
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setPrimaryClip(ClipData.newPlainText("Label", "https://www.app-download.example/downloadApp/?invitation=" + viewModel.invitationCode.get()));
                ToastUtils.showLong("已复制到剪切板");
            } catch (Exception e){
                ToastUtils.showLong("复制失败");
            }
        } else if(view.getId() == R.id.save){
            // Renders the share view into a bitmap. Android 10 (Q) and later use
            // saveImageToGallery2. Older versions use saveBitmap with a file named after the
            // invitation code plus .jpg.
            Bitmap bitmap = CommonUtils.view2Bitmap(binding.share);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
                CommonUtils.saveImageToGallery2(this, bitmap);
            } else {
                CommonUtils.saveBitmap(this, Injection.provideDemoRepository().getInvitationCode()+".jpg", bitmap);
            }
            ToastUtils.showLong("已保存到相册");
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_invitation;
    }

    @Override
    public int initVariableId() {
        return 6;
    }
}
