/*
 * View model for a book's answer screen. It loads the book's units of chapters, flattens them into
 * one chapter list and shows each chapter as a page of the outer pager. Each page holds an inner
 * pager of zoomable answer images, with a dot indicator when the chapter has more than one answer.
 * It also loads the extra media of the first answer of the first chapter into a bound list, and
 * tapping an entry opens the video screen. initData must run before the toolbar is used, because
 * both collect and share read the stored book.
 */
package com.belvelix.wsmh.ui.answer;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.lxj.xpopup.photoview.PhotoView;
import com.belvelix.wsmh.R;
import com.belvelix.wsmh.binding.OnItemClickListener;
import com.belvelix.wsmh.data.Repository;
import com.belvelix.wsmh.entity.request.BookCollectRequest;
import com.belvelix.wsmh.entity.response.AnswerDetailEntity;
import com.belvelix.wsmh.entity.response.BookEntity;
import com.belvelix.wsmh.entity.response.ChapterUnitEntity;
import com.belvelix.wsmh.entity.response.VideoAnswerEntity;
import com.belvelix.wsmh.helper.WxShareHelper;
import com.belvelix.wsmh.helper.XPopHelper;
import com.belvelix.wsmh.ui.video.VideoActivity;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.circlenavigator.CircleNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class AnswerV2ViewModel extends BaseViewModel<Repository> {
    public Adapter adapter = new Adapter();
    public ObservableBoolean loading = new ObservableBoolean();
    public ObservableInt collectRes = new ObservableInt();
    public ObservableField<String> collectStr = new ObservableField<>();
    public List<VideoAnswerEntity> answerEntity = new ArrayList<>();

    /**
     * Chapters of all units, flattened in unit order. Adapter reads this list for its page count
     * and page contents, and initData fills it.
     */
    public List<ChapterUnitEntity.Unit.ChapterDtosSubEntity> chapterDtosSubEntities = new ArrayList<>();

    private BookEntity book;

    /**
     * Set from the view side. It is dereferenced when the chapter response arrives, so it has to
     * be assigned before then.
     */
    public CommonNavigator commonNavigator;

    public AnswerV2ViewModel(@NonNull Application application, Repository repository) {
        super(application, repository);
    }

    /**
     * An ifCollection of 0 means not collected and any other value means collected. The click
     * listener is bound before the chapter request starts, so media items get it as soon as they
     * appear.
     */
    public void initData(BookEntity book) {
        this.book = book;
        if (book.getIfCollection() == 0) {
            collectRes.set(R.mipmap.ic_collect_nomal);
            collectStr.set("收藏");
        } else {
            collectRes.set(R.mipmap.ic_collected);
            collectStr.set("已收藏");
        }
        itemBinding.bindExtra(1, itemClickListener);
        model.getUnitChapterForApp(book.getId(), chapterUnit -> {
                    for (ChapterUnitEntity.Unit unit : chapterUnit.getUnit()) {
                        // Example: unit A with 2 chapters followed by unit B with 3 chapters gives
                        // 5 pages, A's first.
                        chapterDtosSubEntities.addAll(unit.getChapterDtos());
                    }
                    // Only the first answer of the first chapter has its media loaded. If that
                    // chapter has no answers, dataSource stays as it was.
                    if (chapterDtosSubEntities.size() > 0) {
                        ChapterUnitEntity.Unit.ChapterDtosSubEntity chapter = chapterDtosSubEntities.get(0);
                        if (chapter.getAnswerDtos().size() > 0) {
                            ChapterUnitEntity.Unit.ChapterDtosSubEntity.AnswerDtosSubEntity answer =
                                    chapter.getAnswerDtos().get(0);
                            loadAnswerDetail(answer.getId());
                        }
                    }

                    // The outer pager and the navigator are refreshed only after the whole
                    // flattened list is built, so their counts match.
                    adapter.notifyDataSetChanged();
                    commonNavigator.notifyDataSetChanged();
                }
                , throwable -> {
                    ToastUtils.showShort(throwable.getMessage());
                });
    }

    public void loadAnswerDetail(Long id) {
        model.getAnswerDetailForApp(id, answerDetailEntity -> {
            // The list is always replaced, so an answer without media shows an empty list.
            dataSource.clear();
            dataSource.addAll(answerDetailEntity.getAuxiliaryMedia());
        }, throwable -> {
            // The media of the answer shown before are not this answer's.
            dataSource.clear();
            ToastUtils.showShort(throwable.getMessage());
        });


    }

    /**
     * Observable list of the current answer's media. loadAnswerDetail replaces its contents, and
     * itemBinding renders them.
     */
    public ObservableArrayList<AnswerDetailEntity.AuxiliaryMediaSubEntity> dataSource = new ObservableArrayList<>();
    /**
     * Each media item is bound to binding variable 3 in the item layout, and the click listener is
     * bound to variable 1 in initData.
     */
    public ItemBinding<AnswerDetailEntity.AuxiliaryMediaSubEntity> itemBinding = ItemBinding.of(3,
            R.layout.layout_answer_vidoe_item);

    /**
     * The media's audio URL is passed under the videoUrl key, together with a fixed videoType of
     * 1, the question name and the item id.
     */
    public OnItemClickListener<AnswerDetailEntity.AuxiliaryMediaSubEntity> itemClickListener = (view, item) -> {
        Bundle bundle = new Bundle();
        bundle.putString("videoUrl", item.getAudioUrl());
        bundle.putString("videoName", item.getQuestionName());
        bundle.putInt("videoType", 1);
        bundle.putInt("videoId", item.getId());
        startActivity(VideoActivity.class, bundle);
    };


    /**
     * Outer pager with one page per flattened chapter. Each page is its own inflated layout
     * containing an inner pager.
     */
    public class Adapter extends PagerAdapter {

        @Override
        public int getCount() {

            return chapterDtosSubEntities == null ? 0 : chapterDtosSubEntities.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the page view itself, so the key object and the view are the
            // same instance.
            return view == object;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {

            // The view is inflated without a parent and then added by hand below, which is what
            // destroyItem reverses.
            View rootView = LayoutInflater.from(container.getContext()).inflate(R.layout.answer_pager,
                    null);
            MagicIndicator magicIndicator = rootView.findViewById(R.id.magic_indicator);
            // Example: a chapter with 3 answers shows 3 circles, while a chapter with 1 or 0
            // answers hides the indicator.
            if (chapterDtosSubEntities.get(position).getAnswerDtos().size() > 1) {
                magicIndicator.setVisibility(View.VISIBLE);

                CircleNavigator circleNavigator = new CircleNavigator(container.getContext());

                circleNavigator.setCircleCount(chapterDtosSubEntities.get(position).getAnswerDtos().size());
                circleNavigator.setCircleColor(container.getContext().getResources().getColor(R.color.c_17aaff));
                magicIndicator.setNavigator(circleNavigator);

            } else {
                magicIndicator.setVisibility(View.GONE);
            }

            ViewPager viewPager = rootView.findViewById(R.id.view_pager);
            // The indicator is bound even when it is hidden, so it follows the inner pager's page
            // changes whenever it is shown.
            ViewPagerHelper.bind(magicIndicator, viewPager);
            // Each instantiation builds a new inner adapter over that chapter's answer list.
            viewPager.setAdapter(new SubAdapter(chapterDtosSubEntities.get(position).getAnswerDtos()));
            container.addView(rootView);
            return rootView;
        }
    }

    /**
     * Inner pager with one full-size PhotoView per answer of a chapter, showing its answer image.
     */
    class SubAdapter extends PagerAdapter {


        public SubAdapter(List<ChapterUnitEntity.Unit.ChapterDtosSubEntity.AnswerDtosSubEntity> answerDtos) {
            this.answerDtos = answerDtos;
        }

        private List<ChapterUnitEntity.Unit.ChapterDtosSubEntity.AnswerDtosSubEntity> answerDtos;

        @Override
        public int getCount() {
            return answerDtos == null ? 0 : answerDtos.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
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
            // Glide loads the image asynchronously into the view, tied to the view's lifecycle.
            Glide.with(photoView).load(answerDtos.get(position).getAnswerUrl()).into(photoView);
            container.addView(photoView);
            return photoView;
        }
    }

    /**
     * Dispatches on the tapped view's id. Ids other than collect and share do nothing.
     */
    public View.OnClickListener toolClickListener = v -> {
        switch (v.getId()) {
            case R.id.collect: {
                collect(v);
                break;
            }
            case R.id.share: {
                String[] list = {"微信好友", "朋友圈"};
                // The menu index becomes the share target passed to shareWebpage: 0 for the first
                // entry, 1 for the second. The title is the book name, and the description is the
                // grade name followed by the book name.
                XPopHelper.showMenuList(v.getContext(), null, list, (position, text) -> {
                    Bitmap thumb = BitmapFactory.decodeResource(v.getResources(),
                            R.mipmap.share_logo);
                    WxShareHelper.shareWebpage("https://www.app-site.example/downloadApp/", book.getBookName(),
                            book.getGradeName() + book.getBookName(), thumb, position);
                });
                break;
            }
        }
    };

    /**
     * Toggles collection based on book.ifCollection. The flag, icon and label change only after the
     * server call succeeds, and the book is then posted on RxBus for other listeners. v must be an
     * ImageView.
     */
    private void collect(View v) {
        BookCollectRequest request = new BookCollectRequest();
        // The same request is used for saving and for cancelling, and only the branch decides
        // which call gets it.
        request.setUid(model.getUserId());
        request.setBookId(book.getId());
        if (book.getIfCollection() == 0) {//收藏
            // The loading dialog is dismissed in both the success and the failure callback, so it
            // never outlives the request.
            XPopHelper.showLoading(v.getContext());
            model.saveCollection(request, o -> {
                book.setIfCollection(1);
                ((ImageView) v).setImageResource(R.mipmap.ic_collected);
                collectRes.set(R.mipmap.ic_collected);
                collectStr.set("已收藏");
                XPopHelper.loadingDismiss();
                // Posting happens after the local state is updated, so listeners receive the book
                // with its new flag.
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


}
