/*
 * View model for a book's answer screen that fetches all of the book's answer images in one
 * request and shows one zoomable image per pager page. The view must call setBook, then initData,
 * and assign commonNavigator before the response arrives. A toolbar listener toggles the book's
 * collection state or opens a share menu, and addTjEvent records an analytics event with the
 * user's id and name.
 */
package com.belvelix.wsmh.ui.answer;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.viewpager.widget.PagerAdapter;

import com.baidu.mobstat.StatService;
import com.bumptech.glide.Glide;
import com.lxj.xpopup.photoview.PhotoView;
import com.belvelix.wsmh.R;
import com.belvelix.wsmh.data.Repository;
import com.belvelix.wsmh.entity.request.BookCollectRequest;
import com.belvelix.wsmh.entity.response.AnswerEntity;
import com.belvelix.wsmh.entity.response.BookEntity;
import com.belvelix.wsmh.helper.WxShareHelper;
import com.belvelix.wsmh.helper.XPopHelper;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.ToastUtils;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class AnswerViewModel extends BaseViewModel<Repository> {
    /**
     * Stays null until initData creates it, so the view must read it after that call.
     */
    public Adapter adapter;
    public ObservableBoolean loading = new ObservableBoolean();
    /**
     * Null until the answer request succeeds. Adapter treats null as zero pages.
     */
    public List<AnswerEntity> answerEntity;
    public ObservableInt collectRes = new ObservableInt();
    public ObservableField<String> collectStr = new ObservableField<>();
    public CommonNavigator commonNavigator;

    private BookEntity book;

    public AnswerViewModel(@NonNull Application application, Repository repository) {
        super(application, repository);
        // loading starts true and is cleared when the answer list arrives or the request
        // fails.
        loading.set(true);
    }

    public void setBook(BookEntity book) {
        this.book = book;
    }
    /**
     * Requires setBook first, because the book's flag and id are read right away.
     */
    public void initData() {
        if (book.getIfCollection() == 0) {
            collectRes.set(R.mipmap.ic_collect_nomal);
            collectStr.set("收藏");
        } else {
            collectRes.set(R.mipmap.ic_collected);
            collectStr.set("已收藏");
        }
        adapter = new Adapter();
        // The list from the callback becomes the page source as it is, and then the navigator and
        // the pager are refreshed.
        model.findAppAnswerByBookId(book.getId(), answerEntities -> {
            loading.set(false);
            answerEntity = answerEntities;
            // Uses the navigator's own adapter, so commonNavigator must already have one set.
            commonNavigator.getAdapter().notifyDataSetChanged();
            adapter.notifyDataSetChanged();
        }, throwable -> {
            // On failure answerEntity stays null, so the pager shows no pages.
            loading.set(false);
            ToastUtils.showShort(throwable.getMessage());
        });
    }


    /**
     * One page per answer, each a full-size PhotoView loading that answer's image URL.
     */
    public class Adapter extends PagerAdapter {

        @Override
        public int getCount() {
            return answerEntity == null ? 0 : answerEntity.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Pages are keyed by their own view, matching what instantiateItem returns.
            return view == object;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            PhotoView photoView = new PhotoView(container.getContext());
            photoView.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            Glide.with(photoView).load(answerEntity.get(position).getAnswerUrl()).into(photoView);
            container.addView(photoView);
            return photoView;
        }
    }

    public View.OnClickListener toolClickListener = v -> {
        switch (v.getId()) {
            case R.id.collect: {
                collect(v);
                break;
            }
            case R.id.share: {
                String[] list = {"微信好友", "朋友圈"};
                // Same share flow as the tapped menu index selects, using R.mipmap.logo as the
                // thumbnail.
                XPopHelper.showMenuList(v.getContext(), null, list, (position, text) -> {
                    Bitmap thumb = BitmapFactory.decodeResource(v.getResources(),
                            R.mipmap.logo);
                    WxShareHelper.shareWebpage("https://www.app-site.example/downloadApp/", book.getBookName(),
                            book.getGradeName() + book.getBookName(), thumb, position);
                });
                break;
            }
        }
    };

    /**
     * The flag, icon and label change only after the server call succeeds. The updated book is then
     * posted on RxBus. v must be an ImageView.
     */
    private void collect(View v) {
        BookCollectRequest request = new BookCollectRequest();
        request.setUid(model.getUserId());
        request.setBookId(book.getId());
        // ifCollection of 0 means not collected, so a tap saves, and any other value cancels.
        if (book.getIfCollection() == 0) {//收藏
            XPopHelper.showLoading(v.getContext());
            model.saveCollection(request, o -> {
                book.setIfCollection(1);
                ((ImageView) v).setImageResource(R.mipmap.ic_collected);
                collectRes.set(R.mipmap.ic_collected);
                collectStr.set("已收藏");
                XPopHelper.loadingDismiss();
                // The book is posted after the icon and label change, so listeners see the new
                // flag.
                RxBus.getDefault().post(book);
            }, throwable -> {
                XPopHelper.loadingDismiss();
                ToastUtils.showShort(throwable.getMessage());
            });
        } else {
            XPopHelper.showLoading(v.getContext());
            model.cancelCollection(request, o -> {
                book.setIfCollection(0);
                ((ImageView) v).setImageResource(R.mipmap.ic_collect_nomal);
                collectRes.set(R.mipmap.ic_collect_nomal);
                collectStr.set("收藏");
                XPopHelper.loadingDismiss();
                RxBus.getDefault().post(book);
            }, throwable -> {
                XPopHelper.loadingDismiss();
                ToastUtils.showShort(throwable.getMessage());
            });
        }
    }

    /**
     * Sends the answer_book_empty event with a label built from the user's data, for example
     * "userId:42,userName:demo" for user id 42 named demo.
     */
    public void addTjEvent(Context context){
        StatService.onEvent(context, "answer_book_empty", "userId:" + model.getUserId() + ",userName:" + model.getUserName());
    }
}
