/*
 * Shows a book's answer pages in a ViewPager with one tab per page, labelled by its page string,
 * and loads the detail for the page the user moves to. initData wires a CommonNavigator, kept on
 * the view model, to the pager. It then passes the intent's book to the view model and starts
 * listening for page selection. The tabs and the page selection both index
 * viewModel.chapterDtosSubEntities, so tab i and page i refer to the same entry.
 */
package com.belvelix.wsmh.ui.answer;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.belvelix.wsmh.R;
import com.belvelix.wsmh.app.TitleBarActivity;
import com.belvelix.wsmh.databinding.ActivityAnswerV2Binding;
import com.belvelix.wsmh.entity.response.BookEntity;
import com.belvelix.wsmh.entity.response.ChapterUnitEntity;

import java.util.List;

import me.goldze.mvvmhabit.utils.ToastUtils;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.WrapPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class AnswerV2Activity extends TitleBarActivity<ActivityAnswerV2Binding, AnswerV2ViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_answer_v2;
    }

    @Override
    public int initVariableId() {
        // data binding variable id of the view model
        return 6;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.commonNavigator = new CommonNavigator(this);
        viewModel.commonNavigator.setScrollPivotX(0.35f);
        viewModel.commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // There are no tabs until the view model has a list.
                return viewModel.chapterDtosSubEntities == null ? 0 : viewModel.chapterDtosSubEntities.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView titleView = new SimplePagerTitleView(context);

                // When getPageStr() returns 12, the tab reads 第12页.
                titleView.setText("第"+ viewModel.chapterDtosSubEntities.get(index).getPageStr() +"页");
                titleView.setNormalColor(Color.parseColor("#333333"));
                titleView.setSelectedColor(Color.parseColor("#0194FB"));
                // Tapping a tab selects that pager item; the bind call below syncs the highlight
                // back when the pager is swiped.
                titleView.setOnClickListener(v -> binding.viewPager.setCurrentItem(index));
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                WrapPagerIndicator indicator = new WrapPagerIndicator(context);
                indicator.setFillColor(Color.parseColor("#CBEAFF"));
                return indicator;
            }
        });
        binding.magicIndicator.setNavigator(viewModel.commonNavigator);
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);

        BookEntity book = getIntent().getParcelableExtra("book");
        // The book must come from the intent; without it the screen shows a toast and closes
        // instead of loading.
        if (book != null){
            setTitle(book.getBookName());
            viewModel.initData(book);
        }else{
            ToastUtils.showShort("参数错误");
            finish();
        }

        // ViewPager does not report its starting page through onPageSelected, so this listener
        // runs only when a swipe or a tab changes the page.
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Only the first answer's detail is loaded; a page without answers shows no media.
                List<ChapterUnitEntity.Unit.ChapterDtosSubEntity.AnswerDtosSubEntity> answers =
                        viewModel.chapterDtosSubEntities.get(position).getAnswerDtos();
                // position indexes the same list the tabs come from, so selecting tab 2 loads the
                // first answer of entry 2.
                if (answers.size() > 0) {
                    viewModel.loadAnswerDetail(answers.get(0).getId());
                } else {
                    viewModel.dataSource.clear();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


    }
}
