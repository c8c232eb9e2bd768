/*
 * Backs the screen where the user writes feedback. It sets up the view model's photo grid and
 * takes the photos returned from the album or camera under request code 101. Any photo over 2 MB
 * is compressed first, then the batch goes into the view model's adapter and photo list.
 * Compression answers through a callback, so each path is gathered in a local list. The batch is
 * added only once that list holds as many items as were picked.
 */
package com.belvelix.wsmh.ui.feedback;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;

import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.belvelix.wsmh.R;
import com.belvelix.wsmh.app.TitleBarActivity;
import com.belvelix.wsmh.databinding.ActivityCreateFeedBackBinding;
import com.belvelix.wsmh.entity.SelectImageItem;
import com.zxy.tiny.Tiny;

import java.util.ArrayList;

public class CreateFeedBackActivity extends TitleBarActivity<ActivityCreateFeedBackBinding, CreateFeedBackViewModel> {

    @Override
    public void initData() {
        super.initData();
        // Underlines the text of the link that opens the list of past feedback.
        binding.myFeedBack.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        viewModel.initData(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(Activity.RESULT_OK == resultCode && requestCode == 101){
            ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            ArrayList<SelectImageItem> photos = new ArrayList<>();
            for(Photo photo : resultPhotos){
                //是否大于2M
                if(photo.size > 1024 * 1024 * 2){
                    Tiny.getInstance().source(photo.path).asFile().compress((isSuccess, outfile, t) -> {
                        if (isSuccess){
                            addPhotos(photos, outfile, resultPhotos.size());
                        } else {
                            addPhotos(photos, photo.path, resultPhotos.size());
                        }
                    });
                } else {
                    addPhotos(photos, photo.path, resultPhotos.size());
                }
            }
        }
    }

    /**
     * Each item is a picked image (type 0). Inserting at viewModel.photos.size() puts the batch
     * just before the add tile. The picker allows at most 7 minus the grid size, so a full grid
     * holds 6 photos plus the tile. For example, 4 photos plus the tile make 5 items, and picking
     * 2 more gives 7. The tile then sits at index 6 and is removed.
     */
    private void addPhotos(ArrayList<SelectImageItem> photos, String path, int size){
        SelectImageItem item = new SelectImageItem();
        item.setType(0);
        item.setSource(path);
        photos.add(item);
        if(photos.size() == size){
            viewModel.adapter.addData(viewModel.photos.size(), photos);
            viewModel.photos.addAll(photos);
            if(viewModel.adapter.getData().size() > 6){
                //移除最后一个
                viewModel.adapter.removeAt(6);
            }
        }
    }

    public void feedbackClick(View view) {
        startActivity(FeedBackActivity.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_create_feed_back;
    }

    @Override
    public int initVariableId() {
        return 6;
    }

}
