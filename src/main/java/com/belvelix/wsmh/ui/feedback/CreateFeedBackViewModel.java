/*
 * Holds the state of the feedback form: the text bound to remark, the grid adapter over
 * showPhotos, and the list of picked photos to upload. initData must run before the activity
 * touches adapter, since it creates it and adds the add tile. On submit, photos are uploaded one
 * after another and their URLs collected in remoteUrls. The joined URLs and the remark then go
 * into a FeedBackRequest that is saved through the repository, and success closes the screen.
 */
package com.belvelix.wsmh.ui.feedback;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import com.huantansheng.easyphotos.EasyPhotos;
import com.belvelix.wsmh.R;
import com.belvelix.wsmh.adapter.SelectImageAdapter;
import com.belvelix.wsmh.data.Repository;
import com.belvelix.wsmh.entity.SelectImageItem;
import com.belvelix.wsmh.entity.request.FeedBackRequest;
import com.belvelix.wsmh.helper.XPopHelper;
import com.belvelix.wsmh.loader.GlideEngine;
import com.belvelix.wsmh.utils.CommonUtils;

import java.io.File;
import java.net.URLEncoder;
import java.util.ArrayList;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * showPhotos backs the grid: picked photos first, then the add tile (type 1). photos holds the
 * same picked items at the same indexes.
 */
public class CreateFeedBackViewModel extends BaseViewModel<Repository> {

    /**
     * Set in initData and used to launch the album and camera pickers.
     */
    private Activity activity;

    public SelectImageAdapter adapter;

    public ArrayList<SelectImageItem> showPhotos = new ArrayList<>();

    //需要上传的照片
    public ArrayList<Object> photos = new ArrayList<>();

    /**
     * Holds upload URLs in the same order as photos. It is cleared on each submit, so its size is
     * also the index of the next photo to upload.
     */
    private ArrayList<String> remoteUrls = new ArrayList<>();

    /**
     * Built fresh on every submit, then filled with the photo URLs once all uploads finish.
     */
    public FeedBackRequest request;

    public CreateFeedBackViewModel(@NonNull Application application, Repository model) {
        super(application, model);
    }

    public ObservableField<String> remark = new ObservableField<>();

    /**
     * The grid starts with just the add tile. Tapping the tile offers album or camera. Tapping a
     * photo opens a viewer over photos at that position, which works because photos and showPhotos
     * share indexes. Taps on del_img remove that photo.
     */
    public void initData(Activity context){
        activity = context;
        adapter = new SelectImageAdapter(showPhotos);
        SelectImageItem photoAdd = new SelectImageItem();
        photoAdd.setType(1);
        photoAdd.setSource(context.getResources().getDrawable(R.mipmap.photo_add));
        adapter.addChildClickViewIds(R.id.del_img);
        adapter.addData(photoAdd);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            ImageView imageView = view.findViewById(R.id.image_view);
            if(showPhotos.get(position).getItemType() == 1){
                XPopHelper.showMenuList(context, null, new String[]{"相册", "拍照"}, (index, text) -> {
                    switch (index){
                        case 0:
                            jumpPhotos();
                            break;
                        case 1:
                            jumpCamera();
                            break;
                    }
                });
            } else {
                XPopHelper.showImageViewer(context, imageView, position, photos, (popupView, pagePosition) -> {
                    // Keeps the viewer's source view in step with the page shown, using the grid
                    // cell at the same position.
                    popupView.updateSrcView(((RecyclerView) view.getParent()).getChildAt(pagePosition).findViewById(R.id.image_view));
                });
            }
        });

        // Removes from both lists at the same index so they stay aligned. The tile was dropped
        // when the grid reached 6 photos. Falling back to 5 means it must come back, e.g. deleting
        // one of 6 appends the tile at index 5.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            showPhotos.remove(position);
            photos.remove(position);
            adapter.notifyItemRemoved(position);
            if(photos.size() == 5){
                showPhotos.add(photoAdd);
                adapter.notifyItemInserted(showPhotos.size() - 1);
            }
        });

    }

    /**
     * showPhotos includes the tile. With 2 photos plus the tile the size is 3, so 4 more may be
     * picked, for 6 at most.
     */
    private void jumpPhotos(){
        EasyPhotos.createAlbum(activity, false, false, GlideEngine.getInstance())
                .setCount(7 - showPhotos.size())
                .start(101);
    }

    /**
     * Uses the same request code 101 as the album, so the activity handles camera and album
     * results in one path.
     */
    private void jumpCamera(){
        EasyPhotos.createCamera(activity, true)
                .setFileProviderAuthority("com.belvelix.wsmh.fileProvider")
                .start(101);
    }

    /**
     * With photos, the upload chain starts at index 0 and sends the request itself when it ends.
     * Without photos, the request is sent at once.
     */
    public View.OnClickListener saveClickListener = (view) -> {
        if(StringUtils.isTrimEmpty(remark.get())){
            ToastUtils.showShort("请输入反馈内容");
            return;
        }
        XPopHelper.showLoading(view.getContext());
        request = new FeedBackRequest();
        request.setUid(model.getUserId());
        request.setRemark(remark.get());
        remoteUrls.clear();
        if(photos.size() > 0){
            uploadFile((SelectImageItem) photos.get(0));
        } else {
            sendData();
        }
    };

    /**
     * On success the screen closes. On error the message is shown and the loading dialog
     * dismissed, so the user can submit again.
     */
    private void sendData() {
        if(StringUtils.isTrimEmpty(remark.get())){
            ToastUtils.showShort("请输入反馈内容");
            return;
        }
        model.saveFeedBack(request, o -> {
            ToastUtils.showShort("操作成功");
            finish();
        }, error -> {
            ToastUtils.showShort(error.getMessage());
            XPopHelper.loadingDismiss();
        });
    }

    /**
     * Uploads one photo at a time. Each success records the URL and continues with the next item
     * of photos. When every photo has its URL, the joined URLs go into the request and it is sent.
     * A failed upload stops the chain; the next submit uploads them all again.
     */
    private void uploadFile(SelectImageItem selectImageItem) {
        try {
            // For picked photos the source is the file path string set by the activity. The part
            // is named cover, sent as image/png, and its file name is URL-encoded as UTF-8.
            File file = new File(selectImageItem.getSource().toString());
            RequestBody requestFile = RequestBody.create(MediaType.parse("image/png"), file);
            MultipartBody.Part body = MultipartBody.Part.createFormData("cover", URLEncoder.encode(file.getName(), "utf-8"), requestFile);
            model.upload(body, (entity) -> {
                remoteUrls.add(entity.getCoverUrl());
                if(remoteUrls.size() == photos.size()){
                    //传输到服务器上去
                    request.setBookPic(CommonUtils.arrayList2String(remoteUrls));
                    sendData();
                } else {
                    //继续上传下一个文件
                    uploadFile((SelectImageItem)photos.get(remoteUrls.size()));
                }
            }, error -> {
                ToastUtils.showShort(error.getMessage());
                XPopHelper.loadingDismiss();
            });
        } catch (Exception e){
            e.printStackTrace();
        }
    }
}
